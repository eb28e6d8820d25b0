/*
 * Stateless local EJB for CustomerUser records. It offers a credential lookup limited to rows with
 * dispStatus "1", plus persist, merge and bulk-delete operations on the inherited entityManager.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.CustomerUser;
import ez.store.maintenance.ejb.session.manager.ICustomerUserManager;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(ICustomerUserManager.class)
public class CustomerUserManagerBean extends BaseMaintenanceManagerBean implements ICustomerUserManager {
    @Override
    public CustomerUser getCustomerUser(Long accountId, String userName, String userPassword) {
        // All four conditions must match, and the password is compared as stored in the column.
        // The first row is returned, or null when none matches.
        String sql = "from CustomerUser where accountId=:accountId and userName =:userName "
                + " and userPassword =:userPassword and dispStatus =:dispStatus";

        Query query = entityManager.createQuery(sql);
        query.setParameter("accountId", accountId);
        query.setParameter("userName", userName);
        query.setParameter("userPassword", userPassword);
        query.setParameter("dispStatus", "1");

        List<CustomerUser> list = query.getResultList();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    @Override
    public CustomerUser addCustomerUser(CustomerUser bean) {
        entityManager.persist(bean);
        return bean;
    }

    @Override
    public void updateCustomerUser(Long customerUserId, CustomerUser bean) {
        // The row written is the one identified by the bean itself, through merge.
        entityManager.merge(bean);
    }

    @Override
    public void deleteCustomerUser(Long customerUserId) {
        // Hard delete by id with no status check.
        String sql = "delete from CustomerUser where customerUserId = :customerUserId";

        Query query = entityManager.createQuery(sql);
        query.setParameter("customerUserId", customerUserId);

        query.executeUpdate();
    }
}
