package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.CustomerUser;

/**
 * A customer user is found by the combination of accountId, userName and userPassword. Update and delete are
 * keyed by the Long customerUserId, so a caller must look the user up first to get that id.
 * addCustomerUser returns the CustomerUser.
 */
public interface ICustomerUserManager extends IBaseMaintenanceManager
{
    /**
     * ManagerCustomer
     * 
     * @param accountId
     *            - ランドID
     * @param userName
     *            - customer user name
     * @param userPassword
     * @return CustomerUser
     */
    public CustomerUser getCustomerUser( Long accountId, String userName, String userPassword );

    /**
     * ManagerCustomer
     * 
     * @param customerUser
     *            - customer user
     * @return CustomerUser
     */
    public CustomerUser addCustomerUser( CustomerUser customerUser );

    /**
     * ManagerCustomer
     * 
     * @param customerUserId
     *            - customer user id
     * @param customerUser
     *            - customer user
     */
    public void updateCustomerUser( Long customerUserId, CustomerUser customerUser );

    /**
     * ManagerCustomer
     * 
     * @param customerUserId
     *            - customer user id
     */
    public void deleteCustomerUser( Long customerUserId );
}
