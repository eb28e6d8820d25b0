/*
 * Stateless local EJB that stores and queries customer cards through JPQL. Rows carry dispStatus,
 * where "1" marks an active card and deletion sets "9" instead of removing the row. Lookups by
 * customer, card number and account see only "1" rows, while the update-date query sees both
 * states. Updates bind every column from the passed bean and report the outcome as an int instead
 * of throwing.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.CustomerCard;
import ez.store.maintenance.ejb.session.manager.ICustomerCardManager;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(ICustomerCardManager.class)
public class CustomerCardManagerBean extends BaseMaintenanceManagerBean implements ICustomerCardManager {

	@Override
	public CustomerCard addCustomerCard(CustomerCard bean) {

		entityManager.persist(bean);

		return bean;
	}

	@Override
	public int updateCustomerCard(Long customerCardId, CustomerCard bean) {
		// Returns 0 once the statement runs, even if no row has this customerCardId, and -1 for
		// any exception. All five columns are overwritten from bean, so a null field is written as
		// null.
		try {
			String sql = "update CustomerCard set customerId = :customerId, cardNumber =:cardNumber, issueDttm =:issueDttm, updDttm =:updDttm, " +
					"updUser =:updUser where customerCardId = :customerCardId";

			Query query = entityManager.createQuery(sql);

			query.setParameter("customerId", bean.getCustomerId());
			query.setParameter("cardNumber", bean.getCardNumber());
			query.setParameter("issueDttm", bean.getIssueDttm());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("customerCardId", customerCardId);

			query.executeUpdate();
			return 0;
		} catch (Exception e) {
			return -1;
		}

	}

	@Override
	public CustomerCard getCustomerCardByIdCustomer(BigInteger customerId) {
		String sql = "from CustomerCard where customerId=:customerId and dispStatus=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("customerId", customerId);
		query.setParameter("dispStatus", "1");

		// getResultList executes the query on each call, so a match runs it twice. Only the first
		// active card is returned.
		if (query.getResultList().size() > 0) {
			return (CustomerCard) query.getResultList().get(0);
		}
		return null;
	}

	@Override
	public void deleteCustomerCard(BigInteger customerId) {

		// Soft delete: every active card of the customer switches to "9" and has updDttm set to
		// now. flush then writes any other pending changes of the persistence context before
		// returning.
		String sql = "update CustomerCard set dispStatus=:deleteStatus, updDttm =:updDttm " +
				"where customerId = :customerId and dispStatus=:activeStatus";

		Query query = entityManager.createQuery(sql);
		query.setParameter("deleteStatus", "9");
		query.setParameter("updDttm", new Date());
		query.setParameter("customerId", customerId);
		query.setParameter("activeStatus", "1");
		query.executeUpdate();
		entityManager.flush();
	}

	@Override
	public List<CustomerCard> getCustomerCardByCardNumber(Long accountId, String cardNumber) {
		String sql = "from CustomerCard where accountId = :accountId and cardNumber=:cardNumber and dispStatus=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("cardNumber", cardNumber);
		query.setParameter("dispStatus", "1");

		return query.getResultList();
	}

	@Override
	public List<CustomerCard> getAllCustomerCard(Long accountId) {
		String sql = "from CustomerCard where accountId=:accountId and dispStatus=:dispStatus";

		Query query = entityManager.createQuery(sql);

		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", "1");

		return query.getResultList();
	}

	@Override
	public List<CustomerCard> getCustomerCardsByUpdateDate(Long accountId, Date updateDate) {
		// There is no dispStatus filter. Cards created or changed on or after updateDate are
		// returned, including cards soft-deleted since then, because deletion stamps updDttm.
		String sql = "from CustomerCard where accountId=:accountId and (regDttm>=:updDate or updDttm>=:updDate )";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("updDate", updateDate);
		return query.getResultList();
	}
}
