package ez.store.maintenance.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Favourite;
import ez.store.maintenance.ejb.entity.FavouriteItem;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.vo.ViewFavouriteProduct;

import java.util.List;
import java.util.Map;

/**
 * Favourite and favourite item operations. Items are addressed either by id or by position.
 */
public interface IFavouriteService extends IBaseMaintenanceService {

	// Favourite
	public List<Favourite> getFavouriteByName(Long storeId, Long userId, String namePattern, String typePattern);

	public Favourite insertFavourite(Favourite metaDataFavourite);

	public int updateFavourite(Favourite metaDataFavourite);

	public FavouriteItem insertFavouriteItem(FavouriteItem favouriteItem);

	public int updateFavouriteItem(FavouriteItem favouriteItem);

	public boolean validateDeleteFavourite(Long metaDataFavouriteId);

	public int deleteFavourite(Long metaDataFavouriteId);

	public int deleteFavouriteItem(Long metaDataFavouriteItemId);

	public List<Favourite> getAllFavourite(Map<Criteria, Object> criteria, String orderBy);

	public List<Favourite> getAllFavourite(Long storeId);
	
	public List<ViewFavouriteProduct> getAllProduct(Long storeId);

	public List<FavouriteItem> getAllFavouriteItem(Long metaDataFavouriteId);

	/**
	 * The position is a primitive int and cannot be null.
	 */
	public void addProductToFavourite(Favourite metaDataFavourite, Product product, int position,String Code);

	public void removeProductFromFavouriteById(Long metaDataFavouriteId, Long productId);

	/**
	 * This method has a separate name from the ById variant, so a position is never taken for a
	 * product id.
	 */
	public void removeProductFromFavouriteByPosition(Long metaDataFavouriteId, int position);
	
	public Favourite getFavourite(Long metaDataFavouriteId, Long storeId);
	
	/**
	 * An int literal here selects this position-based overload. A Long selects the item-id
	 * overload below.
	 */
	public FavouriteItem getFavouriteItem(Long metaDataFavouriteId, Long storeId, int position);
	
	public FavouriteItem getFavouriteItem(Long metaDataFavouriteId, Long storeId, Long metaDataFavouriteItemId);

	/**
	 * Takes the whole item list for a favourite in one call.
	 */
	public int updateFavouriteItemPosition(Long favouriteId, List<FavouriteItem> favouriteItems);
}
