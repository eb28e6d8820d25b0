/*
 * Stateless remote facade over the promotion program manager, covering programs, their detail rows
 * and the customers, customer categories and loyalty categories linked to them. Every method
 * fetches the manager anew and hands its arguments through unchanged, returning the manager's
 * result as is. The bean keeps no state between calls, so any order of operations a program needs,
 * such as inserting details before applying it, must be enforced by the caller or the manager.
 * Promotion searches take a current date, so which programs count as in force is decided by the
 * caller's clock.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.PromotionDetail;
import ez.store.maintenance.ejb.entity.PromotionObject;
import ez.store.maintenance.ejb.entity.PromotionProgram;
import ez.store.maintenance.ejb.session.manager.IPromotionProgramManager;
import ez.store.maintenance.ejb.session.manager.bean.PromotionProgramManagerBean;
import ez.store.maintenance.ejb.session.service.IPromotionProgramService;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote({IPromotionProgramService.class})
public class PromotionProgramServiceBean extends BaseMaintenanceServiceBean implements IPromotionProgramService {

    // Looked up on every call rather than stored, in line with the stateless bean. The cast fails
    // at runtime if the lookup yields a different type.
    private IPromotionProgramManager getManager()
    {
        return (IPromotionProgramManager)getManagerBean(PromotionProgramManagerBean.class);
    }
    
    public PromotionProgram insert(PromotionProgram bean)
    {
        return getManager().insert(bean);
    }
    
    public PromotionProgram getPromotionProgramById(Long promotionProgramId)
    {
        return getManager().getPromotionProgramById(promotionProgramId);
    }
    
    // Unlike the promotion object update, this one also carries the account id, so the manager can
    // scope the change to an account.
    public int update(Long promotionProgramId, Long accountId,PromotionProgram bean)
    {
        return getManager().update(promotionProgramId, accountId, bean);
    }
    
    public int deletePromotionProgram(Long promotionProgramId)
    {
        return getManager().deletePromotionProgram(promotionProgramId);
    }
    
    // applyPromotionProgram and unApplyPromotionProgram take the same program and account pair and
    // differ only in the manager operation they reach. The bean does not check whether the program
    // is already applied.
    public int applyPromotionProgram(Long promotionProgramId, Long accountId)
    {
        return getManager().applyPromotionProgram(promotionProgramId, accountId);
    }
    
    public int unApplyPromotionProgram(Long promotionProgramId, Long accountId)
    {
        return getManager().unApplyPromotionProgram(promotionProgramId, accountId);
    }
    
    public List searchPromotionProgram(Long accountId, String keyword, String dispStatus, String orderClause)
    {
        return getManager().searchPromotionProgram(accountId, keyword, dispStatus, orderClause);
    }
    
    public long getNumOfPromotionDetail(Long promotionProgramId)
    {
        return getManager().getNumOfPromotionDetail(promotionProgramId);        
    }    
    
    // Overloaded with the single-argument version below; this one narrows details by a type
    // string, while the other returns every detail of the program.
    public List getPromotionDetails(Long promotionProgramId, String PromotionDetailType)
    {
        return getManager().getPromotionDetails(promotionProgramId, PromotionDetailType);
    }
    
    public List getPromotionDetails(Long promotionProgramId)
    {
        return getManager().getPromotionDetails(promotionProgramId);
    }    
    
    public PromotionDetail insertPromotionDetail(PromotionDetail bean)
    {
        return getManager().insertPromotionDetail(bean);
    }
    
    public int updatePromotionDetail(Long promotionDetailId, PromotionDetail bean)
    {
        return getManager().updatePromotionDetail(promotionDetailId, bean);
    }
    
    public int deletePromotionDetail(Long promotionDetailId)
    {
        return getManager().deletePromotionDetail(promotionDetailId);
    }
    
    // Removes a program's details of one type in a single call, instead of deleting them one id at
    // a time with deletePromotionDetail.
    public int deletePromotionDetailByType(Long promotionProgramId, String PromotionDetailType)
    {
        return getManager().deletePromotionDetailByType(promotionProgramId, PromotionDetailType);
    }

    
    
    
    // getPromotionProductDiscount, getPromotionProductCategoryDiscount and
    // getPromotionProductAllowance all take only the program id, and each reaches its own manager
    // query.
    public List getPromotionProductDiscount(Long promotionProgramId)
    {
        return getManager().getPromotionProductDiscount(promotionProgramId);
    }
    
    public List getPromotionProductCategoryDiscount(Long promotionProgramId)
    {
        return getManager().getPromotionProductCategoryDiscount(promotionProgramId);
    }
    
    public List getPromotionProductAllowance(Long promotionProgramId)
    {
        return getManager().getPromotionProductAllowance(promotionProgramId);
    }
    
    /**Promotion Object Relation*/
    public List getPromotionCustomers(Long promotionProgramId)
    {
        // Starts the group that reads a program's linked customers and categories. The raw List
        // return type leaves the element type unchecked at compile time.
        return getManager().getPromotionCustomers(promotionProgramId);
    }
    
    public List getPromotionCustomerCategory(Long promotionProgramId)
    {
        return getManager().getPromotionCustomerCategory(promotionProgramId);
    }
    
    public List getPromotionLoyaltyCategory(Long promotionProgramId)
    {
        return getManager().getPromotionLoyaltyCategory(promotionProgramId);
    }
        
    // The three search methods share one signature, and the program id lets the manager relate
    // results to that program. dispStatus and orderClause are forwarded untouched.
    public List searchCustomer(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause)
    {
        return getManager().searchCustomer(promotionProgramId, accountId, keyword, dispStatus, orderClause);
    }
    
    public List searchCustomerCategory(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause)
    {
        return getManager().searchCustomerCategory(promotionProgramId, accountId, keyword, dispStatus, orderClause);
    }
    
    public List searchCustomerLoyaltyCategory(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause)
    {
        return getManager().searchCustomerLoyaltyCategory(promotionProgramId, accountId, keyword, dispStatus, orderClause);
    }
    
    // All ten filters go to the manager in the same order; a null wrapper id reaches it as null,
    // and how a null filter is treated is decided there.
    public List searchViewPromotion(Long accountId, Long locationId, Long productId, Long productCategoryId, BigInteger customerId, Long customerCategoryId, Long loyaltyCategoryId, Long promotionCategoryId, Date currentDate, String orderClause)
    {
            return getManager().searchViewPromotion(accountId, locationId, productId, productCategoryId, customerId, customerCategoryId, loyaltyCategoryId, promotionCategoryId, currentDate, orderClause);
    }
    
    public List searchViewPromotionObject(Long accountId, Long locationId, BigInteger customerId,  Long customerCategoryId, Long loyaltyCategoryId, Long promotionCategoryId,  Date currentDate, String orderClause)
    {
        return getManager().searchViewPromotionObject(accountId, locationId,customerId,customerCategoryId,loyaltyCategoryId,promotionCategoryId,currentDate,orderClause);    
    }
    
    // Takes the same five filters as the paged list below, so a caller can read the total for a
    // query and then fetch its pages.
    public int countListPromotionNotByCustomerId(Long accountId, BigInteger customerId, String keyword, String dispStatus, Date currentDate)
    {
        return getManager().countListPromotionNotByCustomerId(accountId, customerId, keyword, dispStatus, currentDate);
    }
    
    // currentPage and itemsPerPage are forwarded without range checks, so zero or negative values
    // reach the manager unchanged.
    public List<PromotionProgram> getListPromotionNotByCustomerId(Long accountId, BigInteger customerId, String keyword, String dispStatus, Date currentDate, String orderClause, int currentPage, int itemsPerPage)
    {
        return getManager().getListPromotionNotByCustomerId(accountId, customerId, keyword, dispStatus, currentDate, orderClause, currentPage, itemsPerPage);
    }    
    
    // deleteAllCustomer and deleteAllProductDiscount return void, so a caller gets no count of
    // removed rows, unlike the int-returning deletes.
    public void deleteAllCustomer(Long promotionProgramId)
    {
        getManager().deleteAllCustomer(promotionProgramId);
    }    
    
    public void deleteAllProductDiscount(Long promotionProgramId)
    {
        getManager().deleteAllProductDiscount(promotionProgramId);
    } 
    
    // Takes a promotion object id and a PromotionObject together with the account id, and forwards
    // all three unchanged to the manager's program date update.
    public int updateDatePromotionProgram(Long promotionObjectId, Long accountId, PromotionObject bean)
    {
        return getManager().updateDatePromotionProgram(promotionObjectId, accountId, bean);
    } 
}
