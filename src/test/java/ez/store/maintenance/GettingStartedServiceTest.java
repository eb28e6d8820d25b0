/*
 * Tests per-account getting-started records through a remote service. It covers insert, lookup by
 * user id and by record id, update, search by name text with an order text, and delete. A second
 * test, on its own account, passes text that is not an order clause and expects the normal search
 * result.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.GettingStarted;
import ez.store.maintenance.ejb.session.service.IGettingStartedService;
import ez.store.maintenance.ejb.session.service.bean.GettingStartedServiceBean;

/** J55: getting-started records through IGettingStartedService. */
public class GettingStartedServiceTest {
	private static final Long ACCOUNT = 1402L;
	private static IGettingStartedService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(GettingStartedServiceBean.class);
	}

	/**
	 * The full name is derived from the user name, so searches on name text can match either
	 * field.
	 */
	private static GettingStarted record(Long accountId, Long userId, String userName) {
		GettingStarted record = new GettingStarted();
		record.setAccountId(accountId);
		record.setUserId(userId);
		record.setUserName(userName);
		record.setUserFullName(userName + " Nguyen");
		return service.insertGettingStarted(record);
	}

	@Test
	public void gettingStarted() throws Exception {
		Long id = record(ACCOUNT, 7L, "an").getGettingStartedId();
		record(ACCOUNT, 8L, "binh");
		// Only the two records of this account are returned.
		assertEquals(2, service.getAllGettingStarted(ACCOUNT).size());
		assertEquals("binh", service.getGettingStartedByUserId(ACCOUNT, 8L).getUserName());

		GettingStarted record = service.getGettingStartedById(ACCOUNT, id);
		record.setUserFullName("An Tran");
		service.updateGettingStarted(record);
		assertEquals("An Tran", Deployed.rows("select user_full_name from tbl_getting_started where getting_started_id = ?", id).get(0)[0]);

		// Only the updated full name matches "Tran".
		assertEquals(1, service.searchGettingStarted(ACCOUNT, "Tran", "").size());
		// A leading space in the order text is accepted and gives the same result as without it.
		assertEquals("binh", service.searchGettingStarted(ACCOUNT, null, " order by userName desc").get(0).getUserName());
		assertEquals("binh", service.searchGettingStarted(ACCOUNT, "", "order by userName desc").get(0).getUserName());

		service.deleteGettingStarted(id);
		// Looking up a deleted record returns null rather than throwing.
		assertNull(service.getGettingStartedById(ACCOUNT, id));
	}

	@Test
	public void orderClauseThatIsNotAnOrderIsLeftOut() {
		record(1412L, 9L, "chi");
		// The text is not applied as ordering, and the name search still returns the one matching
		// record.
		assertEquals(1, service.searchGettingStarted(1412L, "chi", "; delete from GettingStarted").size());
	}
}
