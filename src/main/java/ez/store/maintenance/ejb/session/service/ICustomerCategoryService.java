/*
 * Declares customer category lookups by id, by name within a location, by account, or through
 * Criteria filters with an order, along with a boolean delete check.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.CustomerCategory;

import java.util.List;
import java.util.Map;

public interface ICustomerCategoryService extends IBaseMaintenanceService {
	
	/**
	 * Answers with a boolean only, and this interface declares no delete of its own beyond the
	 * inherited remove overloads.
	 */
	public boolean validateDeleteCategory(Long categoryId);
	
	public List<CustomerCategory> getCustomerCategoryByName(Long locationId, Long customerCategoryId, String categoryName);
	
	public List<CustomerCategory> getAllCustomerCategory(Map<Criteria, Object> criteria, String orderBy);
	
	/**
	 * Takes no account id, unlike getCustomerCategories and getDefaultCustomerCategory.
	 */
	public List<CustomerCategory> getAllCustomerCategory();
	
	/**
	 * Returns a single category per account id.
	 */
	public CustomerCategory getDefaultCustomerCategory(Long accountId);
	
	public List<CustomerCategory> getCustomerCategories(Long accountId);
	
	public CustomerCategory getCustomerCategoryById(Long customerCategoryId);

}
