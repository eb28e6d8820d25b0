package ez.store.maintenance.ejb.session.manager;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Area;
import ez.store.maintenance.ejb.entity.AreaInstance;
import ez.store.maintenance.ejb.entity.Tables;

import java.util.List;
import java.util.Map;

/**
 * Areas and their Tables entities, which are placed by row and column inside an area.
 */
public interface IAreaManager extends IBaseMaintenanceManager
{
    public Area insertArea(Area area);

    /**
     * 更新事务数据
     */
    public int updateArea(Area area);

    /**
     * Returns a boolean check on areaId. This check is separate from deleteArea, which takes no
     * result from it.
     */
    public boolean validateDeleteArea(Long areaId);

    /**
     * 删除事务数据
     */
    public int deleteArea(Long areaId);

    public Area getAreaById(Long locationId, Long areaId);

    /**
     * 获取所有事务数据
     */
    public List<Area> getAllArea(Map<Criteria, Object> criterias, String orderBy);

    /**
     * 获取所有事务数据
     */
    public List<Area> getAllArea(Long locationId);

    /**
     * 查询事务数据
     */
    public List<Area> searchArea(Long locationId, String keyword, String orderClause);

    public int addAreaImage(Area area);

    public int updateAreaImage(Area area);

    public void removeAreaImage(Long areaId);

    public List<AreaInstance> getAllAreaInstance(Long locationId);

    public List<AreaInstance> searchAreaInstance(Long locationId, Long areaId, String keyword, String orderClause);

    public int deleteAreaInstance(Long areaInstanceId);

    /**
     * The getAllTable overloads select tables by areaId alone, by areaId with available, by
     * areaId with an int capacity, or by a Criteria map with orderBy.
     */
    public List<Tables> getAllTable(Long areaId);

    public List<Tables> getAllTable(Long areaId, String available);

    public List<Tables> getAllTable(Long areaId, int capacity);

    public List<Tables> getAllTable(Map<Criteria, Object> criterias, String orderBy);

    public List<Tables> searchTable(Long locationId, Long areaId, String keyword, String orderClause);

    /**
     * The Tables argument is named table throughout these methods.
     */
    public Tables insertTable(Tables table);

    /**
     * 更新事务数据
     */
    public int updateTable(Tables table);

    /**
     * 更新事务数据
     */
    public void removeTableFromAreaById(Long areaId, Long tableId);

    /**
     * 更新事务数据
     */
    public void removeTableFromAreaByPosition(Long areaId, int row, int column);

    /**
     * 删除事务数据
     */
    public int deleteTable(Long tableId);

    /**
     * Finds a table by its grid position, row and column, within one area of one location.
     */
    public Tables getTableByPosition(Long locationId, Long areaId, int row, int column);

    public Tables getTableById(Long locationId, Long areaId, Long tableId);

    /**
     * This overload leaves out areaId and finds the table by location and table id only.
     */
    public Tables getTableById(Long locationId, Long tableId);

    /**
     * 更新事务数据
     */
    public void updateAllTablePosition(List<Integer> tableIds, Long locationId, Long areaId);

    /**
     * 更新事务数据
     */
    public void updateAllTablePosition_(List<Long> tableIds, Long locationId, Long areaId);

    /**
     * 获取所有事务数据
     */
    public List<Tables> getAllTableOrderBy(Long areaId, String orderBy);

    /**
     * Takes a list of Tables, named lstTable, in one call.
     */
    public void addAreaAndTable(List<Tables> lstTable);
}
