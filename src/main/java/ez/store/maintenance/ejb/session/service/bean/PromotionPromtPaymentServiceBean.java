/*
 * Stateless remote facade for prompt-payment promotions, offering insert, lookup, update, delete
 * and search. Every call looks up the manager through the inherited helper and returns its answer
 * untouched. The bean adds no state or checks, so overlapping date ranges or missing ids are left
 * to the manager.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.PromotionPromtPayment;
import ez.store.maintenance.ejb.session.manager.IPromotionPromtPaymentManager;
import ez.store.maintenance.ejb.session.manager.bean.PromotionPromtPaymentManagerBean;
import ez.store.maintenance.ejb.session.service.IPromotionPromtPaymentService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote({IPromotionPromtPaymentService.class})
public class PromotionPromtPaymentServiceBean extends BaseMaintenanceServiceBean implements IPromotionPromtPaymentService {

    // A fresh lookup per call, with no cached field; the cast throws if the returned object does
    // not implement the manager interface.
    private IPromotionPromtPaymentManager getManager()
    {
        return (IPromotionPromtPaymentManager)getManagerBean(PromotionPromtPaymentManagerBean.class);
    }
    
    public PromotionPromtPayment insert(PromotionPromtPayment bean)
    {
        return getManager().insert(bean);
    }
    
    public PromotionPromtPayment getPromotionPromtPaymentById(Long promotionPromtPaymentId)
    {
        return getManager().getPromotionPromtPaymentById(promotionPromtPaymentId);
    }
    
    public int update(Long promotionPromtPaymentId, PromotionPromtPayment bean)
    {
        return getManager().update(promotionPromtPaymentId, bean);
    }
    
    public int deletePromotionPromtPayment(Long promotionPromtPaymentId)
    {
        return getManager().deletePromotionPromtPayment(promotionPromtPaymentId);
    }
    
    // fromDate and toDate are forwarded as given; the bean does not check that fromDate precedes
    // toDate or that either is non-null.
    public List searchPromotionPromtPayment(Long accountId, String dispStatus, Date fromDate, Date toDate, String orderClause)
    {
        return getManager().searchPromotionPromtPayment(accountId, dispStatus, fromDate, toDate, orderClause);
    }
    
    // Takes no arguments, so the account and the current time are not chosen here; the manager
    // alone determines which record is available.
    public PromotionPromtPayment getCurrentAvailablePromotionPromtPayment()
    {
    	return getManager().getCurrentAvailablePromotionPromtPayment();
    }
}
