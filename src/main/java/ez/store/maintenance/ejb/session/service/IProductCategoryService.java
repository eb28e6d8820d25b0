package ez.store.maintenance.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.ProductCategory;

import java.util.List;
import java.util.Map;

public interface IProductCategoryService extends IBaseMaintenanceService {
	
	/** Check if a product category is deletable (no product belongs to this category)
	 * 
	 * @return true if deletable
	 */
	public boolean validateDeleteCategory(Long categoryId);
	
	/**
	 * Name lookup is scoped by location; a positive productCategoryId is left out of the matches.
	 */
	public List<ProductCategory> getProductCategoryByName(Long locationId, Long productCategoryId, String categoryName);
	
	/** Update a product category.
	 * @param productCategory
	 */
	
	public int updateProductCategory(ProductCategory productCategory);
	
	/**
	 * Overload with a criteria filter and ordering; the no-argument form below takes neither.
	 */
	public List<ProductCategory> getAllProductCategory(Map<Criteria, Object> filter, String orderBy);
	
	public List<ProductCategory> getAllProductCategory();
	
	public List<ProductCategory> getProductCategories(Long accountId, Long locationId);
	
	/**
	 * Like updateProductCategory, this takes only the entity, so the row to change must be
	 * identified inside it.
	 */
	public int updateProductCategoryWithId(ProductCategory productCategory);
	
}
