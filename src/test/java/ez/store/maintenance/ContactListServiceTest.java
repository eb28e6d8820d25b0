/*
 * Exercises the contact-list service by adding contacts to lists from prospects, from customers
 * and from customer contacts, then checking list totals, searches, updates and deletes against
 * that data. The helpers save lists, prospects and customers through one static service instance
 * that is set up once in deploy. Every test writes under the same account id, so each search here
 * stays exact only by narrowing to a list id, or to a name or code that no other test uses.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.ContactList;
import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.CustomerContact;
import ez.store.maintenance.ejb.session.service.IContactListService;
import ez.store.maintenance.ejb.session.service.bean.ContactListServiceBean;

/** J33: contact lists and contacts through IContactListService. */
public class ContactListServiceTest {
	/**
	 * Account under which every list and customer of this class is saved; the list and
	 * customer-contact searches are scoped by it.
	 */
	private static final Long ACCOUNT = 1033L;
	private static IContactListService service;

	@BeforeClass
	public static void deploy() throws Exception {
		// Set once for the class; every helper and test goes through this one instance.
		service = Deployed.service(ContactListServiceBean.class);
	}

	/**
	 * Saves a list of type 1 and status 1 with a zero count, and returns the id the service
	 * assigned. The count then changes only as the service adds or removes contacts, which total()
	 * reads back.
	 */
	private static Long list(String name) {
		ContactList list = new ContactList();
		list.setAccountId(ACCOUNT);
		list.setListName(name);
		list.setListType("1");
		list.setTotalContact(0);
		list.setDispStatus("1");
		return service.insertContactList(list).getContactListId();
	}

	/**
	 * Goes through addProspectToListContact rather than a plain persist, so the service sets the
	 * contact type and raises the list's count.
	 */
	private static Contact prospect(Long listId, String name, String email, String phone) {
		Contact contact = new Contact();
		contact.setContactListId(listId);
		contact.setContactName(name);
		contact.setEmail(email);
		contact.setContactPhone(phone);
		contact.setDispStatus("1");
		return service.addProspectToListContact(listId, contact);
	}

	/**
	 * Persists a customer with the given id and code and one customer contact whose name ends in
	 * that code, so a search by the code or by that name finds only these rows.
	 */
	private static Customer customer(long id, String code) {
		Customer customer = new Customer();
		customer.setCustomerId(BigInteger.valueOf(id));
		customer.setCustomerCode(code);
		customer.setCustomerFullName("Tran Thi Lan");
		customer.setEmail("lan@example.com");
		customer.setAccountId(ACCOUNT);
		customer.setDispStatus("1");
		service.persist(customer);
		CustomerContact contact = new CustomerContact();
		contact.setCustomerId(customer.getCustomerId());
		contact.setContactName("Minh " + code);
		contact.setEmail("minh@example.com");
		contact.setDispStatus("1");
		service.persist(contact);
		return customer;
	}

	/**
	 * Reads the count from the stored list row, not from a local copy, so it shows what the
	 * service kept.
	 */
	private static int total(Long listId) {
		return service.getContactListById(listId).getTotalContact();
	}

