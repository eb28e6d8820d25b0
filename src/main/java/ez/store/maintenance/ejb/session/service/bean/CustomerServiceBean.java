/*
 * Remote stateless session bean that exposes customer, customer-contact and customer-balance
 * operations to remote callers. Most methods pass their arguments unchanged to the customer
 * manager returned by getCustomerManager. The bean keeps no fields, so every call looks the
 * manager up again and no call order is needed. Some methods are narrower overloads that fill in
 * fixed arguments before forwarding: a null load limit, a false lead flag, a null display status,
 * or a fixed set of search filters. getListCustomerHasImage is the one method that reshapes the
 * manager's result: it reduces the returned customers to a list of their ids.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.CustomerContact;
import ez.store.maintenance.ejb.entity.vo.ViewCustomer;
import ez.store.maintenance.ejb.entity.vo.ViewCustomerBalance;
import ez.store.maintenance.ejb.entity.vo.ViewCustomerContact;
import ez.store.maintenance.ejb.session.manager.ICustomerManager;
import ez.store.maintenance.ejb.session.manager.bean.CustomerManagerBean;
import ez.store.maintenance.ejb.session.service.ICustomerService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ICustomerService.class)
public class CustomerServiceBean extends BaseMaintenanceServiceBean implements ICustomerService{
	/**
	 * Looks up the manager through the inherited getManagerBean, using the manager bean class as
	 * the key, and casts the result to ICustomerManager. Every method calls this again, so this
	 * stateless bean never holds a manager reference between calls.
	 */
	private ICustomerManager getCustomerManager(){
		return (ICustomerManager)getManagerBean(CustomerManagerBean.class);
	}
	
	@Override
	public Customer insert(Customer bean, List<Long> listLocationId, List<String> listLocationName) {
		// Passes null as the load limit, so this call matches the overload below when that
		// overload is given a null load limit.
		return getCustomerManager().insert(bean, null, listLocationId, listLocationName);
	}
	
	@Override
	public Customer insert(Customer bean, Double loadLimit,List<Long> listLocationId, List<String> listLocationName){
		// Hands both location lists on unchecked, so any pairing of ids with names by index is
		// left to the manager.
		return getCustomerManager().insert(bean, loadLimit, listLocationId, listLocationName);
	}
	
	@Override
	public ViewCustomerBalance getViewCustomerBalanceById(BigInteger customerId, Long locationId) {
		return getCustomerManager().getViewCustomerBalanceById(customerId, locationId);
	}
	
	@Override
    public BigInteger update(BigInteger customerId, Customer bean) {
    	// Sends a null load limit and false for the lead flag. This is the same manager call that
    	// update(customerId, bean, (Double) null) makes.
    	return getCustomerManager().update(customerId, bean, null, false);
    }
	
	@Override
	public BigInteger update(BigInteger customerId, Customer bean, Double loadLimit){
		return getCustomerManager().update(customerId, bean, loadLimit, false);
	}
	
	@Override
    public BigInteger update(BigInteger customerId, Customer bean, boolean updateIsLead){
		// This is the only overload that forwards a caller-chosen lead flag. The load limit is
		// always null here.
		return getCustomerManager().update(customerId, bean, null, updateIsLead);
    }
	
	@Override
    public long deleteCustomer(BigInteger customerId, String updUser) {
    	// Calls the same manager deleteLogicalCustomer as the method below, so the two methods
    	// give the same result for the same arguments.
    	return getCustomerManager().deleteLogicalCustomer(customerId, updUser);
    }
    
	@Override
	public long deleteLogicalCustomer(BigInteger customerId, String updUser) {
		return getCustomerManager().deleteLogicalCustomer(customerId, updUser);
	}
	
	@Override
    public List searchViewCustomerBalance(long accountId, long locationId, String dispStatus, String strSearchWord, long customerCategoryId, BigInteger customerId, String orderClause) {
    	return getCustomerManager().searchViewCustomerBalance(accountId, locationId, dispStatus, strSearchWord, customerCategoryId, customerId, orderClause);
    }
	
	@Override
    public List searchViewCustomer(long accountId, String dispStatus, String strSearchWord, long customerCategoryId, String orderClause) {
    	// Calls the manager's wider search with fixed values: -1 for the state id and district id,
    	// null for both birthday bounds and both create-date bounds, and 0 for page number and
    	// page size. A caller that needs those filters or paging must use
    	// searchViewCustomerByBirthDay or the seven-argument searchViewCustomer.
    	return getCustomerManager().searchViewCustomer(accountId, dispStatus, strSearchWord, customerCategoryId, -1l, -1l, null, null, null, null, orderClause, 0, 0);
	}
	
	@Override
    public List searchViewCustomerByBirthDay(long accountId, String dispStatus, String strSearchWord, long customerCategoryId,
    		Long stateId, Long districtId, Date fromBirthDay, Date toBirthDay, Date fromCreateDate, Date toCreateDate, String orderClause, int currentPage, int itemsPerPage) {
    	return getCustomerManager().searchViewCustomerByBirthDay(accountId, dispStatus, strSearchWord, customerCategoryId, stateId, districtId, fromBirthDay, toBirthDay, fromCreateDate, toCreateDate, orderClause, currentPage, itemsPerPage);
	}
	
	@Override
    public long countCustomer(long accountId, String dispStatus, String strSearchWord, long customerCategoryId, Long stateId, Long districtId,
    		Date fromBirthDay, Date toBirthDay, Date fromCreateDate, Date toCreateDate) {
    	// Takes the same filters as searchViewCustomerByBirthDay, without the order clause and
    	// paging, so a count can be taken for the same filters before a page is requested.
    	return getCustomerManager().countCustomer(accountId, dispStatus, strSearchWord, customerCategoryId, stateId, districtId, fromBirthDay, toBirthDay, fromCreateDate, toCreateDate);
	}

	@Override
	public List getAllCustomer(long accountId) {
		return getCustomerManager().getAllCustomer(accountId);
	}
	
	@Override
	public ViewCustomerBalance getViewCustomerBalanceDefault(long accountId, long locationId) {
		return getCustomerManager().getViewCustomerBalanceDefault(accountId, locationId);
	}

	@Override
	public List summaryViewCustomerBalance(long accountId, long locationId, long customerCategoryId, BigInteger customerId, String groupClause, String orderClause){
		return getCustomerManager().summaryViewCustomerBalance(accountId, locationId, customerCategoryId, customerId, groupClause, orderClause);
	}
	
	@Override
	public List<Customer> getCustomerByKeyword(Long accountId, String keyword, Long customerCategoryId) {
		// Sends null for dispStatus, which matches the four-argument overload below when it is
		// called with a null status.
		return getCustomerManager().getCustomerByKeyword(accountId, keyword, customerCategoryId, null);
	}

	@Override
	public List<Customer> getCustomerByBO(Long accountId, String keyword,
			Long customerCategoryId, String dispStatus) {
		return getCustomerManager().getCustomerByBO(accountId, keyword, customerCategoryId, dispStatus);
	}

	@Override
	public List<Customer> getCustomerAllByKeyword(Long accountId, String keyword, Long customerCategoryId) {
		return getCustomerManager().getCustomerAllByKeyword(accountId, keyword, customerCategoryId);
	}
	
	
	@Override
	public List<Customer> getCustomerByKeyword(Long accountId, String keyword, Long customerCategoryId, String dispStatus) {
		return getCustomerManager().getCustomerByKeyword(accountId, keyword, customerCategoryId, dispStatus);
	}

	@Override
	public List<BigInteger> getListCustomerHasImage(Long accountId, Long locationId) {
		List<Customer> list = getCustomerManager().getListCustomerHasImage(accountId, locationId);
		// The list is created before the check, so a null or empty manager result returns an empty
		// list and never null.
		List<BigInteger> listId = new ArrayList<BigInteger>();
		if(list !=null && list.size()>0){
			// Ids keep the manager's order and any duplicates. For example, customers with ids 5
			// and 9 give [5, 9].
			for(Customer customer : list){
				listId.add(customer.getCustomerId());
			}
			return listId;
		}else{
			return listId;
		}
	}

	@Override
	public List getViewCustomerByUpdateDate(Long accountId, Date date) {
		return getCustomerManager().getViewCustomerByUpdateDate(accountId, date);
	}

	@Override
	public List getAllCustomerByUpdateDate(Long accountId, Date date) {
		return getCustomerManager().getAllCustomerByUpdateDate(accountId, date);
	}

	@Override
	public List<CustomerContact> getCustomerContactByCustomerId(BigInteger customerId) {
		return getCustomerManager().getCustomerContactByCustomerId(customerId);
	}
	
	@Override
	public List<Customer> getCustomerByLoyaltyCategoryId(Long accountId,
			Long loyaltyCategoryId) {
		return getCustomerManager().getCustomerByLoyaltyCategoryId(accountId, loyaltyCategoryId);
	}
	
	

	@Override
	public List<Customer> getCustomerByLoyaltyCategoryIdandKeyword(Long accountId ,
			String keyword,
																	Long loyaltyCategoryId) {
		return getCustomerManager().getCustomerByLoyaltyCategoryIdandKeyword(accountId,keyword, loyaltyCategoryId);
	}



	@Override
	public List<Customer> getCustomerByCategory(Long accountId, Long customerCategoryId) {
		return getCustomerManager().getCustomerByCategory(accountId, customerCategoryId);
	}
	
	
	
	
	@Override
	public List<Customer> checkCustomerByCode(Long accountId, BigInteger customerId, String customerCode) {
		// Takes a customer id together with the code, and checkCustomerByPhone below takes the
		// same pair with a phone. Both return the manager's list unchanged.
		return getCustomerManager().checkCustomerByCode(accountId, customerId, customerCode);
	}
	@Override
	public List<Customer> checkCustomerByPhone(Long accountId, BigInteger customerId, String customerPhone) {
		return getCustomerManager().checkCustomerByPhone(accountId, customerId, customerPhone);
	}
	
	/** 
	 * Get customer by phone number
	 * @param accountId
	 * @param locationId
	 * @param customerPhone
	 * @return if exist, return Customer. Otherwise, return null
	 * */
	@Override
	public Customer getCustomerByPhone( Long accountId ,Long locationId, String customerPhone ){
		return getCustomerManager().getCustomerByPhone(accountId, locationId, customerPhone);
	}
	
	/** 
	 * Get customer by email
	 * @param accountId
	 * @param locationId
	 * @param customerEmail
	 * @return if exist, return Customer. Otherwise, return null
	 * */
	@Override
	public Customer getCustomerByEmail( Long accountId ,Long locationId, String customerEmail ){
		return getCustomerManager().getCustomerByEmail(accountId, locationId, customerEmail);
	}
	@Override
	public Customer getDefaultCustomer( Long accountId ,Long locationId ){
		return getCustomerManager().getDefaultCustomer(accountId, locationId );
	}
	@Override
	public Customer getCustomerById(Long accountId, Long locationId,
			BigInteger customerId) {
		// Scoped by account and location as well as the customer id. getViewCustomer below takes
		// the same three keys but returns the view form.
		return getCustomerManager().getCustomerById(accountId, locationId, customerId);
	}

	@Override
	public CustomerContact saveCustomerContact(
			CustomerContact customerContact) {
		return getCustomerManager().saveCustomerContact(customerContact);
	}

	@Override
	public CustomerContact getCustomerContact(Long accountId, Long locationId,
			Long customerContactId) {
		return getCustomerManager().getCustomerContact(accountId, locationId, customerContactId);
	}

	@Override
	public long deleteCustomerContact(Long accountId, Long locationId,
			Long customerContactId) {
		// This overload is scoped by account and location. The one-argument deleteCustomerContact
		// further down forwards only the contact id.
		return getCustomerManager().deleteCustomerContact(accountId, locationId, customerContactId);
	}
	
	@Override
	public List<ViewCustomerContact> getAllCustomerContactNotInContact(
		Long accountId, String keyword, Long contactListId,
		Long customerCategoryId) {
		// The argument order differs between the two methods: this one takes contactListId before
		// customerCategoryId, while getAllCustomerNotInContact below takes customerCategoryId
		// first. Swapping them compiles because both are Long.
		return getCustomerManager().getAllCustomerContactNotInContact(accountId, keyword, contactListId, customerCategoryId);
	}
	
	@Override
	public List<ViewCustomer> getAllCustomerNotInContact(
			Long accountId, String keyword, Long customerCategoryId,
			Long contactListId) {
		return getCustomerManager().getAllCustomerNotInContact(accountId, keyword, customerCategoryId, contactListId);
	}
	
	@Override
	public List<ViewCustomerContact> getAllCustomerContactNotInContactEzLight(
		Long accountId, String keyword, Long contactListId,
		Long customerCategoryId, Long industryId, Date fromDate, Date toDate) {
		return getCustomerManager().getAllCustomerContactNotInContactEzLight(accountId, keyword, contactListId, customerCategoryId, industryId, fromDate, toDate);
	}
	
	@Override
	public List<ViewCustomer> getAllCustomerNotInContactEzLight(
			Long accountId, String keyword, Long customerCategoryId,
			Long contactListId, Long industryId, Date fromDate, Date toDate) {
		return getCustomerManager().getAllCustomerNotInContactEzLight(accountId, keyword, customerCategoryId, contactListId, industryId, fromDate, toDate);
	}
	
	
	

	@Override
	public CustomerContact insertCustomerContact(CustomerContact bean) {
		return getCustomerManager().insertCustomerContact(bean);
	}

	@Override
	public long updateCustomerContact(Long customerContactId,
			CustomerContact bean) {
		return getCustomerManager().updateCustomerContact(customerContactId, bean);
	}

	@Override
	public List<CustomerContact> getCustomerContactById(Long customerContactId) {
		return getCustomerManager().getCustomerContactById(customerContactId);
	}

	@Override
	public long deleteCustomerContact(Long customerContactId) {
		return getCustomerManager().deleteCustomerContact(customerContactId);
	}

	@Override
	public List searchViewCustomer(long accountId, String dispStatus,
			String strSearchWord, long customerCategoryId, String orderClause,
			int pageNumber, int pageSize) {
		// Unlike the five-argument overload, this one reaches the manager's seven-argument
		// searchViewCustomer, so the caller's page number and page size are passed through.
		return getCustomerManager().searchViewCustomer(accountId, dispStatus, strSearchWord, customerCategoryId, orderClause, pageNumber, pageSize);
	}
	
	@Override
	public List searchViewCustomerByBO(long accountId, String dispStatus,
			String strSearchWord, long customerCategoryId, String orderClause,
			int pageNumber, int pageSize) {
		return getCustomerManager().searchViewCustomerByBO(accountId, dispStatus, strSearchWord, customerCategoryId, orderClause, pageNumber, pageSize);
	}

	@Override
	public ViewCustomer getViewCustomer(Long accountId, Long locationId,
			BigInteger customerId) {
		return getCustomerManager().getViewCustomer(accountId, locationId, customerId);
	}

	@Override
	public long updateContactByCustomerContactId(Long customerContactId,
			CustomerContact bean) {
		return getCustomerManager().updateContactByCustomerContactId(customerContactId, bean);
	}
	
	@Override
	public long updateContactByCustomerId(BigInteger customerId, Contact bean) {
		// Takes a Contact keyed by customer id. updateContactByCustomerContactId above takes a
		// CustomerContact keyed by contact id.
		return getCustomerManager().updateContactByCustomerId(customerId, bean);
	}

	@Override
	public void updateCustomerStatus(BigInteger customerId, String dispStatus,
			Long locationId) {
		
		// Changes one customer's status with a location. The list overload below takes many ids
		// and no location.
		getCustomerManager().updateCustomerStatus(customerId, dispStatus, locationId);
	}

	@Override
	public void updateCustomerStatus(List<BigInteger> lstCustomerId,
			String dispStatus) {
		
		getCustomerManager().updateCustomerStatus(lstCustomerId, dispStatus);
		
	}

	@Override
	public List searchCustomer(long accountId, String dispStatus,
			String strSearchWord, long customerCategoryId, String orderClause,
			int pageNumber, int pageSize) {
		
		// Uses the same parameter list as the paged searchViewCustomer but calls the manager's
		// separate searchCustomer method.
		return getCustomerManager().searchCustomer(accountId, dispStatus, strSearchWord, customerCategoryId, orderClause, pageNumber, pageSize);
	}
	@Override
	public Long unSubcriberEmai(Long contactId, BigInteger customerId, String email) {

		// Passes the contact id, customer id and email unchanged, and returns the manager's Long
		// as is, including null.
		return getCustomerManager().unSubcriberEmai(contactId, customerId, email);
	}

	
}
