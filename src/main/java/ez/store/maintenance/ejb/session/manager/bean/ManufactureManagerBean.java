/*
 * Searches the manufacturers of one account and location whose name, email, address, phone or
 * description contains the search word, excluding those whose dispStatus equals the one given. The
 * caller's order clause is used only when ORDER_CLAUSE_PATTERN accepts it; otherwise results are
 * ordered by manufactureName.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.session.manager.IManufactureManager;

import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * Session Bean implementation class ManufactureManagerBean
 */
@Stateless
@Local(IManufactureManager.class)
public class ManufactureManagerBean extends
		BaseMaintenanceManagerBean implements IManufactureManager {

	/**
	 * Uses the same grammar as in GettingStartedManagerBean: "order by" and comma-separated dotted
	 * names, each optionally asc or desc, matched case-insensitively.
	 */
	private static final Pattern ORDER_CLAUSE_PATTERN = Pattern.compile(
			"^\\s*order\\s+by\\s+[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?)*\\s*$",
			Pattern.CASE_INSENSITIVE);

	private static boolean isValidOrderClause(String orderClause) {
		return ORDER_CLAUSE_PATTERN.matcher(orderClause).matches();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List searchManufacture(long accountId, long locationId,
			String dispStatus, String searchWord,
			String orderClause) {
		String sql = "from Manufacture where (accountId =:accountId) and (locationId =:locationId) and (dispStatus != :dispStatus)" +
				" and ((manufactureName LIKE :searchWord) or (email LIKE :searchWord) "
				+ " or (address LIKE :searchWord) or (phone LIKE :searchWord) or (description LIKE :searchWord))";

		// orderClause must not be null, because isEmpty is called on it first. An empty or
		// rejected clause falls back to ordering by manufactureName, so the results always have an
		// order.
		if (orderClause.isEmpty() || !isValidOrderClause(orderClause)) {
			sql += "order by manufactureName";
		} else {
			sql += orderClause;
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", dispStatus);
		// Wraps searchWord in % for a substring match on all five fields. A null searchWord
		// becomes the text "%null%" through string concatenation.
		query.setParameter("searchWord", "%"+searchWord+"%");
		return query.getResultList();
	}

}
