package ez.store.maintenance.ejb.session.manager;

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
 * Customer ids are BigInteger, while customer contact ids are Long. Many searches return a raw
 * List. Paged searches take currentPage and itemsPerPage (pageNumber and pageSize in
 * searchCustomer), and long parameters are primitive, so null cannot be passed for them.
 */
public interface ICustomerManager extends IBaseMaintenanceManager
{
    /**
     * @param customer
     * @return
     */
    public Customer insert( Customer customer, Double loanLimit, List<Long> listLocationId, List<String> listLocationName );

    /**
     * @param customerContact
     * @return
     */
    public CustomerContact insertCustomerContact( CustomerContact customerContact );

    /**
     * @param customerId
     * @param locationId
     * @return
     */
    public ViewCustomerBalance getViewCustomerBalanceById( BigInteger customerId, Long locationId );
    /**
     * loanLimit is a Double, and updateIsLead is a flag passed in together with the
     * customer. The result is a BigInteger customer id.
     */
    public BigInteger update( BigInteger customerId, Customer customer, Double loanLimit,  boolean updateIsLead );

    /**
     * 更新数据
     * 
     * @param customerContactId
     * @param customerContact
     * @return
     */
    public long updateCustomerContact( Long customerContactId, CustomerContact customerContact );
    
    /**
     * Names the customer contact by a Long id and takes a CustomerContact.
     */
    public long updateContactByCustomerContactId( Long customerContactId, CustomerContact customerContact );
    /**
     * Names the customer by a BigInteger id and takes a Contact, not a CustomerContact.
     */
    public long updateContactByCustomerId( BigInteger customerId, Contact contact );

    /**
     * 更新数据
     * 
     * @param customerId
     * @param status
     */
    public void updateCustomerStatus( BigInteger customerId, String status, Long locationId );

    /**
     * 更新数据
     * 
     * @param listCustomerId
     * @param status
     */
    public void updateCustomerStatus( List<BigInteger> listCustomerId, String status );

    /**
     * 删除数据
     * 
     * @param customerId
     * @return
     */
    public long deleteCustomer( BigInteger customerId );

    /**
     * 删除数据
     * 
     * @param customerId
     * @return
     */
    public long deleteLogicalCustomer( BigInteger customerId, String updUser );

    /**
     * 查询数据
     * 
     * @param accountId
     * @return
     */
    public List searchViewCustomerBalance( long accountId, long locationId, String dispStatus, String strSearchWord, long customerCategoryId, BigInteger customerId, String orderClause );

    /**
     * @param accountId
     * @return
     */
    public List getAllCustomer( long accountId );

    /**
     * 查询数据
     * 
     * @param accountId
     * @return
     */
    public long countCustomer( long accountId, String dispStatus, String strSearchWord, long customerCategoryId, Long stateId, Long districtId, Date fromBirthDay, Date toBirthDay, Date fromCreateDate, Date toCreateDate );

    /**
     * 查询数据
     * 
     * @param accountId
     * @return
     */
    public List searchViewCustomer( long accountId, String dispStatus, String strSearchWord, long customerCategoryId, Long stateId, Long districtId, Date fromBirthDay, Date toBirthDay, Date fromCreateDate, Date toCreateDate, String orderClause, int currentPage, int itemsPerPage );

    /**
     * 查询数据
     * 
     * @param accountId
     * @return
     */
    public List searchViewCustomerByBirthDay( long accountId, String dispStatus, String strSearchWord, long customerCategoryId, Long stateId, Long districtId, Date fromBirthDay, Date toBirthDay, Date fromCreateDate, Date toCreateDate, String orderClause, int currentPage,
	    int itemsPerPage );

    /**
     * 签收数据
     * 
     * @param accountId
     * @return
     */
    public ViewCustomerBalance getViewCustomerBalanceDefault( long accountId, long locationId );

    /**
     * accountId, locationId and customerCategoryId are primitive long, so null cannot be passed.
     * customerId is a BigInteger. The result is a raw List.
     */
    public List summaryViewCustomerBalance( long accountId, long locationId, long customerCategoryId, BigInteger customerId, String groupClause, String orderClause );


    /**
     * @param accountId
     * @param keyword
     * @param categoryId
     * @return
     */
    public List<Customer> getCustomerByKeyword( Long accountId, String keyword, Long categoryId, String dispStatus);

    /**
     * Takes the same parameters as getCustomerByKeyword.
     */
    public List<Customer> getCustomerByBO( Long accountId, String keyword, Long categoryId , String dispStatus);
    
    /**
     * @param accountId
     * @param keyword
     * @param categoryId
     * @return
     */
    public List<Customer> getCustomerAllByKeyword( Long accountId, String keyword, Long categoryId );

    /**
     * @param accountId
     * @param locationId
     * @return
     */
    public List<Customer> getListCustomerHasImage( Long accountId, Long locationId );

    /**
     * @param accountId
     * @param loyaltyCategoryId
     * @return
     */
    public List<Customer> getCustomerByLoyaltyCategoryId( Long accountId, Long loyaltyCategoryId );
    /**
     * Keyword variant of getCustomerByLoyaltyCategoryId.
     */
    public List<Customer> getCustomerByLoyaltyCategoryIdandKeyword( Long accountId, String keyword, Long loyaltyCategoryId );

