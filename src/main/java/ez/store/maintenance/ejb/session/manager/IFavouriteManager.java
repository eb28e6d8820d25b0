package ez.store.maintenance.ejb.session.manager;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Favourite;
import ez.store.maintenance.ejb.entity.FavouriteItem;
import ez.store.maintenance.ejb.entity.vo.ViewFavouriteProduct;

import java.util.List;
import java.util.Map;

/**
* @ucd
*/
public interface IFavouriteManager extends IBaseMaintenanceManager {

	/**
	 * @ucd
	 */
	public List<Favourite> getFavouriteByName(Long locationId, Long favouriteId, String favouriteType, String favouriteName);

	/**
	 * @ucd
	 */
	public Favourite insertFavourite(Favourite favourite);

	/**
	 * @ucd
	 */
	public int updateFavourite(Favourite favourite);

	/**
	 * @ucd
	 */
	public boolean validateDeleteFavourite(Long favouriteId);

	/**
	 * @ucd
	 */
	public int deleteFavourite(Long favouriteId);

	/**
	 * @ucd
	 */
	public List<Favourite> getAllFavourite(Map<Criteria, Object> criteria, String orderClause);

	/**
	 * @ucd
	 */
	public List<Favourite> getAllFavourite(Long locationId);

	/**
	 * @ucd
	 */
	public List<ViewFavouriteProduct> getAllProduct(Long favouriteId);

	/**
	 * @ucd
	 */
	public List<FavouriteItem> getAllFavouriteItem(Long favouriteId);

	/**
	 * @ucd
	 */
	public FavouriteItem insertFavouriteItem(FavouriteItem favouriteItem);

	/**
	 * @ucd
	 */
	public int updateFavouriteItem(FavouriteItem favouriteItem);
	
	/**
	 * @ucd
	 */
	public void removeItemFromFavouriteById(Long favouriteId, Long itemID);

	/**
	 * @ucd
	 */	
	public void removeItemFromFavouriteByPosition(Long favouriteId, int position);

	/**
	 * @ucd
	 */
	public int deleteFavouriteItem(Long favouriteItemId);

	/**
	 * @ucd
	 */
	public Favourite getFavourite(Long locationId, Long favouriteId);

	/**
	 * @ucd
	 */
	public FavouriteItem getFavouriteItem(Long locationId, Long favouriteId, int position);
	
	/**
	 * @ucd
	 */
	public FavouriteItem getFavouriteItem(Long locationId, Long favouriteId, Long favouriteItemId);

	/**
	 * @ucd
	 */
	public int updateFavouriteItemPosition(Long favouriteId, List<FavouriteItem> favouriteItems);
}
