package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.CustomerPrepaidCard;

import java.util.Date;
import java.util.List;

/**
 * Prepaid card operations. Cards are addressed by a Long id or by card number within a store.
 */
public interface ICustomerPrepaidCardService extends IBaseMaintenanceService {
	
	public CustomerPrepaidCard addCustomerPrepaidCard(CustomerPrepaidCard customerPrepaidCard);
	
	public int updateCustomerPrepaidCard(Long storeId, CustomerPrepaidCard customerPrepaidCard);
	
	/**
	 * The card is addressed by store and card number, not by the Long card id.
	 */
	public int resetPinCode(Long storeId, String cardNumber);
	
	public CustomerPrepaidCard getCustomerPrepaidCardById(Long customerPrepaidCardId);
	
	public void deleteCustomerPrepaidCard(Long customerPrepaidCardId);
	
	/**
	 * Returns a list, so a card number may match more than one card.
	 */
	public List<CustomerPrepaidCard> getCustomerPrepaidCardByCardNumber(Long storeId, String cardNumber);
	
	/**
	 * Each date range is given as separate from and to Dates for creation and expiry. The Date and
	 * String arguments are objects, so they can be passed as null.
	 */
	public List<CustomerPrepaidCard> searchCustomerPrepaidCard(Long storeId, 
																String namePattern, 
																String cardNumberPattern, 
																String personNamePattern,
																Date fromDateCreate, 
																Date toDateCreate, 
																Date fromExpiredDate, 
																Date toExpiredDate);
	
	/**
	 * Same as the overload above, with a userId at the end. Here userId is a String, while other
	 * services take a Long.
	 */
	public List<CustomerPrepaidCard> searchCustomerPrepaidCard(Long storeId, 
															String namePattern, 
															String cardNumberPattern, 
															String personNamePattern,
															Date fromDateCreate, 
															Date toDateCreate, 
															Date fromExpiredDate, 
															Date toExpiredDate,
															String userId);
	
	//get customer prepaid card from updated date
		public List<CustomerPrepaidCard> getCustomerPrepaidCardsByUpdateDate(Long storeId, Date updatedDate);

}
