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
     * Returns a raw List. createDate is passed as a String, not a Date, and paging uses pageIndex
     * with pageSize.
     */
    public List searchContactList(Long accountId, Long contactListId, Long contactListCatId, String contactListName, String sentUser, String createDate, int pageIndex, int pageSize);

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
     * @param accountId
     */
    public List<Contact> searchContact(Long accountId, Long contactId, String searchCon, String createDate, String sentUser, int pageIndex, int pageSize);

    /**
     * 签收数据
     * 
     * @param contactId
     */
    public Contact getContactById(Long contactId);

    /**
     * contactGroupId is a String here, while the other ids in this interface are Long. The result
     * is a raw List.
     */
    public List searchCustomerContact(Long contactId, String contactGroupId, String searchCon);

    /**
     * 
     * @param email
     * @param phone
     * @return
     */
    public List<Contact> getContactByEmailAndPhone(Long accountId, String email, String phone);
}
