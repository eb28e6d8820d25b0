package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.PromotionDetail;
import ez.store.maintenance.ejb.entity.PromotionObject;
import ez.store.maintenance.ejb.entity.PromotionProgram;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public interface IPromotionProgramService extends IBaseMaintenanceService {

	PromotionProgram insert(PromotionProgram entity);

	PromotionProgram getPromotionProgramById(Long id);

	/**
	 * Update, apply and unapply need the account id as well as the program id; insert and delete do
	 * not.
	 */
	int update(Long promotionProgramId, Long accountId, PromotionProgram entity);

	int deletePromotionProgram(Long id);

	int applyPromotionProgram(Long promotionProgramId, Long accountId);

	int unApplyPromotionProgram(Long promotionProgramId, Long accountId);
	
	List searchPromotionProgram(Long accountId, String keyword, String dispStatus, String orderClause);

	long getNumOfPromotionDetail(Long promotionProgramId);
	
	/**
	 * Overload with a promotion detail type; the form below takes no type.
	 */
	List getPromotionDetails(Long promotionProgramId, String promotionDetailType);
	
	List getPromotionDetails(Long id);

	PromotionDetail insertPromotionDetail(PromotionDetail entity);

	int updatePromotionDetail(Long id, PromotionDetail entity);

	int deletePromotionDetail(Long id);
	
	int deletePromotionDetailByType(Long promotionProgramId, String promotionDetailType);

	List getPromotionProductDiscount(Long id);

	List getPromotionProductCategoryDiscount(Long id);

	List getPromotionProductAllowance(Long id);

	List getPromotionCustomers(Long id);

	List getPromotionCustomerCategory(Long id);

	List getPromotionLoyaltyCategory(Long id);

	List searchCustomer(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause);

	List searchCustomerCategory(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause);

	List searchCustomerLoyaltyCategory(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause);
	
	/**
	 * Every id filter is a Long except the BigInteger customerId.
	 */
	List searchViewPromotion(Long accountId, Long locationId, Long productId,
			Long productCategoryId, BigInteger customerId, Long customerCategoryId,
			Long loyaltyCategoryId, Long promotionCategoryId, Date currentDate, String orderClause);
	
	/**
	 * Accepts customer, customer category, loyalty category and promotion category ids as filters.
	 */
	List searchViewPromotionObject(Long accountId, Long locationId, BigInteger customerId, Long customerCategoryId, Long loyaltyCategoryId,
			Long promotionCategoryId, Date currentDate, String orderClause);

	/**
	 * Paged through currentPage and itemsPerPage; countListPromotionNotByCustomerId takes the same
	 * filters minus ordering and paging.
	 */
	List<PromotionProgram> getListPromotionNotByCustomerId(Long accountId, BigInteger customerId, String keyword, String dispStatus, Date date,
			String orderBy, int currentPage, int itemsPerPage);

	void deleteAllCustomer(Long promotionProgramId);

	/**
	 * Keyed by promotion program id, like deleteAllCustomer.
	 */
	void deleteAllProductDiscount(Long promotionProgramId);
	
	/**
	 * Returns an int, while the other counts in this package return long.
	 */
	int countListPromotionNotByCustomerId(Long accountId, BigInteger customerId, String keyword, String dispStatus, Date date);

	int updateDatePromotionProgram(Long promotionObjectId, Long accountId, PromotionObject promotionObject);

}
