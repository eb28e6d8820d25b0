/*
 * Checks POS messages and their per-POS sent copies for one account. Two messages with the same
 * subject words are added a day apart at locations 1 and 2, then updated, searched, counted and
 * paged. A sent copy is added, marked read and searched beside a second copy at another location.
 * Deleting the first message leaves one to count.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.PosMessage;
import ez.store.maintenance.ejb.entity.PosSentMessage;
import ez.store.maintenance.ejb.session.service.IPosMessageService;
import ez.store.maintenance.ejb.session.service.bean.PosMessageServiceBean;

/** J39: POS messages and their per-POS sent copies through IPosMessageService. */
public class PosMessageServiceTest {
	private static IPosMessageService service;
	private static final Long ACCOUNT = 1102L;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(PosMessageServiceBean.class);
	}

	/**
	 * Adds an active message addressed to all POS at the given location and returns the stored
	 * entity with its id.
	 */
	private static PosMessage message(Long loc, String subject, Date sendDate) {
		PosMessage message = new PosMessage();
		message.setAccountId(ACCOUNT);
		message.setLocationId(loc);
		message.setSendName("Manager");
		message.setToPos("all");
		message.setSubject(subject);
		message.setContent("Close at nine");
		message.setSendDate(sendDate);
		message.setDispStatus("1");
		return service.addPosMessage(message);
	}

	/** J39 */
	@Test
	public void messagesAndSentCopies() throws Exception {
		PosMessage message = message(1L, "Opening hours", new Date());
		message(2L, "Opening hours", new Date(System.currentTimeMillis() - 86400000));

		message.setSubject("Holiday hours");
		message.setTotalSent(2);
		service.updatePosMessage(message.getPosMessageId(), message);
		assertEquals("Holiday hours", Deployed.rows("select subject from tbl_pos_messages where pos_message_id = ?", message.getPosMessageId()).get(0)[0]);

		// Location 1 with keyword Holiday matches only the renamed message; an empty order string
		// is accepted.
		assertEquals(1, service.searchPosMessage(ACCOUNT, 1L, "Holiday", "9", null, null, "", 0, 10).size());
		// Location 0 searches every location, so both messages match, newest first.
		List<PosMessage> both = service.searchPosMessage(ACCOUNT, 0L, "hours", "9", null, null, " order by sendDate desc", 0, 10);
		assertEquals(message.getPosMessageId(), both.get(0).getPosMessageId());
		Date hourAgo = new Date(System.currentTimeMillis() - 3600000);
		// hourAgo as the start date keeps today's message; as the end date it keeps yesterday's.
		assertEquals(1, service.searchPosMessage(ACCOUNT, 0L, "hours", "9", hourAgo, null, "", 0, 10).size());
		assertEquals(1, service.searchPosMessage(ACCOUNT, 0L, "hours", "9", null, hourAgo, "", 0, 10).size());
		assertEquals(2, service.countPosMessage(ACCOUNT, 0L, "hours", "9"));
		List<PosMessage> older = service.searchPosMessage(ACCOUNT, 0L, "hours", "9", null, null, " order by sendDate desc", 1, 1);
		assertEquals(1, older.size());
		assertEquals(Long.valueOf(2L), older.get(0).getLocationId());
		// Both messages have status 1, and the status argument leaves out rows with that status,
		// so passing 1 counts none where 9 counted two.
		assertEquals(0, service.countPosMessage(ACCOUNT, 0L, "hours", "1"));

		PosSentMessage sent = new PosSentMessage();
		sent.setPosMessageId(message.getPosMessageId());
		sent.setPosId(11L);
		sent.setLocationId(1L);
		sent.setAccountId(ACCOUNT);
		sent.setDispStatus("1");
		sent = service.addPosSentMessage(sent);
		sent.setReadName("Cashier");
		sent.setReadDate(new Date());
		sent.setDispStatus("2");
		service.updatePosSentMessage(sent.getPosSentMessageId(), sent);
		assertEquals("Cashier", Deployed.rows("select read_name from tbl_pos_sent_messages where pos_sent_message_id = ?", sent.getPosSentMessageId()).get(0)[0]);

		assertEquals(1, service.searchPosSentMessage(ACCOUNT, 1L, message.getPosMessageId(), "", "9", "", 0, 10).size());
		// The copy now has status 2; this count matches that status, while the search above passed
		// 9 and still found it.
		assertEquals(1, service.countPosSentMessage(ACCOUNT, 1L, message.getPosMessageId(), "", "2"));
		assertEquals(0, service.countPosSentMessage(ACCOUNT, 1L, message.getPosMessageId(), "", "1"));
		PosSentMessage bar = new PosSentMessage();
		bar.setPosMessageId(message.getPosMessageId());
		bar.setAccountId(ACCOUNT);
		bar.setLocationId(2L);
		bar.setPosName("Bar till");
		bar.setDispStatus("1");
		service.addPosSentMessage(bar);
		// The second copy is at location 2, so location 1 still finds one.
		assertEquals(1, service.searchPosSentMessage(ACCOUNT, 1L, message.getPosMessageId(), "", "9", "", 0, 10).size());
		// The keyword matches the POS name.
		assertEquals(1, service.searchPosSentMessage(ACCOUNT, 0L, message.getPosMessageId(), "Bar", "9", "", 0, 10).size());
		// Page 1 with size 1 over the two copies holds the second.
		assertEquals(1, service.searchPosSentMessage(ACCOUNT, 0L, message.getPosMessageId(), "", "9", "", 1, 1).size());

		service.deletePosMessage(message.getPosMessageId());
		assertEquals(1, service.countPosMessage(ACCOUNT, 0L, "hours", "9"));
	}
}
