/*
 * Tests favourite menus and their items through a remote service. It creates and renames
 * favourites and looks them up by name, id and filter. It then links products and other items,
 * reorders and removes them, and deletes the favourite once it is empty. The position given to
 * each item decides the order in which getAllFavouriteItem returns it. A second test shows that a
 * child favourite blocks the delete of its parent until the child's status is set to "9".
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Favourite;
import ez.store.maintenance.ejb.entity.FavouriteItem;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.vo.ViewFavouriteProduct;
import ez.store.maintenance.ejb.session.service.IFavouriteService;
import ez.store.maintenance.ejb.session.service.bean.FavouriteServiceBean;

/** J44: favourite menus and their items through IFavouriteService. */
public class FavouriteServiceTest {
	private static final Long STORE = 12201L;
	private static IFavouriteService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(FavouriteServiceBean.class);
	}

	/**
	 * The store is a parameter so the second test can work in its own store, STORE + 1, apart from
	 * the first.
	 */
	private static Favourite favourite(String name, int position, Long store) {
		Favourite favourite = new Favourite();
		favourite.setFavouriteName(name);
		favourite.setFavouriteType("1");
		favourite.setPosition(position);
		favourite.setLocationId(store);
		favourite.setAccountId(12200L);
		favourite.setDispStatus("1");
		return service.insertFavourite(favourite);
	}

	private static Product product(String name, String type) {
		Product product = new Product();
		product.setProductName(name);
		product.setProductType(type);
		product.setLocationId(STORE);
		product.setDispStatus("1");
		// persist returns a general type, hence the cast; the result carries the generated product
		// id.
		return (Product) service.persist(product);
	}

	/** J44 */
	@Test
	public void favouritesAndTheirItems() throws Exception {
		Favourite drinks = favourite("Drinks", 2, STORE);
		favourite("Food", 1, STORE);
		Long id = drinks.getFavouriteId();
		assertEquals(1, service.getFavouriteByName(STORE, null, "1", "Drinks").size());
		// Passing the favourite's own id excludes it from the name lookup, so no other "Drinks" is
		// found.
		assertTrue(service.getFavouriteByName(STORE, id, "1", "Drinks").isEmpty());
		drinks.setFavouriteName("Cold drinks");
		service.updateFavourite(drinks);
		assertEquals("Cold drinks", service.getFavourite(STORE, id).getFavouriteName());
		// "Food" has position 1 and "Drinks" has 2, so "Food" comes first.
		assertEquals("Food", service.getAllFavourite(STORE).get(0).getFavouriteName());
		Map<Criteria, Object> filter = new HashMap<>();
		// A Criteria pairs a field name with an operator; here "like" with "Cold" finds the
		// renamed favourite.
		filter.put(new Criteria("favouriteName", "like"), "Cold");
		assertEquals(id, service.getAllFavourite(filter, "").get(0).getFavouriteId());

		Product juice = product("Juice", "1"), delivery = product("Delivery", "3");
		service.addProductToFavourite(drinks, juice, 1, "anna");
		service.addProductToFavourite(drinks, delivery, 2, "anna");
		FavouriteItem category = new FavouriteItem();
		category.setFavouriteId(id);
		category.setItemId(BigInteger.valueOf(77));
		category.setItemType("1");
		category.setPosition(3);
		category.setLocationId(STORE);
		// This item is inserted directly at position 3, not through addProductToFavourite.
		category = service.insertFavouriteItem(category);
		List<FavouriteItem> items = service.getAllFavouriteItem(id);
		// In position order, the two product items come back with types "2" and "3", and the
		// directly inserted item with "1".
		assertEquals(Arrays.asList("2", "3", "1"), Arrays.asList(items.get(0).getItemType(), items.get(1).getItemType(), items.get(2).getItemType()));
		// The user passed to addProductToFavourite is stored as reg_user on the item row.
		assertEquals("anna", Deployed.rows("select reg_user from tbl_favourite_items where favourite_item_id = ?", items.get(0).getFavouriteItemId()).get(0)[0]);
		List<ViewFavouriteProduct> products = service.getAllProduct(id);
		// Only the two product items are returned, not the directly inserted one.
		assertEquals(2, products.size());
		assertTrue(products.stream().anyMatch(p -> "Juice".equals(p.getProductName())));

		// Here the third argument is a position: position 1 holds the juice item.
		FavouriteItem first = service.getFavouriteItem(STORE, id, 1);
		assertEquals(juice.getProductId(), first.getItemId());
		// Here the third argument is the inserted item's id, and the lookup returns that item at
		// position 3.
		assertEquals(3, service.getFavouriteItem(STORE, id, category.getFavouriteItemId()).getPosition());
		first.setPosition(4);
		service.updateFavouriteItem(first);
		FavouriteItem second = service.getFavouriteItem(STORE, id, 2);
		second.setPosition(1);
		category.setPosition(2);
		// The juice item is now at 4, delivery at 1 and the inserted item at 2, so delivery comes
		// first.
		service.updateFavouriteItemPosition(id, Arrays.asList(second, category));
		assertEquals(delivery.getProductId(), service.getAllFavouriteItem(id).get(0).getItemId());

		// Items are still linked, so the favourite cannot be deleted yet.
		assertFalse(service.validateDeleteFavourite(id));
		service.removeProductFromFavouriteById(id, juice.getProductId().longValue());
		// Position 1 holds the delivery item after the reordering.
		service.removeProductFromFavouriteByPosition(id, 1);
		service.deleteFavouriteItem(category.getFavouriteItemId());
		// Position 2 held the inserted item deleted above, so the lookup returns null.
		assertNull(service.getFavouriteItem(STORE, id, 2));
		assertTrue(service.validateDeleteFavourite(id));
		// The favourite is deleted only after validateDeleteFavourite allowed it.
		service.deleteFavourite(id);
		assertNull(service.getFavourite(STORE, id));
	}

	@Test
	public void subFavouritesBlockTheDeleteOfTheirParent() {
		Long parent = favourite("Menu", 1, STORE + 1).getFavouriteId();
		Favourite child = favourite("Lunch", 2, STORE + 1);
		child.setParentId(parent);
		service.updateFavourite(child);
		// Setting the child's parentId is what blocks deleting the parent.
		assertFalse(service.validateDeleteFavourite(parent));
		// Status "9" on the child lifts the block, although the child row still points at the
		// parent.
		child.setDispStatus("9");
		service.updateFavourite(child);
		assertTrue(service.validateDeleteFavourite(parent));
	}
}
