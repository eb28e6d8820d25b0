/*
 * Stateless local EJB that reads countries, zones and states through JPQL on the inherited
 * entityManager, and adds, renames and deletes states. The filtered queries first build the query
 * text, appending a filter only for a positive id or a non-null keyword. They then bind exactly
 * the parameters they appended, so each pair of checks must stay identical. Single-row lookups
 * take the first element of the result list and return null when it is empty.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Country;
import ez.store.maintenance.ejb.entity.State;
import ez.store.maintenance.ejb.entity.Zone;
import ez.store.maintenance.ejb.session.manager.ICountryManager;
import ez.utils.string.StringUtils;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(ICountryManager.class)
public class CountryManagerBean extends BaseMaintenanceManagerBean implements ICountryManager {

	@Override
	public List<Country> getAllCountries() {

		String sql = "from Country";

		Query query = entityManager.createQuery(sql);

		return query.getResultList();
	}

	@Override
	public List<Zone> getZoneByCountryId(Long countryId) {
		String sql = "from Zone where countryId =:countryId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("countryId", countryId);

		return query.getResultList();
	}

	@Override
	public Zone getZoneByStateId(Long stateId) {

		// Zones are joined to states by zoneId. Without a positive stateId, the order by makes
		// this return the lowest-numbered zone that has any state at all.
		String sql = "select distinct z from Zone as z, State as s where z.zoneId = s.zoneId";

		if (stateId != null && stateId > 0) {
			sql += " and s.stateId =:stateId";
		}
		sql += " order by z.zoneId";

		Query query = entityManager.createQuery(sql);

		if (stateId != null && stateId > 0) {
			query.setParameter("stateId", stateId);
		}

		List<Zone> list = query.getResultList();

		if (list != null && list.size() > 0) {
			return list.get(0);
		}

		return null;
	}

	@Override
	public List<State> searchState(String keyword, Long countryId, Long zoneId) {
		// The 1 = 1 term lets every optional filter start with and. The keyword is wrapped in %
		// when bound, so "ar" matches any stateName containing "ar".
		String sql = "from State where 1 = 1";

		if (!StringUtils.isNull(keyword)) {
			sql += " and stateName LIKE :keyword";
		}

		if (countryId != null && countryId > 0) {
			sql += " and countryId =:countryId";
		}

		if (zoneId != null && zoneId > 0) {
			sql += " and zoneId =:zoneId";
		}

		Query query = entityManager.createQuery(sql);

		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}

		if (countryId != null && countryId > 0) {
			query.setParameter("countryId", countryId);
		}

		if (zoneId != null && zoneId > 0) {
			query.setParameter("zoneId", zoneId);
		}

		return query.getResultList();
	}

	@Override
	public State addState(State bean) {

		entityManager.persist(bean);

		return bean;
	}

	@Override
	public void updateState(Long stateId, State bean) {

		// Bulk JPQL update: only stateName is written and every other field of bean is ignored.
		// State entities already loaded in the persistence context are not refreshed by it.
		String sql = "update State set stateName = :stateName where stateId = :stateId";

		Query query = entityManager.createQuery(sql);

		query.setParameter("stateName", bean.getStateName());
		query.setParameter("stateId", stateId);

		query.executeUpdate();
	}

	@Override
	public void deleteState(Long stateId) {

		String sql = "delete from State where stateId = :stateId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("stateId", stateId);

		query.executeUpdate();
	}

	@Override
	public List<State> getStateByCountryId(Long countryId, String orderClause) {

		// Each fragment ends in a space, so an orderClause can be appended directly. It is used
		// only when it fully matches the inherited ORDER_CLAUSE pattern; any other clause is
		// dropped and row order is left to the database.
		String sql = "from State where 1 = 1 ";

		if (countryId != null && countryId > 0) {
			sql += " and countryId =:countryId ";
		}

		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += orderClause;
		}

		Query query = entityManager.createQuery(sql);

		if (countryId != null && countryId > 0) {
			query.setParameter("countryId", countryId);
		}

		return query.getResultList();
	}

	@Override
	public State getStateById(Long stateId) {

		// With a null or non-positive stateId no filter is added, and the first State of the
		// unordered result is returned.
		String sql = "from State where 1 = 1";

		if (stateId != null && stateId > 0) {
			sql += " and stateId =:stateId";
		}

		Query query = entityManager.createQuery(sql);

		if (stateId != null && stateId > 0) {
			query.setParameter("stateId", stateId);
		}

		List<State> list = query.getResultList();

		if (list != null && list.size() > 0) {
			return list.get(0);
		}

		return null;
	}
}
