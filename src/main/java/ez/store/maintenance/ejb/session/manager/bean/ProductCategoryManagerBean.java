/*
 * Manages product categories kept as a tree, where each row records a parentId, a treePath and a
 * levelDepth. Query results are either returned as fetched or reordered by createTree so each
 * child follows its parent. updateProductCategory refuses to place a category under a row whose
 * tree_path lists it, then calls a stored procedure with the depth change before rewriting the
 * row. updateProductCategoryWithId inserts instead when the id is new, and validateDeleteCategory
 * checks that no active category or product still refers to a category.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductCategory;
import ez.store.maintenance.ejb.session.manager.IProductCategoryManager;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IProductCategoryManager.class)
public class ProductCategoryManagerBean extends BaseMaintenanceManagerBean
		implements IProductCategoryManager {

	/**
	 * Returns false when any category with dispStatus 1 has this id as its parentId, or any
	 * product with dispStatus 1 uses it as defaultProductCategoryId; true only when both lookups
	 * come back empty.
	 */
	@Override
	public boolean validateDeleteCategory(Long categoryId) {
		
		// Kiem tra ID Category co la parent cua category khac ko?
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("parentId", "="), categoryId);
		parameters.put(new Criteria("dispStatus", "="), "1");
		List list = getAllObject(ProductCategory.class, parameters);
		if(!list.isEmpty())
			return false;
		
		// Kiem tra ID Category dung de luu product ko?
		parameters.clear();
		parameters.put(new Criteria("defaultProductCategoryId", "="), categoryId);
		parameters.put(new Criteria("dispStatus", "="), "1");
		list = getAllObject(Product.class, parameters);
		if(!list.isEmpty())
			return false;
		
		return true;
	}

	@Override
	public List<ProductCategory> getProductCategoryByName(Long locationId, Long productCategoryId, String categoryName) {
		// Returns same-named categories in the location whose status is not 9; a positive
		// productCategoryId excludes that row, so a category being edited does not clash with
		// itself.
		String sql = "from ProductCategory where locationId=:locationId and categoryName=:categoryName and dispStatus!=:dispStatus";
		if(productCategoryId != null && productCategoryId > 0)
			sql += " and productCategoryId!=:productCategoryId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("categoryName", categoryName);
		query.setParameter("dispStatus", "9");
		if(productCategoryId != null && productCategoryId > 0)
			query.setParameter("productCategoryId", productCategoryId);
		return query.getResultList();
	}

	/**
	 * Orders a flat list so each category follows its parent: roots (levelDepth 0) first in list
	 * order, then each deeper category inserted right after the last tree entry that is its
	 * sibling or its parent, found by scanning from the end. A category with no such entry is
	 * appended at the end.
	 */
	private List<ProductCategory> createTree(List<ProductCategory> list) {
		// Sap xep tree
		List<ProductCategory> tree = new ArrayList<ProductCategory>();
		if(list == null || list.isEmpty())
			return tree;
		
		// Tim max the level_depth
		int maxLevel = 0;
		for(ProductCategory category : list) {
			if(category.getLevelDepth() > maxLevel)
				maxLevel = category.getLevelDepth();
		}
		
		// Them vao root cha
		for(ProductCategory category : list) {
			if(category.getLevelDepth() == 0)
				tree.add(category);
		}
		
		// Them vao root con
		for(int level = 1; level <= maxLevel; ++level) {
			int index = 0;
			for(ProductCategory category : list) {
				if(category.getLevelDepth() != level)
					continue;
				
				// Tim vi tri de them vao
				index = tree.size();
				// Example: A (id 1, root), B and C (depth 1, parent 1), D (depth 2, parent 2).
				// After roots the tree is [A]; B goes after A, giving [A,B]; C goes after its
				// sibling B, giving [A,B,C]; D finds its parent B first, giving [A,B,D,C].
				for(int i = tree.size() - 1; i >= 0; --i) {
					ProductCategory c = tree.get(i);
					if(c.getParentId().longValue() == category.getParentId().longValue()
							|| c.getProductCategoryId().longValue() == category.getParentId().longValue()) {
						index = i + 1; // Them sau parent hoac anh cung 1 root cha
						break;
					}
				}
				
				tree.add(index, category);
			}
		}
		
		return tree;
	}
	
	@Override
	public List<ProductCategory> getAllProductCategory(Map<Criteria, Object> parameters, String orderClause) {
		// Each key's toString() becomes one condition, joined with and in the map's iteration
		// order; the same key set is walked again below to bind the values.
		StringBuilder sql = new StringBuilder("from ProductCategory ");
		if(parameters != null) {
			Iterator<Criteria> iterator = parameters.keySet().iterator();
			if(iterator.hasNext()) {
				Criteria key = iterator.next();
				sql.append(new StringBuilder(" where ").append(key.toString()).toString());
				while(iterator.hasNext()) {
					key = iterator.next();
					sql.append(new StringBuilder(" and ").append(key.toString()).toString());
				}
			}
		}
		
		// A null, empty or non-matching order clause falls back to ordering by categoryName.
		if(orderClause != null && !orderClause.equalsIgnoreCase("") && ORDER_CLAUSE.matcher(orderClause).matches())
			sql.append(new StringBuilder(" ").append(orderClause).toString());
		else
			sql.append(" order by categoryName");
		
		Query query = entityManager.createQuery(sql.toString());			
		if(parameters != null) {
			Iterator<Criteria> iterator = parameters.keySet().iterator();
			while(iterator.hasNext()) {
				Criteria key = iterator.next();
				// The bound name is the key's getValueName() with everything up to the first dot
				// removed, so the condition's placeholder must be that bare name for binding to
				// work. A like operator wraps the value in %, so tea becomes %tea%.
				String keyValueName = key.getValueName();
				if(keyValueName.indexOf(".") > -1)
					keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
				String operator = key.getOperator();
				if(operator.equalsIgnoreCase("like"))
					query.setParameter(keyValueName, new StringBuilder("%").append(parameters.get(key)).append("%").toString());
				else
					query.setParameter(keyValueName, parameters.get(key));
			}
		}
		
		try {
			// createTree regroups the rows by depth and parent, so the order clause only decides
			// the order among roots and among siblings; any failure is printed and yields null.
			return createTree(query.getResultList()); // Sap xep tree va tra ve ket qua				
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<ProductCategory> getAllProductCategory() {
		// No filters, so rows of every status and location are returned, sorted by categoryName
		// before tree ordering.
		return getAllProductCategory(null, null);
	}

	@Override
	public int updateProductCategory(ProductCategory category) {
		// Kiem tra neu tree path quy dinh parent cha la chinh no
		// => Khong the xu ly update
		String sql = "select product_category_id from tbl_product_categories where find_in_set(:productCategoryId, tree_path) > 0";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("productCategoryId", category.getProductCategoryId());
		List<BigInteger> listChildren = query.getResultList();
		if(listChildren != null && !listChildren.isEmpty()) {
			for(BigInteger child : listChildren) {
				if(child.longValue() == category.getParentId().longValue())
					return -1;
			}
		}

		// If no row has this id, nothing is written and 0 is still returned.
		query = entityManager.createQuery("from ProductCategory where productCategoryId = :productCategoryId");		
		query.setParameter("productCategoryId", category.getProductCategoryId());
		List<ProductCategory> list = query.getResultList();
		if(list != null && !list.isEmpty()) {
			ProductCategory oldValue = list.get(0);
			
			query = entityManager.createNativeQuery("call pro_ca003_update_product_category(:productCategoryId, :treePath, :deltaLevelDepth)");
			query.setParameter("productCategoryId", category.getProductCategoryId());
			query.setParameter("treePath", category.getTreePath());
			// The procedure gets the depth change, new minus stored: moving from depth 1 to depth
			// 3 passes 2. It is called while the row still holds its old treePath and levelDepth,
			// since the JPQL update follows it.
			query.setParameter("deltaLevelDepth", category.getLevelDepth() - oldValue.getLevelDepth());
			query.executeUpdate();
			
			sql = "update ProductCategory set parentId = :parentId, treePath = :treePath, levelDepth = :levelDepth, categoryName = :categoryName, description = :description, updUser = :updUser, updDttm = :updDttm where productCategoryId = :productCategoryId";
			query = entityManager.createQuery(sql);
			query.setParameter("productCategoryId", category.getProductCategoryId());
			query.setParameter("parentId", category.getParentId());
			query.setParameter("treePath", category.getTreePath());
			query.setParameter("levelDepth", category.getLevelDepth());
			query.setParameter("categoryName", category.getCategoryName());
			query.setParameter("description", category.getDescription());
			query.setParameter("updUser", category.getUpdUser());
			query.setParameter("updDttm", category.getUpdDttm());			
			query.executeUpdate();
			entityManager.flush();
		}

		return 0;
	}

	@Override
	public int updateProductCategoryWithId(ProductCategory category) {
		// An id not found by the native query is inserted with merge; a known one goes through
		// updateProductCategory, whose -1 is passed on. Otherwise the category id is returned as
		// an int.
		Boolean exist = false;
		//Check exist Category
		String sql = "select product_category_id from tbl_product_categories where product_category_id =:productCategoryId";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("productCategoryId", category.getProductCategoryId());
		List<BigInteger> listChildren = query.getResultList();
		if(listChildren != null && !listChildren.isEmpty()) {
			exist = true;
		}
		
		// if category_id doesn't exist then insert new
		if(!exist){
			entityManager.merge(category);
		}		
		else {
			if(updateProductCategory(category) < 0)
				return -1;
		}
		return category.getProductCategoryId().intValue();
	}

	@Override
	public List<ProductCategory> getProductCategories(Long accountId, Long locationId) {
		// Categories of one account and location whose status is not 9, in createTree order; with
		// no order by, roots and siblings keep the order the database returns.
		String sql = "from ProductCategory where locationId=:locationId and accountId=:accountId and dispStatus!=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", "9");
		return createTree(query.getResultList());
	}

}
