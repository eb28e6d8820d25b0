package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.dto.ActionLogDTO;
import ez.store.maintenance.ejb.entity.ActionLog;

import java.util.Date;
import java.util.List;

/**
 * Action log operations on top of the shared base manager.
 */
public interface IActionLogManager extends IBaseMaintenanceManager
{
    /**
     * Most arguments are optional filters. fromDate and toDate bound a range, sortField orders the
     * rows, and pageIndex with pageSize selects one page. Results are ActionLogDTO, not entities.
     */
    public List<ActionLogDTO> searchActionLog(Long accountId, Long actionLogId, String description, String actionItem, String actionName, String screenSection, String actionFlow, String objectType, String objectCode, Date fromDate, Date toDate, String sortField,
	    int pageIndex, int pageSize);

    public List<ActionLogDTO> searchActionLogInActionTypeAndObjectType(Long accountId, Long userId, String actionType, String objectType, String actionCode, String objectCode, String userName, String description, String ipAddress, Date fromDate,
	    Date toDate, String sortField, int pageIndex, int pageSize);

    public ActionLog addActionLog(ActionLog actionLog);

    /**
     * The target row is named by actionLogId, separate from the entity that carries the new
     * values.
     */
    public void updateActionLog(Long actionLogId, ActionLog actionLog);

    public void deleteActionLog(Long actionLogId);

    /**
     * Adds a whole list of logs in a single call.
     */
    public void addListActionLog(List<ActionLog> actionLog);
}
