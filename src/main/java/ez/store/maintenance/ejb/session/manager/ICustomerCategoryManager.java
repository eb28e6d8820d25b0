/*
 * Declares customer category reads: by id, by name within a location with a categoryId also given,
 * by a Criteria map with orderBy, unfiltered, per account, and an account's default category.
 * validateDeleteCategory answers true or false for one categoryId.
 */
package ez.store.maintenance.ejb.session.manager;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.CustomerCategory;

import java.util.List;
import java.util.Map;

public interface ICustomerCategoryManager extends IBaseMaintenanceManager
{

    public boolean validateDeleteCategory(Long categoryId);

    public List<CustomerCategory> getCustomerCategoryByName(Long locationId, Long categoryId, String categoryName);

    public List<CustomerCategory> getAllCustomerCategory(Map<Criteria, Object> criterias, String orderBy);

    public List<CustomerCategory> getAllCustomerCategory();

    public CustomerCategory getDefaultCategory(Long accountId);

    public List<CustomerCategory> getCustomerCategories(Long accountId);

    public CustomerCategory getCustomerCategoryById(Long categoryId);
}
