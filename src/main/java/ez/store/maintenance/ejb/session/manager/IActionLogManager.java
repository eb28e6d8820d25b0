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
     * Most arguments are optional filters. fromActionDate and toActionDate bound a range,
     * orderClause orders the rows, and currentPage with itemsPerPage selects one page. Results are
     * ActionLogDTO, not entities.
     */
    public List<ActionLogDTO> searchActionLog(Long accountId, Long locationId, String actionType, String keyword, String userName, String userFullName, String objectType, String parentType, String fieldType, Date fromActionDate, Date toActionDate, String orderClause,
	    int currentPage, int itemsPerPage);

    public List<ActionLogDTO> searchActionLogInActionTypeAndObjectType(Long accountId, Long locationId, String actionType, String keyword, String userName, String userFullName, String objectType, String parentType, String fieldType, Date fromActionDate,
	    Date toActionDate, String orderClause, int currentPage, int itemsPerPage);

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
    public void addListActionLog(List<ActionLog> listActionLog);
}
