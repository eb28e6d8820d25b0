/*
 * Deploys the action-log service bean once per class and checks it end to end against the database
 * for account 1401 at location 14. The single test adds three logs, one alone and two as a list,
 * and then searches by action type, keyword, object type, end date, order and page. It also
 * queries with raw filter fragments, then updates and deletes a row, reading results back with
 * plain SQL through Deployed.rows. The row counts asserted assume the account has no log rows
 * before the test starts.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.dto.ActionLogDTO;
import ez.store.maintenance.ejb.entity.ActionLog;
import ez.store.maintenance.ejb.session.service.IActionLogService;
import ez.store.maintenance.ejb.session.service.bean.ActionLogServiceBean;

/** J53: the action log through IActionLogService. */
public class ActionLogServiceTest {
	/**
	 * Every count asserted here counts rows of this account only, so the account must start with
	 * no logs.
	 */
	private static final Long ACCOUNT = 1401L;
	private static IActionLogService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(ActionLogServiceBean.class);
	}

	/**
	 * Builds an unsaved log with new value "1", so the later update to "2" can be seen in the
	 * new_value column.
	 */
	private static ActionLog log(String actionType, String objectType, String userName, Date actionDate) {
		ActionLog log = new ActionLog();
		log.setAccountId(ACCOUNT);
		log.setLocationId(14L);
		log.setActionType(actionType);
		log.setObjectType(objectType);
		log.setUserName(userName);
		log.setActionDate(actionDate);
		log.setNewValue("1");
		return log;
	}

	/**
	 * Fixes the account, location 14 and a page size of 2, leaving the other filters null, which
	 * does not narrow the search. With three rows, page 0 holds two of them and page 1 only the
	 * third.
	 */
	private static List<ActionLogDTO> search(String actionType, String keyword, String objectType, Date to, String order, int page) {
		return service.searchActionLog(ACCOUNT, 14L, actionType, keyword, null, null, objectType, null, null, null, to, order, page, 2);
	}

	@Test
	public void addSearchUpdateDelete() throws Exception {
		Long id = service.addActionLog(log("ADD", "PRODUCT", "an", new Date())).getActionLogId();
		// The log for chi is dated at the epoch, while the others are dated now, so only chi falls
		// before a one-day cutoff.
		service.addListActionLog(Arrays.asList(log("EDIT", "PRODUCT", "binh", new Date()), log("DELETE", "CUSTOMER", "chi", new Date(0))));
		assertEquals(3, Deployed.rows("select * from tbl_action_logs where account_id = ?", ACCOUNT).size());

		List<ActionLogDTO> found = search("EDIT", null, "PRODUCT", null, null, 0);
		assertEquals(1, found.size());
		assertEquals("binh", found.get(0).getUserName());
		// The keyword "ch" matches only the user name chi.
		assertEquals("chi", search(null, "ch", null, null, null, 0).get(0).getUserName());
		// The cutoff of 86400000 ms is one day after the epoch, so only the epoch-dated log for
		// chi comes before it.
		assertEquals("chi", search(null, null, null, new Date(86400000), "order by actionLogId desc", 0).get(0).getUserName());
		// Descending by id gives chi, binh, an; with a page size of 2, page 1 holds only the first
		// log added. The order string is passed here with a leading space and without one above,
		// and both forms are accepted.
		found = search(null, null, null, null, " order by actionLogId desc", 1);
		assertEquals(1, found.size());
		assertEquals(id, found.get(0).getActionLogId());

		// Takes raw " and ..." fragments for the type filters. Of ADD and DELETE, only the ADD log
		// is a PRODUCT, since DELETE was logged against CUSTOMER.
		found = service.searchActionLogInActionTypeAndObjectType(ACCOUNT, null, " and actionType in ('ADD', 'DELETE')", null, null, null,
				" and objectType = 'PRODUCT'", null, null, null, null, null, 0, 0);
		assertEquals(1, found.size());
		assertEquals(id, found.get(0).getActionLogId());

		ActionLog changed = log("ADD", "PRODUCT", "an", new Date());
		changed.setNewValue("2");
		// Updates by id with a fresh object whose new value is "2"; the check reads the column
		// straight from the table.
		service.updateActionLog(id, changed);
		assertEquals("2", Deployed.rows("select new_value from tbl_action_logs where action_log_id = ?", id).get(0)[0]);
		// Deleting the first log leaves the two logs added as a list.
		service.deleteActionLog(id);
		assertEquals(2, Deployed.rows("select * from tbl_action_logs where account_id = ?", ACCOUNT).size());
	}
}
