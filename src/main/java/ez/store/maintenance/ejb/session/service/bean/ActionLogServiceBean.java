/*
 * Stateless remote bean that serves IActionLogService by passing every call, unchanged, to the
 * local action-log manager. The manager is reached through getManagerBean from
 * BaseMaintenanceServiceBean. It is looked up again on each call, so the bean keeps no state
 * between requests, and a failed lookup surfaces as a RuntimeException.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.dto.ActionLogDTO;
import ez.store.maintenance.ejb.entity.ActionLog;
import ez.store.maintenance.ejb.session.manager.IActionLogManager;
import ez.store.maintenance.ejb.session.manager.bean.ActionLogManagerBean;
import ez.store.maintenance.ejb.session.service.IActionLogService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(value={IActionLogService.class})
public class ActionLogServiceBean extends BaseMaintenanceServiceBean implements IActionLogService {

	// Resolves the manager by the first @Local interface declared on ActionLogManagerBean; the
	// cast fails with ClassCastException if the bound object does not implement IActionLogManager.
	private IActionLogManager getActionLogManager(){
		return (IActionLogManager)getManagerBean(ActionLogManagerBean.class);
	}
	
	// Filters, date range, order clause and paging values all go to the manager as given; this
	// bean does no validation or defaulting.
	@Override
	public List<ActionLogDTO> searchActionLog(Long accountId,
			Long locationId, String actionType, String keyword, String userName,
			String userFullName, String objectType, String parentType,
			String fieldType, Date fromActionDate, Date toActionDate,
			String orderClause, int currentPage, int itemsPerPage) {
		return getActionLogManager().searchActionLog(accountId, locationId, actionType, keyword, userName, userFullName, objectType, parentType, fieldType, fromActionDate, toActionDate, orderClause, currentPage, itemsPerPage);
	}
	
	@Override
	public List<ActionLogDTO> searchActionLogInActionTypeAndObjectType(Long accountId, Long locationId, String actionType, 
			String keyword, String userName, String userFullName, String objectType, String parentType, String fieldType,
			Date fromActionDate, Date toActionDate, String orderClause, int currentPage, int itemsPerPage) {
		return getActionLogManager().searchActionLogInActionTypeAndObjectType(accountId, locationId, actionType, keyword,
				userName, userFullName, objectType, parentType, fieldType, fromActionDate, toActionDate, orderClause,
				currentPage, itemsPerPage);
	}

	@Override
	public ActionLog addActionLog(ActionLog bean) {
		return getActionLogManager().addActionLog(bean);
	}

	@Override
	public void updateActionLog(Long actionLogId, ActionLog bean) {
		getActionLogManager().updateActionLog(actionLogId, bean);
	}

	@Override
	public void deleteActionLog(Long actionLogId) {
		getActionLogManager().deleteActionLog(actionLogId);
	}
	
	// The whole list goes to the manager in a single call rather than one addActionLog per entry.
	@Override
	public void addListActionLog(List<ActionLog> listActionLog) {
		getActionLogManager().addListActionLog(listActionLog);
	}

}
