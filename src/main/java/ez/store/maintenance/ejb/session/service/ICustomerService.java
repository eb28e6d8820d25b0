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
	
	public Customer insert(Customer customer, List<Long> listCustomerCategoryId, List<String> contactListOfCustomer);
	
	/**
	 * Differs from the overload above only by the Double stampNumber.
	 */
	public Customer insert(Customer customer, Double stampNumber, List<Long> listCustomerCategoryId, List<String> contactListOfCustomer);
	
	public CustomerContact insertCustomerContact(CustomerContact customerContact);

	public ViewCustomerBalance getViewCustomerBalanceById(BigInteger customerId, Long storeId);
	
	public BigInteger update(BigInteger customerId, Customer customer);
	
	/**
	 * A null third argument resolves to this overload, because null cannot bind to the primitive
	 * boolean below.
	 */
	public BigInteger update(BigInteger customerId, Customer customer, Double stampNumber);
	
	public BigInteger update(BigInteger customerId, Customer customer, boolean isUpdateImage);
	
	public long updateCustomerContact(Long storeId, CustomerContact editedContact);
	
	public long updateContactByCustomerContactId(Long storeId, CustomerContact editedContact);
	
	public long updateContactByCustomerId(BigInteger customerId, Contact editedContact);
	
	public void updateCustomerStatus(BigInteger customerId, String status, Long storeId);
	
	/**
	 * This bulk form takes no store id, unlike the single-customer form above.
	 */
	public void updateCustomerStatus(List<BigInteger> listCustomerId, String status);
	
	/**
	 * Both delete methods return long and take a name as the second argument.
	 */
	public long deleteCustomer(BigInteger customerId, String deleteBy);
	public long deleteLogicalCustomer(BigInteger customerId, String updateBy);
	
	/**
	 * storeId, userId and categoryId are primitive longs and cannot be null. takenOfStore is a
	 * BigInteger.
	 */
	public List searchViewCustomerBalance( long storeId, 
            long userId, 
            String customerName,
            String customerPhone, 
            long categoryId, 
            BigInteger takenOfStore, 
            String twoLetters);
	
	public List searchViewCustomer( long storeId, 
            String customerName,
            String customerPhone, 
            long categoryId, 
            String twoLetters);
	
	/**
	 * Takes the same filters as searchViewCustomerByBirthDay, minus ordering and paging, so a
	 * count and its page can be requested with the same arguments. fromBirthDay and toBirdDay are
	 * boxed Longs and may be null.
	 */
	public long countCustomer(long storeId, 
            String customerName,
            String customerPhone, 
            long categoryId, 
            Long fromBirthDay,
            Long toBirdDay,
            Date fromTime,
            Date toTime,
            Date beginTime,
            Date endTime);
	public List searchViewCustomerByBirthDay( long storeId, 
            String customerName,
            String customerPhone, 
            long categoryId, 
            Long fromBirthDay,
            Long toBirdDay,
            Date fromTime,
            Date toTime,
            Date beginTime,
            Date endTime,
            String orderBy,
            int firstResult,
            int maxResult);
	
	public List getAllCustomer(long storeId);
	
	/**
	 * Both ids are primitive longs here, although other lookups take a BigInteger customer id.
	 */
	public ViewCustomerBalance getViewCustomerBalanceDefault(long storeId, long customerId);
	
	/**
	 * The date range is passed as Strings, while other methods take Date.
	 */
	public List summaryViewCustomerBalance(long storeId, 
            										long userId, 
            										long categoryId,
            										BigInteger takenOfStore, 
            										String fromDate, 
            										String toDate);
	
	/**
	 * customerIdNotIn is a single Long, not a list.
	 */
	public List<Customer> getCustomerByKeyword(Long storeId, String keyword, Long customerIdNotIn);
	
	public List<Customer> getCustomerByBO(Long storeId, String keyword, Long customerIdNotIn,String bo);
	
	public List<Customer> getCustomerAllByKeyword(Long storeId, String keyword, Long customerIdNotIn);
	
	/**
	 * Differs from the three-argument overload only by sortType.
	 */
	public List<Customer> getCustomerByKeyword(Long storeId, String keyword, Long customerIdNotIn,String sortType);
	
	public List<BigInteger> getListCustomerHasImage(Long storeId, Long customerId);
	
	public List<Customer> getCustomerByLoyaltyCategoryId(Long storeId, Long loyaltyCatId);
	
	public List<Customer> getCustomerByLoyaltyCategoryIdandKeyword(Long storeId, String keyword, Long loyaltyCatId);
	
	public List<ViewCustomer> getAllCustomerNotInContact(Long storeId, String contactName, Long listContactId, Long prospectStatus);
	
	public List<ViewCustomerContact> getAllCustomerContactNotInContact(Long storeId, String contactName, Long listContactId, Long prospectStatus);
	
	public List<ViewCustomer> getAllCustomerNotInContactEzLight(Long storeId, String contactName, Long listContactId, Long prospectStatus, Long productCatId, Date fromDate, Date toDate);
	public List<ViewCustomerContact> getAllCustomerContactNotInContactEzLight(Long storeId, String contactName, Long listContactId, Long prospectStatus, Long productCatId, Date fromDate, Date toDate);
	
	//get customer from updated date
	public List getViewCustomerByUpdateDate(Long storeId, Date updatedDate);
	
	//get all customer from updated date
		public List getAllCustomerByUpdateDate(Long storeId, Date updatedDate);
	
	public List<CustomerContact> getCustomerContactByCustomerId(BigInteger customerId);
	
	public List<Customer> getCustomerByCategory(Long storeId, Long categoryId);
	
	public List<Customer> checkCustomerByCode(Long storeId, BigInteger customerId, String code);
	
	public List<Customer> checkCustomerByPhone(Long storeId, BigInteger customerId, String phone);
	
	/**
	 * customerId is a Long here, but the check methods above take a BigInteger.
	 */
	public Customer getCustomerByPhone(Long storeId, Long customerId, String phone);
	
	public Customer getCustomerByEmail(Long storeId, Long customerId, String email);
	
	public Customer getDefaultCustomer(Long storeId, Long customerId);
	
	/**
	 * Takes both a Long customerId and a BigInteger id as separate arguments.
	 */
	public Customer getCustomerById(Long storeId, Long customerId, BigInteger id);
	
	public CustomerContact saveCustomerContact(CustomerContact customerContact);
	
	public CustomerContact getCustomerContact(Long storeId, Long customerId, Long customerContactId);
	
	public List<CustomerContact> getCustomerContactById(Long id);
	
	/**
	 * The single-argument overload below takes only one Long id.
	 */
	public long deleteCustomerContact(Long storeId, Long customerContactId, Long routineMaxId);
	
	public long deleteCustomerContact(Long id);
	
	/**
	 * Takes page and pageSize, unlike the older overload with the same leading filters.
	 */
	public List searchViewCustomer(long storeId, 
  								   String customerName,
  								   String customerPhone, 
  								   long categoryId, 
  								   String twoLetters, 
  								   int page, 
  								   int pageSize);
	
	public List searchCustomer(long storeId, 
			   				  String customerName,
			   				  String customerPhone, 
			   				  long categoryId, 
			   				  String twoLetters, 
			   				  int page, 
			   				  int pageSize);

	public ViewCustomer getViewCustomer(Long orgId, Long storeId, BigInteger accountId);

	public Long unSubcriberEmai(Long storeId, BigInteger customerId, String customerEmail);

	public List searchViewCustomerByBO(long storeId, 
			   				  String customerName,
			   				  String customerCode, 
			   				  long categoryId, 
			   				  String bo, 
			   				  int page, 
			   				  int pageSize);

}