	/** J33: lists, contacts from prospects and customers, searches, updates and deletes. */
	@Test
	public void contactListsAndContacts() throws Exception {
		Long listId = list("VIP guests");
		Long other = list("VIP partners");
		Contact prospect = prospect(listId, "Pham Hoa", "hoa@example.com", "0901");
		// Prospects get type 3. Customers get 1 and customer contacts get 2, as the next asserts
		// show.
		assertEquals("3", service.getContactById(prospect.getContactId()).getContactType());

		Customer customer = customer(330001, "KH3301");
		assertEquals("1", service.addCustomerToListContact(listId, customer).getContactType());
		CustomerContact customerContact = (CustomerContact) service.getAllObject("CustomerContact").stream()
				.filter(c -> ((CustomerContact) c).getCustomerId().equals(customer.getCustomerId())).findFirst().get();
		assertEquals("2", service.addCustomerContactToListContact(listId, customerContact).getContactType());
		// One prospect, one customer and one customer contact give 3.
		assertEquals(3, total(listId));
		// Adding the customer with its contacts makes two entries in the other list: the customer
		// and its single contact.
		service.addCustomerAndContactToListContact(other, customer);
		assertEquals(2, total(other));

		// The code matches the two entries that came from the customer, but not the prospect.
		assertEquals(2, service.searchContact(null, listId, "", "KH3301", "", 0, 10).size());
		// Type 3 leaves only the prospect.
		assertEquals(1, service.searchContact(null, listId, "3", "", "", 0, 10).size());
		assertEquals(2, service.searchContactList(ACCOUNT, null, null, "1", "VIP", "", 0, 10).size());
		assertEquals(1, service.searchContactList(ACCOUNT, null, other, "", "VIP", "", 0, 10).size());
		assertEquals(1, service.searchCustomerContact(ACCOUNT, "Minh KH3301", "").size());
		// Email alone or phone alone is enough; the null one is not used as a filter.
		assertEquals(1, service.getContactByEmailAndPhone(listId, "hoa@example.com", null).size());
		assertEquals(1, service.getContactByEmailAndPhone(listId, null, "0901").size());

		// insertContact raises the count as well, from 3 to 4.
		Contact inserted = service.insertContact(prospectFor(listId, "Vo An", "an@example.com"));
		assertEquals(4, total(listId));
		inserted.setCompanyName("An Co");
		assertEquals((long) inserted.getContactId(), service.updateContact(inserted.getContactId(), inserted));
		assertEquals("An Co", service.getContactById(inserted.getContactId()).getCompanyName());
		// Deleting the first prospect returns 0 and takes the count back to 3.
		assertEquals(0, service.deleteContact(prospect.getContactId()));
		assertEquals(3, total(listId));
		// With both given, one row comes back. The new contact matches only the email, and the
		// deleted prospect, which had the phone, is not counted.
		assertEquals(1, service.getContactByEmailAndPhone(listId, "an@example.com", "0901").size());

		ContactList renamed = service.getContactListById(other);
		renamed.setListName("Partners");
		// The 99 is not kept: the total stays at the 2 contacts the service counts.
		renamed.setTotalContact(99);
		assertEquals((long) other, service.updateContactList(other, renamed));
		assertEquals("Partners", service.getContactListById(other).getListName());
		assertEquals(2, total(other));
		// a list given without its id is counted under the id the update names
		ContactList form = new ContactList();
		form.setListName("Partners");
		assertEquals((long) other, service.updateContactList(other, form));
		assertEquals(2, total(other));
		// Deleting the list removes its contacts as well, as the count read straight from the
		// table shows.
		assertEquals(0, service.deleteContactList(other));
		List<Object[]> left = Deployed.rows("select count(*) from tbl_contacts where contact_list_id = ?", other);
		assertEquals(0L, ((Number) left.get(0)[0]).longValue());
	}

	/**
	 * Builds but does not save a prospect with type 3; the caller hands it to insertContact.
	 */
	private static Contact prospectFor(Long listId, String name, String email) {
		Contact contact = new Contact();
		contact.setContactListId(listId);
		contact.setContactType("3");
		contact.setContactName(name);
		contact.setEmail(email);
		contact.setDispStatus("1");
		return contact;
	}

	/** A prospect that does not carry the list id yet joins the list it is added to. */
	@Test
	public void prospectJoinsTheListItIsAddedTo() {
		Long listId = list("Fair visitors");
		Contact contact = new Contact();
		contact.setContactName("Dang Khoa");
		contact.setDispStatus("1");
		// The returned contact carries the list id that the service set on it.
		assertEquals(listId, service.addProspectToListContact(listId, contact).getContactListId());
		assertEquals(1, total(listId));
		// Page arguments of 0 and 0 still return the one contact.
		assertEquals(1, service.searchContact(null, listId, "", "", "", 0, 0).size());
	}

	/** A text that is no order clause is left out: the searches keep their own order. */
	@Test
	public void textThatIsNoOrderClauseIsLeftOut() {
		Long listId = list("Supplier staff");
		prospect(listId, "Ly Nga", "nga@example.com", "0902");
		// listName has no order by, so it is dropped, and the one Supplier list is still found.
		assertEquals(1, service.searchContactList(ACCOUNT, null, null, "", "Supplier", "listName", 0, 0).size());
		// The same holds for the contact search: contactName alone still gives the one contact.
		assertEquals(1, service.searchContact(null, listId, "", "", "contactName", 0, 0).size());
	}

	/** Customer contacts are searched with no order clause, an empty one, or a given one. */
	@Test
	public void customerContactSearchTakesAnyOrderClause() {
		customer(330002, "KH3302");
		// A null order text and an empty one give the same single row as a real clause.
		assertEquals(1, service.searchCustomerContact(ACCOUNT, "KH3302", null).size());
		assertEquals(1, service.searchCustomerContact(ACCOUNT, "KH3302", "").size());
		assertEquals(1, service.searchCustomerContact(ACCOUNT, "KH3302", " order by contactName").size());
	}
}
