package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.PromotionDetail;
import ez.store.maintenance.ejb.entity.PromotionObject;
import ez.store.maintenance.ejb.entity.PromotionProgram;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
* @ucd
*/
public interface IPromotionProgramManager {

    /**
     * @ucd
     * 
     * @param promotionProgram
     * @return
     */
    public PromotionProgram insert(PromotionProgram promotionProgram);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public PromotionProgram getPromotionProgramById(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @param chainId
     * @param promotionProgram
     * @return
     */
    public int update(Long promotionProgramId, Long chainId, PromotionProgram promotionProgram);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public int deletePromotionProgram(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public int applyPromotionProgram(Long promotionProgramId, Long chainId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public int unApplyPromotionProgram(Long promotionProgramId, Long chainId);

    /**
     * @ucd
     * 
     * @param chainId
     * @param promotionProgramName
     * @param promotionProgramCode
     * @param status
     * @return
     */
    public List searchPromotionProgram(Long chainId, String promotionProgramName, String promotionProgramCode, String status);

    /**
     * Counts details of one program across all types. getPromotionDetails has a type filter that
     * this count lacks.
     */
    public long getNumOfPromotionDetail(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @param type
     * @return
     */
    public List getPromotionDetails(Long promotionProgramId, String type);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public List getPromotionDetails(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param promotionDetail
     * @return
     */
    public PromotionDetail insertPromotionDetail(PromotionDetail promotionDetail);

    /**
     * @ucd
     * 
     * @param promotionDetailId
     * @param promotionDetail
     * @return
     */
    public int updatePromotionDetail(Long promotionDetailId, PromotionDetail promotionDetail);

    /**
     * @ucd
     * 
     * @param promotionDetailId
     * @return
     */
    public int deletePromotionDetail(Long promotionDetailId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @param type
     * @return
     */
    public int deletePromotionDetailByType(Long promotionProgramId, String type);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public List getPromotionProductDiscount(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public List getPromotionProductCategoryDiscount(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public List getPromotionProductAllowance(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public List getPromotionCustomers(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public List getPromotionCustomerCategory(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public List getPromotionLoyaltyCategory(Long promotionProgramId);

    /**
     * @ucd
     * 
     * @param chainId
     * @param storeId
     * @param customerId
     * @param customerName
     * @param keyword
     * @return
     */
    public List searchCustomer(Long chainId, Long storeId, String customerId, String customerName, String keyword);

    /**
     * @ucd
     * 
     * @param customerCategoryId
     * @param customerCategoryName
     * @param keyword
     * @return
     */
    public List searchCustomerCategory(Long chainId, Long storeId, String customerCategoryId, String customerCategoryName, String keyword);

    /**
     * @ucd
     * 
     * @param loyaltyCategoryId
     * @param loyaltyCategoryName
     * @param keyword
     * @return
     */
    public List searchCustomerLoyaltyCategory(Long chainId, Long storeId, String loyaltyCategoryId, String loyaltyCategoryName, String keyword);

    /**
     * @ucd
     * 
     * @param chainId
     * @param storeId
     * @param promotionId
     * @param productCatId
     * @param customerId
     * @param loyaltyCatId
     * @param fromQuant
     * @param toQuant
     * @param promotionFromDate
     * @param keyword
     * @return
     */
    public List searchViewPromotion(Long chainId, Long storeId, Long promotionId, Long productCatId, BigInteger customerId, Long loyaltyCatId, Long fromQuant, Long toQuant, Date promotionFromDate,
            String keyword);

    /**
     * @ucd
     * 
     * @param chainId
     * @param storeId
     * @param customerId
     * @param promotionId
     * @param productCatId
     * @param loyaltyCatId
     * @param promotionFromDate
     * @param keyword
     * @return
     */
    public List searchViewPromotionObject(Long chainId, Long storeId, BigInteger customerId, Long promotionId, Long productCatId, Long loyaltyCatId, Date promotionFromDate, String keyword);

    /**
     * Removes customer links for a whole promotion at once, with no chain scope. Per-customer
     * removal is deletePromotionObjectByCustomerId in IPromotionObjectManager, which takes a
     * promotion object id instead.
     */
    public void deleteAllCustomer(Long promotionId);

    /**
     * Clears product discounts for the whole promotion. In this interface the narrower removals
     * are deletePromotionDetail for one detail and deletePromotionDetailByType for one type.
     */
    public void deleteAllProductDiscount(Long promotionId);

    /**
     * @ucd
     * 
     * @param promotionId
     * @param accountId
     * @param promotionProgramName
     * @param promotionProgramCode
     * @param promotionDate
     * @return
     */
    public int countListPromotionNotByCustomerId(Long promotionId, BigInteger accountId, String promotionProgramName, String promotionProgramCode, Date promotionDate);

    /**
     * @ucd
     * 
     * @param promotionId
     * @param accountId
     * @param promotionProgramName
     * @param promotionProgramCode
     * @param promotionDate
     * @param keyword
     * @param startIndex
     * @param pageSize
     * @return
     */
    public List<PromotionProgram> getListPromotionNotByCustomerId(Long promotionId, BigInteger accountId, String promotionProgramName, String promotionProgramCode,
            Date promotionDate, String keyword, int startIndex, int pageSize);

    /**
     * @ucd
     * 
     * @param promotionId
     * @param updateDate
     * @param promotionObject
     * @return
     */
    public int updateDatePromotionProgram(Long promotionId, Long updateDate, PromotionObject promotionObject);
}
