/*
 * Checks the store service's name lookup, count, web-store pick, search and active-store list
 * against four stores of account 401 seeded once in deploy. Three of them are at location 4101:
 * the default Main Shop, the type 10 Material Store, and Closed Shop in status 9. Second Shop is
 * at 4102. Results are compared as comma-joined name strings, so each assertion checks order as
 * well as content.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Store;
import ez.store.maintenance.ejb.session.service.IStoreService;
import ez.store.maintenance.ejb.session.service.bean.StoreServiceBean;

/** J04: stores through IStoreService. */
public class StoreServiceTest {
	private static final long ACCOUNT = 401, LOCATION = 4101;
	private static IStoreService service;
	private static Long mainId;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(StoreServiceBean.class);
		// mainId is kept to check the name lookup and that the default store is the one picked as
		// web store.
		mainId = store("Main Shop", "11", "1", "1", LOCATION).getStoreId();
		store("Material Store", "10", "1", "0", LOCATION);
		store("Closed Shop", "11", "9", "0", LOCATION);
		store("Second Shop", "11", "1", "0", 4102);
	}

	/**
	 * The e-mail is the name with spaces turned into dots, so a search word like "Material.Store@"
	 * can match only through the e-mail.
	 */
	private static Store store(String name, String type, String status, String isDefault, long locationId) {
		Store store = new Store();
		store.setStoreName(name);
		store.setStoreType(type);
		store.setDispStatus(status);
		store.setIsDefault(isDefault);
		store.setEmail(name.replace(' ', '.') + "@shop.vn");
		store.setAccountId(ACCOUNT);
		store.setLocationId(locationId);
		return (Store) service.persist(store);
	}

	@Test
	public void stores() {
		assertEquals("Main Shop", service.getStoreName(mainId));
		// Three stores sit at location 4101, but the count is expected to be two.
		assertEquals(2, service.countStore(LOCATION));
		assertEquals(mainId, service.getWebStore(ACCOUNT, LOCATION).getStoreId());

		// dispStatus leaves that status out; the word is looked for in name, e-mail, address...
		assertEquals(names("Main Shop", "Material Store"), names(service.searchStore(ACCOUNT, LOCATION, "9", null, null, null)));
		assertEquals(names("Material Store"), names(service.searchStore(ACCOUNT, LOCATION, "9", null, "Material.Store@", null)));
		assertEquals(names("Main Shop", "Closed Shop"), names(service.searchStore(ACCOUNT, LOCATION, null, "11", "Shop", "order by storeId")));
		// Location 0 widens the search to every location of the account, which brings in Second
		// Shop from 4102. Type 11 keeps Material Store out, and names come back in descending
		// order.
		assertEquals(names("Second Shop", "Main Shop", "Closed Shop"), names(service.searchStore(ACCOUNT, 0, null, "11", null, "order by storeName desc")));

		// active stores: type 11 in status 1, every location of the account when locationId is 0
		assertEquals(names("Main Shop"), names(service.getActiveStores(ACCOUNT, LOCATION)));
		assertEquals(names("Main Shop", "Second Shop"), names(service.getActiveStores(ACCOUNT, 0L)));
	}

	/**
	 * Builds the expected string; the list overload below builds the actual one from a service
	 * result, casting each element to Store.
	 */
	private static String names(String... names) {
		return String.join(",", names);
	}

	private static String names(List<?> stores) {
		StringBuilder names = new StringBuilder();
		for (Object store : stores) {
			names.append(names.length() > 0 ? "," : "").append(((Store) store).getStoreName());
		}
		return names.toString();
	}
}
