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

    public Area getAreaById(Long areaId, Long accountId);

    /**
     * 获取所有事务数据
     */
    public List<Area> getAllArea(Map<Criteria, Object> criterias, String orderBy);

    /**
     * 获取所有事务数据
     */
    public List<Area> getAllArea(Long accountId);

    /**
     * 查询事务数据
     */
    public List<Area> searchArea(Long accountId, String areaName, String areaNo);

    public int addAreaImage(Area area);

    public int updateAreaImage(Area area);

    public void removeAreaImage(Long areaImageId);

    public List<AreaInstance> getAllAreaInstance(Long areaInstanceId);

    public List<AreaInstance> searchAreaInstance(Long areaId, Long accountId, String areaName, String areaNo);

    public int deleteAreaInstance(Long areaId);

    /**
     * The getAllTable overloads select tables by areaId alone, by areaId with an orderBy, by
     * areaId with an int status, or by a Criteria map with orderBy.
     */
    public List<Tables> getAllTable(Long areaId);

    public List<Tables> getAllTable(Long areaId, String orderBy);

    public List<Tables> getAllTable(Long areaId, int status);

    public List<Tables> getAllTable(Map<Criteria, Object> criterias, String orderBy);

    public List<Tables> searchTable(Long areaId, Long accountId, String areaName, String areaNo);

    /**
     * The Tables argument is named areaTableItem throughout these methods.
     */
    public Tables insertTable(Tables areaTableItem);

    /**
     * 更新事务数据
     */
    public int updateTable(Tables areaTableItem);

    /**
     * 更新事务数据
     */
    public void removeTableFromAreaById(Long areaId, Long areaTableItemId);

    /**
     * 更新事务数据
     */
    public void removeTableFromAreaByPosition(Long areaId, int row, int column);

    /**
     * 删除事务数据
     */
    public int deleteTable(Long accountId);

    /**
     * Finds a table by its grid position, row and column, within one area of one account.
     */
    public Tables getTableByPosition(Long areaId, Long accountId, int row, int column);

    public Tables getTableById(Long areaId, Long accountId, Long tableId);

    /**
     * This overload leaves out areaId and finds the table by account and table id only.
     */
    public Tables getTableById(Long accountId, Long tableId);

    /**
     * 更新事务数据
     */
    public void updateAllTablePosition(List<Integer> positions, Long areaId, Long accountId);

    /**
     * 更新事务数据
     */
    public void updateAllTablePosition_(List<Long> areaTableItemIds, Long areaId, Long accountId);

    /**
     * 获取所有事务数据
     */
    public List<Tables> getAllTableOrderBy(Long areaId, String orderBy);

    /**
     * Takes a list of Tables, named delTables, in one call.
     */
    public void addAreaAndTable(List<Tables> delTables);
}
