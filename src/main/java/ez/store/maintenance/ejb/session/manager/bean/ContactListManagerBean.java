/*
 * Manages contact lists and their contacts through the base bean's entity manager: inserting,
 * reading, updating, deleting and searching both. It keeps each list's totalContact column updated
 * as contacts change. insertContact adds one and deleteContact subtracts one through bulk updates,
 * while updateContactList recounts the list's Contact rows from scratch. Searches append optional
 * filters to JPQL text and must bind a parameter exactly when its filter was added, so each
 * condition is tested twice. Contact searches read ViewContact rows and copy them into plain
 * Contact beans.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.ContactList;
import ez.store.maintenance.ejb.entity.vo.ViewContact;
import ez.store.maintenance.ejb.session.manager.IContactListManager;
import ez.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IContactListManager.class)
public class ContactListManagerBean extends BaseMaintenanceManagerBean implements IContactListManager{

	/**
	 * Persists through the base persist, so the returned bean is the same instance, now managed.
	 */
	@Override
	public ContactList insertContactList(ContactList bean) {		
		persist(bean);
		return bean;
	}

	/**
	 * Returns the first match, or null when none exists, instead of throwing as getSingleResult
	 * would.
	 */
	@Override
	public ContactList getContactListById(Long contactListId) {
		String sql = "FROM ContactList WHERE (contactListId =:contactListId) order by contactListId";					
		Query query = entityManager.createQuery(sql);
		query.setParameter("contactListId", contactListId);
		List list = query.getResultList();
		return list.isEmpty() ? null : (ContactList)list.get(0);
	}

	public Contact getContactById(Long contactId){
		String sql = "FROM Contact WHERE (contactId =:contactId) order by contactId";					
		Query query = entityManager.createQuery(sql);
		query.setParameter("contactId", contactId);
		List list = query.getResultList();
		return list.isEmpty() ? null : (Contact)list.get(0);
	}
	
	/**
	 * Recounts the list's contacts first, so totalContact matches the stored Contact rows and
	 * ignores any count carried in the bean. Returns contactListId, or -1 if the update or flush
	 * throws; the recount sits outside the try, so its failure propagates.
	 */
	@Override
	public long updateContactList(Long contactListId, ContactList bean) {
		// Truy van lai so luong lien lac 
		Query contactQuery = entityManager.createQuery("FROM Contact WHERE contactListId = " + contactListId);
		// An empty result leaves the count at zero.
		int totalContact = 0;
		List<Contact> contacts = contactQuery.getResultList();
		if(contacts != null && contacts.size() > 0)
			totalContact = contacts.size();

		try{	
			String sql = "update ContactList set listType = :listType, listName =:listName, totalContact =:totalContact, updDttm =:updDttm, updUser =:updUser where contactListId = :contactListId";
			Query query = entityManager.createQuery(sql);					
			query.setParameter("listType", bean.getListType());
			query.setParameter("listName", bean.getListName());
			query.setParameter("totalContact", totalContact);
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("contactListId", contactListId);
			query.executeUpdate();
			
			// Flushing inside the try means errors from pending changes are caught here and
			// returned as -1.
			entityManager.flush();
		}catch(Exception e){
			return -1;
		}
		
		return contactListId;
	}

	/**
	 * Deletes the list row and then every Contact with that list id, both as bulk statements that
	 * bypass the persistence context. Returns 0 on success, or -1 if either statement or the flush
	 * throws.
	 */
	@Override
	public long deleteContactList(Long contactListId) {
		try{
			// Xoa di phong
			String sql = "delete from ContactList where contactListId = :contactListId";					
			Query query = entityManager.createQuery(sql);		
			query.setParameter("contactListId", contactListId);
			query.executeUpdate();
			
			// Xoa di cac lien he thuoc phong			
			sql = "delete from Contact where contactListId = :contactListId";					
			query = entityManager.createQuery(sql);		
			query.setParameter("contactListId", contactListId);
			query.executeUpdate();
						
			entityManager.flush();					
			return 0;									
		}catch(Exception e){
			return -1;
		}
	}

	/**
	 * Lists an account's lists whose dispStatus is "1" and whose name contains keyword; a positive
	 * contactListId excludes that one list. orderClause is used only when it matches ORDER_CLAUSE;
	 * otherwise rows are sorted by contactListId. itemsPerPage of zero or less returns every row,
	 * and otherwise currentPage is zero-based.
	 */
	@Override
	public List searchContactList(Long accountId, Long locationId, Long contactListId, String listType, String keyword, String orderClause, int currentPage, int itemsPerPage) {
		String sql = "from ContactList where (accountId =:accountId) and dispStatus =:dispStatus and (listName LIKE :keyword) ";
		if(listType != null && !listType.isEmpty())
				sql+= "AND (listType =:listType) ";
		if(contactListId != null && contactListId > 0)
			sql += " and (contactListId !=:contactListId) ";
		if(orderClause == null || orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches())
			sql += "order by contactListId";
		else sql += orderClause;		
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", "1");
		if(contactListId != null && contactListId > 0)
			query.setParameter("contactListId", contactListId);
		if(listType != null && !listType.isEmpty())
			query.setParameter("listType", listType);
		// Wrapped on both sides, so keyword abc matches any name containing abc.
		query.setParameter("keyword", "%" + keyword + "%");
		if(itemsPerPage > 0){
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		return query.getResultList();
	}

	
	//CONTACT
	
	@Override
	public Contact insertContact(Contact bean) {
		// Persists the contact first, then raises the owning list's totalContact by one with a
		// bulk update keyed by the bean's contactListId; a list id with no row changes nothing.
		// The same bean is returned.
		persist(bean);
		
		// Update lai so luong lien he vao phong
		String sql = "update ContactList set totalContact = totalContact + 1 where contactListId = :contactListId";
		Query query = entityManager.createQuery(sql);					
		query.setParameter("contactListId", bean.getContactListId());
		query.executeUpdate();		
	
		return bean;
	}

	/**
	 * Overwrites every listed column with the bean's values, nulls included, so callers must pass
	 * a fully populated bean. Customer id, gender, mobile and the location ids other than stateId
	 * are left untouched. Returns contactId, or -1 on any failure.
	 */
	@Override
	public long updateContact(Long contactId, Contact bean) {
		try{
			String sql = "update Contact set contactListId = :contactListId, contactType =:contactType, contactName =:contactName, contactPhone =:contactPhone, email =:email, fax =:fax," +
						" title =:title, stateId =:stateId, phone =:phone, address =:address, description =:description, companyName =:companyName where contactId = :contactId";
			Query query = entityManager.createQuery(sql);					
			
			query.setParameter("contactListId", bean.getContactListId());
			query.setParameter("contactType", bean.getContactType());
			query.setParameter("contactName", bean.getContactName());
			query.setParameter("contactPhone", bean.getContactPhone());
			query.setParameter("email", bean.getEmail());
			query.setParameter("fax", bean.getFax());
			query.setParameter("title", bean.getTitle());
			query.setParameter("stateId", bean.getStateId());
			query.setParameter("description", bean.getDescription());		
			query.setParameter("phone", bean.getPhone());
			query.setParameter("address", bean.getAddress());
			query.setParameter("description", bean.getDescription());
			query.setParameter("companyName", bean.getCompanyName());
			query.setParameter("contactId", contactId);
			query.executeUpdate();
			
			entityManager.flush();
		}catch(Exception e){
			return -1;
		}
		
		return contactId;
	}

	/**
	 * Reads the contact first to learn its list, then deletes it and lowers that list's
	 * totalContact by one. If no contact has this id, get(0) throws and the method returns -1
	 * without touching any list; success returns 0.
	 */
	@Override
	public long deleteContact(Long contactId) {
		try{
			String sql = "from Contact where (contactId =:contactId) order by contactId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("contactId", contactId);
			Contact contact = (Contact)query.getResultList().get(0);
			
			if(contact != null) {
				Long contactListId = contact.getContactListId();
				
				// Xoa di lien lac
				sql = "delete from Contact where contactId = :contactId";					
				query = entityManager.createQuery(sql);		
				query.setParameter("contactId", contactId);
				query.executeUpdate();
				System.out.println("remove contact");
				//Update lai so luong lien he trong phong
				sql = "update ContactList set totalContact = totalContact - 1 where contactListId = :contactListId";
				query = entityManager.createQuery(sql);					
				query.setParameter("contactListId", contactListId);
				query.executeUpdate();
				System.out.println("updateed contactlist:");	
			}						
			entityManager.flush();					
			return 0;									
		}catch(Exception e){
			return -1;
		}
	}
	
	/**
	 * Searches ViewContact rows of one list whose dispStatus is "1", with optional state and type
	 * filters and a keyword tested against eight text columns, grouped by contactId. Results are
	 * copied into new Contact beans that are not managed by the entity manager. The returned list
	 * is empty, never null, when nothing matches.
	 */
	@Override
	public List<Contact> searchContact(Long stateId, Long contactListId, String contactType,
			String keyword, String orderClause, int currentPage,
			int itemsPerPage) {
		
		String sql = "from ViewContact as c where (c.contactListId =:contactListId) and c.dispStatus =:dispStatus ";
			if(!StringUtils.isNull(keyword))
				sql += " and ((c.contactName LIKE :keyword) or (c.email LIKE :keyword) or (c.address LIKE :keyword)" +
						" or (c.companyName LIKE :keyword) or (c.title LIKE :keyword) " +
						"or (c.contactPhone LIKE :keyword) or (c.customerCode LIKE :keyword) or (c.customerFullName LIKE :keyword) ) ";
		if(stateId != null && stateId > 0)
			sql += " and (c.stateId =:stateId) ";
		if(contactType != null && !contactType.isEmpty())
			sql += " and (c.contactType =:contactType) ";
		// group by has to precede the order clause, so the order text is appended only after it.
		sql += " group by c.contactId ";
		if(orderClause != null && !orderClause.isEmpty() && ORDER_CLAUSE.matcher(orderClause).matches())
			sql += orderClause ;
		else
			sql += "order by c.contactId";
		
		Query query = entityManager.createQuery(sql);
		
		if(stateId != null && stateId > 0)
			query.setParameter("stateId", stateId);
		if(contactType != null && !contactType.isEmpty())
			query.setParameter("contactType", contactType);
		query.setParameter("contactListId", contactListId);
		query.setParameter("dispStatus", "1");
		if(!StringUtils.isNull(keyword))
			query.setParameter("keyword", "%" + keyword + "%");
		// Zero or fewer items per page disables paging; otherwise currentPage 1 with 20 per page
		// starts at row 20.
		if(itemsPerPage > 0){
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		List list = query.getResultList();
		List<Contact> lstContact = new ArrayList();
		if(list != null && !list.isEmpty()){
			int n = list.size();
			for(int i =0; i<n; i++){
				// Each row is a ViewContact because the query selects only from that entity.
				ViewContact view = (ViewContact)list.get(i);
				Contact bean = new Contact();
				bean.setContactId(view.getContactId());
				bean.setContactListId(view.getContactListId());
				bean.setContactType(view.getContactType());
				bean.setCustomerId(view.getCustomerId());
				bean.setCustomerContactId(view.getCustomerContactId());
				bean.setContactName(view.getContactName());
				bean.setContactPhone(view.getContactPhone());
				bean.setEmail(view.getEmail());
				bean.setDescription(view.getDescription());
				bean.setGender(view.getGender());
				bean.setMobile(view.getMobile());
				bean.setPhone(view.getPhone());
				bean.setFax(view.getFax());
				bean.setCompanyName(view.getCompanyName());
				bean.setTitle(view.getTitle());
				bean.setCountryId(view.getCountryId());
				bean.setZoneId(view.getZoneId());
				bean.setStateId(view.getStateId());
				bean.setCityId(view.getCityId());
				bean.setDistrictId(view.getDistrictId());
				bean.setAddress(view.getAddress());
				bean.setDispStatus(view.getDispStatus());
				lstContact.add(bean);
			}
			return lstContact;
		}
		return lstContact;
	}

	/**
	 * Searches ViewCustomerContact rows whose dispStatus is not "7" by keyword across seven
	 * columns; a null accountId drops the account filter and searches every account. No default
	 * order is applied when orderClause is missing or rejected, and results are not paged.
	 */
	@Override
	public List searchCustomerContact(Long accountId, String keyword, String orderClause) {
		String sql = "FROM ViewCustomerContact WHERE (dispStatus != :deleteStatus) and((contactName LIKE :keyword) OR (customerCode LIKE :keyword) OR (contactPhone LIKE :keyword) OR (address LIKE :keyword) OR (customerFullName LIKE :keyword) OR (email LIKE :keyword) or (companyName LIKE :keyword)) ";
		if(accountId != null)
			sql += " AND (accountId = :accountId) ";
		if(orderClause != null && !orderClause.isEmpty() && ORDER_CLAUSE.matcher(orderClause).matches())
			sql += orderClause;
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("deleteStatus", "7");
		if(accountId != null)
			query.setParameter("accountId", accountId);
			
		query.setParameter("keyword", "%" + keyword + "%");
		return query.getResultList(); 
	}

	/**
	 * Finds contacts in one list, excluding dispStatus "7", by email or phone. With both given
	 * either may match, with one given only that one is compared, and with neither every such
	 * contact in the list is returned. Each parameter is bound only under the same
	 * StringUtils.isNull test that added it to the query.
	 */
	public List<Contact> getContactByEmailAndPhone(Long contactListId, String email, String phone){
		String sql = "from Contact where dispStatus != :deleteStatus and contactListId =:contactListId ";
		if(!StringUtils.isNull(email)){					
			if(!StringUtils.isNull(phone)){
				sql += " and (email =:email or contactPhone =:phone) ";			
			}else{
				sql += " and email =:email ";
			}			
		}else if (!StringUtils.isNull(phone)) {
			sql += " and contactPhone =:phone ";
		}			
		Query query = entityManager.createQuery(sql);
		query.setParameter("deleteStatus", "7");
		query.setParameter("contactListId", contactListId);
		if(!StringUtils.isNull(email)){
			query.setParameter("email", email);
		}
		if(!StringUtils.isNull(phone)){
			query.setParameter("phone", phone);
		}
		
		return query.getResultList();
	}
}