    /**
     * @param accountId
     * @param searchCondition
     * @param categoryId
     * @param contactListId
     * @return
     */
    public List<ViewCustomer> getAllCustomerNotInContact( Long accountId, String searchCondition, Long categoryId, Long contactListId );
    /**
     * Counterpart of getAllCustomerNotInContact that returns ViewCustomerContact rows.
     */
    public List<ViewCustomerContact> getAllCustomerContactNotInContact( Long accountId, String searchCondition, Long contactListId, Long categoryId );
    /**
     * The EzLight variants add industryId and a fromDate to toDate date range to the same
     * filters.
     */
    public List<ViewCustomer> getAllCustomerNotInContactEzLight( Long accountId, String searchCondition, Long categoryId, Long contactListId , Long industryId, Date fromDate, Date toDate);
    /**
     * Contact counterpart of the EzLight customer search, taking the same extra filters.
     */
    public List<ViewCustomerContact> getAllCustomerContactNotInContactEzLight( Long accountId, String searchCondition, Long contactListId, Long categoryId, Long industryId ,  Date fromDate, Date toDate );

    /**
     * 签收 viewcustomer
     * 
     * @param accountId
     * @param updateDate
     * @return
     */
    public List getViewCustomerByUpdateDate( Long accountId, Date updateDate );

    /**
     * 签收 customer
     * 
     * @param accountId
     * @param updateDate
     * @return
     */
    public List getAllCustomerByUpdateDate( Long accountId, Date updateDate );

    /**
     * 签收 customer contact
     * 
     * @param customerId
     * @return
     */
    public List<CustomerContact> getCustomerContactByCustomerId( BigInteger customerId );

    /**
     * 签收 customer
     * 
     * @param accountId
     * @param categoryId
     * @return
     */
    public List<Customer> getCustomerByCategory( Long accountId, Long categoryId );

    /**
     * @param accountId
     * @param customerId
     * @param customerCode
     * @return
     */
    public List<Customer> checkCustomerByCode( Long accountId, BigInteger customerId, String customerCode );

    /**
     * @param accountId
     * @param customerId
     * @param phone
     * @return
     */
    public List<Customer> checkCustomerByPhone( Long accountId, BigInteger customerId, String phone );

    /**
     * 签收Customer
     * 
     * @param accountId
     * @param locationId
     * @param phone
     * @return
     */
    public Customer getCustomerByPhone( Long accountId, Long locationId, String phone );
    /**
     * Works like getCustomerByPhone but matches on email.
     */
    public Customer getCustomerByEmail( Long accountId, Long locationId, String email );
    /**
     * 签收Customer
     * 
     * @param accountId
     * @param locationId
     * @return
     */
    public Customer getDefaultCustomer( Long accountId, Long locationId );

    /**
     * 签收Customer
     * 
     * @param accountId
     * @param locationId
     * @param customerId
     * @return
     */
    public Customer getCustomerById( Long accountId, Long locationId, BigInteger customerId );

    /**
     * @param customerContactenty
     * @return
     */
    public CustomerContact saveCustomerContact( CustomerContact customerContactenty );

    /**
     * Find CustomerContact
     * 
     * @param accountId
     * @param locationId
     * @param customerContactId
     * @return
     */
    public CustomerContact getCustomerContact( Long accountId, Long locationId, Long customerContactId );

    /**
     * List CustomerContact
     * 
     * @param customerContactId
     * @return
     */
    public List<CustomerContact> getCustomerContactById( Long customerContactId );

    /**
     * @param accountId
     * @param locationId
     * @param customerContactId
     * @return
     */
    public long deleteCustomerContact( Long accountId, Long locationId, Long customerContactId );

    /**
     * @param customerContactId
     * @return
     */
    public long deleteCustomerContact( Long customerContactId );

    /**
     * 查询数据
     * 
     * @param accountId
     * @return
     */
    public List searchViewCustomer( long accountId, String dispStatus, String strSearchWord, long customerCategoryId, String orderClause, int currentPage, int itemsPerPage );

    /**
     * @param accountId
     * @param locationId
     * @param customerId
     * @return
     */
    public ViewCustomer getViewCustomer( Long accountId, Long locationId, BigInteger customerId );

    /**
     * @param accountId
     * @param dispStatus
     * @param strSearchWord
     * @param customerCategoryId
     * @param orderClause
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public List searchCustomer( long accountId, String dispStatus, String strSearchWord, long customerCategoryId, String orderClause, int pageNumber, int pageSize );
    
    /**
     * Takes the contact id, the customer's BigInteger id and the email, and returns a Long.
     */
    public Long unSubcriberEmai(Long contactId,BigInteger customerId,String email);

    /**
     * Takes the same seven parameters as the shorter searchViewCustomer overload.
     */
    public List searchViewCustomerByBO( long accountId, String dispStatus, String strSearchWord, long customerCategoryId, String orderClause, int currentPage, int itemsPerPage );
}
