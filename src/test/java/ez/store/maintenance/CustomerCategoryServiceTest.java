/*
 * Builds a small category tree for one account and location, then checks the delete rule, the name
 * check, the listing order, and the default and active lookups against it. category() saves
 * through the generic persist, so parent id and depth are stored as given. The expected lists show
 * children placed right after their parent, and status 9 left out only by the lookups that filter
 * on status.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.CustomerCategory;
import ez.store.maintenance.ejb.session.service.ICustomerCategoryService;
import ez.store.maintenance.ejb.session.service.bean.CustomerCategoryServiceBean;

/** J28: customer categories through ICustomerCategoryService. */
public class CustomerCategoryServiceTest {
	private static ICustomerCategoryService service;
	private static final Long ACCOUNT = 904L;
	private static final Long LOCATION = 9041L;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(CustomerCategoryServiceBean.class);
	}

	/**
	 * Sets parent and depth only when a parent id is given; null leaves both unset.
	 */
	private static CustomerCategory category(String name, Long parentId, int level, String isDefault, String status) {
		CustomerCategory category = new CustomerCategory();
		category.setCategoryName(name);
		if (parentId != null) {
			category.setParentId(parentId);
			category.setLevelDepth(level);
		}
		category.setIsDefault(isDefault);
		category.setDispStatus(status);
		category.setAccountId(ACCOUNT);
		category.setLocationId(LOCATION);
		return (CustomerCategory) service.persist(category);
	}

	private static List<String> names(List<CustomerCategory> categories) {
		List<String> names = new ArrayList<>();
		for (CustomerCategory c : categories) {
			names.add(c.getCategoryName());
		}
		return names;
	}

	/** J28 */
	@Test
	public void categoriesOfAStore() throws Exception {
		// Parent 0 and default 1 make Retail a root and the account's default category.
		CustomerCategory retail = category("Retail", 0L, 0, "1", "1");
		CustomerCategory shops = category("Shops", retail.getCustomerCategoryId(), 1, "0", "1");
		// saved with no parent and depth: a root
		CustomerCategory wholesale = category("Wholesale", null, 0, "0", "1");
		// Status 9 marks a deleted category, used to show which lookups leave it out.
		category("Old", 0L, 0, "0", "9");

		// a category with an active child, or with an active customer, may not be deleted
		assertFalse(service.validateDeleteCategory(retail.getCustomerCategoryId()));
		// Shops has no child, so it may be deleted, until the raw insert below gives it an active
		// customer.
		assertTrue(service.validateDeleteCategory(shops.getCustomerCategoryId()));
		Deployed.rows("insert into tbl_customers (customer_id, customer_category_id, disp_status) values (9041, ?, '1')",
				shops.getCustomerCategoryId());
		assertFalse(service.validateDeleteCategory(shops.getCustomerCategoryId()));

		assertEquals(1, service.getCustomerCategoryByName(LOCATION, null, "Retail").size());
		// Passing a category's own id leaves that category out of the name check; passing another
		// id does not.
		assertEquals(0, service.getCustomerCategoryByName(LOCATION, retail.getCustomerCategoryId(), "Retail").size());
		assertEquals(1, service.getCustomerCategoryByName(LOCATION, wholesale.getCustomerCategoryId(), "Retail").size());
		// The deleted Old is not matched by name.
		assertEquals(0, service.getCustomerCategoryByName(LOCATION, null, "Old").size());

		// children follow their parent; deleted ones are left out only where the status is asked
		Map<Criteria, Object> ofAccount = new HashMap<>();
		ofAccount.put(new Criteria("accountId", "="), ACCOUNT);
		assertEquals(Arrays.asList("Old", "Retail", "Shops", "Wholesale"), names(service.getAllCustomerCategory(ofAccount, null)));
		// Under descending names, Shops still comes right after Retail rather than before it, so a
		// child stays behind its parent whatever the order.
		assertEquals(Arrays.asList("Wholesale", "Retail", "Shops", "Old"),
				names(service.getAllCustomerCategory(ofAccount, " order by categoryName desc")));
		// The text has no order by, so it is dropped and the default order is used.
		assertEquals(Arrays.asList("Old", "Retail", "Shops", "Wholesale"),
				names(service.getAllCustomerCategory(ofAccount, "; delete from CustomerCategory")));
		// With no filter every account's categories come back, so only containment is checked.
		assertTrue(names(service.getAllCustomerCategory()).containsAll(Arrays.asList("Old", "Retail", "Shops", "Wholesale")));

		assertEquals(retail.getCustomerCategoryId(), service.getDefaultCustomerCategory(ACCOUNT).getCustomerCategoryId());
		// The active list leaves out Old, the one with status 9.
		assertEquals(Arrays.asList("Retail", "Shops", "Wholesale"), names(service.getCustomerCategories(ACCOUNT)));
		assertEquals("Shops", service.getCustomerCategoryById(shops.getCustomerCategoryId()).getCategoryName());
	}
}
