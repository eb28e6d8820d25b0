/*
 * A stateless EJB exposes local create, lookup, update, delete and search operations for
 * PromotionObject records, plus count checks against the promotion-objects and customers tables.
 * Writes and JPQL searches go through the entityManager inherited from BaseMaintenanceManagerBean,
 * while the count checks use native SQL on table and column names. Each method runs one query, and
 * no state is kept between calls apart from the shared pattern that checks sort clauses.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.PromotionObject;
import ez.store.maintenance.ejb.session.manager.IPromotionObjectManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IPromotionObjectManager.class)
public class PromotionObjectManagerBean extends BaseMaintenanceManagerBean implements IPromotionObjectManager {

	/**
	 * Accepts only "order by" followed by one or more comma-separated dotted identifiers, each
	 * with an optional asc or desc in any letter case. For example, "order by updDttm desc,
	 * description" matches, but "order by updDttm; delete" fails because ';' is not allowed.
	 */
	private static final Pattern ORDER_CLAUSE = Pattern.compile(
			"\\s*order\\s+by\\s+[A-Za-z_][\\w.]*(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z_][\\w.]*(\\s+(asc|desc))?)*\\s*",
			Pattern.CASE_INSENSITIVE);

	@Override
	public PromotionObject insert(PromotionObject bean) {
		// The same instance is returned after persist, so any generated id is set on the caller's
		// object.
		persist(bean);
		return bean;
	}

	@Override
	public PromotionObject getPromotionObjectById(Long promotionObjectId) {
		// The inherited getAllObject filters on the Criteria keys, here promotionObjectId equal to
		// the argument; the first row is returned, or null when nothing matches.
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("promotionObjectId", "="), promotionObjectId);
		List list = getAllObject(PromotionObject.class, parameters);
		if (list != null && !list.isEmpty()) {
			return (PromotionObject) list.get(0);
		}
		return null;
	}

	@Override
	public int update(Long promotionObjectId, PromotionObject bean) {
		// A bulk JPQL update writes only the type, description and update stamp fields, so other
		// fields on the bean are ignored.
		String sql = "update PromotionObject set promotionObjectType = :promotionObjectType, description =:description, updDttm =:updDttm, updUser =:updUser where promotionObjectId = :promotionObjectId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionObjectType", bean.getPromotionObjectType());
		query.setParameter("description", bean.getDescription());
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.setParameter("promotionObjectId", promotionObjectId);
		query.executeUpdate();
		return 0;
	}

	@Override
	public int deletePromotionObject(Long promotionObjectId) {
		String sql = "delete from PromotionObject where promotionObjectId = :promotionObjectId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionObjectId", promotionObjectId);
		query.executeUpdate();
		// Flushing sends the pending delete to the database before the method returns, so a
		// failure surfaces inside this call.
		entityManager.flush();
		return 0;
	}

	@Override
	public int deletePromotionObjectByCustomerId(Long promotionObjectId, BigInteger customerId) {
		// Both id and customerId must match, so a wrong customer deletes nothing.
		String sql = "delete from PromotionObject where promotionObjectId = :promotionObjectId and customerId =:customerId ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionObjectId", promotionObjectId);
		query.setParameter("customerId", customerId);
		query.executeUpdate();
		entityManager.flush();
		return 0;
	}
	
	@Override
	public int deletePromotionObjectByType (Long promotionObjectId, String promotionObjectType) {
		String sql = "delete from PromotionObject where promotionObjectId = :promotionObjectId and promotionObjectType =:promotionObjectType";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionObjectId", promotionObjectId);
		query.setParameter("promotionObjectType", promotionObjectType);
		query.executeUpdate();
		return 0;
	}

	@Override
	public List searchPromotionObject(Long accountId, String keyword, String orderClause) {
		// Rows whose dispStatus equals the value bound below are excluded, and the clause ends in
		// a space so later fragments join cleanly.
		String sql = "from PromotionObject where (accountId =:accountId) and (dispStatus != :dispStatus) ";
		// This test and the binding further down use the same condition, so the :keyword parameter
		// exists exactly when it is bound.
		if (!StringUtils.isNull(keyword)) {
			sql += " and ((promotionObjectType LIKE :keyword)) ";
		}
		// orderClause must not be null. An empty clause falls back to sorting by updDttm, and any
		// other text must pass ORDER_CLAUSE before it is appended to the query.
		if (orderClause.isEmpty()) {
			sql += "order by updDttm";
		} else {
			if (!ORDER_CLAUSE.matcher(orderClause).matches()) {
				throw new IllegalArgumentException("Invalid order clause");
			}
			sql += orderClause;
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		// "9" marks deleted records
		query.setParameter("dispStatus", "9");

		if (!StringUtils.isNull(keyword)) {
			// The keyword is wrapped in wildcards for a substring match, so "SALE" finds "FLASH
			// SALE".
			query.setParameter("keyword", "%" + keyword + "%");
		}

		return query.getResultList();
	}

	@Override
	public long getNumOfCustomer(Long loyaltyCategoryId) {
		// The id is turned into text and placed in the SQL, so a null id becomes "null" in the SQL
		// text.
		String sql = "select count(customer_id) from tbl_customers where disp_status != 9 and loyalty_category_id = " + String.valueOf(loyaltyCategoryId);
		Query query = entityManager.createNativeQuery(sql);
		long count = ((Number) query.getSingleResult()).longValue();
		return count;
	}

	@Override
	public boolean getPromotionObjectByCustomerId(Long promotionProgramId, BigInteger customerId) {
		int count = 0;
		String sql = "select count(customer_id) from tbl_promotion_objects where promotion_program_id = :promotionProgramId and customer_id = :customerId ";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("customerId", customerId);
		// The count comes back as a BigInteger, and any value above zero means at least one
		// matching row exists.
		count = ((BigInteger) query.getSingleResult()).intValue();
		if (count > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean getPromotionObjectByCustomerCategoryId(Long promotionProgramId, Long customerCategoryId) {
		int count = 0;
		String sql = "select count(customer_category_id) from tbl_promotion_objects where promotion_program_id = :promotionProgramId and customer_category_id = :customerCategoryId ";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("customerCategoryId", customerCategoryId);
		// This follows the customer check, but keys on customer_category_id instead.
		count = ((BigInteger) query.getSingleResult()).intValue();
		if (count > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean getPromotionObjectByLoyaltyCategoryId(Long promotionProgramId, Long loyaltyCategoryId) {
		int count = 0;
		String sql = "select count(loyalty_category_id) from tbl_promotion_objects where promotion_program_id = :promotionProgramId and loyalty_category_id = :loyaltyCategoryId ";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("loyaltyCategoryId", loyaltyCategoryId);
		// The same existence test is applied to the loyalty_category_id column.
		count = ((BigInteger) query.getSingleResult()).intValue();
		if (count > 0) {
			return true;
		}
		return false;
	}

}
