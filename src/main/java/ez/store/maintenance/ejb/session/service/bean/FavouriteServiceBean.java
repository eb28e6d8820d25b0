/*
 * Remote stateless session bean for favourites and their items. Most methods forward unchanged to
 * the favourite manager obtained by getFavouriteManagerBean. addProductToFavourite is the one
 * method with logic of its own. It builds a FavouriteItem from a favourite and a product by
 * copying the favourite's id, account and location fields and mapping the product type to an item
 * type. It then stamps the user and the time and stores the item through the manager's
 * insertFavouriteItem. Items are addressed by product id, by position or by item id, through
 * separate overloads.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Favourite;
import ez.store.maintenance.ejb.entity.FavouriteItem;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.vo.ViewFavouriteProduct;
import ez.store.maintenance.ejb.session.manager.IFavouriteManager;
import ez.store.maintenance.ejb.session.manager.bean.FavouriteManagerBean;
import ez.store.maintenance.ejb.session.service.IFavouriteService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IFavouriteService.class)
public class FavouriteServiceBean extends BaseMaintenanceServiceBean implements IFavouriteService{


	private IFavouriteManager getFavouriteManagerBean(){
		// Resolved through the inherited getManagerBean on each call; the bean keeps no reference.
		return (IFavouriteManager)getManagerBean(FavouriteManagerBean.class);
	}
	
	@Override
	public List<Favourite> getFavouriteByName(Long locationId,Long favouriteId, String favouriteType, String favouriteName) {
		return getFavouriteManagerBean().getFavouriteByName(locationId,favouriteId, favouriteType, favouriteName);
	}

	@Override
	public Favourite insertFavourite(Favourite favourite) {
		return getFavouriteManagerBean().insertFavourite(favourite);
	}

	@Override
	public int updateFavourite(Favourite favourite) {
		return getFavouriteManagerBean().updateFavourite(favourite);
	}

	@Override
	public boolean validateDeleteFavourite(Long favouriteId) {
		return getFavouriteManagerBean().validateDeleteFavourite(favouriteId);
	}

	@Override
	public int deleteFavourite(Long favouriteId) {
		return getFavouriteManagerBean().deleteFavourite(favouriteId);
	}

	@Override
	public List<Favourite> getAllFavourite(Map<Criteria, Object> parameters, String orderClause) {
		// The Criteria-keyed map is forwarded as is, so the keys it may hold are decided by the
		// manager.
		return getFavouriteManagerBean().getAllFavourite(parameters, orderClause);
	}

	@Override
	public List<Favourite> getAllFavourite(Long locationId) {
		return getFavouriteManagerBean().getAllFavourite(locationId);
	}

	@Override
	public List<ViewFavouriteProduct> getAllProduct(Long favoriteId) {
		return getFavouriteManagerBean().getAllProduct(favoriteId);
	}

	@Override
	public void addProductToFavourite(Favourite favourite, Product product, int position, String userName) {
		// Both favourite and product are dereferenced, so both must be non-null. The product's id
		// becomes the item id.
		FavouriteItem favouriteItem = new FavouriteItem();

		favouriteItem.setFavouriteId(favourite.getFavouriteId());
		favouriteItem.setItemId(product.getProductId());

		// map the product type to the favourite item type
		if (product.getProductType().equals("1")){			
			favouriteItem.setItemType("2");
		}else if (product.getProductType().equals("3")){
			favouriteItem.setItemType("3");
		}
		// The position is stored as given, with no check here against positions already in use.
		favouriteItem.setPosition(position);
		favouriteItem.setAccountId(favourite.getAccountId());
		favouriteItem.setAccountNo(favourite.getAccountNo());
		favouriteItem.setLocationId(favourite.getLocationId());
		favouriteItem.setRegUser(userName);
		// The registration time is the server clock at the moment of the call.
		favouriteItem.setRegDttm(new Date());

		// The inserted item returned by the manager is dropped, unlike in insertFavouriteItem
		// below, which returns it.
		getFavouriteManagerBean().insertFavouriteItem(favouriteItem);
	}

	@Override
	public void removeProductFromFavouriteById(Long favouriteId, Long productId) {
		// The product id is forwarded as the item id. This matches addProductToFavourite, which
		// stores the product id as the item id.
		getFavouriteManagerBean().removeItemFromFavouriteById(favouriteId, productId);
	}

	@Override
	public void removeProductFromFavouriteByPosition(Long favouriteId,
			int position){

		// Removes by slot number instead of by id.
		getFavouriteManagerBean().removeItemFromFavouriteByPosition(favouriteId, position);
	}

	@Override
	public List<FavouriteItem> getAllFavouriteItem(Long favouriteId) {
		return getFavouriteManagerBean().getAllFavouriteItem(favouriteId);
	}

	@Override
	public FavouriteItem insertFavouriteItem(FavouriteItem favouriteItem) {
		return getFavouriteManagerBean().insertFavouriteItem(favouriteItem);
	}

	@Override
	public int updateFavouriteItem(FavouriteItem favouriteItem) {
		return getFavouriteManagerBean().updateFavouriteItem(favouriteItem);
	}

	@Override
	public int deleteFavouriteItem(Long favouriteItemId) {
		return getFavouriteManagerBean().deleteFavouriteItem(favouriteItemId);
	}

	@Override
	public Favourite getFavourite(Long locationId, Long favouriteId) {
		return getFavouriteManagerBean().getFavourite(locationId, favouriteId);
	}

	@Override
	public FavouriteItem getFavouriteItem(Long locationId, Long favouriteId,
			int position) {
		return getFavouriteManagerBean().getFavouriteItem(locationId, favouriteId, position);
	}

	@Override
	public FavouriteItem getFavouriteItem(Long locationId, Long favouriteId,
			Long favouriteItemId) {
		// Java picks this overload when the third argument is a Long item id, and the one above
		// when it is an int position.
		return getFavouriteManagerBean().getFavouriteItem(locationId, favouriteId, favouriteItemId);
	}

	@Override
	public int updateFavouriteItemPosition(Long favouriteId,
			List<FavouriteItem> listItems) {
		// The item list is forwarded as is, and the manager's int result is returned unchanged.
		return getFavouriteManagerBean().updateFavouriteItemPosition(favouriteId, listItems);
	}


}
