/*
 * Stateless local EJB for a hierarchy of customer categories, where each row holds parentId,
 * levelDepth and a dispStatus ("1" active, "9" deleted). Listing methods load rows with JPQL and
 * pass them through createTree, which reorders the flat result so every category follows its
 * parent in depth-first display order. The generic listing builds its where clause from Criteria
 * keys and binds each value under the key's value name. validateDeleteCategory is a separate check
 * that refuses a category still referenced by an active child or an active customer.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Customer;
import ez.store.maintenance.ejb.entity.CustomerCategory;
import ez.store.maintenance.ejb.session.manager.ICustomerCategoryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(ICustomerCategoryManager.class)
public class CustomerCategoryManagerBean extends BaseMaintenanceManagerBean implements ICustomerCategoryManager {

    @Override
    public boolean validateDeleteCategory(Long categoryId) {

        // One map is reused for both checks. It is cleared after the child check and then refilled
        // with the customer criteria for the inherited getAllObject.
        Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();

        parameters.put(new Criteria("parentId", "="), categoryId);
        parameters.put(new Criteria("dispStatus", "="), "1");
        // check category child is exist and enable
        List<?> list = getAllObject(CustomerCategory.class, parameters);
        if (!list.isEmpty()) {
            return false;
        }

        parameters.clear();
        parameters.put(new Criteria("customerCategoryId", "="), categoryId);
        parameters.put(new Criteria("dispStatus", "="), "1");

        // check Customer by category ID
        list = getAllObject(Customer.class, parameters);
        if (!list.isEmpty()) {
            return false;
        }
        // True only when neither an active child category nor an active customer refers to
        // categoryId.
        return true;
    }

    @Override
    public List<CustomerCategory> getCustomerCategoryByName(Long locationId, Long customerCategoryId, String categoryName) {
        // "9" means deleted. A positive customerCategoryId excludes that row, so a category does
        // not count as a duplicate of itself.
        String sql = "from CustomerCategory where locationId=:locationId and categoryName=:categoryName and dispStatus!=:dispStatus";
        if (customerCategoryId != null && customerCategoryId > 0) {
            sql += " and customerCategoryId!=:CustomerCategoryId";
        }

        Query query = entityManager.createQuery(sql);
        query.setParameter("locationId", locationId);
        query.setParameter("categoryName", categoryName);
        query.setParameter("dispStatus", "9");

        if (customerCategoryId != null && customerCategoryId > 0) {
            query.setParameter("CustomerCategoryId", customerCategoryId);
        }

        return query.getResultList();
    }

    /**
     * Builds the tree level by level. Depth 0 rows keep their query order, then each deeper row
     * goes right after the last tree entry that is its sibling or its parent, found by scanning
     * from the end. Example: A1 and B2 at depth 0 with parent 0, C3 and E5 under 1 and D4 under 2,
     * listed C, D, E. C goes after A giving A C B; D goes after B giving A C B D; E goes after
     * sibling C giving A C E B D.
     */
    private List<CustomerCategory> createTree(List<CustomerCategory> list) {
        List<CustomerCategory> tree = new ArrayList<CustomerCategory>();

        if (list == null || list.isEmpty()) {
            return tree;
        }
        int maxLevel = 0;
        for (CustomerCategory category : list) {
            if (category.getLevelDepth() > maxLevel) {
                maxLevel = category.getLevelDepth();
            }
        }
        // add level 0 first
        for (CustomerCategory category : list) {
            if (category.getLevelDepth() == 0) {
                tree.add(category);
            }
        }

        for (int level = 1; level <= maxLevel; level++) {

            int index = 0;

            for (CustomerCategory category : list) {
                if (category.getLevelDepth() != level) {
                    continue;
                }

                // insert after the last sibling or the parent, searching from the end
                index = tree.size();
                for (int i = tree.size() - 1; i >= 0; i--) {
                    CustomerCategory c = tree.get(i);
                    if ((c.getParentId().longValue() == category.getParentId().longValue() || c.getCustomerCategoryId().longValue() == category.getParentId().longValue())) {
                        index = i + 1;
                        break;
                    }
                }
                tree.add(index, category);
            }
        }

        return tree;
    }

    @Override
    public List<CustomerCategory> getAllCustomerCategory(Map<Criteria, Object> parameters, String orderClause) {

        StringBuilder sql = new StringBuilder("from CustomerCategory ");
        // Each Criteria key's toString() supplies one condition, and the conditions are joined
        // with and. A null or empty map gives no where clause.
        if (parameters != null) {
            Iterator<Criteria> iterator = parameters.keySet().iterator();
            if (iterator.hasNext()) {
                Criteria key = iterator.next();
                sql.append(" where " + key.toString());
                while (iterator.hasNext()) {
                    key = iterator.next();
                    sql.append(" and " + key.toString());
                }
            }
        }

        // The order clause only settles sibling order, because createTree keeps query order among
        // siblings. Without a clause that fully matches ORDER_CLAUSE, siblings are ordered by
        // categoryName.
        if (orderClause != null && !orderClause.equalsIgnoreCase("") && ORDER_CLAUSE.matcher(orderClause).matches()) {
            sql.append(" " + orderClause);
        } else {
            sql.append(" order by categoryName");
        }
        Query query = entityManager.createQuery(sql.toString());
        if (parameters != null) {
            Iterator<Criteria> iterator = parameters.keySet().iterator();
            while (iterator.hasNext()) {
                Criteria key = iterator.next();
                String keyValueName = key.getValueName();
                // Only the text after the first dot names the parameter, so a value name
                // "c.categoryName" binds as "categoryName".
                if (keyValueName.indexOf(".") > -1) {
                    keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
                }
                String operator = key.getOperator();
                // A like operator binds the value wrapped in % so that it matches as a substring.
                if (operator.equalsIgnoreCase("like")) {
                    query.setParameter(keyValueName, "%" + parameters.get(key) + "%");
                } else {
                    query.setParameter(keyValueName, parameters.get(key));
                }
            }
        }
        // If the query fails, this returns null rather than an empty list.
        try {
            return createTree(query.getResultList());
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public List<CustomerCategory> getAllCustomerCategory() {
        return getAllCustomerCategory(null, null);
    }

    @Override
    public CustomerCategory getDefaultCategory(Long accountId) {
        // Returns the first non-deleted row with isDefault "1". A failing query leaves the empty
        // list in place, so the result is then null.
        String sql = "from CustomerCategory where (accountId =:accountId) and dispStatus!=:dispStatus and (isDefault=:isDefault)";
        Query query = entityManager.createQuery(sql);

        query.setParameter("accountId", accountId);
        query.setParameter("isDefault", "1");
        query.setParameter("dispStatus", "9");
        List<CustomerCategory> list = new ArrayList<CustomerCategory>();
        try {
            list = query.getResultList();
        } catch (Exception ignored) {
        }
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<CustomerCategory> getCustomerCategories(Long accountId) {
        String sql = "from CustomerCategory where (accountId =:accountId) and dispStatus!=:dispStatus ";
        Query query = entityManager.createQuery(sql);

        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", "9");
        List<CustomerCategory> list = new ArrayList<CustomerCategory>();
        try {
            list = query.getResultList();
        } catch (Exception ignored) {
        }
        // A failing query leaves the empty list in place, so callers get an empty tree rather than
        // null.
        if (list != null) {
            return createTree(list);
        }
        return null;
    }

    @Override
    public CustomerCategory getCustomerCategoryById(Long customerCategoryId) {
        String sql = "from CustomerCategory where (customerCategoryId =:customerCategoryId)";
        Query query = entityManager.createQuery(sql);

        query.setParameter("customerCategoryId", customerCategoryId);

        // Any query exception is swallowed, so a failure and a missing id both return null.
        List<CustomerCategory> list = new ArrayList<CustomerCategory>();
        try {
            list = query.getResultList();
        } catch (Exception ignored) {
        }
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
