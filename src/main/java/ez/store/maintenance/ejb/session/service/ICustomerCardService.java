package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.CustomerCard;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * Cards are keyed by a BigInteger customer id, but updates take a Long card id.
 */
public interface ICustomerCardService extends IBaseMaintenanceService {
	
	public CustomerCard addCustomerCard(CustomerCard customerCard);
	
	public int updateCustomerCard(Long customerCardId, CustomerCard customerCard);
	
	public CustomerCard getCustomerCardByIdCustomer(BigInteger customerId);
	
	public void deleteCustomerCard(BigInteger customerId);
	
	/**
	 * Returns a list, so more than one card may carry the same number within an account.
	 */
	public List<CustomerCard> getCustomerCardByCardNumber(Long accountId, String cardNumber);
	
	public List<CustomerCard> getAllCustomerCard(Long accountId);
	
	//get customer card from updated date
	public List getCustomerCardsByUpdateDate(Long accountId, Date updatedDate);

}
