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
     * @param chainId
     * @param promotionObjectName
     * @param promotionObjectCode
     * @return
     */
    public List searchPromotionObject(Long chainId, String promotionObjectName, String promotionObjectCode);


    /**
     * Counted by promotion object id alone, not by chain. It returns a primitive long, so the
     * result is never null.
     */
    public long getNumOfCustomer(Long promotionObjectId);

    /**
     * @ucd
     * 
     * @param promotionObjectId
     * @param accountId
     * @return
     */
    public boolean getPromotionObjectByCustomerId(Long promotionObjectId, BigInteger accountId);

    /**
     * @ucd
     * 
     * @param promotionObjectId
     * @param customerCategoryId
     * @return
     */
    public boolean getPromotionObjectByCustomerCategoryId(Long promotionObjectId, Long customerCategoryId);

    /**
     * @ucd
     * 
     * @param promotionObjectId
     * @param loyaltyCategoryId
     * @return
     */
    public boolean getPromotionObjectByLoyaltyCategoryId(Long promotionObjectId, Long loyaltyCategoryId);

    /**
     * @ucd
     * 
     * @param promotionObjectId
     * @param accountId
     * @return
     */
    public int deletePromotionObjectByCustomerId(Long promotionObjectId, BigInteger accountId);
}
