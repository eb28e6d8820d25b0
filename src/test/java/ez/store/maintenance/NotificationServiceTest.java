/*
 * Checks notification devices and messages for two separate accounts. The device test registers
 * three devices, one inactive, then exercises lookup, search, login and token updates, activation
 * and unregistration. The message test adds three messages an hour apart and exercises updates,
 * paged search and filtered counts. Later assertions in each test depend on the state left by
 * earlier steps, so the steps must keep their order.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.NotificationDevice;
import ez.store.maintenance.ejb.entity.NotificationMessage;
import ez.store.maintenance.ejb.session.service.INotificationService;
import ez.store.maintenance.ejb.session.service.bean.NotificationServiceBean;

/** J40-J41: notification devices and messages through INotificationService. */
public class NotificationServiceTest {
	private static INotificationService service;
	/**
	 * One hour in milliseconds, used to space message send dates.
	 */
	private static final long H = 3600000;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(NotificationServiceBean.class);
	}

	private static NotificationDevice device(Long account, String guid, String status) {
		NotificationDevice device = new NotificationDevice();
		device.setAccountId(account);
		device.setAccountNo("acc" + account);
		device.setDeviceGuid(guid);
		device.setDeviceType("android");
		device.setDeviceName("Phone " + guid);
		device.setDeviceSerial("SER" + guid);
		device.setDeviceToken("TOK" + guid);
		device.setDispStatus(status);
		return service.registerNotificationDevice(device);
	}

	/**
	 * Reads one column of a device row by id; the column name is joined into the SQL text while
	 * the id is bound as a parameter.
	 */
	private static Object column(String column, Long deviceId) throws Exception {
		return Deployed.rows("select " + column + " from tbl_notification_devices where notification_device_id = ?", deviceId).get(0)[0];
	}

	/** J40 */
	@Test
	public void devices() throws Exception {
		Long account = 1103L;
		NotificationDevice a = device(account, "g1", "1");
		device(account, "g2", "1");
		NotificationDevice off = device(account, "g3", "0");

		assertEquals(a.getNotificationDeviceId(), service.getNotificationDevice(account, "g1", "android", "SERg1", "TOKg1", "1").getNotificationDeviceId());
		// g3 was registered with status 0, so asking for status 1 finds nothing.
		assertNull(service.getNotificationDevice(account, "g3", null, null, null, "1"));
		// Of the three registered devices, only the two active ones are counted.
		assertEquals(2, service.getNotificationDevices(account).size());
		// If the inactive g3 were listed it would lead the descending name order; g2 leading shows
		// the search leaves it out.
		List<NotificationDevice> found = service.searchNotificationDevice(account, "Phone", "android", null, null, null, " order by deviceName desc");
		assertEquals("g2", found.get(0).getDeviceGuid());
		// The keyword also matches the device token.
		assertEquals(1, service.searchNotificationDevice(account, "TOKg1", null, null, null, null, null).size());

		Date login = new Date(System.currentTimeMillis() - 60000);
		service.updateLastLoginDate(account, "g1", login, "2.0");
		assertEquals("2.0", column("app_version", a.getNotificationDeviceId()));
		// A start date one second before the recorded login finds only g1, the one device with a
		// login date.
		assertEquals(1, service.searchNotificationDevice(account, null, null, new Date(login.getTime() - 1000), null, null, "order by deviceName").size());
		service.updateDeviceToken(account, "g1", "TOKnew");
		assertEquals("TOKnew", column("device_token", a.getNotificationDeviceId()));

		service.activateDevice(account, "g3");
		assertEquals("1", column("disp_status", off.getNotificationDeviceId()));

		service.unregisterNotificationDevice(account, "g1", "android", null, null);
		// After unregistering, g1 is not found even with no status filter.
		assertNull(service.getNotificationDevice(account, "g1", null, null, null, null));
		service.unregisterAllNotificationDevice("acc" + account);
		assertEquals(0, service.getNotificationDevices(account).size());
	}

	private static NotificationMessage message(Long account, String guid, String content, Date sendDate) {
		NotificationMessage message = new NotificationMessage();
		message.setAccountId(account);
		message.setMessageGuid(guid);
		message.setDeviceGuid("dev1");
		message.setDeviceType("ios");
		message.setDeviceName("Tablet");
		message.setMessageContent(content);
		message.setSendDate(sendDate);
		message.setDispStatus("0");
		return service.addNotificationMessage(message);
	}

	/** J41 */
	@Test
	public void messages() throws Exception {
		Long account = 1104L;
		long now = System.currentTimeMillis();
		NotificationMessage first = message(account, "m1", "Sale today", new Date(now - 3 * H));
		message(account, "m2", "Sale tomorrow", new Date(now - 2 * H));
		NotificationMessage last = message(account, "m3", "New menu", new Date(now - H));

		first.setMessageContent("Big sale today");
		service.updateNotificationMessage(first.getNotificationMessageId(), first);
		service.updateNotificationMessageStatus(account, "m3", "dev1", "2");
		assertEquals("2", Deployed.rows("select disp_status from tbl_notification_messages where notification_message_id = ?", last.getNotificationMessageId()).get(0)[0]);

		// Page 1 with size 2 over three messages sorted by send date holds only the third, the
		// newest m3, so the last two arguments are a page number and a page length, not an offset.
		List<NotificationMessage> page = service.searchNotificationMessage(account, null, null, null, null, null, null, " order by sendDate", 1, 2);
		assertEquals(1, page.size());
		assertEquals(last.getNotificationMessageId(), page.get(0).getNotificationMessageId());
		// Page size 0 returns every match.
		assertEquals(3, service.searchNotificationMessage(account, null, null, null, null, null, null, null, 0, 0).size());
		assertEquals("Big sale today", service.searchNotificationMessage(account, "Big", "ios", "Tab", "0", null, null, null, 0, 10).get(0).getMessageContent());

		assertEquals(3, service.countNotificationMessage(account, null, null, null, null, null, null));
		// Sale matches both Big sale today and Sale tomorrow, so the keyword match ignores case.
		assertEquals(2, service.countNotificationMessage(account, "Sale", null, null, null, null, null));
		assertEquals(1, service.countNotificationMessage(account, null, null, null, "2", null, null));
		// Two and a half hours ago falls between m1 and m2, so only m2 and m3 are counted.
		assertEquals(2, service.countNotificationMessage(account, null, null, null, null, new Date(now - 5 * H / 2), null));

		service.deleteNotificationMessage(first.getNotificationMessageId());
		assertEquals(2, service.countNotificationMessage(account, null, null, null, null, null, null));
	}
}
