/*
 * Runs one scenario over customer cards under a single account. Two cards are added, one has its
 * number changed, and the card is looked up by customer, by number, in the account list and by
 * update date. The card is then soft-deleted, and the table row and the service results are
 * checked side by side.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.CustomerCard;
import ez.store.maintenance.ejb.session.service.ICustomerCardService;
import ez.store.maintenance.ejb.session.service.bean.CustomerCardServiceBean;

/** J29: customer cards through ICustomerCardService. */
public class CustomerCardServiceTest {
	private static ICustomerCardService service;
	/**
	 * Account that scopes the lookups by card number, by account and by update date.
	 */
	private static final Long ACCOUNT = 901L;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(CustomerCardServiceBean.class);
	}

	/**
	 * Saves an active card for the customer with the given number and returns it as stored.
	 */
	private static CustomerCard card(long customerId, String number) {
		CustomerCard card = new CustomerCard();
		card.setCustomerId(BigInteger.valueOf(customerId));
		card.setCardNumber(number);
		card.setDispStatus("1");
		card.setAccountId(ACCOUNT);
		card.setRegDttm(new Date());
		return service.addCustomerCard(card);
	}

	/** J29 */
	@Test
	public void addUpdateFindAndDelete() throws Exception {
		// One minute in the past, so both new cards count as updated after it.
		Date before = new Date(System.currentTimeMillis() - 60000);
		CustomerCard card = card(9011, "0901001");
		card(9012, "0901002");

		CustomerCard changed = new CustomerCard();
		changed.setCustomerId(BigInteger.valueOf(9011));
		changed.setCardNumber("0901009");
		changed.setUpdUser("mai");
		// The update is keyed by card id and returns 0; the new number is then read from the
		// table.
		assertEquals(0, service.updateCustomerCard(card.getCustomerCardId(), changed));
		assertEquals("0901009", Deployed.rows("select card_number from tbl_customer_cards where customer_card_id = ?",
				card.getCustomerCardId()).get(0)[0]);

		assertEquals(card.getCustomerCardId(), service.getCustomerCardByIdCustomer(BigInteger.valueOf(9011)).getCustomerCardId());
		assertEquals(1, service.getCustomerCardByCardNumber(ACCOUNT, "0901009").size());
		// The old number no longer matches once it has been changed.
		assertEquals(0, service.getCustomerCardByCardNumber(ACCOUNT, "0901001").size());
		assertEquals(2, service.getAllCustomerCard(ACCOUNT).size());
		assertEquals(2, service.getCustomerCardsByUpdateDate(ACCOUNT, before).size());

		// a soft delete: the card stays, with status 9, and is no longer found as active
		service.deleteCustomerCard(BigInteger.valueOf(9011));
		assertEquals("9", Deployed.rows("select disp_status from tbl_customer_cards where customer_card_id = ?",
				card.getCustomerCardId()).get(0)[0]);
		assertNull(service.getCustomerCardByIdCustomer(BigInteger.valueOf(9011)));
		assertEquals(0, service.getCustomerCardByCardNumber(ACCOUNT, "0901009").size());
		assertEquals(1, service.getAllCustomerCard(ACCOUNT).size());
		// The deleted card still counts here, so this date lookup does not filter out status 9.
		assertEquals(2, service.getCustomerCardsByUpdateDate(ACCOUNT, before).size());
		// One minute ahead of now matches no card.
		assertEquals(0, service.getCustomerCardsByUpdateDate(ACCOUNT, new Date(System.currentTimeMillis() + 60000)).size());
	}
}
