/*
 * Drives IPromotionProgramService, with IPromotionObjectService for targets, through programs,
 * their details, their targets and the view of promotions in force. Begin and end dates are whole
 * days relative to NOW, which is set once, so a program from -1 to 1 covers now and one from 1 to
 * 2 starts tomorrow. Each test works under its own account id, so counts and searches see only the
 * rows it made. The customer helper is also called from PromotionObjectServiceTest.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductCategory;
import ez.store.maintenance.ejb.entity.PromotionDetail;
import ez.store.maintenance.ejb.entity.PromotionObject;
import ez.store.maintenance.ejb.entity.PromotionProgram;
import ez.store.maintenance.ejb.entity.vo.ViewPromotion;
import ez.store.maintenance.ejb.entity.vo.ViewPromotionDetailProductAllowance;
import ez.store.maintenance.ejb.entity.vo.ViewPromotionDetailProductCategoryDiscount;
import ez.store.maintenance.ejb.entity.vo.ViewPromotionDetailProductDiscount;
import ez.store.maintenance.ejb.entity.vo.ViewPromotionObject;
import ez.store.maintenance.ejb.entity.vo.ViewPromotionObjectCustomer;
import ez.store.maintenance.ejb.entity.vo.ViewPromotionObjectCustomerCategory;
import ez.store.maintenance.ejb.entity.vo.ViewPromotionObjectLoyaltyCategory;
import ez.store.maintenance.ejb.session.service.IBaseMaintenanceService;
import ez.store.maintenance.ejb.session.service.IPromotionObjectService;
import ez.store.maintenance.ejb.session.service.IPromotionProgramService;
import ez.store.maintenance.ejb.session.service.bean.PromotionObjectServiceBean;
import ez.store.maintenance.ejb.session.service.bean.PromotionProgramServiceBean;

/** J46 to J49: promotion programs, their details and targets, and the promotions in force. */
public class PromotionProgramServiceTest {
	/**
	 * Milliseconds in one day.
	 */
	static final long DAY = 86400000L;
	/**
	 * Set once, so every date in a run is measured from the same instant.
	 */
	static final Date NOW = new Date();
	private static IPromotionProgramService service;
	private static IPromotionObjectService objects;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(PromotionProgramServiceBean.class);
		objects = Deployed.service(PromotionObjectServiceBean.class);
	}

	private static PromotionProgram program(long accountId, String name, String dispStatus, long fromDays, long toDays) {
		return service.insert(bean(accountId, name, dispStatus, fromDays, toDays));
	}

	/**
	 * Builds without saving, for use by program and by update. Location is always 5, which
	 * promotionsInForce relies on when it filters by locations 5 and 6.
	 */
	private static PromotionProgram bean(long accountId, String name, String dispStatus, long fromDays, long toDays) {
		PromotionProgram program = new PromotionProgram();
		program.setAccountId(accountId);
		program.setLocationId(5L);
		program.setPromotionName(name);
		program.setDispStatus(dispStatus);
		program.setBeginDate(new Date(NOW.getTime() + fromDays * DAY));
		program.setEndDate(new Date(NOW.getTime() + toDays * DAY));
		return program;
	}

	/**
	 * Every detail gets 10 percent and status "1". The tests use type "2" with a product, "3" with
	 * a product category and "4" as an allowance; the three product views below each list one of
	 * these.
	 */
	private static PromotionDetail detail(Long programId, String type, Long productId, Long productCategoryId) {
		PromotionDetail detail = new PromotionDetail();
		detail.setPromotionProgramId(programId);
		detail.setPromotionDetailType(type);
		detail.setProductId(productId);
		detail.setProductCategoryId(productCategoryId);
		detail.setDiscountPercent(new BigDecimal("10"));
		detail.setDispStatus("1");
		return service.insertPromotionDetail(detail);
	}

	/**
	 * Same as the six-argument overload with the loyalty category left null.
	 */
	static PromotionObject object(long accountId, Long programId, String type, long customerId, Long customerCategoryId) {
		return object(accountId, programId, type, customerId, customerCategoryId, null);
	}

	static PromotionObject object(long accountId, Long programId, String type, long customerId, Long customerCategoryId, Long loyaltyCategoryId) {
		PromotionObject object = new PromotionObject();
		object.setAccountId(accountId);
		object.setPromotionProgramId(programId);
		object.setPromotionObjectType(type);
		object.setCustomerId(BigInteger.valueOf(customerId));
		object.setCustomerCategoryId(customerCategoryId);
		object.setLoyaltyCategoryId(loyaltyCategoryId);
		object.setDispStatus("1");
		// Saved through the object service, not the program service.
		return objects.insert(object);
	}

	private static List<Long> ids(List<PromotionProgram> programs) {
		return programs.stream().map(PromotionProgram::getPromotionProgramId).collect(Collectors.toList());
	}

	/** J46 */
	@Test
	public void programs() throws Exception {
		// Status "0", running from yesterday to ten days ahead.
		Long id = program(4601L, "Tet sale", "0", -1, 10).getPromotionProgramId();
		assertEquals("Tet sale", service.getPromotionProgramById(id).getPromotionName());

		PromotionProgram changed = bean(4601L, "Summer sale", "0", -2, 5);
		changed.setApplyRule("1");
		// Update takes the id and account id; the SQL check shows name and apply rule written.
		service.update(id, 4601L, changed);
		Object[] row = Deployed.rows("select promotion_name, apply_rule from tbl_promotion_programs where promotion_program_id = ?", id).get(0);
		assertEquals("Summer sale", row[0]);
		assertEquals("1", row[1]);

		// Apply sets status "1" only for the matching account. With the wrong account 4699 neither
		// apply nor unapply changes it, while unapply with 4601 sets "3".
		service.applyPromotionProgram(id, 4601L);
		assertEquals("1", service.getPromotionProgramById(id).getDispStatus());
		service.applyPromotionProgram(id, 4699L);
		service.unApplyPromotionProgram(id, 4699L);
		assertEquals("1", service.getPromotionProgramById(id).getDispStatus());
		service.unApplyPromotionProgram(id, 4601L);
		assertEquals("3", service.getPromotionProgramById(id).getDispStatus());

		program(4601L, "Gone", "9", 0, 1);
		program(4601L, "Autumn", "1", 0, 1);
		// Three programs sit under 4601; the one with status "9" is left out, giving 2.
		assertEquals(2, service.searchPromotionProgram(4601L, null, null, null).size());
		assertEquals(1, service.searchPromotionProgram(4601L, "Summer", null, null).size());
		assertEquals(1, service.searchPromotionProgram(4601L, null, "3", null).size());
		// Summer now has status "3", so combining its name with status "1" finds nothing.
		assertEquals(0, service.searchPromotionProgram(4601L, "Summer", "1", null).size());

		service.deletePromotionProgram(id);
		assertNull(service.getPromotionProgramById(id));
	}

	/** J46: the active programs in force not yet linked to a customer, and clearing a program */
	@Test
	public void programsNotLinkedToCustomer() throws Exception {
		// Linked and Free are active and in force; Over ended yesterday and Draft has status "0",
		// so only the first two can be listed.
		Long linked = program(4602L, "Linked", "1", -1, 1).getPromotionProgramId();
		Long free = program(4602L, "Free", "1", -1, 1).getPromotionProgramId();
		program(4602L, "Over", "1", -5, -1);
		program(4602L, "Draft", "0", -1, 1);
		detail(linked, "2", 1L, null);
		PromotionObject object = object(4602L, linked, "1", 77, null);
		BigInteger customer = BigInteger.valueOf(77);

		// Customer 77 is an object of Linked, so only Free is listed, and the count agrees.
		assertEquals(java.util.Arrays.asList(free), ids(service.getListPromotionNotByCustomerId(4602L, customer, null, null, NOW, null, 0, 10)));
		assertEquals(1, service.countListPromotionNotByCustomerId(4602L, customer, null, null, NOW));
		// A null customer lists both programs, and so does customer 78, which has no objects.
		// Free, inserted later, comes first.
		assertEquals(java.util.Arrays.asList(free, linked), ids(service.getListPromotionNotByCustomerId(4602L, null, null, null, NOW, null, 0, 10)));
		// Customer zero counts both programs, like no customer.
		assertEquals(2, service.countListPromotionNotByCustomerId(4602L, BigInteger.ZERO, null, null, NOW));
		assertEquals(java.util.Arrays.asList(free, linked), ids(service.getListPromotionNotByCustomerId(4602L, BigInteger.valueOf(78), null, null, NOW, null, 0, 10)));
		// The name part "Link" keeps one program. Paging 1, 1 returns one of the two.
		assertEquals(1, service.getListPromotionNotByCustomerId(4602L, BigInteger.valueOf(78), "Link", null, NOW, null, 0, 10).size());
		assertEquals(1, service.getListPromotionNotByCustomerId(4602L, BigInteger.valueOf(78), null, null, NOW, null, 1, 1).size());

		// The date update takes an object id, the account and a bean carrying only the new object
		// dates; the stored end date lands after NOW.
		PromotionObject dates = new PromotionObject();
		dates.setObjectBeginDate(new Date(NOW.getTime() + DAY));
		dates.setObjectEndDate(new Date(NOW.getTime() + 2 * DAY));
		service.updateDatePromotionProgram(object.getPromotionObjectId(), 4602L, dates);
		assertTrue(((Date) Deployed.rows("select object_end_date from tbl_promotion_objects where promotion_object_id = ?", object.getPromotionObjectId()).get(0)[0]).after(NOW));

		// Clearing a program's customers and product discounts removes their rows outright, as the
		// SQL counts show.
		service.deleteAllCustomer(linked);
		service.deleteAllProductDiscount(linked);
		assertEquals(0, Deployed.rows("select 1 from tbl_promotion_objects where promotion_program_id = ?", linked).size());
		assertEquals(0, Deployed.rows("select 1 from tbl_promotion_details where promotion_program_id = ?", linked).size());
	}

	/** J47 */
	@Test
	public void details() throws Exception {
		Long id = program(4701L, "Details", "0", 0, 1).getPromotionProgramId();
		// Four details, with the category one then marked "9".
		PromotionDetail cash = detail(id, "1", 0L, null);
		detail(id, "2", 11L, null);
		detail(id, "2", 12L, null);
		PromotionDetail deleted = detail(id, "3", null, 5L);
		deleted.setDispStatus("9");
		service.merge(deleted);

		// The count and both getPromotionDetails forms skip status "9". An empty type applies no
		// type filter, and type "2" gives two.
		assertEquals(3, service.getNumOfPromotionDetail(id));
		assertEquals(3, service.getPromotionDetails(id).size());
		assertEquals(2, service.getPromotionDetails(id, "2").size());
		assertEquals(3, service.getPromotionDetails(id, "").size());

		cash.setDiscountAmount(new BigDecimal("5000"));
		cash.setDescription("5000 off");
		// The SQL check shows discount amount and description written.
		service.updatePromotionDetail(cash.getPromotionDetailId(), cash);
		Object[] row = Deployed.rows("select discount_amount, description from tbl_promotion_details where promotion_detail_id = ?", cash.getPromotionDetailId()).get(0);
		assertEquals(0, new BigDecimal("5000").compareTo((BigDecimal) row[0]));
		assertEquals("5000 off", row[1]);

		// After these deletes the count is 0, yet SQL still finds one row: the removed rows are
		// gone and the row marked "9" earlier remains.
		service.deletePromotionDetail(cash.getPromotionDetailId());
		service.deletePromotionDetailByType(id, "2");
		assertEquals(0, service.getNumOfPromotionDetail(id));
		assertEquals(1, Deployed.rows("select 1 from tbl_promotion_details where promotion_program_id = ?", id).size());
	}

	/**
	 * Saves a product with only a name and returns its generated id.
	 */
	private static Long product(String name) {
		Product product = new Product();
		product.setProductName(name);
		return ((Product) service.persist(product)).getProductId().longValue();
	}

	/** J47: discounts and allowances with their products and categories */
	@Test
	public void productDiscountsAndAllowances() {
		Long id = program(4702L, "Products", "1", 0, 1).getPromotionProgramId();
		Long tea = product("Green tea");
		Long cup = product("Cup");
		ProductCategory drinks = new ProductCategory();
		drinks.setCategoryName("Drinks");
		drinks.setParentId(0L);
		drinks = (ProductCategory) service.persist(drinks);
		// One product discount on tea and a category discount on Drinks. The allowance on the cup
		// gets tea as the bought product through merge, and a cup discount is marked "9".
		detail(id, "2", tea, null);
		detail(id, "3", null, drinks.getProductCategoryId());
		PromotionDetail allowance = detail(id, "4", cup, null);
		allowance.setBuyProductId(tea);
		service.merge(allowance);
		PromotionDetail deleted = detail(id, "2", cup, null);
		deleted.setDispStatus("9");
		service.merge(deleted);

		// The views return names rather than ids: the only discount is tea, since the cup one is
		// marked "9", and the allowance shows both the given cup and the bought tea.
		List<ViewPromotionDetailProductDiscount> discounts = service.getPromotionProductDiscount(id);
		assertEquals(1, discounts.size());
		assertEquals("Green tea", discounts.get(0).getProductName());
		List<ViewPromotionDetailProductCategoryDiscount> categories = service.getPromotionProductCategoryDiscount(id);
		assertEquals(1, categories.size());
		assertEquals("Drinks", categories.get(0).getCategoryName());
		List<ViewPromotionDetailProductAllowance> allowances = service.getPromotionProductAllowance(id);
		assertEquals(1, allowances.size());
		assertEquals("Cup", allowances.get(0).getProductName());
		assertEquals("Green tea", allowances.get(0).getBuyProductName());
	}

	/**
	 * Saves a customer with an explicit id through whichever maintenance service is passed in.
	 */
	static void customer(IBaseMaintenanceService via, long id, String code, String name, Long loyaltyCategoryId, String dispStatus) {
		Customer customer = new Customer();
		customer.setCustomerId(BigInteger.valueOf(id));
		customer.setCustomerCode(code);
		customer.setCustomerFullName(name);
		customer.setLoyaltyCategoryId(loyaltyCategoryId);
		customer.setDispStatus(dispStatus);
		via.persist(customer);
	}

	/** J48 */
	@Test
	public void targets() throws Exception {
		Long id = program(4801L, "Targets", "1", 0, 1).getPromotionProgramId();
		customer(service, 480001, "C4801", "Tran Thi Mai", null, "1");
		customer(service, 480002, "C4802", "Le Van Nam", null, "1");
		// Categories get fixed ids by SQL so objects can refer to 4801 Gold and 4802 Silver.
		Deployed.rows("insert into tbl_customer_categories (customer_category_id, category_name) values (4801, 'Gold'), (4802, 'Silver')");
		// Two customer objects, customer category 4801, loyalty category 4802, and a customer
		// category link to 4802 that is marked "9".
		object(4801L, id, "1", 480001, null);
		object(4801L, id, "1", 480002, null);
		object(4801L, id, "2", 0, 4801L);
		object(4801L, id, "3", 0, null, 4802L);
		PromotionObject gone = object(4801L, id, "2", 0, 4802L);
		gone.setDispStatus("9");
		service.merge(gone);

		// The marked link to Silver is skipped, so the customer category view holds only Gold,
		// while the loyalty target 4802 shows the name Silver.
		assertEquals(2, service.getPromotionCustomers(id).size());
		List<ViewPromotionObjectCustomerCategory> categories = service.getPromotionCustomerCategory(id);
		assertEquals(1, categories.size());
		assertEquals("Gold", categories.get(0).getCategoryName());
		List<ViewPromotionObjectLoyaltyCategory> loyalty = service.getPromotionLoyaltyCategory(id);
		assertEquals(1, loyalty.size());
		assertEquals("Silver", loyalty.get(0).getCategoryName());

		// The keyword "Mai" finds one customer and "C48" matches both codes. Account 4899 finds
		// none of the program's customers.
		List<ViewPromotionObjectCustomer> customers = service.searchCustomer(id, 4801L, "Mai", null, null);
		assertEquals(1, customers.size());
		assertEquals("C4801", customers.get(0).getCustomerCode());
		assertEquals(2, service.searchCustomer(id, 4801L, "C48", null, null).size());
		assertEquals(0, service.searchCustomer(id, 4899L, null, null, null).size());
		// Category searches find only active targets of their own kind: Silver's customer category
		// link is marked "9", and Gold is not a loyalty target.
		assertEquals(1, service.searchCustomerCategory(id, 4801L, "Gol", null, null).size());
		assertEquals(0, service.searchCustomerCategory(id, 4801L, "Silver", null, null).size());
		assertEquals(1, service.searchCustomerLoyaltyCategory(id, 4801L, "Silv", null, null).size());
		assertEquals(0, service.searchCustomerLoyaltyCategory(id, 4801L, "Gold", null, null).size());
	}

	/** J49 */
	@Test
	public void promotionsInForce() {
		// forAll has a type "0" object and a detail on product 0; forOne targets customer 91 with
		// a detail on product 21; later starts tomorrow.
		Long forAll = program(4901L, "All", "1", -1, 1).getPromotionProgramId();
		Long forOne = program(4901L, "One", "1", -1, 1).getPromotionProgramId();
		Long later = program(4901L, "Later", "1", 1, 2).getPromotionProgramId();
		detail(forAll, "1", 0L, null);
		detail(forOne, "2", 21L, null);
		detail(later, "2", 21L, null);
		object(4901L, forAll, "0", 0, 0L);
		object(4901L, forOne, "1", 91, null);
		object(4901L, later, "0", 0, 0L);

		// At NOW later is not yet in force, leaving 2.
		assertEquals(2, service.searchViewPromotion(4901L, 5L, null, null, null, null, null, null, NOW, null).size());
		// Product 21 and customer 91 match both running programs; ordered by id, forOne comes
		// second.
		List<ViewPromotion> found = service.searchViewPromotion(4901L, 5L, 21L, null, BigInteger.valueOf(91), null, null, null, NOW, " order by id.promotionProgramId");
		assertEquals(2, found.size());
		assertEquals(forOne, found.get(1).getId().getPromotionProgramId());
		// Customer 92 is not a target of forOne, so only forAll remains.
		assertEquals(1, service.searchViewPromotion(4901L, 5L, 21L, null, BigInteger.valueOf(92), null, null, null, NOW, null).size());
		// Product 22 is not in forOne's detail, so again only forAll remains.
		assertEquals(1, service.searchViewPromotion(4901L, 5L, 22L, null, BigInteger.valueOf(91), null, null, null, NOW, null).size());
		// Every program sits at location 5, so location 6 finds none.
		assertEquals(0, service.searchViewPromotion(4901L, 6L, null, null, null, null, null, null, NOW, null).size());
		// A day and a half ahead, the two programs ending at one day are over, and only later,
		// running from day 1 to day 2, is in force.
		assertEquals(1, service.searchViewPromotion(4901L, 5L, null, null, null, null, null, null, new Date(NOW.getTime() + DAY + DAY / 2), null).size());

		// For customer 92 only forAll's type "0" object applies; customer 91 also matches forOne's
		// object, giving 2.
		List<ViewPromotionObject> targets = service.searchViewPromotionObject(4901L, 5L, BigInteger.valueOf(92), null, null, null, NOW, null);
		assertEquals(1, targets.size());
		assertEquals(forAll, targets.get(0).getId().getPromotionProgramId());
		assertEquals(2, service.searchViewPromotionObject(4901L, 5L, BigInteger.valueOf(91), null, null, null, NOW, null).size());
	}
}
