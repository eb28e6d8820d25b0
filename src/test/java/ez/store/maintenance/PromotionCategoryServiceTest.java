/*
 * Seeds three promotion categories for account 5201 once, then checks keyword search against them.
 * The second argument filters by location, and 0 lets every location through. The third filters
 * display status, the fourth category code, and the fifth is an order clause. The names helper
 * joins the returned names with spaces so each result compares as one string.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.PromotionCategory;
import ez.store.maintenance.ejb.session.service.IPromotionCategoryService;
import ez.store.maintenance.ejb.session.service.bean.PromotionCategoryServiceBean;

/** J52: promotion categories through IPromotionCategoryService. */
public class PromotionCategoryServiceTest {
	private static IPromotionCategoryService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(PromotionCategoryServiceBean.class);
		// C3 alone has location 2 and display status "0", so a filter on location 1 or status "1"
		// drops it.
		category("C1", "Weekend", 1L, "1");
		category("C2", "Holiday", 1L, "1");
		category("C3", "Members", 2L, "0");
	}

	private static void category(String code, String name, Long locationId, String dispStatus) {
		PromotionCategory category = new PromotionCategory();
		category.setAccountId(5201L);
		category.setLocationId(locationId);
		category.setCategoryCode(code);
		category.setCategoryName(name);
		category.setDispStatus(dispStatus);
		service.persist(category);
	}

	private static String names(List<PromotionCategory> categories) {
		StringBuilder names = new StringBuilder();
		categories.forEach(c -> names.append(c.getCategoryName()).append(' '));
		return names.toString().trim();
	}

	/** J52 */
	@Test
	public void searchByKeyword() {
		// With no order clause the names come back alphabetically.
		assertEquals("Holiday Members Weekend", names(service.searchPromotionCategoryByKeyword(5201L, 0, null, null, null)));
		assertEquals("Holiday Weekend", names(service.searchPromotionCategoryByKeyword(5201L, 1, "1", null, null)));
		assertEquals("Members", names(service.searchPromotionCategoryByKeyword(5201L, 0, null, "C3", null)));
		// Ordering by code puts C1 Weekend ahead of C2 Holiday, the reverse of name order.
		assertEquals("Weekend Holiday", names(service.searchPromotionCategoryByKeyword(5201L, 1, null, null, " order by categoryCode")));
	}

	@Test
	public void orderClauseOtherThanAnOrderFallsBackToName() {
		// A fifth argument that is not an order clause gives the same result as no clause:
		// location 1's two names in name order.
		assertEquals("Holiday Weekend", names(service.searchPromotionCategoryByKeyword(5201L, 1, null, null, "; delete from PromotionCategory")));
	}
}
