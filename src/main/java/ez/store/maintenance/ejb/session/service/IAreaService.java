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
	 * The area id comes before the store id here, while the table lookups take the store id first.
	 * All of them are Long, so a swapped pair still compiles.
	 */
	public Area getAreaById(Long areaId, Long storeId);
	
	public List<Area> getAllArea(Map<Criteria, Object> criterias,String orderBy);
	
	public List<Area> getAllArea(Long storeId);
	
	/**
	 * Returns a raw List, so callers must cast the elements.
	 */
	public List searchArea(Long storeId, String namePattern, String status);
	
	public int addAreaImage(Area area);
	
	public int updateAreaImage(Area area);
	
	public void removeAreaImage(Long areaId);
	
	public List getAllAreaInstance(Long storeId);
	
	public List searchAreaInstance(Long storeId, Long userId, String namePattern, String status);
	
	public int deleteAreaInstance(Long areaId);
	
	// Table
	public List<Tables> getAllTable(Long areaId);
	
	/**
	 * An orderBy of null resolves to this overload, because null cannot bind to the int status in
	 * the overload below.
	 */
	public List<Tables> getAllTable(Long areaId, String orderBy);
	
	public List<Tables> getAllTable(Long areaId, int status);
	
	/**
	 * A call like getAllTable(null, "x") does not compile. A null first argument fits both this
	 * overload and the Long one.
	 */
	public List<Tables> getAllTable(Map<Criteria, Object> criterias,String orderBy);
	
	public List searchTable(Long storeId, Long userId, String namePattern, String status);
	
	public Tables insertTable(Tables table);
	
	public int updateTable(Tables table);
	
	public void removeTableFromAreaById(Long tableId, Long areaId);
	
	public void removeTableFromAreaByPosition(Long areaId, int posX, int posY);
	
	public int deleteTable(Long tableId);
	
	public Tables getTableByPosition(Long storeId, Long areaId,int posX, int posY);
	
	/**
	 * Takes three Long ids. The two-argument overload below has no area id.
	 */
	public Tables getTableById(Long storeId, Long areaId,Long tableId);
	
	public Tables getTableById(Long storeId, Long tableId);
	
	/**
	 * This method has a different name from updateAllTablePosition_ because List<Integer> and
	 * List<Long> erase to the same type. Both signatures would clash as overloads.
	 */
	public void updateAllTablePosition(List<Integer> positions, Long areaId, Long storeId);
	
	
	public void updateAllTablePosition_(List<Long> ids, Long areaId, Long storeId);
	
	List<Tables> getAllTableOrderBy(Long storeId, String orderBy);

	void addAreaAndTable(List<Tables> list);

}
