package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.dto.ActionLogDTO;
import ez.store.maintenance.ejb.entity.ActionLog;

import java.util.Date;
import java.util.List;

/**
 * Action log operations. Every method of IBaseMaintenanceService is inherited as well, so generic
 * persist, merge and query calls are also available on this type.
 */
public interface IActionLogService extends IBaseMaintenanceService 
{

	 /**
	  * currentPage and itemsPerPage are primitive ints, so they cannot be null. Search results come
	  * back as ActionLogDTO, while addActionLog works on the ActionLog entity.
	  */
	 List<ActionLogDTO> searchActionLog(Long accountId, Long locationId,String actionType, String keyword, String userName, String userFullName, String objectType, String parentType, String fieldType, Date fromActionDate, Date toActionDate,String orderClause, int currentPage, int itemsPerPage);
	 /**
	  * Same parameter list as searchActionLog, so the compiler cannot tell the two calls apart by
	  * their arguments. Pick the method by name.
	  */
	 List<ActionLogDTO> searchActionLogInActionTypeAndObjectType(Long accountId, Long locationId,String actionType, String keyword, String userName, String userFullName, String objectType, String parentType, String fieldType, Date fromActionDate, Date toActionDate,String orderClause, int currentPage, int itemsPerPage);
	 ActionLog addActionLog(ActionLog actionLog);

	/**
	 * The id is passed separately from the entity, so it does not have to match any id held inside
	 * actionLog.
	 */
	void updateActionLog(Long id,ActionLog actionLog);
	
	void deleteActionLog(Long actionLogId);
	
	void addListActionLog(List<ActionLog> actionLogs);
}
