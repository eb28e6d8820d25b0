package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.PromotionObject;

import java.math.BigInteger;
import java.util.List;

/**
* @ucd
*/
public interface IPromotionObjectManager extends IBaseMaintenanceManager {

    /**
     * @ucd
     * 
     * @param promotionObject
     * @return
     */
    public PromotionObject insert(PromotionObject promotionObject);

    /**
     * @ucd
     * 
     * @param promotionObjectId
     * @return
     */
    public PromotionObject getPromotionObjectById(Long promotionObjectId);

    /**
     * 
     * @ucd
     * @param promotionObjectId
     * @param promotionObject
     * @return
     */
    public int update(Long promotionObjectId, PromotionObject promotionObject);

    /**
     * @ucd
     * 
     * @param promotionObjectId
     * @return
     */
    public int deletePromotionObject(Long promotionObjectId);

    /**
     * @ucd
     * 
     * @param promotionObjectId
     * @param type
     * @return
     */
    public int deletePromotionObjectByType(Long promotionObjectId, String type);

    /**
     * @ucd
     * 
     * @param accountId
     * @param keyword
     * @param orderClause
     * @return
     */
    public List searchPromotionObject(Long accountId, String keyword, String orderClause);


    /**
     * Counted by loyalty category id alone, not by account. It returns a primitive long, so the
     * result is never null.
     */
    public long getNumOfCustomer(Long loyaltyCategoryId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @param customerId
     * @return
     */
    public boolean getPromotionObjectByCustomerId(Long promotionProgramId, BigInteger customerId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @param customerCategoryId
     * @return
     */
    public boolean getPromotionObjectByCustomerCategoryId(Long promotionProgramId, Long customerCategoryId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @param loyaltyCategoryId
     * @return
     */
    public boolean getPromotionObjectByLoyaltyCategoryId(Long promotionProgramId, Long loyaltyCategoryId);

    /**
     * @ucd
     * 
     * @param promotionObjectId
     * @param customerId
     * @return
     */
    public int deletePromotionObjectByCustomerId(Long promotionObjectId, BigInteger customerId);
}
