package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.CustomerPrepaidCard;

import java.util.Date;
import java.util.List;

/**
 * Prepaid card operations. Cards are addressed by a Long id or by card number within an account.
 */
public interface ICustomerPrepaidCardService extends IBaseMaintenanceService {
	
	public CustomerPrepaidCard addCustomerPrepaidCard(CustomerPrepaidCard customerPrepaidCard);
	
	public int updateCustomerPrepaidCard(Long prepaidCardId, CustomerPrepaidCard customerPrepaidCard);
	
	/**
	 * The card is addressed by its Long id, not by its card number.
	 */
	public int resetPinCode(Long prepaidCardId, String pinCode);
	
	public CustomerPrepaidCard getCustomerPrepaidCardById(Long customerPrepaidCardId);
	
	public void deleteCustomerPrepaidCard(Long customerPrepaidCardId);
	
	/**
	 * Returns a list, so a card number may match more than one card.
	 */
	public List<CustomerPrepaidCard> getCustomerPrepaidCardByCardNumber(Long accountId, String cardNumber);
	
	/**
	 * Each date range is given as separate from and to Dates for issue and expiry. The Date and
	 * String arguments are objects, so they can be passed as null.
	 */
	public List<CustomerPrepaidCard> searchCustomerPrepaidCard(Long accountId, 
																String cardCode, 
																String keyword, 
																String keywordEncrypt,
																Date fromIssueDate, 
																Date toIssueDate, 
																Date fromExpiredDate, 
																Date toExpiredDate);
	
	/**
	 * Same as the overload above, with an order clause at the end.
	 */
	public List<CustomerPrepaidCard> searchCustomerPrepaidCard(Long accountId, 
															String cardCode, 
															String keyword, 
															String keywordEncrypt,
															Date fromIssueDate, 
															Date toIssueDate, 
															Date fromExpiredDate, 
															Date toExpiredDate,
															String orderClause);
	
	//get customer prepaid card from updated date
		public List<CustomerPrepaidCard> getCustomerPrepaidCardsByUpdateDate(Long accountId, Date updatedDate);

}
