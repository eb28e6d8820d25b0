package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.PromotionObject;

import java.math.BigInteger;
import java.util.List;

public interface IPromotionObjectService extends IBaseMaintenanceService {

	PromotionObject insert(PromotionObject entity);

	PromotionObject getPromotionObjectById(Long id);

	int update(Long id, PromotionObject entity);
	
	int deletePromotionObject(Long id);

	int deletePromotionObjectByType(Long promotionId, String promotionObjectType);
	
	List searchPromotionObject(Long promotionId, String promotionObjectType, String customerName);
	/**
	 * Counts customer objects of one promotion only.
	 */
	long getNumOfCustomer(Long promotionId);

	/**
	 * Despite the get prefix, these three return only whether a matching object exists.
	 */
	boolean getPromotionObjectByCustomerId(Long promotionId, BigInteger customerId);

	boolean getPromotionObjectByCustomerCategoryId(Long promotionId, Long customerCategoryId);

	boolean getPromotionObjectByLoyaltyCategoryId(Long promotionId, Long loyaltyCategoryId);
	
	/**
	 * Customer ids are BigInteger here while promotion ids are Long.
	 */
	int deletePromotionObjectByCustomerId(Long promotionId, BigInteger customerId);
}
