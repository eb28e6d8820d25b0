/*
 * Declares customer card operations. Cards are read and deleted by the customer's BigInteger id
 * but updated by the Long card id, while card-number and update-date lookups return lists within
 * one accountId.
 */
package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.CustomerCard;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public interface ICustomerCardManager extends IBaseMaintenanceManager
{
    public CustomerCard addCustomerCard(CustomerCard customerCard);

    public int updateCustomerCard(Long customerCardId, CustomerCard customerCard);

    public CustomerCard getCustomerCardByIdCustomer(BigInteger customerId);

    public void deleteCustomerCard(BigInteger customerId);

    public List<CustomerCard> getCustomerCardByCardNumber(Long accountId, String cardNumber);

    public List<CustomerCard> getAllCustomerCard(Long accountId);

    public List<CustomerCard> getCustomerCardsByUpdateDate(Long accountId, Date updateDate);
}
