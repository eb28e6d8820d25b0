package ez.store.maintenance.ejb.session.manager;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.ProductCategory;

import java.util.List;
import java.util.Map;

/**
* @ucd
*/
public interface IProductCategoryManager extends IBaseMaintenanceManager {

	/**
	 * @ucd
	 */
	public boolean validateDeleteCategory(Long categoryId);

	/**
	 * @ucd
	 */
	public List<ProductCategory> getProductCategoryByName(Long locationId, Long productCategoryId, String categoryName);

	/**
	 * @ucd
	 */
	public int updateProductCategory(ProductCategory productCategory);

	/**
	 * @ucd
	 */
	public List<ProductCategory> getAllProductCategory(Map<Criteria, Object> criteria, String orderClause);

	/**
	 * @ucd
	 */
	public List<ProductCategory> getAllProductCategory();

	/**
	 * @ucd
	 */
	public List<ProductCategory> getProductCategories(Long accountId, Long locationId);

	/**
	 * @ucd
	 */
	public int updateProductCategoryWithId(ProductCategory productCategory);
}
