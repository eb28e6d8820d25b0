package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.CustomerPrepaidCard;

import java.util.Date;
import java.util.List;

/**
 * Card ids are Long. resetPinCode changes only the pin of one card. searchCustomerPrepaidCard
 * filters by card number, pin and status, plus separate purchase and expiry date ranges, with
 * pageIndex given as a String. getCustomerPrepaidCardsByUpdateDate finds cards by an account and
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
     * @param cardNumber
     * @param pinCode
     * @param status
     * @param purchaseDateFrom
     * @param purchaseDateTo
     * @param expiryDateFrom
     * @param expiryDateTo
     * @param pageIndex
     * @return List<CustomerPrepaidCard>
     */
    public List<CustomerPrepaidCard> searchCustomerPrepaidCard(Long accountId, String cardNumber, String pinCode, String status, Date purchaseDateFrom, Date purchaseDateTo, Date expiryDateFrom, Date expiryDateTo, String pageIndex);

    /**
     * ・PrepaidCardへの更新内容を反映
     * 
     * @param accountId
     * @param updateDate
     * @return
     */
    public List<CustomerPrepaidCard> getCustomerPrepaidCardsByUpdateDate(Long accountId, Date updateDate);
}
