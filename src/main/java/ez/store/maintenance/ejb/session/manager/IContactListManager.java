package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.ContactList;

import java.util.List;

/**
 * Contact lists and contacts. Update and delete return a long.
 */
public interface IContactListManager extends IBaseMaintenanceManager
{

    public ContactList insertContactList(ContactList contactList);

    /**
     * 签收数据
     * 
     * @param contactListId
     */
    public ContactList getContactListById(Long contactListId);

    /**
     * 更新数据
     * 
     * @param contactListId
     * @param contactList
     * @return record
     */
    public long updateContactList(Long contactListId, ContactList contactList);

    /**
     * 删除数据
     * 
     * @param contactListId
     * @return record
     */
    public long deleteContactList(Long contactListId);

    /**
     * Returns a raw List. Paging uses currentPage with itemsPerPage.
     */
    public List searchContactList(Long accountId, Long locationId, Long contactListId, String listType, String keyword, String orderClause, int currentPage, int itemsPerPage);

    /**
     * Returns the Contact entity after it is inserted.
     */
    public Contact insertContact(Contact contact);

    /**
     * 更新数据
     * 
     * @param contactId
     * @param contact
     * @return record
     */
    public long updateContact(Long contactId, Contact contact);

    /**
     * 删除数据
     * 
     * @param contactId
     * @return record
     */
    public long deleteContact(Long contactId);

    /**
     * 查询数据
     * 
     * @param stateId
     */
    public List<Contact> searchContact(Long stateId, Long contactListId, String contactType, String keyword, String orderClause, int currentPage, int itemsPerPage);

    /**
     * 签收数据
     * 
     * @param contactId
     */
    public Contact getContactById(Long contactId);

    /**
     * The result is a raw List.
     */
    public List searchCustomerContact(Long accountId, String keyword, String orderClause);

    /**
     * 
     * @param email
     * @param phone
     * @return
     */
    public List<Contact> getContactByEmailAndPhone(Long contactListId, String email, String phone);
}
