/*
 * Stateless remote facade for promotion objects, the records that tie a promotion program to a
 * customer, customer category or loyalty category. Each public method fetches the manager through
 * the inherited lookup and returns its result unchanged. The bean adds no validation,
 * transformation or state of its own, so every rule about missing ids, duplicates or failed
 * deletes lives in the manager.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.PromotionObject;
import ez.store.maintenance.ejb.session.manager.IPromotionObjectManager;
import ez.store.maintenance.ejb.session.manager.bean.PromotionObjectManagerBean;
import ez.store.maintenance.ejb.session.service.IPromotionObjectService;

import java.math.BigInteger;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote({IPromotionObjectService.class})
public class PromotionObjectServiceBean extends BaseMaintenanceServiceBean implements IPromotionObjectService {

    // The cast throws ClassCastException if the inherited lookup returns an object that does not
    // implement IPromotionObjectManager. No field holds the result, so each call does a fresh
    // lookup.
    private IPromotionObjectManager getManager()
    {
        return (IPromotionObjectManager)getManagerBean(PromotionObjectManagerBean.class);
    }
    
    public PromotionObject insert(PromotionObject bean)
    {
        return getManager().insert(bean);
    }
    
    public PromotionObject getPromotionObjectById(Long promotionObjectId)
    {
        return getManager().getPromotionObjectById(promotionObjectId);
    }
    
    // The target id travels separately from the bean, and both go to the manager as given. The
    // returned int is the manager's result, passed back without interpretation.
    public int update(Long promotionObjectId, PromotionObject bean)
    {
        return getManager().update(promotionObjectId, bean);
    }
    
    public int deletePromotionObject(Long promotionObjectId)
    {
        return getManager().deletePromotionObject(promotionObjectId);
    }
    
    public int deletePromotionObjectByType(Long promotionObjectId, String promotionObjectType)
    {
        return getManager().deletePromotionObjectByType(promotionObjectId, promotionObjectType);
    }
    
    // keyword and orderClause reach the manager untouched, so any escaping or checking of the
    // order clause must happen there.
    public List searchPromotionObject(Long accountId, String keyword, String orderClause)
    {
        return getManager().searchPromotionObject(accountId, keyword, orderClause);
    }
    
    public long getNumOfCustomer(Long loyaltyCategoryId)
    {
        return getManager().getNumOfCustomer(loyaltyCategoryId);        
    } 
    
    // Despite the get prefix this answers yes or no for a program and customer pair. The customer
    // id is a BigInteger, unlike the Long ids used for categories.
    public boolean getPromotionObjectByCustomerId(Long promotionProgramId, BigInteger CustomerId)
    {
        return getManager().getPromotionObjectByCustomerId(promotionProgramId,CustomerId);
    } 
    
    public boolean getPromotionObjectByCustomerCategoryId(Long promotionProgramId,Long customerCategoryId)
    {
        return getManager().getPromotionObjectByCustomerCategoryId(promotionProgramId,customerCategoryId);
    }
    
    public boolean getPromotionObjectByLoyaltyCategoryId(Long promotionProgramId,Long loyaltyCategoryId)
    {
        return getManager().getPromotionObjectByLoyaltyCategoryId(promotionProgramId,loyaltyCategoryId);
    }
    
    // Pairs with the boolean customer check above: a caller can test for a link first and then
    // delete it by the same customer id.
    public int deletePromotionObjectByCustomerId(Long promotionObjectId, BigInteger customerId)
    {
        return getManager().deletePromotionObjectByCustomerId(promotionObjectId,customerId);
    }
}
