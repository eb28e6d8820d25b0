/*
 * Exercises the prompt-payment offer service against a deployed bean for account 5101. The test
 * inserts offers, then reads one back and updates it. It then checks which offer counts as
 * currently available, filters the search by status and dates, and finally deletes. deploy runs
 * once before the test and sets the shared static service. Every offer's dates are whole-day
 * offsets from NOW, which is fixed once at class load, so all offers share one reference instant.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.PromotionPromtPayment;
import ez.store.maintenance.ejb.session.service.IPromotionPromtPaymentService;
import ez.store.maintenance.ejb.session.service.bean.PromotionPromtPaymentServiceBean;

/** J51: prompt-payment offers through IPromotionPromtPaymentService. */
public class PromotionPromtPaymentServiceTest {
	/**
	 * Milliseconds in a day (24 × 60 × 60 × 1000), used to turn day offsets into Date values.
	 */
	private static final long DAY = 86400000L;
	private static final long NOW = System.currentTimeMillis();
	private static IPromotionPromtPaymentService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(PromotionPromtPaymentServiceBean.class);
	}

	/**
	 * Inserts an offer valid from NOW plus fromDays to NOW plus toDays and returns what insert
	 * hands back, so the id is the stored one. For example, -1 and 1 spans yesterday to tomorrow,
	 * so NOW falls inside, while 1 and 3 starts tomorrow.
	 */
	private static PromotionPromtPayment offer(int withinDay, String dispStatus, long fromDays, long toDays) {
		PromotionPromtPayment offer = new PromotionPromtPayment();
		offer.setAccountId(5101L);
		offer.setWithinDay(withinDay);
		offer.setBonusDiscountPercent(new BigDecimal("2"));
		offer.setDispStatus(dispStatus);
		offer.setFromDate(new Date(NOW + fromDays * DAY));
		offer.setToDate(new Date(NOW + toDays * DAY));
		return service.insert(offer);
	}

	/** J51 */
	@Test
	public void promptPaymentOffers() throws Exception {
		PromotionPromtPayment offer = offer(7, "0", -1, 1);
		Long id = offer.getPromotionPromtPaymentId();
		assertEquals(Integer.valueOf(7), service.getPromotionPromtPaymentById(id).getWithinDay());

		offer.setWithinDay(10);
		offer.setBonusDiscountAmount(new BigDecimal("1000"));
		service.update(id, offer);
		// Read with plain SQL so the check covers what reached the table, not the entity the test
		// still holds.
		Object[] row = Deployed.rows("select within_day, bonus_discount_amount from tbl_promotion_promt_payments where promotion_promt_payment_id = ?", id).get(0);
		assertEquals(10, ((Number) row[0]).intValue());
		// compareTo rather than equals, since the stored scale may differ from the literal's.
		assertEquals(0, new BigDecimal("1000").compareTo((BigDecimal) row[1]));

		// The only offer so far has dispStatus 0, and no current offer is expected from it.
		assertNull(service.getCurrentAvailablePromotionPromtPayment());
		// Of three more offers, only this one, in status 1 with a range covering NOW, is expected
		// back as current. The future one and the status 9 one are not.
		Long active = offer(3, "1", -1, 1).getPromotionPromtPaymentId();
		offer(5, "1", 1, 3);
		offer(5, "9", -1, 1);
		assertEquals(active, service.getCurrentAvailablePromotionPromtPayment().getPromotionPromtPaymentId());

		// Four offers exist for account 5101 at this point, but the search with no filters is
		// expected to return three.
		assertEquals(3, service.searchPromotionPromtPayment(5101L, null, null, null, null).size());
		assertEquals(2, service.searchPromotionPromtPayment(5101L, "1", null, null, null).size());
		assertEquals(1, service.searchPromotionPromtPayment(5101L, null, new Date(NOW), null, null).size());
		assertEquals(2, service.searchPromotionPromtPayment(5101L, null, null, new Date(NOW + 2 * DAY), null).size());
		// The order clause is passed as text; the results' withinDay values are 10, 5 and 3, so
		// the second in descending order is 5.
		assertEquals(Integer.valueOf(5), ((PromotionPromtPayment) service.searchPromotionPromtPayment(5101L, null, null, null, "order by withinDay desc").get(1)).getWithinDay());

		service.deletePromotionPromtPayment(id);
		assertNull(service.getPromotionPromtPaymentById(id));
	}
}
