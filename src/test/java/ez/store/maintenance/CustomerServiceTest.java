/*
 * Checks customer creation, updates, status changes, deletion, searches, balances, customer
 * contacts and contact-list candidates. Each test works under its own account id, so its searches
 * see only its own customers. customer() builds a customer in memory and add() saves it with
 * locations 1 and 2, which gives it one balance row per location. Results are checked through the
 * service and by reading tables directly with one(). Categories come from the category service,
 * with a tree path that holds the parent's id.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.ContactList;
import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.CustomerCategory;
import ez.store.maintenance.ejb.entity.CustomerContact;
import ez.store.maintenance.ejb.entity.vo.ViewCustomer;
import ez.store.maintenance.ejb.entity.vo.ViewCustomerBalance;
import ez.store.maintenance.ejb.entity.vo.ViewCustomerContact;
import ez.store.maintenance.ejb.session.service.ICustomerCategoryService;
import ez.store.maintenance.ejb.session.service.ICustomerService;
import ez.store.maintenance.ejb.session.service.bean.CustomerCategoryServiceBean;
import ez.store.maintenance.ejb.session.service.bean.CustomerServiceBean;

/** J23-J27: customers through ICustomerService, each test on its own account id. */
public class CustomerServiceTest {
	private static ICustomerService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(CustomerServiceBean.class);
	}

	private static Customer customer(long accountId, String code, String name, Long categoryId, String isDefault) {
		Customer c = new Customer();
		c.setAccountId(accountId);
		c.setAccountNo(String.valueOf(accountId));
		c.setLocationId(1L);
		c.setCustomerCode(code);
		c.setCustomerFullName(name);
		c.setCustomerCategoryId(categoryId);
		c.setIsDefault(isDefault);
		c.setDispStatus("1");
		c.setMobile("09" + code);
		c.setEmail(code + "@mail.test");
		c.setRegDttm(new Date());
		return c;
	}

	/**
	 * Inserts with locations 1 and 2, their names and no loan limit, and returns the new id.
	 */
	private static BigInteger add(Customer c) {
		return service.insert(c, Arrays.asList(1L, 2L), Arrays.asList("Shop 1", "Shop 2")).getCustomerId();
	}

	/**
	 * Returns the first column of the first row, or null when no row matches, so a missing row and
	 * a null value both read as null.
	 */
	private static Object one(String sql, Object... params) throws Exception {
		List<Object[]> rows = Deployed.rows(sql, params);
		return rows.isEmpty() ? null : rows.get(0)[0];
	}

	/** A category saved through the category service; its tree path holds its ancestors' ids. */
	private static long category(String name, String treePath) throws Exception {
		CustomerCategory category = new CustomerCategory();
		category.setCategoryName(name);
		category.setTreePath(treePath);
		ICustomerCategoryService categories = Deployed.service(CustomerCategoryServiceBean.class);
		return ((CustomerCategory) categories.persist(category)).getCustomerCategoryId();
	}

	/**
	 * Reads the codes from Customer or ViewCustomer results and sorts them, so the asserts do not
	 * depend on the order a search returns.
	 */
	private static List<String> codes(List<?> customers) {
		return customers.stream().map(c -> c instanceof Customer ? ((Customer) c).getCustomerCode() : ((ViewCustomer) c).getCustomerCode())
				.sorted().collect(Collectors.toList());
	}

	/** J23: insert, update, status, delete and unsubscribe. */
	@Test
	public void createUpdateStatusAndDelete() throws Exception {
		Customer bean = customer(8023, "C23", "An", null, "0");
		BigInteger id = service.insert(bean, 500.0, Arrays.asList(1L, 2L), Arrays.asList("Shop 1", "Shop 2")).getCustomerId();
		// The generated id begins with the account id, 8023.
		assertTrue(id.toString().startsWith("8023"));
		// Ordered by location, so row 0 is location 1.
		List<Object[]> balances = Deployed.rows("select location_id, loan_limit, location_name from tbl_customer_balances where customer_id = ? order by location_id", id);
		// The 500 limit goes only to location 1, and location 2 gets zero. compareTo is used
		// instead of equals, so a stored scale such as 500.00 still matches.
		assertEquals(0, new BigDecimal(500).compareTo((BigDecimal) balances.get(0)[1]));
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) balances.get(1)[1]));
		BigInteger other = add(customer(8023, "D23", "Binh", null, "0"));
		assertEquals(2L, one("select count(*) from tbl_customer_balances where customer_id = ?", other));

		CustomerContact person = new CustomerContact();
		person.setCustomerId(id);
		person.setDispStatus("1");
		// A contact for the customer, so the status change below can be seen reaching it.
		service.insertCustomerContact(person);
		bean.setCustomerFullName("An Nguyen");
		bean.setDispStatus("2");
		bean.setUpdDttm(new Date());
		// The update returns the id, copies the new name into each balance row and passes status 2
		// on to the customer's contacts.
		assertEquals(id, service.update(id, bean));
		assertEquals("An Nguyen", one("select customer_full_name from tbl_customer_balances where customer_id = ? and location_id = 2", id));
		assertEquals("2", one("select disp_status from tbl_customer_contacts where customer_id = ?", id));
		// The form with a limit sets location 1's loan limit to 900.
		assertEquals(id, service.update(id, bean, 900.0));
		assertEquals(0, new BigDecimal(900).compareTo((BigDecimal) one("select loan_limit from tbl_customer_balances where customer_id = ? and location_id = 1", id)));
		bean.setIsLead("1");
		// With false the lead flag is not written and stays null; with true it is saved as 1.
		service.update(id, bean, false);
		assertNull(one("select is_lead from tbl_customers where customer_id = ?", id));
		service.update(id, bean, true);
		assertEquals("1", one("select is_lead from tbl_customers where customer_id = ?", id));

		// A location with status 0 is made by hand, and its id is read back as the largest
		// location id.
		Deployed.rows("insert into tbl_locations (location_name, disp_status) values ('J23', '0')");
		Long location = ((Number) one("select max(location_id) from tbl_locations")).longValue();
		// Setting a customer's status with a location also sets that location's status to 1.
		service.updateCustomerStatus(id, "3", location);
		assertEquals("3", one("select disp_status from tbl_customers where customer_id = ?", id));
		assertEquals("1", one("select disp_status from tbl_locations where location_id = ?", location));
		// The list form sets both customers of the account to 4.
		service.updateCustomerStatus(Arrays.asList(id, other), "4");
		assertEquals(2L, one("select count(*) from tbl_customers where account_id = 8023 and disp_status = '4'"));

		ContactList list = new ContactList();
		// The list starts at 3 so that the drop on unsubscribe can be seen.
		list.setTotalContact(3);
		Long listId = ((ContactList) service.persist(list)).getContactListId();
		Contact contact = new Contact();
		contact.setContactListId(listId);
		contact.setCustomerId(other);
		contact.setEmail("D23@mail.test");
		Long contactId = ((Contact) service.persist(contact)).getContactId();
		// Unsubscribing returns 1, marks the list contact with status 7, takes the list total from
		// 3 to 2 and sets the customer's newsletter option to 0.
		assertEquals(Long.valueOf(1), service.unSubcriberEmai(contactId, other, "D23@mail.test"));
		assertEquals("7", one("select disp_status from tbl_contacts where contact_id = ?", contactId));
		assertEquals(2, one("select total_contact from tbl_contact_lists where contact_list_id = ?", listId));
		assertEquals("0", one("select newsletter_option from tbl_customers where customer_id = ?", other));

		// The logical delete returns 0, marks the customer 9 and removes its balance rows and
		// customer contacts.
		assertEquals(0, service.deleteLogicalCustomer(id, "admin"));
		assertEquals("9", one("select disp_status from tbl_customers where customer_id = ?", id));
		assertEquals(0L, one("select count(*) from tbl_customer_balances where customer_id = ?", id));
		assertEquals(0L, one("select count(*) from tbl_customer_contacts where customer_id = ?", id));
		// deleteCustomer removes the customer's list contacts and records the given user on the
		// customer row.
		assertEquals(0, service.deleteCustomer(other, "admin"));
		assertEquals(0L, one("select count(*) from tbl_contacts where customer_id = ?", other));
		assertEquals("admin", one("select upd_user from tbl_customers where customer_id = ?", other));
	}
	/** J24: searches and lookups. */
	@Test
	public void searchAndLookups() throws Exception {
		// The child's tree path holds the parent's id, so a search under the parent can reach the
		// child's customers.
		long parent = category("Retail", null);
		long child = category("Shops", String.valueOf(parent));
		Customer walkIn = customer(8024, "W24", "Zed walk-in", parent, "1");
		// The deprecated Date(year − 1900, zero-based month, day) constructor: 20 May 2000 here
		// and 30 December 1990 below.
		walkIn.setBirthday(new Date(100, 4, 20));
		BigInteger walkInId = add(walkIn);
		Customer shop = customer(8024, "S24", "binh shop", child, "0");
		shop.setBirthday(new Date(90, 11, 30));
		shop.setPhone("0824");
		shop.setLoyaltyCategoryId(7L);
		BigInteger shopId = add(shop);
		Customer lead = customer(8024, "L24", "Anh lead", parent, "0");
		lead.setIsLead("1");
		add(lead);
		// An image row for the shop only, for the has-image lookup at the end.
		Deployed.rows("insert into tbl_customer_images (customer_id) values (?)", shopId);

		// Category 0 means no category filter. The lead, L24, is left out of this search.
		assertEquals(Arrays.asList("S24", "W24"), codes(service.searchViewCustomer(8024, "", "24", 0, "", 0, 10)));
		// Filtering by the child category finds only the shop.
		assertEquals(Arrays.asList("S24"), codes(service.searchViewCustomer(8024, "", "24", child, " order by customerCode", 0, 0)));
		// A text with no order by is dropped, and both customers are still found.
		assertEquals(Arrays.asList("S24", "W24"), codes(service.searchViewCustomer(8024, "", "24", 0, "customerCode", 0, 10)));
		// The search by BO with status 1 does include the lead, which makes three.
		assertEquals(Arrays.asList("L24", "S24", "W24"), codes(service.searchViewCustomerByBO(8024, "1", "24", 0, "", 0, 0)));
		// Phone 0824 matches only the shop.
		assertEquals(Arrays.asList("S24"), codes(service.searchCustomer(8024, "1", "0824", 0, "", 0, 10)));
		// This overload returns raw rows, with the code in column 0 and the category name in
		// column 2. Filtering by the parent also brings in the shop from the child category.
		List<Object[]> rows = service.searchViewCustomer(8024, "", "24", parent, "");
		assertEquals("W24", rows.get(0)[0]);
		assertEquals("Shops", rows.get(1)[2]);

		// 15 December to 25 May wraps the year end: both birthdays fall in it, and neither in 25 May to 15 December
		Date from = new Date(120, 11, 15), to = new Date(120, 4, 25);
		// Only day and month count: the birth years 1990 and 2000 are not the range's 2020.
		assertEquals(2, service.searchViewCustomerByBirthDay(8024, "", "", 0, -1L, -1L, from, to, null, null, "", 0, 0).size());
		// The count takes the same filters as the list and gives the same number.
		assertEquals(2L, service.countCustomer(8024, "", "", 0, -1L, -1L, from, to, null, null));
		assertEquals(0, service.searchViewCustomerByBirthDay(8024, "", "", 0, -1L, -1L, to, from, null, null, "", 0, 0).size());
		// 15 December to 10 January of the next year: only the 30 December birthday, in the list and in the count
		Date newYear = new Date(121, 0, 10);
		assertEquals(1, service.searchViewCustomerByBirthDay(8024, "", "", 0, -1L, -1L, from, newYear, null, null, "", 0, 0).size());
		assertEquals(1L, service.countCustomer(8024, "", "", 0, -1L, -1L, from, newYear, null, null));

		// Two, not three: the lead is left out.
		assertEquals(2, service.getAllCustomer(8024).size());
		assertEquals(Arrays.asList("S24"), codes(service.getCustomerByKeyword(8024L, "binh", 0L)));
		// Only the walk-in, even though the lead is in the same parent category.
		assertEquals(Arrays.asList("W24"), codes(service.getCustomerByKeyword(8024L, "", parent, "1")));
		List<Customer> bo = service.getCustomerByBO(8024L, "", 0L, "");
		// The list is not sorted through codes() here: W24 comes first although its code sorts
		// last.
		assertEquals(Arrays.asList("W24", "L24", "S24"), bo.stream().map(Customer::getCustomerCode).collect(Collectors.toList()));
		// status 9 asks for deleted customers, which these lookups never give
		assertEquals(0, service.getCustomerByKeyword(8024L, "", 0L, "9").size());
		assertEquals(0, service.getCustomerByBO(8024L, "", 0L, "9").size());
		// Every email ends in mail.test, so all three match, the lead included.
		assertEquals(3, service.getCustomerAllByKeyword(8024L, "mail.test", 0L).size());
		// Only the shop has loyalty category 7.
		assertEquals(Arrays.asList("S24"), codes(service.getCustomerByLoyaltyCategoryId(8024L, 7L)));
		assertEquals(Arrays.asList("S24"), codes(service.getCustomerByLoyaltyCategoryIdandKeyword(8024L, "0824", 0L)));
		assertEquals(Arrays.asList("W24"), codes(service.getCustomerByCategory(8024L, parent)));
		assertEquals(1, service.checkCustomerByCode(8024L, null, "S24").size());
		// Given the shop's own id, its code does not count as taken.
		assertEquals(0, service.checkCustomerByCode(8024L, shopId, "S24").size());
		// Given the walk-in's id, the shop still holds phone 0824, which makes one clash.
		assertEquals(1, service.checkCustomerByPhone(8024L, walkInId, "0824").size());
		// Found by the mobile 09S24, not by the phone.
		assertEquals(shopId, service.getCustomerByPhone(8024L, 1L, "09S24").getCustomerId());
		assertEquals(shopId, service.getCustomerByEmail(8024L, 1L, "S24@mail.test").getCustomerId());
		// The default customer is the walk-in, whose isDefault is 1.
		assertEquals(walkInId, service.getDefaultCustomer(8024L, 1L).getCustomerId());
		assertEquals("binh shop", service.getCustomerById(8024L, 1L, shopId).getCustomerFullName());
		assertEquals("Retail", service.getViewCustomer(8024L, 1L, walkInId).getCategoryName());
		// Only the shop has an image row.
		assertEquals(Arrays.asList(shopId), service.getListCustomerHasImage(8024L, 1L));
	}
	/** J25: balances. */
	@Test
	public void balances() throws Exception {
		long category = category("Wholesale", null);
		BigInteger walkInId = add(customer(8025, "W25", "Walk-in", null, "1"));
		// The shop gets a 300 limit. The walk-in, saved with isDefault 1, is the default for the
		// location.
		BigInteger shopId = service.insert(customer(8025, "S25", "Shop", category, "0"), 300.0, Arrays.asList(1L, 2L), Arrays.asList("Shop 1", "Shop 2")).getCustomerId();
		// Both of the shop's balance rows get balance 10 and 4 points.
		Deployed.rows("update tbl_customer_balances set balance_amount = 10, loyalty_points = 4 where customer_id = ?", shopId);

		// Location 2's row carries its name and the category name.
		ViewCustomerBalance balance = service.getViewCustomerBalanceById(shopId, 2L);
		assertEquals("Shop 2", balance.getLocationName());
		assertEquals("Wholesale", balance.getCategoryName());
		assertEquals(walkInId, service.getViewCustomerBalanceDefault(8025, 2).getCustomerId());
		List<ViewCustomerBalance> found = service.searchViewCustomerBalance(8025, 1, "1", "25", 0, BigInteger.ZERO, "");
		assertEquals(Arrays.asList(walkInId, shopId), found.stream().map(ViewCustomerBalance::getCustomerId).collect(Collectors.toList()));
		assertEquals(1, service.searchViewCustomerBalance(8025, 0, "", "", category, shopId, "").size());

		// Grouping by customer adds the shop's two location rows: 10 + 10 = 20 and 4 + 4 = 8.
		List<ViewCustomerBalance> summary = service.summaryViewCustomerBalance(8025, 0, category, BigInteger.ZERO, " group by customerId", "");
		assertEquals(1, summary.size());
		assertEquals(0, new BigDecimal(20).compareTo(summary.get(0).getBalanceAmount()));
		assertEquals(Long.valueOf(8), summary.get(0).getLoyaltyPoints());
	}

	/** J26: the people of a customer, and the list entries made from them. */
	@Test
	public void customerContacts() throws Exception {
		BigInteger id = add(customer(8026, "C26", "Cuong", null, "0"));
		CustomerContact person = new CustomerContact();
		person.setCustomerId(id);
		person.setContactName("Lan");
		person.setDispStatus("1");
		person = service.insertCustomerContact(person);
		Long personId = person.getCustomerContactId();
		CustomerContact saved = new CustomerContact();
		saved.setCustomerId(id);
		// Saved with id 0, a new row is made. The returned id then makes the second save change
		// that same row, as the title read back shows.
		saved.setCustomerContactId(0L);
		saved.setContactName("Mai");
		saved.setDispStatus("1");
		Long savedId = service.saveCustomerContact(saved).getCustomerContactId();
		saved.setCustomerContactId(savedId);
		saved.setTitle("Director");
		service.saveCustomerContact(saved);
		assertEquals("Director", service.getCustomerContact(8026L, 1L, savedId).getTitle());

		person.setContactName("Lan Tran");
		person.setSkype("lan.tran");
		// The update returns the contact's id.
		assertEquals((long) personId, service.updateCustomerContact(personId, person));
		assertEquals("lan.tran", service.getCustomerContactById(personId).get(0).getSkype());
		// Both of the customer's contacts, in the order they were added.
		assertEquals(Arrays.asList(personId, savedId), service.getCustomerContactByCustomerId(id).stream()
				.map(CustomerContact::getCustomerContactId).collect(Collectors.toList()));

		// Two list entries for the customer: one tied to the person and one tied to no person.
		Deployed.rows("insert into tbl_contacts (customer_id, customer_contact_id, contact_name) values (?, ?, 'old'), (?, null, 'old')", id, personId, id);
		person.setEmail("lan@mail.test");
		// Copies the person's email to the list entry tied to that person, and returns 0.
		assertEquals(0, service.updateContactByCustomerContactId(personId, person));
		assertEquals("lan@mail.test", one("select email from tbl_contacts where customer_contact_id = ?", personId));
		Contact contact = new Contact();
		contact.setContactName("Cuong Le");
		// Only the entry tied to no person is renamed. The person's entry keeps the name the
		// previous update copied from the person.
		assertEquals(0, service.updateContactByCustomerId(id, contact));
		assertEquals("Cuong Le", one("select contact_name from tbl_contacts where customer_id = ? and customer_contact_id is null", id));
		assertEquals("Lan Tran", one("select contact_name from tbl_contacts where customer_contact_id = ?", personId));

		// another account finds and deletes none of this customer's contacts
		assertNull(service.getCustomerContact(8099L, 1L, savedId));
		assertEquals(0, service.deleteCustomerContact(8099L, 1L, savedId));
		// Within the owning account, the delete returns the contact's id and marks the contact
		// with status 7.
		assertEquals((long) savedId, service.deleteCustomerContact(8026L, 1L, savedId));
		assertEquals("7", one("select disp_status from tbl_customer_contacts where customer_contact_id = ?", savedId));
		// The delete by id alone returns 0, and the contact is no longer found by id.
		assertEquals(0, service.deleteCustomerContact(personId));
		assertEquals(0, service.getCustomerContactById(personId).size());
		// The contact is already gone, so this delete also returns 0.
		assertEquals(0, service.deleteCustomerContact(8026L, 1L, personId));
	}
	/** J27: sync by update date and contact-list candidates. */
	@Test
	public void syncAndContactListCandidates() throws Exception {
		Customer old = customer(8027, "A27", "Old", null, "0");
		// Registered on 1 January 2020, so the registration date range below can tell it apart
		// from the recent customer.
		old.setRegDttm(new Date(120, 0, 1));
		old.setIndustryId(5L);
		BigInteger oldId = add(old);
		Customer recent = customer(8027, "B27", "Recent", null, "0");
		recent.setIndustryId(6L);
		BigInteger recentId = add(recent);
		// One customer contact for each customer.
		Long oldPerson = person(oldId), recentPerson = person(recentId);
		ContactList list = new ContactList();
		Long listId = ((ContactList) service.persist(list)).getContactListId();
		Long emptyListId = ((ContactList) service.persist(new ContactList())).getContactListId();
		// In the first list the old customer is entered both by itself and through its person. The
		// second list stays empty.
		Deployed.rows("insert into tbl_contacts (contact_list_id, customer_id, customer_contact_id) values (?, ?, null), (?, ?, ?)", listId, oldId, listId, oldId, oldPerson);

		Date yesterday = new Date(System.currentTimeMillis() - 86400000L);
		// Only the customer registered now counts as changed since yesterday.
		assertEquals(Arrays.asList("B27"), codes(service.getViewCustomerByUpdateDate(8027L, yesterday)));
		assertEquals(Arrays.asList("B27"), codes(service.getAllCustomerByUpdateDate(8027L, yesterday)));
		// A null date gives every customer of the account.
		assertEquals(Arrays.asList("A27", "B27"), codes(service.getAllCustomerByUpdateDate(8027L, null)));

		// The old customer is already in the list, so only the recent one is a candidate.
		assertEquals(Arrays.asList("B27"), codes(service.getAllCustomerNotInContact(8027L, "27", 0L, listId)));
		assertEquals(Arrays.asList(recentPerson), contactIds(service.getAllCustomerContactNotInContact(8027L, "27", listId, 0L)));
		// Industry 6 picks the recent customer. Industry 5 would pick the old one, which is
		// already in the list, so it gives none.
		assertEquals(Arrays.asList("B27"), codes(service.getAllCustomerNotInContactEzLight(8027L, "", 0L, listId, 6L, null, null)));
		assertEquals(0, service.getAllCustomerNotInContactEzLight(8027L, "", 0L, listId, 5L, null, null).size());
		// Against the empty list, the range from 1 January 2019 to yesterday holds only the old
		// customer's 2020 registration.
		assertEquals(Arrays.asList("A27"), codes(service.getAllCustomerNotInContactEzLight(8027L, "", 0L, emptyListId, 0L, new Date(119, 0, 1), yesterday)));
		// From yesterday on, only the recent customer's person remains.
		assertEquals(Arrays.asList(recentPerson), contactIds(service.getAllCustomerContactNotInContactEzLight(8027L, "", listId, 0L, 0L, yesterday, null)));
		// With keyword Old, industry 5 and dates up to yesterday, only the old customer's person
		// is found in the empty list.
		assertEquals(Arrays.asList(oldPerson), contactIds(service.getAllCustomerContactNotInContactEzLight(8027L, "Old", emptyListId, 0L, 5L, null, yesterday)));
	}

	private static Long person(BigInteger customerId) {
		CustomerContact person = new CustomerContact();
		person.setCustomerId(customerId);
		person.setDispStatus("1");
		return service.insertCustomerContact(person).getCustomerContactId();
	}

	private static List<Long> contactIds(List<ViewCustomerContact> contacts) {
		return contacts.stream().map(ViewCustomerContact::getCustomerContactId).collect(Collectors.toList());
	}
}
