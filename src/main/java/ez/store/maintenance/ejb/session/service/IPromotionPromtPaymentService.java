/*
 * Declares insert, lookup, update, delete and search of PromotionPromtPayment records, with the
 * search scoped by account.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.PromotionPromtPayment;

import java.util.Date;
import java.util.List;

public interface IPromotionPromtPaymentService extends IBaseMaintenanceService {

	PromotionPromtPayment insert(PromotionPromtPayment entity);

	PromotionPromtPayment getPromotionPromtPaymentById(Long id);
	
	int update(Long id, PromotionPromtPayment entity);

	int deletePromotionPromtPayment(Long id);

	/**
	 * Date range and display status are the only filters besides the account.
	 */
	List searchPromotionPromtPayment(Long accountId, String dispStatus, Date fromDate, Date toDate, String orderClause);

	/**
	 * Takes no arguments, so what it returns cannot depend on the caller's account or a date
	 * passed in.
	 */
	PromotionPromtPayment getCurrentAvailablePromotionPromtPayment();

}
