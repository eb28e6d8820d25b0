/*
 * Searches an account's promotion categories with an optional location, display status and
 * keyword, and returns them in a checked order clause or by category name.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.session.manager.IPromotionCategoryManager;
import ez.utils.string.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@SuppressWarnings("unchecked")
@Stateless
@Local(IPromotionCategoryManager.class)
public class PromotionCategoryManagerBean extends BaseMaintenanceManagerBean implements IPromotionCategoryManager
{
	/**
	 * Uses the same whole-string check as in the tax manager: "order by" followed by
	 * comma-separated names, each with an optional asc or desc, in any letter case.
	 */
	private static final Pattern ORDER_CLAUSE_PATTERN = Pattern.compile(
	        "\\s*order\\s+by\\s+[A-Za-z_][\\w.]*(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z_][\\w.]*(\\s+(asc|desc))?)*\\s*",
	        Pattern.CASE_INSENSITIVE);

	private static boolean isValidOrderClause(String orderClause)
	{
		return orderClause != null && ORDER_CLAUSE_PATTERN.matcher(orderClause).matches();
	}

	@Override
	public List searchPromotionCategoryByKeyword(long accountId, long locationId, String dispStatus, String searchWord,
	        String orderClause)
	{
		StringBuilder sql = new StringBuilder("from PromotionCategory where (accountId =:accountId) ");
		if (locationId > 0)
			sql.append("and (locationId =:locationId) ");
		if (!StringUtils.isNull(dispStatus))
			sql.append("and (dispStatus = :dispStatus) ");
		// The keyword is wrapped in % on both sides and matched against code, name and
		// description, so "box" finds "Gift Box Set"; a % or _ inside the keyword also acts as a
		// LIKE wildcard.
		if (!StringUtils.isNull(searchWord))
			sql.append("and ((categoryCode LIKE :searchWord) or (categoryName LIKE :searchWord) or (description LIKE :searchWord)) ");
		// A missing or non-matching order clause falls back to ordering by categoryName.
		if (StringUtils.isNull(orderClause) || !isValidOrderClause(orderClause))
			sql.append("order by categoryName");
		else
			sql.append(orderClause);
		Query query = entityManager.createQuery(sql.toString());
		query.setParameter("accountId", accountId);
		if (locationId > 0)
			query.setParameter("locationId", locationId);
		if (!StringUtils.isNull(dispStatus))
			query.setParameter("dispStatus", dispStatus);
		if (!StringUtils.isNull(searchWord))
			query.setParameter("searchWord", "%" + searchWord + "%");
		return query.getResultList();
	}
}
