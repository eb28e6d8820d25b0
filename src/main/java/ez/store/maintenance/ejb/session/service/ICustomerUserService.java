package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.CustomerUser;

/**
 * Customer user accounts within a store.
 */
public interface ICustomerUserService extends IBaseMaintenanceService {
	
	/**
	 * Looks up by account, user name and password together, and returns a single CustomerUser.
	 */
	public CustomerUser getCustomerUser(Long accountId, String userName, String userPassword);
	
	public CustomerUser addCustomerUser(CustomerUser customerUser);
	
	public void updateCustomerUser(Long customerUserId, CustomerUser customerUser);
	
	public void deleteCustomerUser(Long customerUserId);

}
