/*
 * Exercises IPromotionObjectService on promotion objects, rows that tie a program to a customer
 * id, a customer category or a loyalty category under a type string. The first test carries
 * objects of account 5001 through insert, lookup, a partial update, search, existence checks and
 * each delete variant. Each delete variant removes a row only when its extra condition matches.
 * Another test counts customers of a loyalty category using the customer helper of
 * PromotionProgramServiceTest. The last expects search to throw on an order argument that is not
 * an order clause.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.PromotionObject;
import ez.store.maintenance.ejb.session.service.IPromotionObjectService;
import ez.store.maintenance.ejb.session.service.bean.PromotionObjectServiceBean;

/** J50: promotion objects through IPromotionObjectService. */
public class PromotionObjectServiceTest {
	private static IPromotionObjectService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(PromotionObjectServiceBean.class);
	}

	/**
	 * Saves with display status "1" and returns what insert gives back, which carries the
	 * generated id.
	 */
	private static PromotionObject object(long programId, String type, long customerId, Long customerCategoryId, Long loyaltyCategoryId) {
		PromotionObject object = new PromotionObject();
		object.setAccountId(5001L);
		object.setPromotionProgramId(programId);
		object.setPromotionObjectType(type);
		object.setCustomerId(BigInteger.valueOf(customerId));
		object.setCustomerCategoryId(customerCategoryId);
		object.setLoyaltyCategoryId(loyaltyCategoryId);
		object.setDispStatus("1");
		return service.insert(object);
	}

	/** J50 */
	@Test
	public void promotionObjects() throws Exception {
		Long id = object(501, "1", 31, null, null).getPromotionObjectId();
		assertEquals(BigInteger.valueOf(31), service.getPromotionObjectById(id).getCustomerId());

		// The update bean sets only type and description. The row afterwards still holds customer
		// 31, so update keeps fields the bean leaves unset.
		PromotionObject changed = new PromotionObject();
		changed.setPromotionObjectType("2");
		changed.setDescription("regulars");
		service.update(id, changed);
		Object[] row = Deployed.rows("select promotion_object_type, description, customer_id from tbl_promotion_objects where promotion_object_id = ?", id).get(0);
		assertEquals("2", row[0]);
		assertEquals("regulars", row[1]);
		assertEquals(31L, ((Number) row[2]).longValue());

		// Adds a type "3" object for loyalty category 41, then marks the next object's display
		// status "9" through merge.
		object(501, "3", 0, null, 41L);
		PromotionObject gone = object(501, "1", 32, null, null);
		gone.setDispStatus("9");
		service.merge(gone);
		// An empty type means no type filter. Of the three objects, the one marked "9" is left
		// out, leaving 2, and type "3" sorts first in descending order.
		List<PromotionObject> found = service.searchPromotionObject(5001L, "", " order by promotionObjectType desc");
		assertEquals(2, found.size());
		assertEquals("3", found.get(0).getPromotionObjectType());
		// Type "2" matches only the object updated above.
		assertEquals(1, service.searchPromotionObject(5001L, "2", "").size());

		// Program 501 has an object for customer 31; program 502 has none.
		assertTrue(service.getPromotionObjectByCustomerId(501L, BigInteger.valueOf(31)));
		assertFalse(service.getPromotionObjectByCustomerId(502L, BigInteger.valueOf(31)));
		assertTrue(service.getPromotionObjectByLoyaltyCategoryId(501L, 41L));
		// Category 41 was stored as a loyalty category, so the customer category check on it is
		// false.
		assertFalse(service.getPromotionObjectByCustomerCategoryId(501L, 41L));
		assertTrue(service.getPromotionObjectByCustomerCategoryId(502L, object(502, "2", 0, 42L, null).getCustomerCategoryId()));

		// Delete by type removes the row only when the type matches: the object is now type "2",
		// so "1" leaves it.
		service.deletePromotionObjectByType(id, "1");
		assertEquals(id, service.getPromotionObjectById(id).getPromotionObjectId());
		service.deletePromotionObjectByType(id, "2");
		assertNull(service.getPromotionObjectById(id));
		// Likewise, delete by customer id removes the row only for customer 32, not 33.
		service.deletePromotionObjectByCustomerId(gone.getPromotionObjectId(), BigInteger.valueOf(33));
		assertEquals(gone.getPromotionObjectId(), service.getPromotionObjectById(gone.getPromotionObjectId()).getPromotionObjectId());
		service.deletePromotionObjectByCustomerId(gone.getPromotionObjectId(), BigInteger.valueOf(32));
		assertNull(service.getPromotionObjectById(gone.getPromotionObjectId()));
		Long last = object(503, "1", 34, null, null).getPromotionObjectId();
		service.deletePromotionObject(last);
		assertNull(service.getPromotionObjectById(last));
	}

	/** J50: customers of a loyalty category */
	@Test
	public void numberOfCustomers() {
		// Three customers share loyalty category 5011; the one with status "9" is not counted,
		// giving 2.
		PromotionProgramServiceTest.customer(service, 501001, "C5011", "Pham Van An", 5011L, "1");
		PromotionProgramServiceTest.customer(service, 501002, "C5012", "Vo Thi Lan", 5011L, "1");
		PromotionProgramServiceTest.customer(service, 501003, "C5013", "Ngo Van Binh", 5011L, "9");
		assertEquals(2, service.getNumOfCustomer(5011L));
	}

	@Test(expected = Exception.class)
	public void orderClauseOtherThanAnOrderIsRefused() {
		service.searchPromotionObject(5001L, "", "; delete from PromotionObject");
	}
}
