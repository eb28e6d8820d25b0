/*
 * Checks POS registration, status records and reset requests for one account. Each test uses its
 * own location id, so per-location lists don't see the other tests' rows. Registration gives each
 * POS a token code from 1 up to the maximum, skipping codes already held by a POS or listed in the
 * held tokens, and returns null when none fits. Unregistering by serial also marks the status row
 * for that serial deleted. Reset requests are found by serial and a start date.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.authenticate.ejb.entity.PosToken;
import ez.store.maintenance.ejb.entity.Pos;
import ez.store.maintenance.ejb.entity.PosStatus;
import ez.store.maintenance.ejb.entity.ResetPos;
import ez.store.maintenance.ejb.session.service.IPosService;
import ez.store.maintenance.ejb.session.service.bean.PosServiceBean;

/** J36-J38: POS registration, POS status and POS reset through IPosService. */
public class PosServiceTest {
	private static IPosService service;
	private static final Long ACCOUNT = 1101L;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(PosServiceBean.class);
	}

	/**
	 * Builds PosToken objects that carry only the given codes, to pass in as codes already held.
	 */
	private static List<PosToken> tokens(int... codes) {
		PosToken[] tokens = new PosToken[codes.length];
		for (int i = 0; i < codes.length; i++) {
			tokens[i] = new PosToken();
			tokens[i].setTokenCode(codes[i]);
		}
		return Arrays.asList(tokens);
	}

	private static Pos register(String code, String serial, Long locationId, int maxPos, List<PosToken> held) {
		return service.registerPos("T1", code, "Counter " + code, serial, locationId, ACCOUNT, "acc1101", maxPos, held);
	}

	/** J36 */
	@Test
	public void registrationAndLookup() throws Exception {
		Long loc = 1L;
		Pos first = register("C1", "S1", loc, 3, tokens(1));
		// Code 1 is held by a token, so the first POS gets 2; the next, with no tokens, gets the
		// free code 1.
		assertEquals(2, first.getTokenCode());
		assertEquals(1, register("C2", "S2", loc, 3, null).getTokenCode());
		assertEquals("1", Deployed.rows("select disp_status from tbl_pos where pos_id = ?", first.getPosId()).get(0)[0]);

		assertEquals(first.getPosId(), service.getPosByCode("T1", "C1", loc, ACCOUNT).getPosId());
		assertEquals(first.getPosId(), service.getPosBySerial("T1", "S1", loc, ACCOUNT).getPosId());
		List<Pos> all = service.getPos(loc, ACCOUNT);
		// POS come back ordered by token code, so C2 with code 1 precedes C1.
		assertEquals(Arrays.asList(1, 2), Arrays.asList(all.get(0).getTokenCode(), all.get(1).getTokenCode()));
		assertEquals(2, service.searchPos(loc, ACCOUNT, "Counter", "T1").size());
		// The keyword also matches the serial, and a null type doesn't filter.
		assertEquals(1, service.searchPos(loc, ACCOUNT, "S2", null).size());

		// a known serial gives its code; otherwise the lowest code held by no POS and no token
		assertEquals(2, service.getToken("T1", "S1", loc, ACCOUNT, 3, null));
		assertEquals(3, service.getToken("T1", null, loc, ACCOUNT, 3, tokens(5)));
		// Codes 1 and 2 belong to POS and code 3 to a token, so with maximum 3 no code is free and
		// 0 is returned; with token 5 instead, code 3 was still free.
		assertEquals(0, service.getToken("T1", null, loc, ACCOUNT, 3, tokens(3)));
		// An empty POS type yields 0.
		assertEquals(0, service.getToken("", null, loc, ACCOUNT, 3, null));

		service.unregisterPos("T1", "C1", "S1", loc, ACCOUNT);
		assertNull(service.getPosBySerial("T1", "S1", loc, ACCOUNT));
		assertEquals(1, service.getPos(loc, ACCOUNT).size());
		// Unregistering by account number removes the remaining POS.
		service.unregisterAllPos("acc1101");
		assertEquals(0, service.getPos(loc, ACCOUNT).size());

		register("C3", "S3", 2L, 3, null);
		service.deletePosByLocationId(2L);
		// Deleting by location leaves no row at all, not a row with a deleted status.
		assertEquals(0, Deployed.rows("select pos_id from tbl_pos where location_id = 2").size());
	}

	@Test
	public void registrationRefusedWhenCodesAreFullOrAboveMax() {
		Long loc = 3L;
		register("C1", "S1", loc, 2, null);
		// Code 1 is taken and token 2 holds the only other code, so the registration is refused.
		assertNull(register("C2", "S2", loc, 2, tokens(2)));
		// Token 4 lies above maximum 2, and that refuses the registration even though code 2 is
		// free.
		assertNull(register("C2", "S2", loc, 2, tokens(4)));
		register("C2", "S2", loc, 2, null);
		// a POS holding code 2 refuses any registration with fewer codes
		assertNull(register("C3", "S3", loc, 1, null));
		assertEquals(2, service.getPos(loc, ACCOUNT).size());
	}

	private static PosStatus status(Long posId, String serial, Long loc) {
		PosStatus status = new PosStatus();
		status.setPosId(posId);
		status.setPosType("T1");
		status.setPosCode("C1");
		status.setPosSerial(serial);
		status.setPosName("Counter C1");
		status.setLocationId(loc);
		status.setAccountId(ACCOUNT);
		status.setAccountNo("acc1101");
		status.setDispStatus("1");
		status.setUpdDttm(new Date());
		return service.insert(status);
	}

	/** J37 */
	@Test
	public void posStatus() throws Exception {
		Long loc = 4L;
		PosStatus status = status(41L, "SN41", loc);
		Date hourAgo = new Date(System.currentTimeMillis() - 3600000);
		// The status row was stamped now, so a start an hour ago includes it and, in the next
		// call, an end an hour ago excludes it.
		assertEquals(1, service.searchPosStatus("SN41", "T1", "1", hourAgo, null, loc, ACCOUNT).size());
		assertEquals(0, service.searchPosStatus("SN41", null, null, null, hourAgo, loc, ACCOUNT).size());

		status.setVersionNumber("2.1");
		service.update(status.getPosStatusId(), status);
		assertEquals("2.1", service.getPosStatusById(status.getPosStatusId()).getVersionNumber());
		// The keyword also matches the version number.
		assertEquals(1, service.searchPosStatus("2.1", null, null, null, null, loc, ACCOUNT).size());
		assertEquals(status.getPosStatusId(), service.getPosStatusByPosId(41L).get(0).getPosStatusId());
	}

	@Test
	public void unregisteringMarksTheStatusDeleted() throws Exception {
		Long loc = 5L;
		register("C1", "S51", loc, 3, null);
		PosStatus status = status(51L, "S51", loc);
		// Only the serial is given, with no code.
		service.unregisterPos("T1", null, "S51", loc, ACCOUNT);
		assertEquals("9", Deployed.rows("select disp_status from tbl_pos_status where pos_status_id = ?", status.getPosStatusId()).get(0)[0]);
		assertEquals(Collections.emptyList(), service.getPosStatusByPosId(51L));
	}

	/** J38 */
	@Test
	public void posReset() throws Exception {
		ResetPos reset = new ResetPos();
		reset.setLocationId(6L);
		reset.setAccountId(ACCOUNT);
		reset.setPosSerial("S61");
		reset.setDispStatus("0");
		reset.setRegDttm(new Date());
		Long id = service.insertResetPos(reset).getResetPosId();

		Date hourAgo = new Date(System.currentTimeMillis() - 3600000);
		assertEquals(1, service.getPosReset(ACCOUNT, 6L, null, "S61", hourAgo).size());
		assertEquals(1, service.getPosReset(ACCOUNT, 6L, null, "S61", null).size());
		// The date is a lower bound on the request's registration time, so a date an hour ahead
		// finds nothing.
		assertEquals(0, service.getPosReset(ACCOUNT, 6L, null, "S61", new Date(System.currentTimeMillis() + 3600000)).size());

		service.savePosResetStatus(ACCOUNT, 6L, null, "S61", "1");
		assertEquals("1", Deployed.rows("select disp_status from tbl_reset_pos where reset_pos_id = ?", id).get(0)[0]);
	}
}
