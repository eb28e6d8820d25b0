/*
 * Remote stateless session bean for customer users. It supports lookup by account, user name and
 * password, plus adding, updating and deleting customer users, and each call forwards to the
 * customer-user manager.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.CustomerUser;
import ez.store.maintenance.ejb.session.manager.ICustomerUserManager;
import ez.store.maintenance.ejb.session.manager.bean.CustomerUserManagerBean;
import ez.store.maintenance.ejb.session.service.ICustomerUserService;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ICustomerUserService.class)
public class CustomerUserServiceBean extends BaseMaintenanceServiceBean
		implements ICustomerUserService {

	@Override
	public CustomerUser getCustomerUser(Long accountId, String userName,
			String userPassword) {
		return getManager().getCustomerUser(accountId, userName, userPassword);
	}

	@Override
	public CustomerUser addCustomerUser(CustomerUser bean) {
		return getManager().addCustomerUser(bean);
	}

	@Override
	public void updateCustomerUser(Long customerUserId, CustomerUser bean) {
		getManager().updateCustomerUser(customerUserId, bean);
	}
	
	private ICustomerUserManager getManager(){
		// Resolved through the inherited getManagerBean on every call, because this stateless bean
		// keeps no manager field.
		return (ICustomerUserManager)getManagerBean(CustomerUserManagerBean.class);
	}

	@Override
	public void deleteCustomerUser(Long customerUserId) {
		getManager().deleteCustomerUser(customerUserId);
	}

}
