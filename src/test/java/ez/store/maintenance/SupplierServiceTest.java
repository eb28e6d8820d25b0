/*
 * Runs a supplier's life through the service. Two suppliers are inserted for account 1404 at
 * location 4, read back as an entity and as a ViewSupplier with its balance, then updated,
 * searched, summed by balance and deleted. Insert and update take the location name as a separate
 * argument. The test finds that name in the supplier's tbl_supplier_balances row, which is also
 * where it sets the balance by hand and what the delete removes.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Supplier;
import ez.store.maintenance.ejb.entity.vo.ViewSupplier;
import ez.store.maintenance.ejb.session.service.ISupplierService;
import ez.store.maintenance.ejb.session.service.bean.SupplierServiceBean;

/** J57: suppliers and their balances through ISupplierService. */
public class SupplierServiceTest {
	private static final long ACCOUNT = 1404L;
	private static final long LOCATION = 4L;
	/**
	 * Handed to summarySupplierBalance as a group-by clause over the view's fields.
	 */
	private static final String GROUP = " group by supplierId, supplierName, phone, email, address, accountId, accountNo, locationId, locationName";
	private static ISupplierService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(SupplierServiceBean.class);
	}

	/**
	 * Builds an unsaved supplier; the state id differs per supplier, 5 for Fresh Farm and 6 for
	 * Green Milk.
	 */
	private static Supplier supplier(String name, long stateId) {
		Supplier supplier = new Supplier();
		supplier.setAccountId(ACCOUNT);
		supplier.setLocationId(LOCATION);
		supplier.setSupplierName(name);
		supplier.setStateId(stateId);
		supplier.setPhone("0909");
		supplier.setDispStatus("1");
		supplier.setIsDefault("0");
		return supplier;
	}

	@Test
	public void suppliers() throws Exception {
		Long id = service.insert(supplier("Fresh Farm", 5), "Store 4").getSupplierId();
		Long other = service.insert(supplier("Green Milk", 6), "Store 4").getSupplierId();
		assertEquals("Fresh Farm", service.getSupplierById(id).getSupplierName());
		ViewSupplier view = service.getViewSupplierById(id);
		assertEquals("Store 4", view.getLocationName());
		// A new supplier starts with a zero balance; compareTo ignores any difference in scale.
		assertEquals(0, BigDecimal.ZERO.compareTo(view.getBalanceAmount()));
		// An unknown id gives null.
		assertNull(service.getViewSupplierById(-1L));

		// update is expected to return 0, and the new location name reaches the balance row as
		// well as the supplier.
		assertEquals(0, service.update(id, supplier("Fresh Farm Co", 5), "Store Four"));
		assertEquals("Fresh Farm Co", service.getSupplierById(id).getSupplierName());
		assertEquals("Store Four", Deployed.rows("select location_name from tbl_supplier_balances where supplier_id = ?", id).get(0)[0]);

		// The keyword Farm matches only the renamed Fresh Farm Co.
		List<?> found = service.searchSupplier(ACCOUNT, LOCATION, null, "Farm", 0, "");
		assertEquals(1, found.size());
		assertEquals(id, ((ViewSupplier) found.get(0)).getSupplierId());
		// The search passing 6 is expected to return Green Milk, the supplier stored with state id
		// 6, first.
		assertEquals(other, ((ViewSupplier) service.searchSupplier(ACCOUNT, LOCATION, "1", "", 6, "").get(0)).getSupplierId());

		// The balance is set in the table directly; the summary then lists two suppliers with
		// Fresh Farm's 250 first.
		Deployed.rows("update tbl_supplier_balances set balance_amount = 250 where supplier_id = ?", id);
		List<?> summary = service.summarySupplierBalance(ACCOUNT, LOCATION, 0, GROUP, "");
		assertEquals(2, summary.size());
		assertEquals(0, new BigDecimal(250).compareTo(((ViewSupplier) summary.get(0)).getBalanceAmount()));
		// Location 0 together with Green Milk's id narrows the summary to that supplier.
		assertEquals(other, ((ViewSupplier) service.summarySupplierBalance(ACCOUNT, 0, other, GROUP, "").get(0)).getSupplierId());

		// Deleting returns 0 and removes the balance row; one supplier is then found under status
		// 9.
		assertEquals(0, service.deleteSupplier(id));
		assertEquals(0, Deployed.rows("select * from tbl_supplier_balances where supplier_id = ?", id).size());
		assertEquals(1, service.searchSupplier(ACCOUNT, LOCATION, "9", "", 0, "").size());
	}
}
