package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.PromotionPromtPayment;

import java.util.Date;
import java.util.List;

/**
* @ucd
*/
public interface IPromotionPromtPaymentManager {

    /**
     * @ucd
     * 
     * @param promotionPromtPayment
     * @return
     */
    public PromotionPromtPayment insert(PromotionPromtPayment promotionPromtPayment);

    /**
     * @ucd
     * 
     * @param promotionpromtPaymentId
     * @return
     */
    public PromotionPromtPayment getPromotionPromtPaymentById(Long promotionpromtPaymentId);

    /**
     * @ucd
     * 
     * @param promotionPromtPaymentId
     * @param promotionPromtPayment
     * @return
     */
    public int update(Long promotionPromtPaymentId, PromotionPromtPayment promotionPromtPayment);

    /**
     * @ucd
     * 
     * @param promotionPromtPaymentId
     * @return
     */
    public int deletePromotionPromtPayment(Long promotionPromtPaymentId);

    /**
     * @ucd
     * 
     * @param chainId
     * @param promotionPromtPaymentName
     * @param fromDate
     * @param toDate
     * @param status
     * @return
     */
    public List searchPromotionPromtPayment(Long chainId, String promotionPromtPaymentName, Date fromDate, Date toDate, String status);

    /**
     * @ucd
     * 
     * @return
     */
    public PromotionPromtPayment getCurrentAvailablePromotionPromtPayment();

}
