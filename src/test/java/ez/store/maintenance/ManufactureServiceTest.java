/*
 * Checks manufacture search: four manufactures are stored under one account and location, and a
 * keyword search must match name or email, leave out status 9 rows and apply a given order clause.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import ez.store.maintenance.ejb.entity.Manufacture;
import ez.store.maintenance.ejb.session.service.IManufactureService;
import ez.store.maintenance.ejb.session.service.bean.ManufactureServiceBean;

/** J22: manufacture search through IManufactureService. */
public class ManufactureServiceTest {
	private static IManufactureService service;

	private static void manufacture(String name, String email, String dispStatus) {
		Manufacture manufacture = new Manufacture();
		manufacture.setAccountId(7601L);
		manufacture.setLocationId(7602L);
		manufacture.setManufactureName(name);
		manufacture.setEmail(email);
		manufacture.setDispStatus(dispStatus);
		service.persist(manufacture);
	}

	/**
	 * The search result is cast to a list of Manufacture before names are taken, which needs the
	 * unchecked suppression.
	 */
	@SuppressWarnings("unchecked")
	private static List<String> search(String word, String order) {
		return ((List<Manufacture>) service.searchManufacture(7601L, 7602L, "9", word, order)).stream()
				.map(Manufacture::getManufactureName).collect(Collectors.toList());
	}

	@Test
	public void searchByAnyFieldLeavingDeletedOut() throws Exception {
		// The service is fetched here rather than in a class setup method, so it must be assigned
		// before the manufacture helper runs.
		service = Deployed.service(ManufactureServiceBean.class);
		manufacture("Vinamilk", "sales@milk.vn", "1");
		manufacture("Acme", "milk@acme.com", "1");
		manufacture("Milkyway", "old@milk.vn", "9");
		manufacture("Bosch", "info@bosch.de", "1");

		// The keyword milk hits Vinamilk by name and Acme by email, Milkyway is skipped for status
		// 9, and an empty order sorts by name.
		assertEquals(java.util.Arrays.asList("Acme", "Vinamilk"), search("milk", ""));
		// Sorting by email descending reverses the pair, because Vinamilk's email sorts after
		// Acme's.
		assertEquals(java.util.Arrays.asList("Vinamilk", "Acme"), search("milk", " order by email desc"));
		// an order clause that is not one falls back to the name
		assertEquals(java.util.Arrays.asList("Acme", "Vinamilk"), search("milk", " order by email; delete from Manufacture"));
	}
}
