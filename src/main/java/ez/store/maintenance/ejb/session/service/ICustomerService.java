package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Contact;
import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.CustomerContact;
import ez.store.maintenance.ejb.entity.vo.ViewCustomer;
import ez.store.maintenance.ejb.entity.vo.ViewCustomerBalance;
import ez.store.maintenance.ejb.entity.vo.ViewCustomerContact;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * Customer operations. Customer ids appear as BigInteger in most methods and as Long in some
 * lookups, so callers convert between them explicitly.
 */
public interface ICustomerService extends IBaseMaintenanceService {
	
	public Customer insert(Customer customer, List<Long> listLocationId, List<String> listLocationName);
	
	/**
	 * Differs from the overload above only by the Double loadLimit.
	 */
	public Customer insert(Customer customer, Double loadLimit, List<Long> listLocationId, List<String> listLocationName);
	
	public CustomerContact insertCustomerContact(CustomerContact customerContact);

	public ViewCustomerBalance getViewCustomerBalanceById(BigInteger customerId, Long locationId);
	
	public BigInteger update(BigInteger customerId, Customer customer);
	
	/**
	 * A null third argument resolves to this overload, because null cannot bind to the primitive
	 * boolean below.
	 */
	public BigInteger update(BigInteger customerId, Customer customer, Double loadLimit);
	
	public BigInteger update(BigInteger customerId, Customer customer, boolean updateIsLead);
	
	public long updateCustomerContact(Long customerContactId, CustomerContact editedContact);
	
	public long updateContactByCustomerContactId(Long customerContactId, CustomerContact editedContact);
	
	public long updateContactByCustomerId(BigInteger customerId, Contact editedContact);
	
	public void updateCustomerStatus(BigInteger customerId, String dispStatus, Long locationId);
	
	/**
	 * This bulk form takes no location id, unlike the single-customer form above.
	 */
	public void updateCustomerStatus(List<BigInteger> listCustomerId, String status);
	
	/**
	 * Both delete methods return long and take a name as the second argument.
	 */
	public long deleteCustomer(BigInteger customerId, String deleteBy);
	public long deleteLogicalCustomer(BigInteger customerId, String updateBy);
	
	/**
	 * accountId, locationId and customerCategoryId are primitive longs and cannot be null.
	 * customerId is a BigInteger.
	 */
	public List searchViewCustomerBalance( long accountId, 
            long locationId, 
            String dispStatus,
            String strSearchWord, 
            long customerCategoryId, 
            BigInteger customerId, 
            String orderClause);
	
	public List searchViewCustomer( long accountId, 
            String dispStatus,
            String strSearchWord, 
            long customerCategoryId, 
            String orderClause);
	
	/**
	 * Takes the same filters as searchViewCustomerByBirthDay, minus ordering and paging, so a
	 * count and its page can be requested with the same arguments. stateId and districtId are
	 * boxed Longs and may be null.
	 */
	public long countCustomer(long accountId, 
            String dispStatus,
            String strSearchWord, 
            long customerCategoryId, 
            Long stateId,
            Long districtId,
            Date fromBirthDay,
            Date toBirthDay,
            Date fromCreateDate,
            Date toCreateDate);
	public List searchViewCustomerByBirthDay( long accountId, 
            String dispStatus,
            String strSearchWord, 
            long customerCategoryId, 
            Long stateId,
            Long districtId,
            Date fromBirthDay,
            Date toBirthDay,
            Date fromCreateDate,
            Date toCreateDate,
            String orderBy,
            int currentPage,
            int itemsPerPage);
	
	public List getAllCustomer(long accountId);
	
	/**
	 * Both ids are primitive longs here, although other lookups take boxed Long ids.
	 */
	public ViewCustomerBalance getViewCustomerBalanceDefault(long accountId, long locationId);
	
	/**
	 * The group and order clauses are passed as Strings.
	 */
	public List summaryViewCustomerBalance(long accountId, 
            										long locationId, 
            										long customerCategoryId,
            										BigInteger customerId, 
            										String groupClause, 
            										String orderClause);
	
	/**
	 * customerCategoryId is a single Long, not a list.
	 */
	public List<Customer> getCustomerByKeyword(Long accountId, String keyword, Long customerCategoryId);
	
