/*
 * Implements the promotion maintenance operations as a stateless session bean over JPA. It covers
 * promotion programs, the detail rows that hold discounts and allowances, and the object rows that
 * link programs to customers and categories. Most methods build a JPQL string, bind named
 * parameters and then either run a bulk update or delete or return the raw result list. Read
 * methods share one rule: rows whose dispStatus is "9" are filtered out. Search methods add
 * optional clauses and bind their parameters under the same tests. They take a caller's order
 * clause only when it matches the inherited ORDER_CLAUSE pattern.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.PromotionDetail;
import ez.store.maintenance.ejb.entity.PromotionObject;
import ez.store.maintenance.ejb.entity.PromotionProgram;
import ez.store.maintenance.ejb.session.manager.IPromotionProgramManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * Takes entityManager, persist, getAllObject and ORDER_CLAUSE from BaseMaintenanceManagerBean.
 * Callers reach it through the local IPromotionProgramManager interface.
 */
@Stateless
@Local({ IPromotionProgramManager.class })
public class PromotionProgramManagerBean extends BaseMaintenanceManagerBean implements IPromotionProgramManager {
	// Hands the entity to the inherited persist and returns the same instance, so whatever persist
	// sets on it is visible to the caller.
	@Override
	public PromotionProgram insert(PromotionProgram bean) {
		persist(bean);
		return bean;
	}

