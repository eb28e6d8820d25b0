/*
 * Declares maintenance of promotion objects: insert, read, update and delete by id or by type, a
 * keyword search per account, and checks whether a promotion program already holds a given
 * customer, customer category or loyalty category.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.PromotionObject;

import java.math.BigInteger;
import java.util.List;

public interface IPromotionObjectService extends IBaseMaintenanceService {

	PromotionObject insert(PromotionObject entity);

	PromotionObject getPromotionObjectById(Long id);

	/**
	 * Update and the deletes return an int count rather than the entity.
	 */
	int update(Long id, PromotionObject entity);
	
	int deletePromotionObject(Long id);

	int deletePromotionObjectByType(Long promotionObjectId, String promotionObjectType);
	
	List searchPromotionObject(Long accountId, String keyword, String orderClause);
	/**
	 * Counts the undeleted customers of one loyalty category only.
	 */
	long getNumOfCustomer(Long loyaltyCategoryId);

	/**
	 * These lookups return a boolean, each pairing a program id with one target id; only the
	 * customer id is a BigInteger.
	 */
	boolean getPromotionObjectByCustomerId(Long promotionProgramId, BigInteger customerId);

	boolean getPromotionObjectByCustomerCategoryId(Long promotionProgramId, Long customerCategoryId);

	boolean getPromotionObjectByLoyaltyCategoryId(Long promotionProgramId, Long loyaltyCategoryId);
	
	int deletePromotionObjectByCustomerId(Long promotionObjectId, BigInteger customerId);
}
