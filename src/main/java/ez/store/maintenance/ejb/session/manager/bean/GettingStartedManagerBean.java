/*
 * Stateless local session bean that creates, updates, deletes and looks up GettingStarted records;
 * every lookup is scoped to an account id. Single-record reads return the first match or null, and
 * deletion removes the row outright with a bulk JPQL delete. searchGettingStarted builds its query
 * from an optional keyword and an optional caller-supplied order clause, and appends that clause
 * only after it passes ORDER_CLAUSE_PATTERN.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.GettingStarted;
import ez.store.maintenance.ejb.session.manager.IGettingStartedManager;
import ez.utils.string.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * Session Bean implementation class GettingStartedManagerBean
 */
@Stateless
@Local(IGettingStartedManager.class)
public class GettingStartedManagerBean extends BaseMaintenanceManagerBean implements IGettingStartedManager {

	/**
	 * Accepts "order by" followed by one or more comma-separated names made of letters, digits,
	 * underscores and dots, each optionally followed by asc or desc, in any letter case, with
	 * nothing else in the text. Example: "ORDER BY userName desc, userId" matches; "order by
	 * userName; x" fails on the semicolon; "order by" alone fails because at least one name is
	 * required.
	 */
	private static final Pattern ORDER_CLAUSE_PATTERN = Pattern.compile(
			"^\\s*order\\s+by\\s+[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?)*\\s*$",
			Pattern.CASE_INSENSITIVE);

	private static boolean isValidOrderClause(String orderClause) {
		return ORDER_CLAUSE_PATTERN.matcher(orderClause).matches();
	}

	@Override
	public GettingStarted insertGettingStarted(GettingStarted bean) {
		entityManager.persist(bean);
		return bean;
	}

	@Override
	public long updateGettingStarted(GettingStarted bean) {
		// The merge result is not kept, and the method always returns 0.
		entityManager.merge(bean);
		return 0;
	}

	@Override
	public long deleteGettingStarted(Long gettingStartedId) {
		// Removes the row outright and returns 0 whether or not a row matched.
		String sql = "delete from GettingStarted where gettingStartedId = :gettingStartedId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("gettingStartedId", gettingStartedId);
		query.executeUpdate();
		return 0;
	}

	@Override
	public GettingStarted getGettingStartedById(Long accountId,
			Long gettingStartedId) {
		String sql = "from GettingStarted where accountId=:accountId and gettingStartedId=:gettingStartedId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("gettingStartedId", gettingStartedId);

		@SuppressWarnings("unchecked")
		List<GettingStarted> list = (List<GettingStarted>) query.getResultList();

		// Returns the first record for the account and id, or null when there is none.
		if (list != null && list.size() > 0) {
			return list.get(0);
		}

		return null;
	}

	@Override
	public GettingStarted getGettingStartedByUserId(Long accountId, Long userId) {
		String sql = "from GettingStarted where accountId=:accountId and userId=:userId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("userId", userId);

		@SuppressWarnings("unchecked")
		List<GettingStarted> list = (List<GettingStarted>) query.getResultList();

		if (list != null && list.size() > 0) {
			return list.get(0);
		}

		return null;
	}

	@Override
	public List<GettingStarted> getAllGettingStarted(Long accountId) {
		String sql = "from GettingStarted where accountId=:accountId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);

		@SuppressWarnings("unchecked")
		List<GettingStarted> list = (List<GettingStarted>) query.getResultList();

		return list;
	}

	@Override
	public List<GettingStarted> searchGettingStarted(Long accountId, String keyword, String orderClause) {
		String sql = "from GettingStarted where accountId=:accountId";

		// The keyword is matched as a substring of userName or userFullName. One named parameter
		// serves both sides, and it is bound below under the same isNull test so that the clause
		// and its binding stay paired.
		if (!StringUtils.isNull(keyword)) {
			sql += " and (userName like :keyword or userFullName like :keyword) ";
		}
		// isEmpty runs before the pattern test, so orderClause must not be null. An empty or
		// non-matching clause is dropped without error, and the result order is then unspecified.
		if (!orderClause.isEmpty() && isValidOrderClause(orderClause)) {
			sql += " " + orderClause;
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);

		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}

		@SuppressWarnings("unchecked")
		List<GettingStarted> list = (List<GettingStarted>) query.getResultList();
		return list;
	}

}
