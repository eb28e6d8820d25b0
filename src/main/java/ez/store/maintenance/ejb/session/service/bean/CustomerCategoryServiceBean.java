/*
 * Exposes customer category lookups and a delete check as a remote stateless session bean. Every
 * method fetches the category manager through the base class and forwards its arguments without
 * change. No delete method is offered here: validateDeleteCategory only reports the manager's
 * boolean.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.CustomerCategory;
import ez.store.maintenance.ejb.session.manager.ICustomerCategoryManager;
import ez.store.maintenance.ejb.session.manager.bean.CustomerCategoryManagerBean;
import ez.store.maintenance.ejb.session.service.ICustomerCategoryService;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ICustomerCategoryService.class)
public class CustomerCategoryServiceBean extends BaseMaintenanceServiceBean implements ICustomerCategoryService {
  /**
   * Stateless session beans need a public no-argument constructor, and this one does nothing else.
   */
  public CustomerCategoryServiceBean() {
  }

  public boolean validateDeleteCategory(Long categoryId) {
    return ((ICustomerCategoryManager) getManagerBean(CustomerCategoryManagerBean.class)).validateDeleteCategory(categoryId);
  }


  /**
   * The location id, category id and name all pass through unchanged, and this method does no
   * matching of its own.
   */
  public List<CustomerCategory> getCustomerCategoryByName(Long locationId,
                                                          Long CustomerCategoryId,
                                                          String categoryName) {
    return ((ICustomerCategoryManager) getManagerBean(CustomerCategoryManagerBean.class)).getCustomerCategoryByName(locationId, CustomerCategoryId, categoryName);
  }

  /**
   * Criteria keys pair a field with an operator. The map and the order clause reach the manager as
   * given, unlike the no-argument overload below, which passes neither.
   */
  public List<CustomerCategory> getAllCustomerCategory(Map<Criteria, Object> parameters, String orderClause) {
    return ((ICustomerCategoryManager) getManagerBean(CustomerCategoryManagerBean.class)).getAllCustomerCategory(parameters, orderClause);
  }
  
  public List<CustomerCategory> getAllCustomerCategory() {
    return ((ICustomerCategoryManager) getManagerBean(CustomerCategoryManagerBean.class)).getAllCustomerCategory();
  }  
  
  /**
   * Forwards to the manager's getDefaultCategory, whose name differs from this service method's.
   */
  public CustomerCategory getDefaultCustomerCategory(Long accountId) {
    return ((ICustomerCategoryManager) getManagerBean(CustomerCategoryManagerBean.class)).getDefaultCategory(accountId);
  }
  
  public List<CustomerCategory> getCustomerCategories(Long accountId){
    return ((ICustomerCategoryManager) getManagerBean(CustomerCategoryManagerBean.class)).getCustomerCategories(accountId);
  }

    public CustomerCategory getCustomerCategoryById(Long customerCategoryId) {
        return ((ICustomerCategoryManager) getManagerBean(CustomerCategoryManagerBean.class)).getCustomerCategoryById(customerCategoryId);
    }
}
