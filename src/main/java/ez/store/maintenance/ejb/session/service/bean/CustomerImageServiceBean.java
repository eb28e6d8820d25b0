/*
 * Exposes customer image add, update, lookup and delete as a remote stateless session bean. Each
 * call is forwarded to the image manager obtained from the base class.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.CustomerImage;
import ez.store.maintenance.ejb.session.manager.ICustomerImageManager;
import ez.store.maintenance.ejb.session.manager.bean.CustomerImageManagerBean;
import ez.store.maintenance.ejb.session.service.ICustomerImageService;

import java.math.BigInteger;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ICustomerImageService.class)
public class CustomerImageServiceBean extends BaseMaintenanceServiceBean implements ICustomerImageService {

  @Override
  public CustomerImage addCustomerImage(CustomerImage bean) {
    return ((ICustomerImageManager) getManagerBean(CustomerImageManagerBean.class)).addCustomerImage(bean);
  }

  @Override
  public int updateCustomerImage(Long customerImageId, CustomerImage bean) {
    return ((ICustomerImageManager) getManagerBean(CustomerImageManagerBean.class)).updateCustomerImage(customerImageId,
        bean);
  }

  /**
   * Lookup and delete are keyed by a BigInteger customer id, whereas update takes a Long image id.
   * Each call repeats the manager lookup and cast.
   */
  @Override
  public CustomerImage getCustomerImageByIdCustomer(BigInteger customerId) {
    return ((ICustomerImageManager) getManagerBean(CustomerImageManagerBean.class)).getCustomerImageByIdCustomer(customerId);
  }

  @Override
  public void deleteCustomerImage(BigInteger customerId) {
    ((ICustomerImageManager) getManagerBean(CustomerImageManagerBean.class)).deleteCustomerImage(customerId);
  }
}
