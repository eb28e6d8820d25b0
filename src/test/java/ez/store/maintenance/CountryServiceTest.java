/*
 * Checks the country service and the generic persistence calls it exposes. deploy saves one
 * country and one zone and keeps their ids in static fields. Each test then adds states under that
 * country and zone through state(). The tests cover zone and state lookups, ordered and filtered
 * state queries, Criteria-based reads, updates and counts, merge and remove, and the string, UID
 * and duration helpers.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Country;
import ez.store.maintenance.ejb.entity.State;
import ez.store.maintenance.ejb.entity.Zone;
import ez.store.maintenance.ejb.session.service.ICountryService;
import ez.store.maintenance.ejb.session.service.bean.CountryServiceBean;

/** J03: countries, zones and states through ICountryService. */
public class CountryServiceTest {
	/**
	 * The three fields are set once in deploy and read by every helper after that.
	 */
	private static ICountryService service;
	private static Long countryId;
	private static Long zoneId;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(CountryServiceBean.class);
		Country country = new Country();
		country.setCountryName("Viet Nam");
		// persist returns the saved entity, and its generated id is kept for the zone and the
		// states.
		countryId = ((Country) service.persist(country)).getCountryId();
		Zone zone = new Zone();
		zone.setCountryId(countryId);
		zone.setZoneName("South");
		zoneId = ((Zone) service.persist(zone)).getZoneId();
	}

	/**
	 * Saves a state in the shared country and zone through addState and returns it with its id.
	 */
	private static State state(String name) {
		State state = new State();
		state.setCountryId(countryId);
		state.setZoneId(zoneId);
		state.setStateName(name);
		return service.addState(state);
	}

	@Test
	public void countriesZonesAndStates() {
		State state = state("Ho Chi Minh");
		state("Binh Duong");

		assertTrue(service.getAllCountries().stream().anyMatch(c -> c.getCountryId().equals(countryId)));
		List<Zone> zones = service.getZoneByCountryId(countryId);
		assertEquals(1, zones.size());
		assertEquals("South", zones.get(0).getZoneName());
		assertEquals(zoneId, service.getZoneByStateId(state.getStateId()).getZoneId());

		// Chi matches only Ho Chi Minh, not Binh Duong.
		assertEquals(1, service.searchState("Chi", countryId, zoneId).size());
		List<State> ordered = service.getStateByCountryId(countryId, " order by stateName desc");
		// Descending by name puts Ho Chi Minh ahead of Binh Duong.
		assertEquals("Ho Chi Minh", ordered.get(0).getStateName());
		assertEquals(2, service.getStateByCountryId(countryId).size());

		// The bean passed in has only a name set; the read back shows the name was applied to the
		// stored state.
		service.updateState(state.getStateId(), renamed("Sai Gon"));
		assertEquals("Sai Gon", service.getStateById(state.getStateId()).getStateName());
		service.deleteState(state.getStateId());
		// A deleted state is not returned: the lookup gives null.
		assertNull(service.getStateById(state.getStateId()));
	}

	@Test
	public void orderClauseThatIsNotAnOrderIsLeftOut() {
		state("Can Tho");
		// Rows still come back, so the text neither breaks the query nor empties the table.
		assertTrue(service.getStateByCountryId(countryId, "; delete from State").size() > 0);
	}

	private static State renamed(String name) {
		State state = new State();
		state.setStateName(name);
		return state;
	}

	/** J01: generic persistence and criteria queries. */
	@Test
	public void genericPersistenceAndCriteria() {
		Long id = state("Da Nang").getStateId();
		Map<Criteria, Object> filter = new HashMap<>();
		// Each Criteria pairs a field with an operator. like with Nang matches Da Nang, and
		// countryId keeps the query to this country.
		filter.put(new Criteria("stateName", "like"), "Nang");
		filter.put(new Criteria("countryId", "="), countryId);
		List<State> found = service.getAllObject(State.class, filter, "order by stateId", 0, 10);
		assertEquals(1, found.size());
		assertEquals(1, service.getCountAllObject(State.class, filter));
		// The entity may also be named by a string instead of a class.
		assertEquals(1, service.getCountAllObject("State", exact(id)));

		Map<Criteria, Object> set = new HashMap<>();
		set.put(new Criteria("stateName", "="), "Hoi An");
		// Updating by the id field returns the number of rows changed, here 1.
		assertEquals(1, service.updateObject(State.class, "stateId", id, set));
		assertEquals("Hoi An", ((State) service.getAllObject("State", exact(id)).get(0)).getStateName());
		set.put(new Criteria("stateName", "="), "Da Nang");
		// The filter-map form of the update also changes one row, restoring the old name.
		assertEquals(1, service.updateObject("State", set, exact(id)));

		State merged = (State) service.getAllObject(State.class, exact(id)).get(0);
		merged.setStateName("Quang Nam");
		// Merging the changed entity writes the new name back, as the read by id shows.
		service.merge(merged);
		assertEquals("Quang Nam", service.getStateById(id).getStateName());

		// Removing by class and id makes the count for that id drop to 0.
		service.remove(State.class, id);
		assertEquals(0, service.getCountAllObject(State.class, exact(id)));
		Long other = state("Hue").getStateId();
		// Removing by entity and id works the same way for a second state.
		service.remove(service.getStateById(other), other);
		assertNull(service.getStateById(other));
	}

	private static Map<Criteria, Object> exact(Long stateId) {
		Map<Criteria, Object> filter = new HashMap<>();
		filter.put(new Criteria("stateId", "="), stateId);
		return filter;
	}

	/** J02: helpers of the base service. */
	@Test
	public void helpers() {
		// The Vietnamese diacritics are stripped and the barred capital D becomes D.
		assertEquals("Nguyen Van Duc", service.convertString2Ansi("Nguy\u1EC5n V\u0103n \u0110\u1EE9c"));
		// Milliseconds from the fixed 2011-11-11 start up to now, taken before the UID is made.
		long before = System.currentTimeMillis() - ez.utils.date.DateUtil.convertString2Date("2011-11-11 00:00:00", "yyyy-MM-dd hh:mm:ss").getTime();
		String uid = service.generateUID("A1");
		assertTrue(uid.matches("A1\\d{13,14}"));
		// Drops the prefix and the last two digits. What is left must lie between a tenth of that
		// count and one minute past it.
		long elapsed = Long.parseLong(uid.substring(2, uid.length() - 2));
		assertTrue(elapsed >= before / 10 && elapsed <= before + 60000);
		// 0 s, 30 s and 150 s fill the first and the third minute
		java.util.Date[] dates = { new java.util.Date(150000), new java.util.Date(0), new java.util.Date(30000) };
		// The two filled minutes count 60 seconds each: 120.
		assertEquals(120, ez.utils.time.TimeUtil.caculateDurationTime(dates));
		// the last date's minute counts too: one date, two equal ones, or a whole minute apart
		assertEquals(60, ez.utils.time.TimeUtil.caculateDurationTime(new java.util.Date[] { new java.util.Date(0) }));
		assertEquals(60, ez.utils.time.TimeUtil.caculateDurationTime(new java.util.Date[] { new java.util.Date(0), new java.util.Date(0) }));
		// 0 ms and 60000 ms fall in two different minutes, so the result is 120.
		assertEquals(120, ez.utils.time.TimeUtil.caculateDurationTime(new java.util.Date[] { new java.util.Date(0), new java.util.Date(60000) }));
	}
}
