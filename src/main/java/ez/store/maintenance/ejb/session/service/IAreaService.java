package ez.store.maintenance.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Area;
import ez.store.maintenance.ejb.entity.Tables;

import java.util.List;
import java.util.Map;

/**
 * Area and table operations for a store. It inherits the generic methods of
 * IBaseMaintenanceService.
 */
public interface IAreaService extends IBaseMaintenanceService {
	
	// Area
	public Area insertArea(Area area);
	
	public int updateArea(Area area);
	
	/**
	 * This check is separate from deleteArea. Nothing in the signatures ties the two together, so
	 * callers decide whether to call it first.
	 */
	public boolean validateDeleteArea(Long areaId);
	
	public int deleteArea(Long areaId);
	
	/**
	 * The location id comes before the area id here, as in the table lookups.
	 * All of them are Long, so a swapped pair still compiles.
	 */
	public Area getAreaById(Long locationId, Long areaId);
	
	public List<Area> getAllArea(Map<Criteria, Object> criterias,String orderBy);
	
	public List<Area> getAllArea(Long locationId);
	
	/**
	 * Returns a raw List, so callers must cast the elements.
	 */
	public List searchArea(Long locationId, String keyword, String orderClause);
	
	public int addAreaImage(Area area);
	
	public int updateAreaImage(Area area);
	
	public void removeAreaImage(Long areaId);
	
	public List getAllAreaInstance(Long locationId);
	
	public List searchAreaInstance(Long locationId, Long areaId, String keyword, String orderClause);
	
	public int deleteAreaInstance(Long areaInstanceId);
	
	// Table
	public List<Tables> getAllTable(Long areaId);
	
	/**
	 * An available of null resolves to this overload, because null cannot bind to the int capacity in
	 * the overload below.
	 */
	public List<Tables> getAllTable(Long areaId, String available);
	
	public List<Tables> getAllTable(Long areaId, int capacity);
	
	/**
	 * A call like getAllTable(null, "x") does not compile. A null first argument fits both this
	 * overload and the Long one.
	 */
	public List<Tables> getAllTable(Map<Criteria, Object> criterias,String orderBy);
	
	public List searchTable(Long locationId, Long areaId, String keyword, String orderClause);
	
	public Tables insertTable(Tables table);
	
	public int updateTable(Tables table);
	
	public void removeTableFromAreaById(Long areaId, Long tableId);
	
	public void removeTableFromAreaByPosition(Long areaId, int topPosition, int leftPosition);
	
	public int deleteTable(Long tableId);
	
	public Tables getTableByPosition(Long locationId, Long areaId,int topPosition, int leftPosition);
	
	/**
	 * Takes three Long ids. The two-argument overload below has no area id.
	 */
	public Tables getTableById(Long locationId, Long areaId,Long tableId);
	
	public Tables getTableById(Long locationId, Long tableId);
	
	/**
	 * This method has a different name from updateAllTablePosition_ because List<Integer> and
	 * List<Long> erase to the same type. Both signatures would clash as overloads.
	 */
	public void updateAllTablePosition(List<Integer> tableIds, Long locationId, Long areaId);
	
	
	public void updateAllTablePosition_(List<Long> tableIds, Long locationId, Long areaId);
	
	List<Tables> getAllTableOrderBy(Long areaId, String orderBy);

	void addAreaAndTable(List<Tables> list);

}
