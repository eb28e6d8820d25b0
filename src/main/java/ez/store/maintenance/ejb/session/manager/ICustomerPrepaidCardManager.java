package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.CustomerPrepaidCard;

import java.util.Date;
import java.util.List;

/**
 * Card ids are Long. resetPinCode changes only the pin of one card. searchCustomerPrepaidCard
 * filters by card code and keyword, plus separate issue and expiry date ranges, with
 * orderClause given as a String. getCustomerPrepaidCardsByUpdateDate finds cards by an account and
 * updateDate. These are the ways to find a prepaid card besides its id and its card number.
 */
public interface ICustomerPrepaidCardManager extends IBaseMaintenanceManager
{
    /**
     * @param customerPrepaidCard
     * @return
     */
    public CustomerPrepaidCard addCustomerPrepaidCard(CustomerPrepaidCard customerPrepaidCard);

    /**
     * @param customerPrepaidCardId
     * @param customerPrepaidCard
     * @return
     */
    public int updateCustomerPrepaidCard(Long customerPrepaidCardId, CustomerPrepaidCard customerPrepaidCard);

    /**
     * 更新数据 
     * @param customerPrepaidCardId
     * @param pinCode
     * @return 
     */
    public int resetPinCode(Long customerPrepaidCardId, String pinCode);

    /**
     * 签收数据 
     * @param customerPrepaidCardId
     * @return
     */
    public CustomerPrepaidCard getCustomerPrepaidCardById(Long customerPrepaidCardId);

    /**
     * @param customerPrepaidCardId
     */
    public void deleteCustomerPrepaidCard(Long customerPrepaidCardId);

    /**
     * 签收数据 
     * @param accountId
     * @param cardNumber
     * @return
     */
    public List<CustomerPrepaidCard> getCustomerPrepaidCardByCardNumber(Long accountId, String cardNumber);

    /**
     * 签收数据 
     * @param accountId
     * @param cardCode
     * @param keyword
     * @param keywordEncrypt
     * @param fromIssueDate
     * @param toIssueDate
     * @param fromExpireDate
     * @param toExpireDate
     * @param orderClause
     * @return List<CustomerPrepaidCard>
     */
    public List<CustomerPrepaidCard> searchCustomerPrepaidCard(Long accountId, String cardCode, String keyword, String keywordEncrypt, Date fromIssueDate, Date toIssueDate, Date fromExpireDate, Date toExpireDate, String orderClause);

    /**
     * ・PrepaidCardへの更新内容を反映
     * 
     * @param accountId
     * @param updateDate
     * @return
     */
    public List<CustomerPrepaidCard> getCustomerPrepaidCardsByUpdateDate(Long accountId, Date updateDate);
}