	public List<Customer> getCustomerByBO(Long accountId, String keyword, Long customerCategoryId,String dispStatus);
	
	public List<Customer> getCustomerAllByKeyword(Long accountId, String keyword, Long customerCategoryId);
	
	/**
	 * Differs from the three-argument overload only by dispStatus.
	 */
	public List<Customer> getCustomerByKeyword(Long accountId, String keyword, Long customerCategoryId,String dispStatus);
	
	public List<BigInteger> getListCustomerHasImage(Long accountId, Long locationId);
	
	public List<Customer> getCustomerByLoyaltyCategoryId(Long accountId, Long loyaltyCategoryId);
	
	public List<Customer> getCustomerByLoyaltyCategoryIdandKeyword(Long accountId, String keyword, Long loyaltyCategoryId);
	
	public List<ViewCustomer> getAllCustomerNotInContact(Long accountId, String keyword, Long customerCategoryId, Long contactListId);
	
	public List<ViewCustomerContact> getAllCustomerContactNotInContact(Long accountId, String keyword, Long contactListId, Long customerCategoryId);
	
	public List<ViewCustomer> getAllCustomerNotInContactEzLight(Long accountId, String keyword, Long customerCategoryId, Long contactListId, Long industryId, Date fromDate, Date toDate);
	public List<ViewCustomerContact> getAllCustomerContactNotInContactEzLight(Long accountId, String keyword, Long contactListId, Long customerCategoryId, Long industryId, Date fromDate, Date toDate);
	
	//get customer from updated date
	public List getViewCustomerByUpdateDate(Long accountId, Date updatedDate);
	
	//get all customer from updated date
		public List getAllCustomerByUpdateDate(Long accountId, Date updatedDate);
	
	public List<CustomerContact> getCustomerContactByCustomerId(BigInteger customerId);
	
	public List<Customer> getCustomerByCategory(Long accountId, Long customerCategoryId);
	
	public List<Customer> checkCustomerByCode(Long accountId, BigInteger customerId, String customerCode);
	
	public List<Customer> checkCustomerByPhone(Long accountId, BigInteger customerId, String customerPhone);
	
	/**
	 * Takes the location id instead of the BigInteger customer id that the check methods above take.
	 */
	public Customer getCustomerByPhone(Long accountId, Long locationId, String customerPhone);
	
	public Customer getCustomerByEmail(Long accountId, Long locationId, String customerEmail);
	
	public Customer getDefaultCustomer(Long accountId, Long locationId);
	
	/**
	 * Takes the account and location ids as Long and the customer id as a BigInteger.
	 */
	public Customer getCustomerById(Long accountId, Long locationId, BigInteger customerId);
	
	public CustomerContact saveCustomerContact(CustomerContact customerContact);
	
	public CustomerContact getCustomerContact(Long accountId, Long locationId, Long customerContactId);
	
	public List<CustomerContact> getCustomerContactById(Long id);
	
	/**
	 * The single-argument overload below takes only one Long id.
	 */
	public long deleteCustomerContact(Long accountId, Long locationId, Long customerContactId);
	
	public long deleteCustomerContact(Long id);
	
	/**
	 * Takes pageNumber and pageSize, unlike the older overload with the same leading filters.
	 */
	public List searchViewCustomer(long accountId, 
  								   String dispStatus,
  								   String strSearchWord, 
  								   long customerCategoryId, 
  								   String orderClause, 
  								   int pageNumber, 
  								   int pageSize);
	
	public List searchCustomer(long accountId, 
			   				  String dispStatus,
			   				  String strSearchWord, 
			   				  long customerCategoryId, 
			   				  String orderClause, 
			   				  int pageNumber, 
			   				  int pageSize);

	public ViewCustomer getViewCustomer(Long accountId, Long locationId, BigInteger customerId);

	public Long unSubcriberEmai(Long contactId, BigInteger customerId, String email);

	public List searchViewCustomerByBO(long accountId, 
			   				  String dispStatus,
			   				  String strSearchWord, 
			   				  long customerCategoryId, 
			   				  String orderClause, 
			   				  int pageNumber, 
			   				  int pageSize);

}