	@Override
	public PromotionProgram getPromotionProgramById(Long promotionProgramId) {
		// Builds an equality Criteria keyed on the promotionProgramId property for the inherited
		// generic lookup.
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("promotionProgramId", "="), promotionProgramId);
		List list = getAllObject(PromotionProgram.class, parameters);
		// A null or empty result yields null. When several rows come back, only the first is
		// returned.
		if (list != null && !list.isEmpty()) {
			return (PromotionProgram) list.get(0);
		}
		return null;
	}

	// Bulk JPQL update that matches on both the program id and accountId, so a program owned by
	// another account is left unchanged. Only the listed columns are overwritten. Null getters
	// write nulls, so the caller must pass a fully populated bean.
	@Override
	public int update(Long promotionProgramId, Long accountId, PromotionProgram bean) {
		String sql = "update PromotionProgram set promotionName = :promotionName, beginDate =:beginDate, endDate =:endDate, description =:description, applyRule =:applyRule, dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where promotionProgramId = :promotionProgramId and accountId =:accountId ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionName", bean.getPromotionName());
		query.setParameter("beginDate", bean.getBeginDate());
		query.setParameter("endDate", bean.getEndDate());
		query.setParameter("description", bean.getDescription());
		query.setParameter("applyRule", bean.getApplyRule());
		query.setParameter("dispStatus", bean.getDispStatus());
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("accountId", accountId);
		// The executeUpdate row count is discarded. This method returns 0 whether or not a row
		// matched.
		query.executeUpdate();
		return 0;
	}

	// Hard-deletes only the PromotionProgram row. Its detail and object rows are removed through
	// deleteAllProductDiscount and deleteAllCustomer.
	@Override
	public int deletePromotionProgram(Long promotionProgramId) {
		String sql = "delete from PromotionProgram where promotionProgramId = :promotionProgramId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.executeUpdate();
		// Flushes pending persistence-context changes to the database straight after the bulk
		// delete, within the same transaction.
		entityManager.flush();
		return 0;
	}

	// Sets dispStatus to "1" for the program, scoped to the account. unApplyPromotionProgram
	// writes "3" the same way.
	@Override
	public int applyPromotionProgram(Long promotionProgramId, Long accountId) {
		// A bulk update bypasses loaded entities, so a PromotionProgram already read in this
		// persistence context still holds its old dispStatus.
		String sql = "update PromotionProgram set dispStatus=:dispStatus where promotionProgramId = :promotionProgramId and accountId=:accountId ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "1");
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("accountId", accountId);
		query.executeUpdate();
		entityManager.flush();
		return 0;
	}

	@Override
	public int unApplyPromotionProgram(Long promotionProgramId, Long accountId) {
		String sql = "update PromotionProgram set dispStatus=:dispStatus where promotionProgramId = :promotionProgramId and accountId=:accountId ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "3");
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("accountId", accountId);
		query.executeUpdate();
		entityManager.flush();
		return 0;
	}

	// Lists an account's programs, excluding dispStatus "9". An optional name keyword and an exact
	// dispStatus filter narrow the list. The fixed part of the query ends in a space so that
	// appended clauses join cleanly.
	@Override
	public List searchPromotionProgram(Long accountId, String keyword, String dispStatus, String orderClause) {
		String sql = "from PromotionProgram where (accountId =:accountId) and (dispStatus != :deleteStatus) ";

		// Each optional clause is added here and its parameter is bound further down under the
		// identical test. Binding a parameter that the query lacks, or leaving one unbound, makes
		// JPA throw.
		if (!StringUtils.isNull(keyword)) {
			sql += " and ((promotionName LIKE :keyword)) ";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and dispStatus=:dispStatus ";
		}
		// The caller's order clause is appended only if it is non-empty and fully matches
		// ORDER_CLAUSE. Otherwise results fall back to ordering by dispStatus.
		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += orderClause;
		} else {
			sql += "order by dispStatus";
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("deleteStatus", "9");

		if (!StringUtils.isNull(keyword)) {
			// Wraps the keyword for a substring match. For example, "sale" becomes "%sale%" and
			// matches "Summer sale 10%".
			query.setParameter("keyword", "%" + keyword + "%");
		}
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		return query.getResultList();
	}

	// Counts non-"9" detail rows for a program using native SQL against the underlying table and
	// column names rather than entity properties.
	@Override
	public long getNumOfPromotionDetail(Long promotionProgramId) {
		String sql = "select count(promotion_detail_id) from tbl_promotion_details where disp_status != 9 and promotion_program_id = " + String.valueOf(promotionProgramId);

		Query query = entityManager.createNativeQuery(sql);
		Object count = query.getSingleResult();
		if (count != null) {
			// The native count arrives as an Object and is cast to BigInteger before narrowing to
			// long. A null result falls through to 0.
			return ((BigInteger) count).longValue();
		}
		return 0;
	}

	// Returns a program's non-"9" details, restricted to one promotionDetailType when one is
	// given. An empty or null type returns every type.
	@SuppressWarnings("rawtypes")
	@Override
	public List getPromotionDetails(Long promotionProgramId, String promotionDetailType) {
		String sql = "from PromotionDetail where dispStatus != :dispStatus and promotionProgramId=:promotionProgramId ";

		if (!StringUtils.isNull(promotionDetailType)) {
			sql += " and promotionDetailType=:promotionDetailType ";
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		if (!StringUtils.isNull(promotionDetailType)) {
			query.setParameter("promotionDetailType", promotionDetailType);
		}
		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	// Same query as the two-argument overload without the type filter.
	@Override
	public List getPromotionDetails(Long promotionProgramId) {
		String sql = "from PromotionDetail where dispStatus != :dispStatus and promotionProgramId=:promotionProgramId ";

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	// Persists a new detail row and returns the same instance.
	@Override
	public PromotionDetail insertPromotionDetail(PromotionDetail bean) {
		persist(bean);
		return bean;
	}

	// Overwrites the listed detail fields, matching on promotionDetailId alone.
	// promotionDetailType and promotionProgramId are not in the set list and keep their values.
	@Override
	public int updatePromotionDetail(Long promotionDetailId, PromotionDetail bean) {
		String sql = "update PromotionDetail set productId = :productId, discountAmount =:discountAmount, discountPercent =:discountPercent, maximumDiscount =:maximumDiscount, productCategoryId =:productCategoryId, buyProductId =:buyProductId, buyAmount =:buyAmount, buyMinimumAmount =:buyMinimumAmount, description =:description, updDttm =:updDttm, updUser =:updUser where promotionDetailId = :promotionDetailId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("productId", bean.getProductId());
		query.setParameter("discountAmount", bean.getDiscountAmount());
		query.setParameter("discountPercent", bean.getDiscountPercent());
		query.setParameter("maximumDiscount", bean.getMaximumDiscount());
		query.setParameter("productCategoryId", bean.getProductCategoryId());
		query.setParameter("buyProductId", bean.getBuyProductId());
		query.setParameter("buyAmount", bean.getBuyAmount());
		query.setParameter("buyMinimumAmount", bean.getBuyMinimumAmount());
		query.setParameter("description", bean.getDescription());
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.setParameter("promotionDetailId", promotionDetailId);
		query.executeUpdate();
		return 0;
	}

	@Override
	public int deletePromotionDetail(Long promotionDetailId) {
		// Hard delete of a single detail row, whatever its dispStatus.
		String sql = "delete from PromotionDetail where promotionDetailId = :promotionDetailId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionDetailId", promotionDetailId);
		query.executeUpdate();
		return 0;
	}

	// Hard-deletes every detail of one type under a program, whatever its dispStatus. This lets a
	// caller clear one type before inserting a fresh set.
	@Override
	public int deletePromotionDetailByType(Long promotionProgramId, String promotionDetailType) {
		String sql = "delete from PromotionDetail where promotionProgramId = :promotionProgramId and promotionDetailType =:promotionDetailType";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("promotionDetailType", promotionDetailType);
		query.executeUpdate();
		return 0;
	}

	// Reads the product-discount view for a program, fixed to detail type "2" and excluding
	// dispStatus "9". The next two methods repeat this pattern with types "3" and "4" against
	// their own views.
	@Override
	public List getPromotionProductDiscount(Long promotionProgramId) {
		String sql = "from ViewPromotionDetailProductDiscount where dispStatus != :dispStatus and promotionProgramId=:promotionProgramId and promotionDetailType=:promotionDetailType ";

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("promotionDetailType", "2");
		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	@Override
	public List getPromotionProductCategoryDiscount(Long promotionProgramId) {
		String sql = "from ViewPromotionDetailProductCategoryDiscount where dispStatus != :dispStatus and promotionProgramId=:promotionProgramId and promotionDetailType=:promotionDetailType ";

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("promotionDetailType", "3");
		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	@Override
	public List getPromotionProductAllowance(Long promotionProgramId) {
		String sql = "from ViewPromotionDetailProductAllowance where dispStatus != :dispStatus and promotionProgramId=:promotionProgramId and promotionDetailType=:promotionDetailType ";

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("promotionDetailType", "4");
		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	// Reads the customer-object view for a program with object type "1". The two following methods
	// use object types "2" and "3" against their views.
	@Override
	public List getPromotionCustomers(Long promotionProgramId) {
		String sql = "from ViewPromotionObjectCustomer where dispStatus != :dispStatus and promotionProgramId=:promotionProgramId and promotionObjectType=:promotionObjectType ";

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("promotionObjectType", "1");
		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	@Override
	public List getPromotionCustomerCategory(Long promotionProgramId) {
		String sql = "from ViewPromotionObjectCustomerCategory where dispStatus != :dispStatus and promotionProgramId=:promotionProgramId and promotionObjectType=:promotionObjectType ";

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("promotionObjectType", "2");
		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	@Override
	public List getPromotionLoyaltyCategory(Long promotionProgramId) {
		String sql = "from ViewPromotionObjectLoyaltyCategory where dispStatus != :dispStatus and promotionProgramId=:promotionProgramId and promotionObjectType=:promotionObjectType ";

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("promotionObjectType", "3");
		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	// Searches a program's linked customers within an account. The keyword matches either
	// customerCode or customerFullName, and the single :keyword parameter is reused for both LIKE
	// tests.
	@Override
	public List searchCustomer(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause) {
		String sql = "from ViewPromotionObjectCustomer where dispStatus != :dispStatus and accountId =:accountId and promotionProgramId=:promotionProgramId ";

		if (!StringUtils.isNull(keyword)) {
			sql += " and (customerCode LIKE :keyword or customerFullName LIKE :keyword) ";
		}

		// The test is the inverse of the one in searchPromotionProgram with the branches swapped,
		// so the outcome is the same. A valid clause here also gets a leading space.
		if (StringUtils.isNull(orderClause) || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += "order by dispStatus";
		} else {
			sql += " " + orderClause;
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("accountId", accountId);
		// The :dispStatus placeholder in this query is always bound to "9", so rows with that
		// status are excluded.
		query.setParameter("dispStatus", "9");
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}

		return query.getResultList();
	}

	// Same shape as searchCustomer, but the keyword is matched against categoryName of the
	// customer-category view.
	@Override
	public List searchCustomerCategory(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause) {
		String sql = "from ViewPromotionObjectCustomerCategory where dispStatus != :dispStatus and accountId =:accountId and promotionProgramId=:promotionProgramId ";

		if (!StringUtils.isNull(keyword)) {
			sql += " and categoryName LIKE :keyword ";
		}

		if (StringUtils.isNull(orderClause) || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += "order by dispStatus";
		} else {
			sql += " " + orderClause;
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", "9");
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}

		return query.getResultList();
	}

	// Same shape as searchCustomerCategory, run against the loyalty-category view.
	@Override
	public List searchCustomerLoyaltyCategory(Long promotionProgramId, Long accountId, String keyword, String dispStatus, String orderClause) {
		String sql = "from ViewPromotionObjectLoyaltyCategory where dispStatus != :dispStatus and accountId =:accountId and promotionProgramId=:promotionProgramId ";

		if (!StringUtils.isNull(keyword)) {
			sql += " and categoryName LIKE :keyword ";
		}

		if (StringUtils.isNull(orderClause) || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += "order by dispStatus";
		} else {
			sql += " " + orderClause;
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", "9");
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}

		return query.getResultList();
	}

	// Finds active (dispStatus "1") promotions for an account on currentDate. A row qualifies if
	// the date lies inside the program's own begin and end dates, or inside the object's begin and
	// end dates. Positive ids add location, product and customer filters. No ordering is applied
	// unless a valid orderClause is given.
	@Override
	public List searchViewPromotion(Long accountId, Long locationId, Long productId, Long productCategoryId, BigInteger customerId, Long customerCategoryId, Long loyaltyCategoryId, Long promotionCategoryId, Date currentDate, String orderClause) {
		String sql = "from ViewPromotion where accountId =:accountId and dispStatus = :activeStatus and ((beginDate <= :currentDate and endDate >= :currentDate) or (objectBeginDate <= :currentDate and objectEndDate >= :currentDate))";
		if (locationId != null && locationId > 0) {
			sql += " and locationId =:locationId";
		}
		// The product filter always admits rows with productId 0 as well. For example, productId 5
		// with category 0 adds "(productId = 5 or productId = 0)". With category 7 as well, rows
		// in category 7 are also admitted.
		if (productId != null && productId > 0) {
			if (productCategoryId != null && productCategoryId > 0) {
				sql += " and (productId =:productId or productCategoryId =:productCategoryId or productId = 0)";
			} else {
				sql += " and (productId =:productId or productId = 0)";
			}
		} else {
			if (productCategoryId != null && productCategoryId > 0) {
				sql += " and (productCategoryId =:productCategoryId or productId = 0)";
			}
		}
		// compareTo returning -1 means zero is less than customerId, so the customer filter
		// applies only to ids of 1 or more.
		if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
			if (customerCategoryId != null && customerCategoryId > 0) {
				// Rows with customerCategoryId 0 always pass the customer filter alongside direct
				// customer or category matches.
				sql += " and (customerId =:customerId or customerCategoryId =:customerCategoryId or customerCategoryId = 0)";
			} else {
				sql += " and (customerId =:customerId or customerCategoryId = 0)";
			}
		} else {
			if (customerCategoryId != null && customerCategoryId > 0) {
				sql += " and (customerCategoryId =:customerCategoryId or customerCategoryId = 0)";
			}
		}

		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += orderClause;
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("activeStatus", "1");
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		if (productId != null && productId > 0) {
			query.setParameter("productId", productId);
		}
		// Bound whenever the category id is positive. Each product branch above that uses
		// :productCategoryId is taken under exactly that condition.
		if (productCategoryId != null && productCategoryId > 0) {
			query.setParameter("productCategoryId", productCategoryId);
		}
		if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
			query.setParameter("customerId", customerId);
		}
		if (customerCategoryId != null && customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
		}
		query.setParameter("currentDate", currentDate);
		return query.getResultList();
	}

	/**
	 * get list view promotion base on location,customer,customer category
	 * */
	@Override
	public List searchViewPromotionObject(Long accountId, Long locationId, BigInteger customerId, Long customerCategoryId, Long loyaltyCategoryId, Long promotionCategoryId, Date currentDate, String orderClause) {
		// Does the same location, customer, date and status filtering as searchViewPromotion, but
		// against ViewPromotionObject and without product filters.
		String sql = "from ViewPromotionObject where accountId =:accountId and dispStatus = :activeStatus and ((beginDate <= :currentDate and endDate >= :currentDate) or (objectBeginDate <= :currentDate and objectEndDate >= :currentDate))";
		if (locationId != null && locationId > 0) {
			sql += " and locationId =:locationId";
		}
		if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
			if (customerCategoryId != null && customerCategoryId > 0) {
				sql += " and (customerId =:customerId or customerCategoryId =:customerCategoryId or customerCategoryId = 0)";
			} else {
				sql += " and (customerId =:customerId or customerCategoryId = 0)";
			}
		} else {
			if (customerCategoryId != null && customerCategoryId > 0) {
				sql += " and (customerCategoryId =:customerCategoryId or customerCategoryId = 0)";
			}
		}

		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += orderClause;
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("activeStatus", "1");
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
			query.setParameter("customerId", customerId);
		}
		if (customerCategoryId != null && customerCategoryId > 0) {
			query.setParameter("customerCategoryId", customerCategoryId);
		}
		query.setParameter("currentDate", currentDate);
		return query.getResultList();
	}

	/**
	 * count list promotion program not yet linked to the customer
	 * */
	@Override
	public int countListPromotionNotByCustomerId(Long accountId, BigInteger customerId, String keyword, String dispStatus, Date currentDate) {
		// Selects the account's programs with dispStatus "1" whose own dates contain currentDate.
		// For a positive customerId, the subquery removes programs that ViewPromotion already
		// links to that customer over the same dates. The count is the size of the fully loaded
		// result list, so this text must stay in step with getListPromotionNotByCustomerId.
		String sql = " from PromotionProgram as p where (p.accountId =:accountId) "
				+ "and (p.beginDate <= :currentDate and p.endDate >= :currentDate) and (p.dispStatus = :dispStatus) ";
		if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
			sql += "and p.promotionProgramId not in ( select v.id.promotionProgramId from ViewPromotion as v "
					+ "where (v.customerId =:customerId) and (v.beginDate <= :currentDate and v.endDate >= :currentDate) group by id.promotionProgramId) ";
		}

		if (!StringUtils.isNull(keyword)) {
			sql += " and (p.promotionName LIKE :keyword) ";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", "1");
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}
		query.setParameter("currentDate", currentDate);

		if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
			query.setParameter("customerId", customerId);
		}
		return query.getResultList().size();

	}

	/**
	 * list promotion program not yet linked to the customer
	 * */
	@Override
	public List<PromotionProgram> getListPromotionNotByCustomerId(Long accountId, BigInteger customerId, String keyword, String dispStatus, Date currentDate, String orderClause, int currentPage, int itemsPerPage) {
		// Same selection as countListPromotionNotByCustomerId, with ordering and paging added. The
		// default order is promotionName ascending.
		String sql = " from PromotionProgram as p where (p.accountId =:accountId) "
				+ "and (p.beginDate <= :currentDate and p.endDate >= :currentDate) and (p.dispStatus = :dispStatus) ";
		if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
			sql += "and p.promotionProgramId not in ( select v.id.promotionProgramId from ViewPromotion as v "
					+ "where (v.customerId =:customerId) and (v.beginDate <= :currentDate and v.endDate >= :currentDate) group by id.promotionProgramId) ";
		}

		if (!StringUtils.isNull(keyword)) {
			sql += " and (p.promotionName LIKE :keyword) ";
		}
		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += orderClause;
		} else {
			sql += "order by p.promotionName asc";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", "1");
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}
		query.setParameter("currentDate", currentDate);

		if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
			query.setParameter("customerId", customerId);
		}

		// currentPage is zero-based. For example, page 2 with 10 per page starts at row 20 and
		// returns up to 10 rows. An itemsPerPage of 0 or less returns every row.
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		return query.getResultList();
	}

	// Removes every PromotionObject row of the program, whatever its type or status, then flushes.
	@Override
	public void deleteAllCustomer(Long promotionProgramId) {
		String sql = "delete from PromotionObject where promotionProgramId = :promotionProgramId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.executeUpdate();
		entityManager.flush();
	}

	// Removes every PromotionDetail row of the program, of all types and statuses, then flushes.
	@Override
	public void deleteAllProductDiscount(Long promotionProgramId) {
		String sql = "delete from PromotionDetail where promotionProgramId = :promotionProgramId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionProgramId", promotionProgramId);
		query.executeUpdate();
		entityManager.flush();
	}

	@Override
	public int updateDatePromotionProgram(Long promotionObjectId, Long accountId, PromotionObject bean) {
		// Updates only the object-level begin and end dates of one PromotionObject, scoped to the
		// account. These dates feed the objectBeginDate and objectEndDate test in the view
		// searches.
		String sql = "update PromotionObject set objectBeginDate =:objectBeginDate, objectEndDate =:objectEndDate where promotionObjectId = :promotionObjectId and accountId =:accountId ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("promotionObjectId", promotionObjectId);
		query.setParameter("accountId", accountId);
		query.setParameter("objectBeginDate", bean.getObjectBeginDate());
		query.setParameter("objectEndDate", bean.getObjectEndDate());
		query.executeUpdate();
		return 0;
	}

}
