/*
 * Deploys the area service bean once per class and checks areas, area instances and tables for
 * store 12001. The first test builds a parent area with a child and a hidden area, then covers
 * renaming, counting, filtering, searching, ordering and the image add, update and remove calls.
 * It also checks the delete guard, which refuses while a child remains, and the create, search and
 * delete path for area instances. The second test places tables on a grid, filters and orders
 * them, renumbers their positions and removes them by id and by position, then deletes the area
 * and its remaining table.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Area;
import ez.store.maintenance.ejb.entity.AreaInstance;
import ez.store.maintenance.ejb.entity.Tables;
import ez.store.maintenance.ejb.session.service.IAreaService;
import ez.store.maintenance.ejb.session.service.bean.AreaServiceBean;

/** J42, J43: areas, area instances and tables through IAreaService. */
public class AreaServiceTest {
	/**
	 * All counts are scoped to this location, so it must hold no areas, instances or tables before
	 * the tests run.
	 */
	private static final Long STORE = 12001L;
	private static IAreaService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(AreaServiceBean.class);
	}

	/**
	 * Saves the area at once through insertArea and returns the saved entity, which carries the
	 * generated id used as a parent or filter.
	 */
	private static Area area(String name, Long parentId) {
		Area area = new Area();
		area.setAreaName(name);
		area.setParentId(parentId);
		area.setLocationId(STORE);
		area.setDispStatus("1");
		return service.insertArea(area);
	}

	/**
	 * Builds an unsaved table; top and left give its grid cell, which getTableByPosition and
	 * removeTableFromAreaByPosition use to find it.
	 */
	private static Tables table(Long areaId, String name, int top, int left, int capacity, String available) {
		Tables table = new Tables();
		table.setAreaId(areaId);
		table.setTableName(name);
		table.setTopPosition(top);
		table.setLeftPosition(left);
		table.setCapacity(capacity);
		table.setAvailable(available);
		table.setLocationId(STORE);
		table.setDispStatus("1");
		return table;
	}

	/**
	 * A generic filter that maps a Criteria of field "areaId" and operator "=" to the value to
	 * match.
	 */
	private static Map<Criteria, Object> byArea(Long areaId) {
		Map<Criteria, Object> filter = new HashMap<>();
		filter.put(new Criteria("areaId", "="), areaId);
		return filter;
	}

	/** J42 */
	@Test
	public void areasAndAreaInstances() throws Exception {
		Area hall = area("Main hall", null);
		Area balcony = area("Balcony", hall.getAreaId());
		Area closed = area("Old hall", null);
		// Status "9" takes Old hall out of the listings, so getAllArea counts only Main hall and
		// Balcony.
		closed.setDispStatus("9");
		service.updateArea(closed);
		hall.setAreaName("Ground hall");
		service.updateArea(hall);
		assertEquals("Ground hall", service.getAreaById(STORE, hall.getAreaId()).getAreaName());
		assertEquals(2, service.getAllArea(STORE).size());
		assertEquals(1, service.getAllArea(byArea(balcony.getAreaId()), "").size());
		// "hall" matches only Ground hall, because the hidden Old hall is left out of the search.
		List<?> found = service.searchArea(STORE, "hall", "");
		assertEquals(1, found.size());
		assertEquals(hall.getAreaId(), ((Area) found.get(0)).getAreaId());
		// Sorted by name, Balcony comes before Ground hall.
		assertEquals(balcony.getAreaId(), ((Area) service.searchArea(STORE, null, "order by areaName").get(0)).getAreaId());

		balcony.setImageContent(new byte[] { 1, 2, 3 });
		// addAreaImage reports success with 0.
		assertEquals(0, service.addAreaImage(balcony));
		assertArrayEquals(new byte[] { 1, 2, 3 }, (byte[]) Deployed.rows("select image_content from tbl_areas where area_id = ?", balcony.getAreaId()).get(0)[0]);
		balcony.setImageContent(new byte[] { 4 });
		service.updateAreaImage(balcony);
		assertArrayEquals(new byte[] { 4 }, service.getAreaById(STORE, balcony.getAreaId()).getImageContent());
		service.removeAreaImage(balcony.getAreaId());
		assertNull(Deployed.rows("select image_content from tbl_areas where area_id = ?", balcony.getAreaId()).get(0)[0]);

		// The delete guard refuses while Balcony is still a child of the hall, and allows it once
		// Balcony has been deleted.
		assertFalse(service.validateDeleteArea(hall.getAreaId()));
		assertTrue(service.validateDeleteArea(balcony.getAreaId()));
		service.deleteArea(balcony.getAreaId());
		assertNull(service.getAreaById(STORE, balcony.getAreaId()));
		assertTrue(service.validateDeleteArea(hall.getAreaId()));

		AreaInstance lunch = instance(hall.getAreaId(), "Lunch");
		instance(hall.getAreaId(), "Dinner");
		assertEquals(2, service.getAllAreaInstance(STORE).size());
		// "Lun" matches only the Lunch instance.
		List<?> instances = service.searchAreaInstance(STORE, hall.getAreaId(), "Lun", "");
		assertEquals(1, instances.size());
		service.deleteAreaInstance(lunch.getAreaInstanceId());
		assertEquals(1, service.searchAreaInstance(STORE, hall.getAreaId(), null, "").size());
	}

	/**
	 * Saves through the generic persist call, whose result has to be cast back to AreaInstance.
	 */
	private static AreaInstance instance(Long areaId, String name) {
		AreaInstance instance = new AreaInstance();
		instance.setAreaId(areaId);
		instance.setInstanceName(name);
		instance.setLocationId(STORE);
		instance.setDispStatus("1");
		return (AreaInstance) service.persist(instance);
	}

	/** J43 */
	@Test
	public void tablesOfAnArea() throws Exception {
		Long areaId = area("Garden", null).getAreaId();
		// T1 is at cell (1,1) and available; T2 is at (1,2) and marked "0", so the availability
		// filter further down counts three tables.
		Tables t1 = service.insertTable(table(areaId, "T1", 1, 1, 4, "1"));
		Tables t2 = service.insertTable(table(areaId, "T2", 1, 2, 2, "0"));
		// Adds T3 at (2,1) and T4 at (2,2) in a single call.
		service.addAreaAndTable(Arrays.asList(table(areaId, "T3", 2, 1, 6, "1"), table(areaId, "T4", 2, 2, 8, "1")));
		assertEquals(4, service.getAllTable(areaId).size());
		assertEquals(3, service.getAllTable(areaId, "1").size());
		assertEquals("T2", service.getAllTable(areaId, 2).get(0).getTableName());
		assertEquals(4, service.getAllTable(byArea(areaId), "").size());
		assertEquals(1, service.searchTable(STORE, areaId, "T3", "").size());

		t1.setTableName("Window");
		service.updateTable(t1);
		assertEquals("Window", service.getTableById(STORE, areaId, t1.getTableId()).getTableName());
		// Both getTableById overloads, with and without the area id, find the renamed table.
		assertEquals("Window", service.getTableById(STORE, t1.getTableId()).getTableName());
		// The cell at top 1, left 2 holds T2.
		assertEquals(t2.getTableId(), service.getTableByPosition(STORE, areaId, 1, 2).getTableId());

		// The first renumbering call takes ids as ints; the call with the trailing underscore
		// takes Long ids.
		service.updateAllTablePosition(Arrays.asList(t2.getTableId().intValue(), t1.getTableId().intValue()), STORE, areaId);
		assertEquals(t2.getTableId(), service.getAllTableOrderBy(areaId, " order by position, tableId").get(2).getTableId());
		assertEquals("T2", service.getAllTableOrderBy(areaId, "order by tableName").get(0).getTableName());
		// The variant with the trailing underscore takes Long ids; t2, listed second, gets
		// position 2, so positions follow list order starting at 1.
		service.updateAllTablePosition_(Arrays.asList(t1.getTableId(), t2.getTableId()), STORE, areaId);
		assertEquals(2, Deployed.rows("select position from tbl_tables where table_id = ?", t2.getTableId()).get(0)[0]);

		service.removeTableFromAreaById(areaId, t1.getTableId());
		// Removing the table at cell (1,2) removes T2, which is why it can no longer be found.
		service.removeTableFromAreaByPosition(areaId, 1, 2);
		assertNull(service.getTableById(STORE, t2.getTableId()));
		// T3 is still at cell (2,1), which gives its id for deleteTable.
		Long t3 = service.getTableByPosition(STORE, areaId, 2, 1).getTableId();
		service.deleteTable(t3);
		assertEquals(1, service.getAllTable(areaId).size());

		// The remaining table T4 blocks the delete guard, yet deleteArea still goes ahead and
		// removes that table with the area.
		assertFalse(service.validateDeleteArea(areaId));
		service.deleteArea(areaId);
		assertEquals(0, Deployed.rows("select * from tbl_tables where area_id = ?", areaId).size());
	}
}
