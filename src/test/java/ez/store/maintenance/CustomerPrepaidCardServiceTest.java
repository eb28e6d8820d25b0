/*
 * Exercises prepaid cards in two tests on separate accounts, so their cards never mix in a search.
 * card() saves a card whose code is C plus its number, with a fixed pin and a given status. Its
 * issue date is set a number of days back and it expires a year ahead. The tests check the update,
 * the pin reset, the lookups, the keyword and date filters of the search, and the delete.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.CustomerPrepaidCard;
import ez.store.maintenance.ejb.session.service.ICustomerPrepaidCardService;
import ez.store.maintenance.ejb.session.service.bean.CustomerPrepaidCardServiceBean;

/** J31: prepaid cards through ICustomerPrepaidCardService. */
public class CustomerPrepaidCardServiceTest {
	private static ICustomerPrepaidCardService service;
	/**
	 * Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(CustomerPrepaidCardServiceBean.class);
	}

	/**
	 * The issue date is now less issuedDaysAgo days; using 1 and 10 lets a three-day boundary
	 * split the cards.
	 */
	private static CustomerPrepaidCard card(Long account, String number, String holder, String status, long issuedDaysAgo) {
		CustomerPrepaidCard card = new CustomerPrepaidCard();
		card.setAccountId(account);
		card.setCardNumber(number);
		card.setCardCode("C" + number);
		card.setPinCode("1234");
		card.setCardHolderName(holder);
		card.setDispStatus(status);
		card.setIssueDttm(new Date(System.currentTimeMillis() - issuedDaysAgo * DAY));
		card.setExpireDttm(new Date(System.currentTimeMillis() + 365 * DAY));
		card.setRegDttm(new Date());
		return service.addCustomerPrepaidCard(card);
	}

	/** J31 */
	@Test
	public void addUpdateResetFindSearchDelete() throws Exception {
		Long account = 902L;
		Date before = new Date(System.currentTimeMillis() - 60000);
		CustomerPrepaidCard card = card(account, "902001", "Tran Thi Mai", "1", 1);
		card(account, "902002", "Le Van Nam", "1", 1);

		card.setCardHolderName("Tran Mai");
		card.setContactPhone("0909");
		// Both the update and the pin reset return 0. The three changed columns are then read from
		// the table together.
		assertEquals(0, service.updateCustomerPrepaidCard(card.getPrepaidCardId(), card));
		assertEquals(0, service.resetPinCode(card.getPrepaidCardId(), "9876"));
		Object[] row = Deployed.rows("select card_holder_name, contact_phone, pin_code from tbl_customer_prepaid_cards"
				+ " where prepaid_card_id = ?", card.getPrepaidCardId()).get(0);
		assertEquals("Tran Mai 0909 9876", row[0] + " " + row[1] + " " + row[2]);

		assertEquals("9876", service.getCustomerPrepaidCardById(card.getPrepaidCardId()).getPinCode());
		assertEquals(card.getPrepaidCardId(), service.getCustomerPrepaidCardByCardNumber(account, "902001").get(0).getPrepaidCardId());
		// A card code in the second argument finds just that one card.
		assertEquals(1, service.searchCustomerPrepaidCard(account, "C902002", null, null, null, null, null, null).size());
		List<CustomerPrepaidCard> ordered = service.searchCustomerPrepaidCard(account, null, null, null, null, null, null, null,
				" order by cardNumber desc");
		// Descending by number puts 902002 first.
		assertEquals("902002", ordered.get(0).getCardNumber());
		// a text that is no order clause is left out, and the cards are still found
		assertEquals(2, service.searchCustomerPrepaidCard(account, null, null, null, null, null, null, null, "cardNumber").size());
		assertEquals(2, service.getCustomerPrepaidCardsByUpdateDate(account, before).size());

		service.deleteCustomerPrepaidCard(card.getPrepaidCardId());
		assertNull(service.getCustomerPrepaidCardById(card.getPrepaidCardId()));
		// The row itself is gone from the table, not just marked.
		assertEquals(0, Deployed.rows("select 1 from tbl_customer_prepaid_cards where prepaid_card_id = ?", card.getPrepaidCardId()).size());
	}

	@Test
	public void searchByKeywordAndDatesLeavesOutDeletedCards() {
		Long account = 912L;
		card(account, "912001", "Pham Thu Ha", "1", 10);
		card(account, "912002", "Pham Van Hai", "1", 1);
		CustomerPrepaidCard deleted = card(account, "912003", "Pham Hoa", "9", 1);

		// the card code is matched with the encrypted keyword, the other fields with the plain one
		assertEquals(2, service.searchCustomerPrepaidCard(account, null, "Pham", "none", null, null, null, null).size());
		// Only the code C912001 matches, since the other keyword, none, matches nothing.
		assertEquals(1, service.searchCustomerPrepaidCard(account, null, "none", "C912001", null, null, null, null).size());
		Date threeDaysAgo = new Date(System.currentTimeMillis() - 3 * DAY);
		// A point three days back lies between the cards issued ten days and one day ago, one on
		// each side, while both active cards expire a year from now, after it; the four date
		// arguments give 1, 1, 0 and 2 accordingly.
		assertEquals(1, service.searchCustomerPrepaidCard(account, null, null, null, threeDaysAgo, null, null, null).size());
		assertEquals(1, service.searchCustomerPrepaidCard(account, null, null, null, null, threeDaysAgo, null, null).size());
		assertEquals(0, service.searchCustomerPrepaidCard(account, null, null, null, null, null, null, threeDaysAgo).size());
		assertEquals(2, service.searchCustomerPrepaidCard(account, null, null, null, null, null, threeDaysAgo, null).size());

		// A deleted card is found neither by id nor by number.
		assertNull(service.getCustomerPrepaidCardById(deleted.getPrepaidCardId()));
		assertEquals(0, service.getCustomerPrepaidCardByCardNumber(account, "912003").size());
	}
}
