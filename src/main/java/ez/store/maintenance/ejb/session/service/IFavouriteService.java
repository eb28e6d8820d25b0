/*
 * Declares favourite groups and their items. Groups are created, updated, checked before deletion
 * and listed. Products are placed into a group at an int position, removed by product id or by
 * position, and repositioned as a list. Items are reached either by position or by item id within
 * a location and favourite.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Favourite;
import ez.store.maintenance.ejb.entity.FavouriteItem;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.vo.ViewFavouriteProduct;

import java.util.List;
import java.util.Map;

public interface IFavouriteService extends IBaseMaintenanceService {

	// Favourite
	public List<Favourite> getFavouriteByName(Long locationId, Long favouriteId, String favouriteType, String favouriteName);

	public Favourite insertFavourite(Favourite favourite);

	public int updateFavourite(Favourite favourite);

	public FavouriteItem insertFavouriteItem(FavouriteItem favouriteItem);

	public int updateFavouriteItem(FavouriteItem favouriteItem);

	public boolean validateDeleteFavourite(Long favouriteId);

	public int deleteFavourite(Long favouriteId);

	public int deleteFavouriteItem(Long favouriteItemId);

	public List<Favourite> getAllFavourite(Map<Criteria, Object> criteria, String orderBy);

	public List<Favourite> getAllFavourite(Long locationId);
	
	public List<ViewFavouriteProduct> getAllProduct(Long favouriteId);

	public List<FavouriteItem> getAllFavouriteItem(Long favouriteId);

	/**
	 * Takes the Favourite and Product objects rather than their ids, plus a user name, and returns
	 * nothing.
	 */
	public void addProductToFavourite(Favourite favourite, Product product, int position,String userName);

	public void removeProductFromFavouriteById(Long favouriteId, Long productId);

	public void removeProductFromFavouriteByPosition(Long favouriteId, int position);
	
	public Favourite getFavourite(Long locationId, Long favouriteId);
	
	/**
	 * The two getFavouriteItem overloads differ only in the last argument, an int position here
	 * and a Long item id below, so an int literal selects this one.
	 */
	public FavouriteItem getFavouriteItem(Long locationId, Long favouriteId, int position);
	
	public FavouriteItem getFavouriteItem(Long locationId, Long favouriteId, Long favouriteItemId);

	/**
	 * Takes the whole item list for one favourite and returns an int.
	 */
	public int updateFavouriteItemPosition(Long favouriteId, List<FavouriteItem> favouriteItems);
}
