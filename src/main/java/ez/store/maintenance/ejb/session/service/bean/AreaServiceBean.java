/*
 * Stateless remote bean serving IAreaService that forwards area, area-instance and table
 * operations to the local area manager. Lookups, results and failures come straight from the
 * manager, and no value is transformed here. Tables belong to an area and are addressed by id or
 * by top/left position, sometimes scoped by location as well.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Area;
import ez.store.maintenance.ejb.entity.Tables;
import ez.store.maintenance.ejb.session.manager.IAreaManager;
import ez.store.maintenance.ejb.session.manager.bean.AreaManagerBean;
import ez.store.maintenance.ejb.session.service.IAreaService;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IAreaService.class)
public class AreaServiceBean extends BaseMaintenanceServiceBean implements IAreaService{

	private IAreaManager getAreaManagerBean() {
		return (IAreaManager) getManagerBean(AreaManagerBean.class);
	}
	
	@Override
	public Area insertArea(Area area) {
		return getAreaManagerBean().insertArea(area);
	}

	@Override
	public int updateArea(Area area) {
		return getAreaManagerBean().updateArea(area);
	}
	
	/**
	 * Returns the manager's answer as is; deleteArea does not call this itself, so any pre-delete
	 * check is the caller's job.
	 */
	@Override
	public boolean validateDeleteArea(Long areaId){
		return getAreaManagerBean().validateDeleteArea(areaId);
	}

	@Override
	public int deleteArea(Long areaId) {
		return getAreaManagerBean().deleteArea(areaId);
	}

	@Override
	public Area getAreaById(Long locationId, Long areaId) {
		return getAreaManagerBean().getAreaById(locationId, areaId);
	}

	/**
	 * The Criteria-keyed filter map and the order clause are handed over unchanged; their meaning
	 * is defined by the manager.
	 */
	@Override
	public List<Area> getAllArea(Map<Criteria, Object> parameters,String orderClause) {
		return getAreaManagerBean().getAllArea(parameters,orderClause);
	}

	@Override
	public List<Area> getAllArea(Long locationId) {
		return getAreaManagerBean().getAllArea(locationId);
	}

	/**
	 * Returns a raw List, so element types are whatever the manager produces.
	 */
	@Override
	public List searchArea(Long locationId, String keyword, String orderClause) {
		return getAreaManagerBean().searchArea(locationId, keyword, orderClause);
	}

	@Override
	public int addAreaImage(Area area) {
		return getAreaManagerBean().addAreaImage(area);
	}

	@Override
	public int updateAreaImage(Area area) {
		return getAreaManagerBean().updateAreaImage(area);
	}
	
	@Override
	public void removeAreaImage(Long areaId){
		getAreaManagerBean().removeAreaImage(areaId);
	}

	@Override
	public List getAllAreaInstance(Long locationId) {
		return getAreaManagerBean().getAllAreaInstance(locationId);
	}

	@Override
	public List searchAreaInstance(Long locationId, Long areaId, String keyword,
			String orderClause) {
		return getAreaManagerBean().searchAreaInstance(locationId, areaId, keyword, orderClause);
	}

	@Override
	public int deleteAreaInstance(Long areaInstanceId) {
		return getAreaManagerBean().deleteAreaInstance(areaInstanceId);
	}

	/**
	 * Four getAllTable overloads differ only in the second argument: none, a String availability
	 * value, an int capacity, or a criteria map with order clause. A call such as getAllTable(id,
	 * 4) binds to the capacity version, while getAllTable(id, "4") binds to the availability one.
	 */
	@Override
	public List<Tables> getAllTable(Long areaId) {
		return getAreaManagerBean().getAllTable(areaId);
	}
	
	@Override
	public List<Tables> getAllTable(Long areaId,String available) {
		return getAreaManagerBean().getAllTable(areaId,available);
	}
	
	@Override
	public List<Tables> getAllTable(Long areaId,int capacity) {
		return getAreaManagerBean().getAllTable(areaId,capacity);
	}
	
	@Override
	public List<Tables> getAllTable(Map<Criteria, Object> parameters,String orderClause){
		return getAreaManagerBean().getAllTable(parameters, orderClause);
	}

	@Override
	public List searchTable(Long locationId, Long areaId, String keyword,
			String orderClause) {
		return getAreaManagerBean().searchTable(locationId, areaId, keyword, orderClause);
	}

	@Override
	public Tables insertTable(Tables table) {
		return getAreaManagerBean().insertTable(table);
	}

	@Override
	public int updateTable(Tables table) {
		return getAreaManagerBean().updateTable(table);
	}

	@Override
	public void removeTableFromAreaById(Long areaId, Long tableId) {
		getAreaManagerBean().removeTableFromAreaById(areaId, tableId);
	}

	/**
	 * Identifies the table by its top and left coordinates inside the area instead of by id.
	 */
	@Override
	public void removeTableFromAreaByPosition(Long areaId, int topPosition, int leftPosition) {
		getAreaManagerBean().removeTableFromAreaByPosition(areaId, topPosition, leftPosition);
	}

	@Override
	public int deleteTable(Long tableId) {
		return getAreaManagerBean().deleteTable(tableId);
	}

	/**
	 * Position lookup is scoped by location, area and both coordinates together.
	 */
	@Override
	public Tables getTableByPosition(Long locationId, Long areaId,
			int topPosition, int leftPosition) {
		return getAreaManagerBean().getTableByPosition(locationId, areaId, topPosition, leftPosition);
	}
	
	@Override
	public Tables getTableById(Long locationId, Long areaId, Long tableId){
		return getAreaManagerBean().getTableById(locationId, areaId, tableId);
	}
	
	/**
	 * This overload omits the area and scopes the lookup by location only.
	 */
	@Override
	public Tables getTableById(Long locationId,Long tableId){
		return getAreaManagerBean().getTableById(locationId,tableId);
	}
	
	/**
	 * Takes Integer ids; the Long variant below needs a different name because List<Integer> and
	 * List<Long> erase to the same type and could not be overloads.
	 */
	@Override
	public void updateAllTablePosition(List<Integer> tableIds,Long locationId,Long AreaId){
		getAreaManagerBean().updateAllTablePosition(tableIds, locationId, AreaId);
	}
	
	@Override
	public void updateAllTablePosition_(List<Long> tableIds,Long locationId,Long AreaId){
		getAreaManagerBean().updateAllTablePosition_(tableIds, locationId, AreaId);
	}

	@Override
	public List<Tables> getAllTableOrderBy(Long areaId, String orderBy) {
		return getAreaManagerBean().getAllTableOrderBy(areaId, orderBy);
	}

	/**
	 * Only the table list is passed, so any area data must come from the Tables entries
	 * themselves.
	 */
	@Override
	public void addAreaAndTable(List<Tables> lstTable) {
		getAreaManagerBean().addAreaAndTable(lstTable);
	}
	
}
