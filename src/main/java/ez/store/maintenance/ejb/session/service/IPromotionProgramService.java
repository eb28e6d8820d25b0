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
	 * Update, apply and unapply need the group id as well as the program id; insert and delete do
	 * not.
	 */
	int update(Long id, Long groupId, PromotionProgram entity);

	int deletePromotionProgram(Long id);

	int applyPromotionProgram(Long id, Long groupId);

	int unApplyPromotionProgram(Long id, Long groupId);
	
	List searchPromotionProgram(Long storeId, String name, String status, String description);

	long getNumOfPromotionDetail(Long promotionId);
	
	/**
	 * Overload with grouping; the form below takes no groupBy.
	 */
	List getPromotionDetails(Long id, String groupBy);
	
	List getPromotionDetails(Long id);

	PromotionDetail insertPromotionDetail(PromotionDetail entity);

	int updatePromotionDetail(Long id, PromotionDetail entity);

	int deletePromotionDetail(Long id);
	
	int deletePromotionDetailByType(Long promotionId, String type);

	List getPromotionProductDiscount(Long id);

	List getPromotionProductCategoryDiscount(Long id);

	List getPromotionProductAllowance(Long id);

	List getPromotionCustomers(Long id);

	List getPromotionCustomerCategory(Long id);

	List getPromotionLoyaltyCategory(Long id);

	List searchCustomer(Long storeId, Long storeGroupId, String customerCode, String customerName, String password);

	List searchCustomerCategory(Long storeId, Long storeGroupId, String code, String name, String type);

	List searchCustomerLoyaltyCategory(Long storeId, Long storeGroupId, String code, String name, String type);
	
	/**
	 * The amount filter is passed as a String rather than a numeric type.
	 */
	List searchViewPromotion(Long storeId, Long storeGroupId, Long promotionId,
			Long locationId, BigInteger customerId, Long promotionPromtPaymentId,
			Long promotionType, Long promotionRecipientType, Date datetime, String amount);
	
	/**
	 * Accepts both posId and posCode as filters.
	 */
	List searchViewPromotionObject(Long promotionId, Long chainId, BigInteger customerId, Long locationId, Long posId,
			Long dispStatus, Date lastRetrieved, String posCode);

	/**
	 * Paged through startIndex and pageSize; countListPromotionNotByCustomerId takes the same
	 * filters minus ordering and paging.
	 */
	List<PromotionProgram> getListPromotionNotByCustomerId(Long storeId, BigInteger customerId, String name, String status, Date date,
			String orderBy, int startIndex, int pageSize);

	void deleteAllCustomer(Long promotionId);

	/**
	 * Keyed by product id, whereas deleteAllCustomer is keyed by promotion id.
	 */
	void deleteAllProductDiscount(Long productId);
	
	/**
	 * Returns an int, while the other counts in this package return long.
	 */
	int countListPromotionNotByCustomerId(Long storeId, BigInteger customerId, String name, String status, Date date);

	int updateDatePromotionProgram(Long promotionId, Long storeId, PromotionObject promotionObject);

}
