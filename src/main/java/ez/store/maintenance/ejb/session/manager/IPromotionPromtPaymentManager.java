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
     * @param accountId
     * @param dispStatus
     * @param fromDate
     * @param toDate
     * @param orderClause
     * @return
     */
    public List searchPromotionPromtPayment(Long accountId, String dispStatus, Date fromDate, Date toDate, String orderClause);

    /**
     * @ucd
     * 
     * @return
     */
    public PromotionPromtPayment getCurrentAvailablePromotionPromtPayment();

}
