package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.CustomerImage;

import java.math.BigInteger;

/**
 * Customer images are keyed by a BigInteger customer id.
 */
public interface ICustomerImageService extends IBaseMaintenanceService {
	
	public CustomerImage addCustomerImage(CustomerImage customerImage);
	
	/**
	 * The image id is a Long, while the customer id inside the image is a BigInteger.
	 */
	public int updateCustomerImage(Long customerImageId, CustomerImage customerImage);
	
	public CustomerImage getCustomerImageByIdCustomer(BigInteger customerId);
	
	public void deleteCustomerImage(BigInteger customerId);

}
