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
 * Customer ids are BigInteger in most methods, but several methods take Long. Many searches return
 * a raw List. Paging differs from method to method: pageIndex appears as a String or a Long,
 * sometimes together with offset and limit, and long parameters are primitive, so null cannot be
 * passed for them.
 */
public interface ICustomerManager extends IBaseMaintenanceManager
{
    /**
     * @param customer
     * @return
     */
    public Customer insert( Customer customer, Double openingBalance, List<Long> productCategoryIds, List<String> listProductId );

    /**
     * @param customerContact
     * @return
     */
    public CustomerContact insertCustomerContact( CustomerContact customerContact );

    /**
     * @param customerId
     * @param accountId
     * @return
     */
    public ViewCustomerBalance getViewCustomerBalanceById( BigInteger customerId, Long accountId );
    /**
     * openingBalance is a Double, and isUpdateCustomer is a flag passed in together with the
     * customer. The result is a BigInteger customer id.
     */
    public BigInteger update( BigInteger customerId, Customer customer, Double openingBalance,  boolean isUpdateCustomer );

    /**
     * 更新数据
     * 
     * @param customerId
     * @param customerContact
     * @return
     */
    public long updateCustomerContact( Long customerId, CustomerContact customerContact );
    
    /**
     * Names the customer by a Long id and takes a CustomerContact.
     */
    public long updateContactByCustomerContactId( Long customerId, CustomerContact customerContact );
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
    public void updateCustomerStatus( BigInteger customerId, String status, Long accountId );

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
    public long deleteLogicalCustomer( BigInteger customerId, String deleteFlg );

    /**
     * 查询数据
     * 
     * @param accountId
     * @return
     */
    public List searchViewCustomerBalance( long users, long accountId, String customerName, String phone, long category, BigInteger showFilter, String pageIndex );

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
    public long countCustomer( long accountId, String customerName, String phone, long category, Long locationId, Long pageIndex, Date dateFrom, Date dateTo, Date dateTo2, Date dateFrom2 );

    /**
     * 查询数据
     * 
     * @param accountId
     * @return
     */
    public List searchViewCustomer( long accountId, String customerName, String phone, long category, Long wokingStatus, Long pageIndex, Date dateFrom, Date dateTo, Date dateTo2, Date dateFrom2, String pageSize, int offset, int limit );

    /**
     * 查询数据
     * 
     * @param accountId
     * @return
     */
    public List searchViewCustomerByBirthDay( long accountId, String customerName, String phone, long category, Long wokingStatus, Long pageIndex, Date dateFrom, Date dateTo, Date dateTo2, Date dateFrom2, String pageSize, int offset,
	    int limit );

    /**
     * 签收数据
     * 
     * @param fmlAccountId
     * @return
     */
    public ViewCustomerBalance getViewCustomerBalanceDefault( long fmlAccountId, long loc );

    /**
     * fmlAccountId, loc and category are primitive long, so null cannot be passed. showFilter is a
     * BigInteger. The result is a raw List.
     */
    public List summaryViewCustomerBalance( long fmlAccountId, long loc, long category, BigInteger showFilter, String customerName, String phone );


    /**
     * @param accountId
     * @param keyword
     * @param categoryId
     * @return
     */
    public List<Customer> getCustomerByKeyword( Long accountId, String keyword, Long categoryId, String accountNo);

    /**
     * Takes the same parameters as getCustomerByKeyword.
     */
    public List<Customer> getCustomerByBO( Long accountId, String keyword, Long categoryId , String accountNo);
    
    /**
     * @param accountId
     * @param keyword
     * @param categoryId
     * @return
     */
    public List<Customer> getCustomerAllByKeyword( Long accountId, String keyword, Long categoryId );

    /**
     * @param accountId
     * @param categoryId
     * @return
     */
    public List<Customer> getListCustomerHasImage( Long accountId, Long categoryId );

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
     * @param loyaltyCategoryId
     * @return
     */
    public List<ViewCustomer> getAllCustomerNotInContact( Long accountId, String searchCondition, Long categoryId, Long loyaltyCategoryId );
    /**
     * Counterpart of getAllCustomerNotInContact that returns ViewCustomerContact rows.
     */
    public List<ViewCustomerContact> getAllCustomerContactNotInContact( Long accountId, String searchCondition, Long categoryId, Long loyaltyCategoryId );
    /**
     * The EzLight variants add locationId and a pickUpFrom to pickUpTo date range to the same
     * filters.
     */
    public List<ViewCustomer> getAllCustomerNotInContactEzLight( Long accountId, String searchCondition, Long categoryId, Long loyaltyCategoryId , Long locationId, Date pickUpFrom, Date pickUpTo);
    /**
     * Contact counterpart of the EzLight customer search, taking the same extra filters.
     */
    public List<ViewCustomerContact> getAllCustomerContactNotInContactEzLight( Long accountId, String searchCondition, Long categoryId, Long loyaltyCategoryId, Long locationId ,  Date pickUpFrom, Date pickUpTo );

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
     * @param customerId
     * @param phone
     * @return
     */
    public Customer getCustomerByPhone( Long accountId, Long customerId, String phone );
    /**
     * Works like getCustomerByPhone but matches on email. customerId is a Long here.
     */
    public Customer getCustomerByEmail( Long accountId, Long customerId, String email );
    /**
     * 签收Customer
     * 
     * @param accountId
     * @param categoryId
     * @return
     */
    public Customer getDefaultCustomer( Long accountId, Long categoryId );

    /**
     * 签收Customer
     * 
     * @param accountId
     * @param categoryId
     * @param customerId
     * @return
     */
    public Customer getCustomerById( Long accountId, Long categoryId, BigInteger customerId );

    /**
     * @param customerContactenty
     * @return
     */
    public CustomerContact saveCustomerContact( CustomerContact customerContactenty );

    /**
     * Find CustomerContact
     * 
     * @param accountId
     * @param categoryId
     * @param customerId
     * @return
     */
    public CustomerContact getCustomerContact( Long accountId, Long categoryId, Long customerId );

    /**
     * List CustomerContact
     * 
     * @param contactId
     * @return
     */
    public List<CustomerContact> getCustomerContactById( Long contactId );

    /**
     * @param accountId
     * @param categoryId
     * @param customerId
     * @return
     */
    public long deleteCustomerContact( Long accountId, Long categoryId, Long customerId );

    /**
     * @param customerId
     * @return
     */
    public long deleteCustomerContact( Long customerId );

    /**
     * 查询数据
     * 
     * @param accountId
     * @return
     */
    public List searchViewCustomer( long accountId, String customerName, String phone, long category, String pageSize, int offset, int limit );

    /**
     * @param accountId
     * @param categoryId
     * @param customerId
     * @return
     */
    public ViewCustomer getViewCustomer( Long accountId, Long categoryId, BigInteger customerId );

    /**
     * @param accountId
     * @param customerName
     * @param phone
     * @param category
     * @param pageSize
     * @param offset
     * @param limit
     * @return
     */
    public List searchCustomer( long accountId, String customerName, String phone, long category, String pageSize, int offset, int limit );
    
    /**
     * Takes the account, the customer's BigInteger id and the email, and returns a Long.
     */
    public Long unSubcriberEmai(Long accountId,BigInteger customerId,String email);

    /**
     * Takes the same seven parameters as the shorter searchViewCustomer overload.
     */
    public List searchViewCustomerByBO( long accountId, String customerName, String phone, long category, String pageSize, int offset, int limit );
}
