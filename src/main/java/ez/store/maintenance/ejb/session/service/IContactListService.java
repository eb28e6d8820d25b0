/*
 * Declares contact list operations: creating, changing and searching lists, and putting contacts
 * into a list from a prospect Contact, a Customer or a CustomerContact. Contacts are also
 * inserted, updated, deleted and searched on their own, and can be looked up within a list by
 * email and phone. Updates and deletes return a long.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.ContactList;
import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.CustomerContact;

import java.util.List;

public interface IContactListService extends IBaseMaintenanceService {
	
	public ContactList insertContactList(ContactList contactList);
	
	public ContactList getContactListById(Long contactListId);
	
	public Contact getContactById(Long contactId);
	
	public long updateContactList(Long contactListId, ContactList contactList);
	
	public long deleteContactList(Long contactListId);
	
	/**
	 * This method takes currentPage and itemsPerPage for paging. searchCustomerContact has no paging
	 * arguments.
	 */
	public List searchContactList(Long accountId, Long locationId, Long contactListId, String listType, String keyword, String orderBy, int currentPage, int itemsPerPage);
	
	public List searchCustomerContact(Long accountId, String keyword, String orderClause);
	
	/**
	 * Each add-to-list method takes the list id first and returns a Contact, except
	 * addCustomerAndContactToListContact below, which returns nothing.
	 */
	public Contact addProspectToListContact(Long contactListId, Contact contact);
	
	public Contact addCustomerToListContact(Long contactListId, Customer customer);
	
	public Contact addCustomerContactToListContact(Long contactListId, CustomerContact customerContact);
	
	public Contact insertContact(Contact contact);
	
	public void addCustomerAndContactToListContact(Long contactListId, Customer customer);
	
	public long updateContact(Long contactId, Contact contactNew);
	
	public long deleteContact(Long contactId);
	
	/**
	 * currentPage and itemsPerPage are primitive ints and cannot be null.
	 */
	public List<Contact> searchContact(Long stateId, Long contactListId, String contactType, String keyword, String orderClause, int currentPage, int itemsPerPage);
	/**
	 * Scoped to one contact list and returns a list, so more than one contact may come back for
	 * the given email and phone.
	 */
	public List<Contact> getContactByEmailAndPhone(Long contactListId, String email, String phone);

}
