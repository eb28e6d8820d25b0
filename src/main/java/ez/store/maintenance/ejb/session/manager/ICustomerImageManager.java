package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.CustomerImage;

import java.math.BigInteger;

/**
 * updateCustomerImage takes the image's Long customerImageId, while get and delete take the
 * customer's BigInteger id.
 */
public interface ICustomerImageManager extends IBaseMaintenanceManager
{
    /**
     * @param customerImage
     * @return customerImage
     */
    public CustomerImage addCustomerImage( CustomerImage customerImage );

    /**
     * @param customerImageId
     * @param customerImage
     */
    public int updateCustomerImage( Long customerImageId, CustomerImage customerImage );

    /**
     * @param customerId
     */
    public CustomerImage getCustomerImageByIdCustomer( BigInteger customerId );

    /**
     * @param customerId
     */
    public void deleteCustomerImage( BigInteger customerId );
}
