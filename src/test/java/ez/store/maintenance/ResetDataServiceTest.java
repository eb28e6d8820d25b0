/*
 * Checks the reset-data search, which pairs each request with its location. It uses four requests
 * seeded once in deploy straight into the tables, two under location 4301 and two under 4302. The
 * requests differ in status and registration time, and each has a valid_to one day after or before
 * the database's now(). search covers keyword, date range and order clause, while status covers
 * how the status filter combines with validity. Neither test changes the rows, so the order in
 * which they run does not matter.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.ResetData;
import ez.store.maintenance.ejb.entity.ResetDataLocation;
import ez.store.maintenance.ejb.session.service.IResetDataService;
import ez.store.maintenance.ejb.session.service.bean.ResetDataServiceBean;

/** J08: reset-data requests with their location through IResetDataService. */
public class ResetDataServiceTest {
	private static IResetDataService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(ResetDataServiceBean.class);
		// Both location names contain "Reset" but their account numbers differ, so a keyword can
		// pick one by name or by account number.
		Deployed.rows("insert into tbl_locations (location_id, location_name, account_no) values (4301, 'Reset Alpha', 'ACC-R1'), (4302, 'Reset Beta', 'ACC-R2')");
		// request code, location, status, registered, valid for (days from now)
		request("R1", 4301, "1", "2026-01-10 10:00:00", 1);
		// A negative day count puts valid_to in the past: R2 and R3 are already past their date,
		// R1 and R4 are still valid.
		request("R2", 4301, "1", "2026-01-11 10:00:00", -1);
		request("R3", 4302, "7", "2026-01-12 10:00:00", -1);
		request("R4", 4302, "2", "2026-01-13 10:00:00", 1);
	}

	private static void request(String code, long locationId, String status, String regDttm, int days) throws Exception {
		// days is bound into the interval, so valid_to is counted from the database clock rather
		// than the JVM's.
		Deployed.rows("insert into tbl_reset_datas (user_id, user_name, email, request_code, disp_status, type, valid_to, location_id, account_id, account_no, reg_dttm, submit_at)"
				+ " values (7, 'owner', 'owner@shop.vn', ?, ?, '1', now() + interval ? day, ?, 403, 'ACC-R', ?, 'web')", code, status, days, locationId, regDttm);
	}

	/**
	 * Joins the request codes in the order returned, so one string equality checks both which rows
	 * came back and their order.
	 */
	private static String codes(List<ResetDataLocation> found) {
		StringBuilder codes = new StringBuilder();
		for (ResetDataLocation r : found) {
			codes.append(codes.length() > 0 ? "," : "").append(r.getResetData().getRequestCode());
		}
		return codes.toString();
	}

	@Test
	public void search() throws Exception {
		List<ResetDataLocation> found = service.searchResetDataWithLocation("Alpha", null, null, null, null, null);
		// Only the Alpha location matches. With no order clause, R2, registered a day after R1, is
		// expected first.
		assertEquals("R2,R1", codes(found));
		ResetData r = found.get(0).getResetData();
		assertEquals("Reset Alpha", found.get(0).getLocation().getLocationName());
		assertEquals(Long.valueOf(4301), found.get(0).getLocation().getLocationId());
		assertEquals("owner@shop.vn", r.getEmail());
		assertEquals("web", r.getSubmitAt());
		assertEquals(Long.valueOf(403), r.getAccountId());

		// the keyword matches the location's account number too; the order clause is used as given
		assertEquals("R3,R4", codes(service.searchResetDataWithLocation("ACC-R2", null, null, null, null, "ORDER BY r.reg_dttm")));

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// The range from the 11th 00:00 to the 12th 23:00 covers R2 and R3 only, expected with R3
		// first.
		assertEquals("R3,R2", codes(service.searchResetDataWithLocation("Reset", format.parse("2026-01-11 00:00"), format.parse("2026-01-12 23:00"), null, null, null)));
		// a range that ends before it starts is left out
		assertEquals(4, service.searchResetDataWithLocation("Reset", format.parse("2026-01-12 23:00"), format.parse("2026-01-11 00:00"), null, null, null).size());
	}

	/** Status 9 means expired (but not 7); 7 ignores the validity, other statuses want it still valid. */
	@Test
	public void status() {
		// Only R1 comes back for status 1; R2 also has status 1 but is past its valid_to.
		assertEquals("R1", codes(service.searchResetDataWithLocation("Reset", null, null, "1", null, null)));
		// Filter 9 returns R2, in status 1 but past its date, and not R3, which is also past its
		// date but has status 7.
		assertEquals("R2", codes(service.searchResetDataWithLocation("Reset", null, null, "9", null, null)));
		assertEquals("R3", codes(service.searchResetDataWithLocation("Reset", null, null, "7", null, null)));
	}
}
