package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.ContactList;
import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.CustomerContact;

import java.util.List;

/**
 * Contact list and contact operations for a store.
 */
public interface IContactListService extends IBaseMaintenanceService {
	
	public ContactList insertContactList(ContactList contactList);
	
	public ContactList getContactListById(Long contactListId);
	
	public Contact getContactById(Long contactId);
	
	public long updateContactList(Long storeId, ContactList contactList);
	
	public long deleteContactList(Long contactListId);
	
	/**
	 * This method takes firstResult and maxResult for paging. searchCustomerContact has no paging
	 * arguments.
	 */
	public List searchContactList(Long storeId, Long contactListId, Long customerId, String listNamePattern, String filterBy, String orderBy, int firstResult, int maxResult);
	
	public List searchCustomerContact(Long storeId, String namePattern, String emailPattern);
	
	public Contact addProspectToListContact(Long storeId, Contact contact);
	
	public Contact addCustomerToListContact(Long storeId, Customer customer);
	
	public Contact addCustomerContactToListContact(Long storeId, CustomerContact customerContact);
	
	public Contact insertContact(Contact contact);
	
	/**
	 * Returns nothing, unlike the add methods above, which each return the created Contact.
	 */
	public void addCustomerAndContactToListContact(Long storeId, Customer customer);
	
	public long updateContact(Long storeId, Contact contactNew);
	
	public long deleteContact(Long listContactId);
	
	/**
	 * firstResult and maxResult are primitive ints and cannot be null.
	 */
	public List<Contact> searchContact(Long storeId, Long contactListId, String contactNamePattern, String contactEmailPattern, String contactPhonePattern, int firstResult, int maxResult);
	/**
	 * Returns a list, so more than one contact may match the same email and phone.
	 */
	public List<Contact> getContactByEmailAndPhone(Long contactListId, String email, String phone);

}
