/*
 * Stores and queries POS messages and the per-POS sent-message records that belong to them, using
 * the entityManager and ORDER_CLAUSE pattern inherited from BaseMaintenanceManagerBean. Inserts go
 * through persist, while updates and deletes are bulk JPQL statements keyed by id. The search
 * methods build JPQL text from optional filters and bind the matching parameters under the same
 * conditions. They then apply zero-based paging. countPosMessage reuses searchPosMessage, whereas
 * countPosSentMessage runs its own count query.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.PosMessage;
import ez.store.maintenance.ejb.entity.PosSentMessage;
import ez.store.maintenance.ejb.session.manager.IPosMessageManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IPosMessageManager.class)
public class PosMessageManagerBean extends BaseMaintenanceManagerBean
		implements IPosMessageManager {

	/**Begin List Pos Message**/
	@Override
	public PosMessage addPosMessage(PosMessage bean) {
		persist(bean);
		return bean;
	}

	@Override
	public PosMessage updatePosMessage(Long posMessageId, PosMessage bean) {
		try {
			// Only the listed columns change; accountId, locationId and any other fields of bean
			// are not written. A bulk JPQL update goes straight to the database, so a PosMessage
			// already loaded in this persistence context keeps its old values.
			String sql = "update PosMessage set toPos =:toPos, subject =:subject, content =:content, sendDate =:sendDate, totalSent =:totalSent, totalRead =:totalRead, dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where posMessageId = :posMessageId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("toPos", bean.getToPos());
			query.setParameter("subject", bean.getSubject());
			query.setParameter("content", bean.getContent());
			query.setParameter("sendDate", bean.getSendDate());
			query.setParameter("totalSent", bean.getTotalSent());
			query.setParameter("totalRead", bean.getTotalRead());
			query.setParameter("dispStatus", bean.getDispStatus());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("posMessageId", posMessageId);
			
			query.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure is printed and reported as null instead of being thrown, so callers must
			// check for null; on success the passed bean is returned, not a reloaded row.
			return null;
		}

		return bean;
	}

	@Override
	public void deletePosMessage(Long posMessageId) {
		String sql = "delete from PosMessage where posMessageId = :posMessageId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("posMessageId", posMessageId);
		
		// A JPQL bulk delete skips JPA cascades, so PosSentMessage rows that point at this id are
		// not removed by this statement.
		query.executeUpdate();
	}

	@Override
	public List<PosMessage> searchPosMessage(Long accountId, Long locationId, String keyword, String dispStatus, Date fromDate, Date toDate, String orderClause, int currentPage, int itemsPerPage) {
		// The single :keyword parameter is shared by all four LIKE tests, so a row matches if any
		// of sendName, toPos, subject or content contains the keyword. Rows whose dispStatus
		// equals the given value are excluded.
		String sql = "from PosMessage where (accountId =:accountId) and (dispStatus != :dispStatus) and ((sendName LIKE :keyword) or (toPos LIKE :keyword) or (subject LIKE :keyword) or (content LIKE :keyword)) ";
		
		if (locationId > 0) {
			sql += "and (locationId =:locationId) ";
		}
		
		if (fromDate != null)
			sql += " and sendDate >=:fromDate ";
		
		if (toDate != null)
			sql += " and sendDate <=:toDate ";
		
		// An empty or non-matching order clause falls back to ordering by sendDate; a matching one
		// is appended as given.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += "order by sendDate";
		} else {
			sql += orderClause;
		}
	
		Query query = entityManager.createQuery(sql);
		
		// Each parameter is bound under the same condition that added its placeholder; binding a
		// name the query text lacks, or leaving a placeholder unbound, makes the query fail, so
		// both blocks must change together.
		if (locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", dispStatus);
		// For keyword abc the bound value is %abc%, a contains-match.
		query.setParameter("keyword", "%" + keyword + "%");
		
		if (fromDate != null)
			query.setParameter("fromDate", fromDate);
		
		if (toDate != null)
			query.setParameter("toDate", toDate);
		
		// currentPage is zero-based: page 2 with 20 items per page skips 40 rows and returns at
		// most 20. itemsPerPage of 0 or less returns every match.
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
	
		return query.getResultList();
	}

	@Override
	public long countPosMessage(Long accountId, Long locationId, String keyword,
			String dispStatus) {
		// Counts by loading every matching row, with no date filter, the default order and no
		// paging, then taking the list size.
		return searchPosMessage(accountId, locationId, keyword, dispStatus, null, null, "", 0, 0).size();
	}
	/**End List Pos Message**/
	
	/**Begin List Pos Sent Message**/
	
	@Override
	public PosSentMessage addPosSentMessage(PosSentMessage bean) {
		persist(bean);
		return bean;
	}

	@Override
	public PosSentMessage updatePosSentMessage(Long posSentMessageId, PosSentMessage bean) {
		try {
			// Same pattern as updatePosMessage: only these columns change, the update bypasses
			// loaded instances, and failures come back as null.
			String sql = "update PosSentMessage set posMessageId = :posMessageId, readName =:readName, readDate =:readDate, dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where posSentMessageId = :posSentMessageId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("posMessageId", bean.getPosMessageId());
			query.setParameter("readName", bean.getReadName());
			query.setParameter("readDate", bean.getReadDate());
			query.setParameter("dispStatus", bean.getDispStatus());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("posSentMessageId", posSentMessageId);
			
			query.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return bean;
	}
	
	@Override
	public List<PosSentMessage> searchPosSentMessage(Long accountId, Long locationId, Long posMessageId, String keyword, String dispStatus, String orderClause, int currentPage, int itemsPerPage) {
		String sql = "from PosSentMessage where (accountId =:accountId) and (dispStatus != :dispStatus) ";
		
		// posMessageId is unboxed here, so it must not be null; locationId, by contrast, is
		// null-checked and skipped when null or not positive.
		if (posMessageId > 0)
			sql += "and (posMessageId =:posMessageId) ";
		
		if (locationId != null && locationId > 0)
			sql += "and (locationId =:locationId) ";
		
		// The keyword condition and its parameter are both gated on StringUtils.isNull(keyword),
		// so when it returns true no keyword filter is applied at all.
		if (!StringUtils.isNull(keyword))
			sql += "and ((posCode LIKE :keyword) or (posName LIKE :keyword) or (posSerial LIKE :keyword) or (readName LIKE :keyword)) ";
		
		// Without a usable order clause, results are ordered by readDate.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += "order by readDate";
		} else {
			sql += orderClause;
		}
	
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		if (posMessageId > 0)
			query.setParameter("posMessageId", posMessageId);
		
		query.setParameter("dispStatus", dispStatus);
		
		if (locationId != null && locationId > 0)
			query.setParameter("locationId", locationId);
		
		if (!StringUtils.isNull(keyword))
			query.setParameter("keyword", "%" + keyword + "%");
		
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
	
		return query.getResultList();
	}

	@Override
	public long countPosSentMessage(Long accountId, Long locationId, Long posMessageId, String keyword,
			String dispStatus) {
		long count = 0;
		// Unlike the search, this matches dispStatus with = rather than excluding it, and filters
		// only by posMessageId; accountId, locationId and keyword are not read.
		String sql = "select count(distinct posSentMessageId) from PosSentMessage where posMessageId = :posMessageId and dispStatus = :dispStatus";
		Query query = entityManager.createQuery(sql);
	
		query.setParameter("posMessageId", posMessageId);
		query.setParameter("dispStatus", dispStatus);
		
		try {
			count = ((Long)query.getSingleResult()).longValue();
		} catch (NumberFormatException e) {
			count = 0;
		}
		return count;
	}
	/**End List Pos Sent Message**/
}
