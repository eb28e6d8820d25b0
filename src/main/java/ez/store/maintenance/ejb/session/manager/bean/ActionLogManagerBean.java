/*
 * Searches, records and removes action log rows through the inherited entityManager. Both search
 * methods build a JPQL string by appending a filter clause for each supplied criterion. They then
 * bind parameters under the same conditions, page the result and copy each projected row into an
 * ActionLogDTO. The second search differs in that its action type and object type arguments are
 * raw clause fragments that are not bound. The add, update and delete methods persist, merge or
 * bulk-delete single entities, and the list variant persists each element in turn.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.dto.ActionLogDTO;
import ez.store.maintenance.ejb.entity.ActionLog;
import ez.store.maintenance.ejb.session.manager.IActionLogManager;
import ez.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IActionLogManager.class)
public class ActionLogManagerBean extends BaseMaintenanceManagerBean implements IActionLogManager {

	/**
	 * Every criterion is optional except accountId: a null, zero or negative locationId, and any
	 * string that StringUtils.isNull rejects, leave that filter out.
	 */
	@Override
	public List<ActionLogDTO> searchActionLog(Long accountId, Long locationId, String actionType, String keyword,
			String userName, String userFullName, String objectType, String parentType,String fieldType,
			Date fromActionDate, Date toActionDate, String orderClause, int currentPage, int itemsPerPage) {
		
		// The column order here fixes the arr indices read below, so adding or reordering a column
		// means shifting every later index in the copy loop.
		String sql = "select actionLogId, actionType, actionDate, userName, userFullName, objectId, objectType, objectCode, objectName,"+
			" parentId, parentType, parentCode, parentName, fieldId, fieldType, fieldCode, fieldName, locationId, locationName,"+
			" oldValue, newValue, changeValue, accountId, accountNo, regDttm from ActionLog where accountId=:accountId";
		if (locationId != null && locationId > 0) {
			sql += " and locationId =:locationId";
		}
		if (!StringUtils.isNull(actionType)) {
			sql += " and actionType =:actionType";          
		}
		// A single keyword parameter is matched as a substring against eight user, object, parent
		// and field name or code columns, OR-ed together.
		if (!StringUtils.isNull(keyword)) {
			sql += " and (userName like :keyword or userFullName like :keyword or objectCode like :keyword or objectName like :keyword or parentCode like :keyword or parentName like :keyword or fieldCode like :keyword or fieldName like :keyword)";          
		}
		
		if (!StringUtils.isNull(userName)) {
			sql += " and userName =:userName";          
		}
		if (!StringUtils.isNull(userFullName)) {
			sql += " and userFullName =:userFullName";          
		}
		if (fromActionDate != null) {
			sql += " and actionDate >=:fromActionDate";          
		}
		if (toActionDate != null) {
			sql += " and actionDate <=:toActionDate";          
		}
		if (!StringUtils.isNull(objectType)) {
			sql += " and objectType =:objectType";          
		}
		
		if (!StringUtils.isNull(parentType)) {
			sql += " and parentType =:parentType";          
		}
		
		if (!StringUtils.isNull(fieldType)) {
			sql += " and fieldType =:fieldType";          
		}
		
		// The order clause is appended verbatim only when it matches the inherited ORDER_CLAUSE
		// pattern; a non-matching clause is silently dropped and the rows come back unordered.
		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " " + orderClause;          
		}
		// Each setParameter below must be guarded by exactly the same test as the clause that
		// added its placeholder. A mismatch leaves a named parameter unbound, or binds a name the
		// query lacks, and the query fails.
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		if (!StringUtils.isNull(actionType)) {
			query.setParameter("actionType", actionType);
		}
		if (!StringUtils.isNull(keyword)) {
			// The wildcards are added here rather than in the JPQL string, so the bound value
			// becomes a contains match, for example "ann" becomes "%ann%".
			query.setParameter("keyword", "%" + keyword + "%");
		}
		if (!StringUtils.isNull(userName)) {
			query.setParameter("userName", userName);
		}
		
		if (!StringUtils.isNull(userFullName)) {
			query.setParameter("userFullName", userFullName);
		}
		if (fromActionDate != null) {
			query.setParameter("fromActionDate", fromActionDate);
		}
		if (toActionDate != null) {
			query.setParameter("toActionDate", toActionDate);
		}
		
		if (!StringUtils.isNull(objectType)) {
			query.setParameter("objectType", objectType);
		}
		
		if (!StringUtils.isNull(parentType)) {
			query.setParameter("parentType", parentType);
		}
		
		if (!StringUtils.isNull(fieldType)) {
			query.setParameter("fieldType", fieldType);
		}

		// currentPage is zero-based: with itemsPerPage 20, page 0 returns rows 0 to 19 and page 2
		// starts at row 40. itemsPerPage of zero or less returns every matching row.
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		List list = query.getResultList();
		List<ActionLogDTO> listActionLogs = new ArrayList<ActionLogDTO>();
		ActionLogDTO actionLog = null;
		if (list != null && !list.isEmpty()) {
			for (int i = 0; i < list.size(); i++) {
				// A multi-column JPQL select returns one Object[] per row, in the order of the
				// select list above.
				Object arr[] = (Object[]) list.get(i);
				// Rows whose id is null or not positive are skipped, so the result may hold fewer
				// DTOs than the page size.
				if (arr[0] != null) {
					long actionLogId = (long) arr[0];
					if (actionLogId > 0) {
						actionLog = new ActionLogDTO();
						actionLog.setActionLogId((Long) arr[0]);
						actionLog.setActionType((String) arr[1]);
						actionLog.setActionDate((Date) arr[2]);
						actionLog.setUserName((String) arr[3]);
						actionLog.setUserFullName((String) arr[4]);
						actionLog.setObjectId((Long) arr[5]);
						actionLog.setObjectType((String) arr[6]);
						actionLog.setObjectCode((String) arr[7]);
						actionLog.setObjectName((String) arr[8]);
						actionLog.setParentId((Long) arr[9]);
						actionLog.setParentType((String) arr[10]);
						actionLog.setParentCode((String) arr[11]);
						actionLog.setParentName((String) arr[12]);
						actionLog.setFieldId((Long) arr[13]);
						actionLog.setFieldType((String) arr[14]);
						actionLog.setFieldCode((String) arr[15]);
						actionLog.setFieldName((String) arr[16]);
						actionLog.setLocationId((Long) arr[17]);
						actionLog.setLocationName((String) arr[18]);
						actionLog.setOldValue((String) arr[19]);
						actionLog.setNewValue((String) arr[20]);
						actionLog.setChangeValue((String) arr[21]);
						actionLog.setAccountId((Long) arr[22]);
						actionLog.setAccountNo((String) arr[23]);
						actionLog.setRegDttm((Date) arr[24]);
						listActionLogs.add(actionLog);
					}					
				}
			}
		}
		return listActionLogs;
	}
	
	/**
	 * Same projection, paging and DTO mapping as searchActionLog, but actionType and objectType
	 * are spliced into the query text instead of being bound as parameters.
	 */
	@Override
	public List<ActionLogDTO> searchActionLogInActionTypeAndObjectType(Long accountId, Long locationId, String actionType, String keyword,
			String userName, String userFullName, String objectType, String parentType,String fieldType,
			Date fromActionDate, Date toActionDate, String orderClause, int currentPage, int itemsPerPage) {
		
		String sql = "select actionLogId, actionType, actionDate, userName, userFullName, objectId, objectType, objectCode, objectName,"+
			" parentId, parentType, parentCode, parentName, fieldId, fieldType, fieldCode, fieldName, locationId, locationName,"+
			" oldValue, newValue, changeValue, accountId, accountNo, regDttm from ActionLog where accountId=:accountId";
		if (locationId != null && locationId > 0) {
			sql += " and locationId =:locationId";
		}
		// actionType and objectType are ready-made query clauses, appended as given
		if (!StringUtils.isNull(actionType)) {
			// Nothing is inserted before the fragment, so it must start with its own leading space
			// and connective such as " and ...". Otherwise it runs into the preceding parameter
			// name.
			sql += actionType;          
		}
		if (!StringUtils.isNull(keyword)) {
			sql += " and (userName like :keyword or userFullName like :keyword or objectCode like :keyword or objectName like :keyword or parentCode like :keyword or parentName like :keyword or fieldCode like :keyword or fieldName like :keyword)";          
		}
		
		if (!StringUtils.isNull(userName)) {
			sql += " and userName =:userName";          
		}
		if (!StringUtils.isNull(userFullName)) {
			sql += " and userFullName =:userFullName";          
		}
		if (fromActionDate != null) {
			sql += " and actionDate >=:fromActionDate";          
		}
		if (toActionDate != null) {
			sql += " and actionDate <=:toActionDate";          
		}
		if (!StringUtils.isNull(objectType)) {
			// Like actionType, this fragment is appended with no separator, and no parameter is
			// bound for it below. It must therefore carry literal values or only placeholders that
			// are bound here.
			sql += objectType;          
		}
		
		if (!StringUtils.isNull(parentType)) {
			sql += " and parentType =:parentType";          
		}
		
		if (!StringUtils.isNull(fieldType)) {
			sql += " and fieldType =:fieldType";          
		}
		
		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " " + orderClause;          
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		
		// No actionType or objectType binding appears among these calls, matching the fact that
		// those criteria were added as text.
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}
		if (!StringUtils.isNull(userName)) {
			query.setParameter("userName", userName);
		}
		
		if (!StringUtils.isNull(userFullName)) {
			query.setParameter("userFullName", userFullName);
		}
		if (fromActionDate != null) {
			query.setParameter("fromActionDate", fromActionDate);
		}
		if (toActionDate != null) {
			query.setParameter("toActionDate", toActionDate);
		}
		
		if (!StringUtils.isNull(parentType)) {
			query.setParameter("parentType", parentType);
		}
		
		if (!StringUtils.isNull(fieldType)) {
			query.setParameter("fieldType", fieldType);
		}

		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		List list = query.getResultList();
		List<ActionLogDTO> listActionLogs = new ArrayList<ActionLogDTO>();
		ActionLogDTO actionLog = null;
		if (list != null && !list.isEmpty()) {
			for (int i = 0; i < list.size(); i++) {
				Object arr[] = (Object[]) list.get(i);
				if (arr[0] != null) {
					long actionLogId = (long) arr[0];
					if (actionLogId > 0) {
						actionLog = new ActionLogDTO();
						actionLog.setActionLogId((Long) arr[0]);
						actionLog.setActionType((String) arr[1]);
						actionLog.setActionDate((Date) arr[2]);
						actionLog.setUserName((String) arr[3]);
						actionLog.setUserFullName((String) arr[4]);
						actionLog.setObjectId((Long) arr[5]);
						actionLog.setObjectType((String) arr[6]);
						actionLog.setObjectCode((String) arr[7]);
						actionLog.setObjectName((String) arr[8]);
						actionLog.setParentId((Long) arr[9]);
						actionLog.setParentType((String) arr[10]);
						actionLog.setParentCode((String) arr[11]);
						actionLog.setParentName((String) arr[12]);
						actionLog.setFieldId((Long) arr[13]);
						actionLog.setFieldType((String) arr[14]);
						actionLog.setFieldCode((String) arr[15]);
						actionLog.setFieldName((String) arr[16]);
						actionLog.setLocationId((Long) arr[17]);
						actionLog.setLocationName((String) arr[18]);
						actionLog.setOldValue((String) arr[19]);
						actionLog.setNewValue((String) arr[20]);
						actionLog.setChangeValue((String) arr[21]);
						actionLog.setAccountId((Long) arr[22]);
						actionLog.setAccountNo((String) arr[23]);
						actionLog.setRegDttm((Date) arr[24]);
						listActionLogs.add(actionLog);
					}					
				}
			}
		}
		return listActionLogs;
	}

	/**
	 * persist makes the passed instance managed and returns that same reference, so generated
	 * fields appear on the caller's object once the persistence provider assigns them.
	 */
	@Override
	public ActionLog addActionLog(ActionLog bean) {
		entityManager.persist(bean);
		return bean;
	}

	@Override
	public void updateActionLog(Long actionLogId, ActionLog bean) {
		// The id is forced onto the bean first so merge targets the existing row. merge copies
		// state into a managed instance and its return value is discarded, so the caller's bean
		// itself stays unmanaged.
		bean.setActionLogId(actionLogId);
		entityManager.merge(bean);
	}

	@Override
	public void deleteActionLog(Long actionLogId) {
		// The bulk JPQL delete runs straight against the database, bypassing the persistence
		// context, and affects no rows without error when the id does not exist.
		String sql = "delete from ActionLog where actionLogId = :actionLogId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("actionLogId", actionLogId);
		query.executeUpdate();
	}

	@Override
	public void addListActionLog(List<ActionLog> listActionLog) {

		// Each element is persisted one by one within the same method call. A null list throws a
		// NullPointerException before anything is persisted.
		for (ActionLog bean : listActionLog) {
			entityManager.persist(bean);
		}

	}

}
