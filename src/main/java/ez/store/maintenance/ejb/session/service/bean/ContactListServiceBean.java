/*
 * Exposes contact-list maintenance as a remote stateless session bean and hands almost every call
 * straight to the contact-list manager obtained from the base class. The add* methods are the
 * exception. They build Contact rows from a prospect, a Customer or a CustomerContact, and stamp
 * each one with a list id and a contact type. Rows built from a Customer or a CustomerContact also
 * get a display status of "1". The rows are then inserted through the same manager.
 * addCustomerAndContactToListContact chains these steps: it inserts the customer first, then each
 * CustomerContact row that a query finds.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.ContactList;
import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.CustomerContact;
import ez.store.maintenance.ejb.session.manager.IContactListManager;
import ez.store.maintenance.ejb.session.manager.bean.ContactListManagerBean;
import ez.store.maintenance.ejb.session.service.IContactListService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IContactListService.class)
public class ContactListServiceBean extends BaseMaintenanceServiceBean implements IContactListService {

	/**
	 * The manager is looked up through getManagerBean on every call instead of being held in a
	 * field. The cast fails with ClassCastException if the returned object does not implement
	 * IContactListManager.
	 */
	private IContactListManager getContactListManager() {
		return (IContactListManager) getManagerBean(ContactListManagerBean.class);
	}

	public ContactList insertContactList(ContactList bean) {
		return getContactListManager().insertContactList(bean);
	}

	public ContactList getContactListById(Long contactListId) {
		return getContactListManager().getContactListById(contactListId);
	}

	public Contact getContactById(Long contactId) {
		return getContactListManager().getContactById(contactId);
	}

	public long updateContactList(Long contactListId, ContactList bean) {
		return getContactListManager().updateContactList(contactListId, bean);
	}

	public long deleteContactList(Long contactListId) {
		return getContactListManager().deleteContactList(contactListId);
	}

	/**
	 * Paging values and the raw order clause go to the manager unchanged, and this method does no
	 * checking of them.
	 */
	public List searchContactList(Long accountId, Long locationId, Long contactListId, String listType, String keyword, String orderClause, int currentPage,
			int itemsPerPage) {
		return getContactListManager().searchContactList(accountId, locationId, contactListId, listType, keyword, orderClause, currentPage, itemsPerPage);
	}

	/**
	 * The bean is inserted as given apart from its list id and type, which are set here.
	 */
	public Contact addProspectToListContact(Long contactListId, Contact bean) {
		// The caller's own bean is modified and then inserted, so it carries the given list id and
		// type "3" even if the insert that follows fails.
		bean.setContactListId(contactListId);
		bean.setContactType("3");
		return getContactListManager().insertContact(bean);
	}

	/**
	 * Copies a Customer into a new Contact of type "1" and only reads the customer itself. The
	 * contact name comes from getCustomerFullName.
	 */
	public Contact addCustomerToListContact(Long contactListId, Customer bean) {
		Contact contact = new Contact();
		contact.setContactListId(contactListId);
		contact.setContactType("1");
		contact.setCustomerId(bean.getCustomerId());
		contact.setContactName(bean.getCustomerFullName());
		contact.setContactPhone(bean.getContactPhone());
		contact.setEmail(bean.getEmail());
		contact.setGender(bean.getGender());
		contact.setPhone(bean.getPhone());
		contact.setMobile(bean.getMobile());
		contact.setCountryId(bean.getCountryId());
		contact.setZoneId(bean.getZoneId());
		contact.setStateId(bean.getStateId());
		contact.setCityId(bean.getCityId());
		contact.setDistrictId(bean.getDistrictId());
		contact.setAddress(bean.getAddress());
		contact.setDescription(bean.getDescription());
		// Display status "1" is set on every customer-derived row, and the query in
		// addCustomerAndContactToListContact selects customer contacts by the same value.
		contact.setDispStatus("1");
		return getContactListManager().insertContact(contact);
	}

	/**
	 * Does the same field copy as the customer path but with type "2". It keeps the
	 * CustomerContact's own id next to its customer id, so a list row can be traced back to the
	 * specific contact.
	 */
	public Contact addCustomerContactToListContact(Long contactListId, CustomerContact bean) {
		Contact contact = new Contact();
		contact.setContactListId(contactListId);
		contact.setContactType("2");
		contact.setCustomerId(bean.getCustomerId());
		contact.setCustomerContactId(bean.getCustomerContactId());
		contact.setContactName(bean.getContactName());
		contact.setContactPhone(bean.getContactPhone());
		contact.setEmail(bean.getEmail());
		contact.setGender(bean.getGender());
		contact.setPhone(bean.getPhone());
		contact.setMobile(bean.getMobile());
		contact.setCountryId(bean.getCountryId());
		contact.setZoneId(bean.getZoneId());
		contact.setStateId(bean.getStateId());
		contact.setCityId(bean.getCityId());
		contact.setDistrictId(bean.getDistrictId());
		contact.setAddress(bean.getAddress());
		contact.setDescription(bean.getDescription());
		contact.setDispStatus("1");
		return getContactListManager().insertContact(contact);
	}

	/**
	 * Inserts one row for the customer, then one per matching customer contact. For example, a
	 * customer with two contacts whose dispStatus is "1" yields three inserts. Nothing is
	 * returned.
	 */
	public void addCustomerAndContactToListContact(Long contactListId, Customer bean) {
		// This first row is built exactly as in addCustomerToListContact, with type "1".
		Contact contact = new Contact();
		contact.setContactListId(contactListId);
		contact.setContactType("1");
		contact.setCustomerId(bean.getCustomerId());
		contact.setContactName(bean.getCustomerFullName());
		contact.setContactPhone(bean.getContactPhone());
		contact.setEmail(bean.getEmail());
		contact.setGender(bean.getGender());
		contact.setPhone(bean.getPhone());
		contact.setMobile(bean.getMobile());
		contact.setCountryId(bean.getCountryId());
		contact.setZoneId(bean.getZoneId());
		contact.setStateId(bean.getStateId());
		contact.setCityId(bean.getCityId());
		contact.setDistrictId(bean.getDistrictId());
		contact.setAddress(bean.getAddress());
		contact.setDescription(bean.getDescription());
		contact.setDispStatus("1");
		// The inserted Contact is not used further, and the variable is reused for the loop rows
		// below.
		getContactListManager().insertContact(contact);

		// Each Criteria pairs a field name with an operator, and the map selects CustomerContact
		// rows by this customer's id and a dispStatus of "1".
		Map<Criteria, Object> parameters = new HashMap<>();
		parameters.put(new Criteria("customerId", "="), bean.getCustomerId());
		parameters.put(new Criteria("dispStatus", "="), "1");
		List<CustomerContact> listContacts = getAllObject(CustomerContact.class, parameters);
		// A null or empty result leaves only the customer row inserted.
		if (listContacts != null && listContacts.size() > 0) {
			for (CustomerContact customerContact : listContacts) {
				// A fresh Contact is created on each pass, so every insert gets its own object.
				contact = new Contact();
				contact.setContactListId(contactListId);
				contact.setContactType("2");
				contact.setCustomerId(customerContact.getCustomerId());
				contact.setCustomerContactId(customerContact.getCustomerContactId());
				contact.setContactName(customerContact.getContactName());
				contact.setContactPhone(customerContact.getContactPhone());
				contact.setEmail(customerContact.getEmail());
				contact.setGender(customerContact.getGender());
				contact.setPhone(customerContact.getPhone());
				contact.setMobile(customerContact.getMobile());
				contact.setCountryId(customerContact.getCountryId());
				contact.setZoneId(customerContact.getZoneId());
				contact.setStateId(customerContact.getStateId());
				contact.setCityId(customerContact.getCityId());
				contact.setDistrictId(customerContact.getDistrictId());
				contact.setAddress(customerContact.getAddress());
				contact.setDescription(customerContact.getDescription());
				contact.setDispStatus("1");
				getContactListManager().insertContact(contact);
			}
		}
	}

	/**
	 * Unlike the add* methods, this sets nothing on the bean: type, list id and status are
	 * whatever the caller supplied.
	 */
	public Contact insertContact(Contact bean) {
		return getContactListManager().insertContact(bean);
	}

	public long updateContact(Long contactId, Contact bean) {
		return getContactListManager().updateContact(contactId, bean);
	}

	public long deleteContact(Long contactId) {
		return getContactListManager().deleteContact(contactId);
	}

	/**
	 * Returns a typed list, while searchContactList and searchCustomerContact pass on a raw List
	 * just as the manager gives it.
	 */
	public List<Contact> searchContact(Long stateId, Long contactListId, String contactType, String keyword, String orderClause, int currentPage, int itemsPerPage) {
		return getContactListManager().searchContact(stateId, contactListId, contactType, keyword, orderClause, currentPage, itemsPerPage);
	}

	public List searchCustomerContact(Long accountId, String keyword, String orderClause) {
		return getContactListManager().searchCustomerContact(accountId, keyword, orderClause);
	}

	/**
	 * Matches on list, email and phone together, and passes all three to the manager unchanged.
	 */
	public List<Contact> getContactByEmailAndPhone(Long contactListId, String email, String phone) {
		return getContactListManager().getContactByEmailAndPhone(contactListId, email, phone);
	}

}
