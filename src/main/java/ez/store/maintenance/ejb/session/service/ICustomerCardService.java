package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.CustomerCard;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * Cards are keyed by a BigInteger customer id, but updates take a Long store id.
 */
public interface ICustomerCardService extends IBaseMaintenanceService {
	
	public CustomerCard addCustomerCard(CustomerCard customerCard);
	
	public int updateCustomerCard(Long storeId, CustomerCard customerCard);
	
	public CustomerCard getCustomerCardByIdCustomer(BigInteger customerId);
	
	public void deleteCustomerCard(BigInteger customerId);
	
	/**
	 * Returns a list, so more than one card may carry the same number within a store.
	 */
	public List<CustomerCard> getCustomerCardByCardNumber(Long storeId, String cardNumber);
	
	public List<CustomerCard> getAllCustomerCard(Long storeId);
	
	//get customer card from updated date
	public List getCustomerCardsByUpdateDate(Long storeId, Date updatedDate);

}
