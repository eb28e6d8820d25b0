/*
 * Exposes prepaid card maintenance as a remote stateless session bean. Create, update, PIN reset,
 * lookup, delete and search all go through a private helper that fetches the prepaid card manager
 * from the base class. The two search overloads both call the manager's nine-argument search, the
 * shorter one supplying a null order clause, so they share one query path.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.CustomerPrepaidCard;
import ez.store.maintenance.ejb.session.manager.ICustomerPrepaidCardManager;
import ez.store.maintenance.ejb.session.manager.bean.CustomerPrepaidCardManagerBean;
import ez.store.maintenance.ejb.session.service.ICustomerPrepaidCardService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ICustomerPrepaidCardService.class)
public class CustomerPrepaidCardServiceBean extends BaseMaintenanceServiceBean implements ICustomerPrepaidCardService {

    /**
     * The manager is fetched on every call rather than kept in a field, and the cast needs the
     * returned bean to implement ICustomerPrepaidCardManager.
     */
    private ICustomerPrepaidCardManager getCustomerPrepaidCardManager() {
        return (ICustomerPrepaidCardManager) getManagerBean(CustomerPrepaidCardManagerBean.class);
    }

    public CustomerPrepaidCard addCustomerPrepaidCard(CustomerPrepaidCard bean) {
        return getCustomerPrepaidCardManager().addCustomerPrepaidCard(bean);
    }

    @Override
    public int updateCustomerPrepaidCard(Long prepaidCardId, CustomerPrepaidCard bean) {
        return getCustomerPrepaidCardManager().updateCustomerPrepaidCard(prepaidCardId, bean);
    }

    /**
     * The PIN code is forwarded exactly as received, and this layer does no formatting or checking
     * of it.
     */
    @Override
    public int resetPinCode(Long prepaidCardId, String pinCode) {
        return getCustomerPrepaidCardManager().resetPinCode(prepaidCardId, pinCode);
    }

    public CustomerPrepaidCard getCustomerPrepaidCardById(Long prepaidCardId) {
        return getCustomerPrepaidCardManager().getCustomerPrepaidCardById(prepaidCardId);
    }

    public void deleteCustomerPrepaidCard(Long prepaidCardId) {
        getCustomerPrepaidCardManager().deleteCustomerPrepaidCard(prepaidCardId);
    }

    public List<CustomerPrepaidCard> getCustomerPrepaidCardByCardNumber(Long accountId, String cardNumber) {
        return getCustomerPrepaidCardManager().getCustomerPrepaidCardByCardNumber(accountId, cardNumber);
    }

    /**
     * Supplies null as the order clause, so a call here matches the nine-argument overload called
     * with null.
     */
    @Override
    public List<CustomerPrepaidCard> searchCustomerPrepaidCard(Long accountId, String cardCode, String keyword, String keywordEncrypt,
                                                               Date fromIssueDate, Date toIssueDate,
                                                               Date fromExpireDate, Date toExpireDate) {
        // keyword and keywordEncrypt are separate arguments and both pass through, along with the
        // two issue-date bounds and the two expire-date bounds.
        return getCustomerPrepaidCardManager().searchCustomerPrepaidCard(accountId, cardCode, keyword, keywordEncrypt, fromIssueDate,
                toIssueDate, fromExpireDate, toExpireDate, null);
    }

    @Override
    public List<CustomerPrepaidCard> getCustomerPrepaidCardsByUpdateDate(Long accountId, Date date) {
        return getCustomerPrepaidCardManager().getCustomerPrepaidCardsByUpdateDate(accountId, date);
    }
    /**
     * Runs the same search with a caller-chosen order clause, forwarded unchanged.
     */
    @Override
    public List<CustomerPrepaidCard> searchCustomerPrepaidCard(Long accountId, String cardCode, String keyword, String keywordEncrypt,
                                                               Date fromIssueDate, Date toIssueDate,
                                                               Date fromExpireDate, Date toExpireDate, String orderClause) {

        return getCustomerPrepaidCardManager().searchCustomerPrepaidCard(accountId, cardCode, keyword, keywordEncrypt, fromIssueDate,
                toIssueDate, fromExpireDate, toExpireDate, orderClause);
    }
}
