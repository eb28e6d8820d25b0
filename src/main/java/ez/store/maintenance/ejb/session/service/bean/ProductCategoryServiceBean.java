/*
 * Exposes product-category operations to remote callers: a delete check, lookups by name, by
 * criteria map, by account and location or all at once, and two update forms. Each method obtains
 * the category manager through the inherited getManagerBean and returns the manager's result
 * unchanged. There is no shared helper, so the lookup and cast are repeated in every method, and
 * calls share no state and may come in any order.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.ProductCategory;
import ez.store.maintenance.ejb.session.manager.IProductCategoryManager;
import ez.store.maintenance.ejb.session.manager.bean.ProductCategoryManagerBean;
import ez.store.maintenance.ejb.session.service.IProductCategoryService;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IProductCategoryService.class)
public class ProductCategoryServiceBean extends BaseMaintenanceServiceBean implements IProductCategoryService 
{
    /**
     * Only asks the manager for a yes-or-no answer; nothing is removed by this call.
     */
    public boolean validateDeleteCategory(Long categoryId) {
        // The same lookup and cast appear in all seven methods, so a change to the manager class
        // or interface must be repeated in each.
        IProductCategoryManager pm = (IProductCategoryManager) getManagerBean(ProductCategoryManagerBean.class);
        return pm.validateDeleteCategory(categoryId);
    }

    public List<ProductCategory> getProductCategoryByName(Long locationId, Long productCategoryId, String categoryName) {
        IProductCategoryManager pm = (IProductCategoryManager) getManagerBean(ProductCategoryManagerBean.class);
        return pm.getProductCategoryByName(locationId, productCategoryId, categoryName);
    }

    /**
     * The Criteria-keyed map and order clause go to the manager as given; the no-argument overload
     * further down passes no filter at all.
     */
    public List<ProductCategory> getAllProductCategory(
            Map<Criteria, Object> parameters, String orderClause) {
        IProductCategoryManager pm = (IProductCategoryManager) getManagerBean(ProductCategoryManagerBean.class);
        return pm.getAllProductCategory(parameters, orderClause);
    }

    public int updateProductCategory(ProductCategory category) {
        IProductCategoryManager pm = (IProductCategoryManager) getManagerBean(ProductCategoryManagerBean.class);
        return pm.updateProductCategory(category);
    }

    public int updateProductCategoryWithId(ProductCategory category) {
        IProductCategoryManager pm = (IProductCategoryManager) getManagerBean(ProductCategoryManagerBean.class);
        return pm.updateProductCategoryWithId(category);
    }
    
    public List<ProductCategory> getAllProductCategory() {
        IProductCategoryManager pm = (IProductCategoryManager) getManagerBean(ProductCategoryManagerBean.class);
        return pm.getAllProductCategory();
    }

    /**
     * Scopes the list by account and location, unlike the no-argument overload above.
     */
    public List<ProductCategory> getProductCategories(Long accountId, Long locationId) {
        IProductCategoryManager pm = (IProductCategoryManager) getManagerBean(ProductCategoryManagerBean.class);
        return pm.getProductCategories(accountId, locationId);
    }
}
