/*
 * Exposes customer card operations as a remote stateless session bean. Each call goes unchanged to
 * the card manager, which the method itself fetches from the base class.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.CustomerCard;
import ez.store.maintenance.ejb.session.manager.ICustomerCardManager;
import ez.store.maintenance.ejb.session.manager.bean.CustomerCardManagerBean;
import ez.store.maintenance.ejb.session.service.ICustomerCardService;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ICustomerCardService.class)
public class CustomerCardServiceBean extends BaseMaintenanceServiceBean implements ICustomerCardService {

  /**
   * Every method repeats the getManagerBean lookup and cast inline. A manager that does not
   * implement ICustomerCardManager fails with ClassCastException at its first call.
   */
  @Override
  public CustomerCard addCustomerCard(CustomerCard bean) {
    return ((ICustomerCardManager) getManagerBean(CustomerCardManagerBean.class)).addCustomerCard(bean);
  }

  @Override
  public int updateCustomerCard(Long customerCardId, CustomerCard bean) {
    return ((ICustomerCardManager) getManagerBean(CustomerCardManagerBean.class)).updateCustomerCard(customerCardId,
        bean);
  }

  /**
   * Reads and deletes are keyed on a BigInteger customer id, while updates are keyed on a Long
   * card id, so callers must supply the matching type.
   */
  @Override
  public CustomerCard getCustomerCardByIdCustomer(BigInteger customerId) {
    return ((ICustomerCardManager) getManagerBean(CustomerCardManagerBean.class)).getCustomerCardByIdCustomer(customerId);
  }

  @Override
  public void deleteCustomerCard(BigInteger customerId) {
    ((ICustomerCardManager) getManagerBean(CustomerCardManagerBean.class)).deleteCustomerCard(customerId);
  }

  @Override
  public List<CustomerCard> getCustomerCardByCardNumber(Long accountId, String cardNumber) {
    return ((ICustomerCardManager) getManagerBean(CustomerCardManagerBean.class)).getCustomerCardByCardNumber(accountId, cardNumber);
  }

  @Override
  public List<CustomerCard> getAllCustomerCard(Long accountId) {
    return ((ICustomerCardManager) getManagerBean(CustomerCardManagerBean.class)).getAllCustomerCard(accountId);
  }
  
  /**
   * Passes the account and cut-off date straight through, and this layer applies no filtering of
   * its own to the returned cards.
   */
  @Override
  public List<CustomerCard> getCustomerCardsByUpdateDate(Long accountId, Date date) {
    return ((ICustomerCardManager) getManagerBean(CustomerCardManagerBean.class)).getCustomerCardsByUpdateDate(accountId, date);
  }  
}
