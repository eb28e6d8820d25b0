/*
 * Persists, queries and deletes Area, AreaInstance and Tables entities through the inherited
 * entityManager, mostly with JPQL strings built per call. The searches share one pattern. A base
 * filter on locationId drops rows whose dispStatus is "9", and optional clauses are added only for
 * a non-empty keyword or a positive areaId. A caller's order clause is used only if it matches
 * ORDER_CLAUSE; otherwise the search orders by name. Parameters are bound under the same
 * conditions that added their clauses. Deletes and image changes are bulk JPQL statements that hit
 * the database directly, while inserts and updates go through persist and merge; deleteArea checks
 * nothing itself, and validateDeleteArea reports whether an area still has children or tables.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Area;
import ez.store.maintenance.ejb.entity.AreaInstance;
import ez.store.maintenance.ejb.entity.Tables;
import ez.store.maintenance.ejb.session.manager.IAreaManager;
import ez.utils.string.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * @brief Area manager Bean
 * 
 */
@Stateless
@Local(IAreaManager.class)
public class AreaManagerBean extends BaseMaintenanceManagerBean implements
		IAreaManager {

	/**
	 * Returns the argument itself, now managed by the persistence context, rather than a copy.
	 */
	@Override
	public Area insertArea(Area area) {
		entityManager.persist(area);
		return area;
	}

	/**
	 * The copy returned by merge is discarded and 0 is returned in every case, so a failing merge
	 * surfaces as an exception, not a status code.
	 */
	@Override
	public int updateArea(Area area) {
		entityManager.merge(area);
		return 0;
	}

	@Override
	public boolean validateDeleteArea(Long areaId) {
		// Child check: Area rows whose parentId equals areaId and whose dispStatus is not "9";
		// each Criteria key carries a field and an operator for getAllObject.
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("parentId", "="), areaId);
		parameters.put(new Criteria("dispStatus", "!="), "9");
		@SuppressWarnings("rawtypes")
		List list = getAllObject(Area.class, parameters);
		if (!list.isEmpty()) {// co ton tai childs -> ko duoc phep xoa
			return false;
		}
		// The table check counts every Tables row of the area, including ones with dispStatus "9".
		// An area with no children but one such table still returns false.
		String sql = "from Tables where areaId=:areaId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("areaId", areaId);
		list = query.getResultList();

		if (list != null && !list.isEmpty())
			return false;
		return true;
	}

	@Override
	public int deleteArea(Long areaId) {
		// delete area
		String sql = "delete from Area where areaId = :areaId";
		// Both deletes are bulk statements run straight against the database, so Area or Tables
		// objects already loaded in this persistence context are not updated. Only this area's own
		// row and its tables are removed; child areas are left in place.
		Query query = entityManager.createQuery(sql);
		query.setParameter("areaId", areaId);
		query.executeUpdate();
		// delete all table
		sql = "delete from Tables where areaId=:areaId";
		query = entityManager.createQuery(sql);
		query.setParameter("areaId", areaId);
		query.executeUpdate();
		return 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Area getAreaById(Long locationId, Long areaId) {
		// Matching on both ids means an area of another location yields null even when areaId
		// exists; if several rows match, the first one is returned.
		String sql = "from Area where locationId=:locationId and areaId=:areaId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("areaId", areaId);
		List<Area> list = query.getResultList();
		if (list != null && list.size() > 0)
			return list.get(0);
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Area> getAllArea(Map<Criteria, Object> parameters, String orderClause) {

		// Filtering and ordering are handed entirely to getAllObject, and the raw list is returned
		// as List<Area> without a check.
		List list = getAllObject(Area.class, parameters, orderClause);

		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Area> getAllArea(Long locationId) {
		// Unlike the criteria overload, this fixes the filter to one location, skips rows with
		// dispStatus "9" and applies no ordering.
		String sql = "from Area where locationId=:locationId and dispStatus!=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<Area> list = query.getResultList();
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Area> searchArea(Long locationId, String keyword,
			String orderClause) {
		String sql = "from Area where locationId=:locationId and dispStatus!=:dispStatus";

		// The keyword clause is appended only when StringUtils.isNull(keyword) is false, and the
		// same test guards the binding below. The two must stay paired, because setting a
		// parameter that is absent from the query fails.
		if (!StringUtils.isNull(keyword)) {
			sql += " and areaName like :keyword ";
		}

		// orderClause must not be null, since isEmpty is called on it. An empty or non-matching
		// clause falls back to ordering by areaName, so a caller string is spliced into the JPQL
		// only after it passes ORDER_CLAUSE.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " order by areaName ";
		} else {
			sql += " " + orderClause;
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		if (!StringUtils.isNull(keyword)) {
			// Wraps the keyword for a substring match: "bar" becomes "%bar%", which matches "Main
			// bar" and "barn". Any % or _ inside the keyword still acts as a wildcard.
			query.setParameter("keyword", "%" + keyword + "%");
		}

		List<Area> list = query.getResultList();
		return list;
	}

	@Override
	public int addAreaImage(Area area) {
		try {
			// Sets imageContent by bulk update. Any exception is turned into -1, and 0 only means
			// the statement ran, even if no Area had that id.
			String sql = "update Area set imageContent =:imageContent where areaId = :areaId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("imageContent", area.getImageContent());
			query.setParameter("areaId", area.getAreaId());
			query.executeUpdate();
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int updateAreaImage(Area area) {
		try {
			// Same statement and return codes as addAreaImage: 0 when it runs, -1 on any
			// exception.
			String sql = "update Area set imageContent =:imageContent where areaId = :areaId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("imageContent", area.getImageContent());
			query.setParameter("areaId", area.getAreaId());
			query.executeUpdate();
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public void removeAreaImage(Long areaId) {
		try {
			String sql = "update Area set imageContent = null where areaId = :areaId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("areaId", areaId);
			query.executeUpdate();
		} catch (Exception e) {
			// Unlike the two methods above, a failure is rethrown as a RuntimeException, which an
			// EJB container treats as a system exception and which rolls back the caller's
			// transaction.
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<AreaInstance> getAllAreaInstance(Long locationId) {
		// Same location and dispStatus filter as getAllArea(Long), applied to AreaInstance rows.
		String sql = "from AreaInstance where locationId=:locationId and dispStatus!=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<AreaInstance> list = query.getResultList();
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<AreaInstance> searchAreaInstance(Long locationId, Long areaId,
			String keyword, String orderClause) {
		String sql = "from AreaInstance where locationId=:locationId and dispStatus!=:dispStatus";

		// A null or non-positive areaId means no area filter, so instances of every area in the
		// location are returned; the same test guards the binding further down.
		if (areaId != null && areaId > 0) {
			sql += " and areaId=:areaId ";
		}

		if (!StringUtils.isNull(keyword)) {
			sql += " and instanceName like :keyword ";
		}

		// Same order-clause rule as searchArea, falling back to instanceName.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " order by instanceName ";
		} else {
			sql += " " + orderClause;
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");

		if (areaId != null && areaId > 0) {
			query.setParameter("areaId", areaId);
		}
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}

		List<AreaInstance> list = query.getResultList();
		return list;
	}

	@Override
	public int deleteAreaInstance(Long areaInstanceId) {
		// Removes the row outright, unlike the searches, which only hide rows with dispStatus "9";
		// returns 0 whatever the row count.
		String sql = "delete from AreaInstance where areaInstanceId=:areaInstanceId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("areaInstanceId", areaInstanceId);
		query.executeUpdate();
		return 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Tables> getAllTable(Long areaId) {
		String sql = "from Tables where areaId=:areaId and dispStatus!=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("areaId", areaId);
		query.setParameter("dispStatus", "9");
		List<Tables> list = query.getResultList();
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Tables> getAllTable(Long areaId, String available) {
		// available is compared as a string for an exact match, alongside the area and dispStatus
		// filters.
		String sql = "from Tables where areaId=:areaId and available=:available and dispStatus!=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("areaId", areaId);
		query.setParameter("available", available);
		query.setParameter("dispStatus", "9");
		List<Tables> list = query.getResultList();
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Tables> getAllTable(Long areaId, int capacity) {
		// Exact match only: capacity 4 returns tables whose capacity is 4, not larger ones.
		String sql = "from Tables where areaId=:areaId and capacity=:capacity and dispStatus!=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("areaId", areaId);
		query.setParameter("capacity", capacity);
		query.setParameter("dispStatus", "9");
		List<Tables> list = query.getResultList();
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Tables> getAllTable(Map<Criteria, Object> parameters,
			String orderClause) {
		List list = getAllObject(Tables.class, parameters, orderClause);
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Tables> searchTable(Long locationId, Long areaId, String keyword, String orderClause) {
		// Filters on locationId rather than areaId, so with no positive areaId the search spans
		// every area of the location; ordering falls back to tableName.
		String sql = "from Tables where locationId=:locationId and dispStatus!=:dispStatus";

		if (areaId != null && areaId > 0) {
			sql += " and areaId=:areaId ";
		}

		if (!StringUtils.isNull(keyword)) {
			sql += " and tableName like :keyword ";
		}

		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " order by tableName ";
		} else {
			sql += " " + orderClause;
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");

		if (areaId != null && areaId > 0) {
			query.setParameter("areaId", areaId);
		}
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}

		List<Tables> list = query.getResultList();
		return list;
	}

	@Override
	public Tables insertTable(Tables table) {
		entityManager.persist(table);
		return table;
	}

	@Override
	public int updateTable(Tables table) {
		entityManager.merge(table);
		return 0;
	}

	@Override
	public void removeTableFromAreaById(Long areaId, Long tableId) {
		// Requiring areaId as well as tableId means nothing is deleted when the table belongs to a
		// different area.
		String sql = "delete from Tables where areaId=:areaId and tableId=:tableId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("areaId", areaId);
		query.setParameter("tableId", tableId);
		query.executeUpdate();
	}

	@Override
	public void removeTableFromAreaByPosition(Long areaId, int topPosition,
			int leftPosition) {
		// Deletes every table in the area at that top/left pair, so several tables sharing one
		// position are all removed.
		String sql = "delete from Tables where areaId=:areaId and topPosition=:topPosition and leftPosition=:leftPosition";
		Query query = entityManager.createQuery(sql);
		query.setParameter("areaId", areaId);
		query.setParameter("topPosition", topPosition);
		query.setParameter("leftPosition", leftPosition);
		query.executeUpdate();
	}

	@Override
	public int deleteTable(Long tableId) {
		String sql = "delete from Tables where tableId=:tableId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("tableId", tableId);
		query.executeUpdate();
		return 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Tables getTableByPosition(Long locationId, Long areaId,
			int topPosition, int leftPosition) {
		// Returns the first table at that position in the area, skipping rows with dispStatus "9",
		// or null when none matches.
		String sql = "from Tables where locationId=:locationId and areaId=:areaId and topPosition=:topPosition and leftPosition=:leftPosition and dispStatus!=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("areaId", areaId);
		query.setParameter("topPosition", topPosition);
		query.setParameter("leftPosition", leftPosition);
		query.setParameter("dispStatus", "9");
		List<Tables> list = query.getResultList();
		if (list != null && list.size() > 0)
			return list.get(0);
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Tables getTableById(Long locationId, Long areaId, Long tableId) {
		// Unlike getTableByPosition, rows with dispStatus "9" are still returned here.
		String sql = "from Tables where locationId=:locationId and areaId=:areaId and tableId=:tableId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("areaId", areaId);
		query.setParameter("tableId", tableId);
		List<Tables> list = query.getResultList();
		if (list != null && list.size() > 0)
			return list.get(0);
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Tables getTableById(Long locationId, Long tableId) {
		String sql = "from Tables where locationId=:locationId and tableId=:tableId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("tableId", tableId);
		List<Tables> list = query.getResultList();
		if (list != null && list.size() > 0)
			return list.get(0);
		return null;
	}

	@Override
	public void updateAllTablePosition(List<Integer> tableIds, Long locationId,
			Long areaId) {

		// Positions are 1-based and follow list order: tableIds [7, 3, 9] gives table 7 position
		// 1, table 3 position 2 and table 9 position 3. An id outside the given location and area
		// matches no row and is skipped silently.
		for (int i = 1; i <= tableIds.size(); i++) {
			String sql = "update Tables set position=:position where locationId=:locationId and areaId=:areaId and tableId=:tableId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("position", i);
			query.setParameter("locationId", locationId);
			query.setParameter("areaId", areaId);
			// The cast unboxes the Integer and widens it, so the parameter is bound as a long; a
			// null element throws NullPointerException here.
			query.setParameter("tableId", (long) tableIds.get(i - 1));
			query.executeUpdate();
		}
	}

	@Override
	public void updateAllTablePosition_(List<Long> tableIds, Long locationId,
			Long areaId) {
		// Same 1-based numbering as updateAllTablePosition, but taking Long ids.
		for (int i = 1; i <= tableIds.size(); i++) {
			String sql = "update Tables set position=:position where locationId=:locationId and areaId=:areaId and tableId=:tableId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("position", i);
			query.setParameter("locationId", locationId);
			query.setParameter("areaId", areaId);
			query.setParameter("tableId", tableIds.get(i - 1).longValue());
			query.executeUpdate();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Tables> getAllTableOrderBy(Long areaId, String order) {
		String sql = "from Tables where areaId=:areaId and dispStatus!=:dispStatus";
		// order is appended only when it is present and matches ORDER_CLAUSE; otherwise the JPQL
		// has no order by and row order is unspecified.
		if (!StringUtils.isNull(order) && ORDER_CLAUSE.matcher(order).matches())
			sql += " " + order;
		Query query = entityManager.createQuery(sql);
		query.setParameter("areaId", areaId);
		query.setParameter("dispStatus", "9");
		List<Tables> list = query.getResultList();
		return list;
	}

	@Override
	public void addAreaAndTable(List<Tables> lstTable) {
		// Tables are persisted one by one, and an exception on any of them stops the loop.
		for (Tables tables : lstTable) {
			entityManager.persist(tables);
		}
	}
	
	

}
