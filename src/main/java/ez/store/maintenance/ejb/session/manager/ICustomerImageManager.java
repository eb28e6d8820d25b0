package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.CustomerImage;

import java.math.BigInteger;

/**
 * updateCustomerImage takes a Long customerId, while get and delete take a BigInteger. Callers
 * have to convert between the two.
 */
public interface ICustomerImageManager extends IBaseMaintenanceManager
{
    /**
     * @param customerImage
     * @return customerImage
     */
    public CustomerImage addCustomerImage( CustomerImage customerImage );

    /**
     * @param customerId
     * @param customerImage
     */
    public int updateCustomerImage( Long customerId, CustomerImage customerImage );

    /**
     * @param customerId
     */
    public CustomerImage getCustomerImageByIdCustomer( BigInteger customerId );

    /**
     * @param customerId
     */
    public void deleteCustomerImage( BigInteger customerId );
}
