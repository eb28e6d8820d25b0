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
     * @param accountId
     * @param promotionProgram
     * @return
     */
    public int update(Long promotionProgramId, Long accountId, PromotionProgram promotionProgram);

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
    public int applyPromotionProgram(Long promotionProgramId, Long accountId);

    /**
     * @ucd
     * 
     * @param promotionProgramId
     * @return
     */
    public int unApplyPromotionProgram(Long promotionProgramId, Long accountId);

    /**
     * @ucd
     * 
     * @param accountId
     * @param keyword
     * @param dispStatus
     * @param orderClause
     * @return
     */
    public List searchPromotionProgram(Long accountId, String keyword, String dispStatus, String orderClause);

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
     * @param promotionProgramId
     * @param accountId
     * @param keyword
     * @param dispStatus
     * @param orderClause
     * @return
     */
    public List searchCustomer(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause);

    /**
     * @ucd
     * 
     * @param keyword
     * @param dispStatus
     * @param orderClause
     * @return
     */
    public List searchCustomerCategory(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause);

    /**
     * @ucd
     * 
     * @param keyword
     * @param dispStatus
     * @param orderClause
     * @return
     */
    public List searchCustomerLoyaltyCategory(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause);

    /**
     * @ucd
     * 
     * @param accountId
     * @param locationId
     * @param productId
     * @param productCategoryId
     * @param customerId
     * @param customerCategoryId
     * @param loyaltyCategoryId
     * @param promotionCategoryId
     * @param currentDate
     * @param orderClause
     * @return
     */
    public List searchViewPromotion(Long accountId, Long locationId, Long productId, Long productCategoryId, BigInteger customerId, Long customerCategoryId, Long loyaltyCategoryId, Long promotionCategoryId, Date currentDate,
            String orderClause);

    /**
     * @ucd
     * 
     * @param accountId
     * @param locationId
     * @param customerId
     * @param customerCategoryId
     * @param loyaltyCategoryId
     * @param promotionCategoryId
     * @param currentDate
     * @param orderClause
     * @return
     */
    public List searchViewPromotionObject(Long accountId, Long locationId, BigInteger customerId, Long customerCategoryId, Long loyaltyCategoryId, Long promotionCategoryId, Date currentDate, String orderClause);

    /**
     * Removes customer links for a whole promotion at once, with no account scope. Per-customer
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
     * @param accountId
     * @param customerId
     * @param keyword
     * @param dispStatus
     * @param currentDate
     * @return
     */
    public int countListPromotionNotByCustomerId(Long accountId, BigInteger customerId, String keyword, String dispStatus, Date currentDate);

    /**
     * @ucd
     * 
     * @param accountId
     * @param customerId
     * @param keyword
     * @param dispStatus
     * @param currentDate
     * @param orderClause
     * @param currentPage
     * @param itemsPerPage
     * @return
     */
    public List<PromotionProgram> getListPromotionNotByCustomerId(Long accountId, BigInteger customerId, String keyword, String dispStatus,
            Date currentDate, String orderClause, int currentPage, int itemsPerPage);

    /**
     * @ucd
     * 
     * @param promotionObjectId
     * @param accountId
     * @param promotionObject
     * @return
     */
    public int updateDatePromotionProgram(Long promotionObjectId, Long accountId, PromotionObject promotionObject);
}
