/*
 * Stateless local EJB that stores and queries CustomerPrepaidCard entities through the inherited
 * entityManager. New cards are persisted. Existing ones are changed or removed with JPQL bulk
 * update and delete statements keyed by prepaidCardId. Most reads hide rows whose dispStatus is
 * "9". The update methods report failure as -1 instead of throwing, while the search wraps any
 * failure in a RuntimeException.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.CustomerPrepaidCard;
import ez.store.maintenance.ejb.session.manager.ICustomerPrepaidCardManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(ICustomerPrepaidCardManager.class)
public class CustomerPrepaidCardManagerBean extends BaseMaintenanceManagerBean
		implements ICustomerPrepaidCardManager {
	@Override
	public CustomerPrepaidCard addCustomerPrepaidCard(CustomerPrepaidCard bean) {
		// The same instance is returned, so the caller sees whatever the persistence provider sets
		// on it during persist.
		entityManager.persist(bean);
		return bean;
	}

	@Override
	public int updateCustomerPrepaidCard(Long prepaidCardId, CustomerPrepaidCard bean) {
		// 0 is returned on success whatever number of rows the update touched, including none. -1
		// is returned on any exception, which is swallowed.
		int result = 0;

		try {
			// This is a bulk JPQL update, so it bypasses entities already managed in the
			// persistence context. Columns not listed here, such as pinCode, dispStatus and
			// expireDttm, keep their stored values. updDttm and updUser come from the bean, so the
			// caller must fill them.
			String sql = "update CustomerPrepaidCard set customerId = :customerId, cardHolderName =:cardHolderName, contactPhone =:contactPhone, cardCode =:cardCode, email =:email, birthday =:birthday, address =:address, avatarImageContent =:avatarImageContent, signatureImageContent =:signatureImageContent, cardNumber =:cardNumber, issueDttm =:issueDttm, updDttm =:updDttm, updUser =:updUser where prepaidCardId = :prepaidCardId";

			Query query = entityManager.createQuery(sql);
			query.setParameter("customerId", bean.getCustomerId());
			query.setParameter("cardHolderName", bean.getCardHolderName());
			query.setParameter("contactPhone", bean.getContactPhone());
			query.setParameter("contactPhone", bean.getContactPhone());
			query.setParameter("cardCode", bean.getCardCode());
			query.setParameter("email", bean.getEmail());
			query.setParameter("birthday", bean.getBirthday());
			query.setParameter("address", bean.getAddress());
			query.setParameter("avatarImageContent", bean.getAvatarImageContent());
			query.setParameter("signatureImageContent", bean.getSignatureImageContent());
			query.setParameter("cardNumber", bean.getCardNumber());
			query.setParameter("issueDttm", bean.getIssueDttm());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("prepaidCardId", prepaidCardId);
			query.executeUpdate();
		} catch (Exception e) {
			result = -1;
		}
		return result;
	}

	@Override
	public int resetPinCode(Long prepaidCardId, String pinCode) {
		int result = 0;

		try {
			// Only pinCode and the update time change. The time is the server's current time, not
			// a value from the caller. The result follows the same 0 / -1 convention as
			// updateCustomerPrepaidCard.
			String sql = "update CustomerPrepaidCard set pinCode = :pinCode, updDttm =:updDttm "
					+ "where prepaidCardId = :prepaidCardId";

			Query query = entityManager.createQuery(sql);
			query.setParameter("pinCode", pinCode);
			query.setParameter("updDttm", new Date());
			query.setParameter("prepaidCardId", prepaidCardId);
			query.executeUpdate();
		} catch (Exception e) {
			result = -1;
		}
		return result;
	}

	@Override
	public CustomerPrepaidCard getCustomerPrepaidCardById(Long prepaidCardId) {
		// A card with dispStatus "9" is treated as not found. The first match is returned, or null
		// when none matches.
		String sql = "from CustomerPrepaidCard where prepaidCardId=:prepaidCardId and dispStatus != :dispStatus";

		Query query = entityManager.createQuery(sql);
		query.setParameter("prepaidCardId", prepaidCardId);
		query.setParameter("dispStatus", "9");

		if (query.getResultList().size() > 0) {
			return (CustomerPrepaidCard) query.getResultList().get(0);
		} else
			return null;
	}

	@Override
	public void deleteCustomerPrepaidCard(Long prepaidCardId) {
		// Hard delete by id, whatever the dispStatus. The flush pushes pending changes to the
		// database before the method returns.
		String sql = "delete from CustomerPrepaidCard where prepaidCardId = :prepaidCardId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("prepaidCardId", prepaidCardId);

		query.executeUpdate();
		entityManager.flush();
	}

	@Override
	public List<CustomerPrepaidCard> getCustomerPrepaidCardByCardNumber(Long accountId, String cardNumber) {
		// Returns every visible card with this number under the account, so an empty list means
		// none and more than one element is possible.
		String sql = "from CustomerPrepaidCard where accountId=:accountId and cardNumber=:cardNumber and dispStatus != :dispStatus";

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("cardNumber", cardNumber);
		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	@Override
	public List<CustomerPrepaidCard> searchCustomerPrepaidCard(Long accountId, String cardCode, String keyword,
			String keywordEncrypt, Date fromIssueDate, Date toIssueDate, Date fromExpireDate, Date toExpireDate,
			String orderClause) {
		try {
			// The base filter always applies. Each optional criterion below appends its clause
			// only when its value is present. The binding block after createQuery must use exactly
			// the same conditions, since JPA rejects binding a parameter name the query does not
			// contain.
			String sql = "from CustomerPrepaidCard where accountId=:accountId and dispStatus != :dispStatus";
			if (!StringUtils.isNull(cardCode)) {
				sql += " and cardCode =:cardCode";
			}
			if (!StringUtils.isNull(keyword)) {
				// cardCode is compared with the keywordEncrypt value, while the other columns use
				// the plain keyword. Both are wrapped in % for a contains match, so keyword "ann"
				// becomes "%ann%".
				sql += " and (cardCode like :keywordEncrypt or cardHolderName like :keyword or contactPhone like :keyword or email like :keyword or address like :keyword)";
			}
			if (fromIssueDate != null) {
				sql += " and issueDttm >=:fromIssueDate";
			}
			if (toIssueDate != null) {
				sql += " and issueDttm <=:toIssueDate";
			}
			if (fromExpireDate != null) {
				sql += " and expireDttm >=:fromExpireDate";
			}
			if (toExpireDate != null) {
				sql += " and expireDttm <=:toExpireDate";
			}
			// An order clause is appended only when it fully matches the inherited ORDER_CLAUSE
			// pattern. Otherwise no ordering is added.
			if (orderClause != null && !orderClause.isEmpty() && ORDER_CLAUSE.matcher(orderClause).matches()) {
				sql += " " + orderClause;
			}

			Query query = entityManager.createQuery(sql);
			query.setParameter("accountId", accountId);
			query.setParameter("dispStatus", "9");
			if (!StringUtils.isNull(cardCode)) {
				query.setParameter("cardCode", cardCode);
			}
			if (!StringUtils.isNull(keyword)) {
				// This binding is gated on keyword rather than keywordEncrypt, matching the
				// condition that added the :keywordEncrypt placeholder.
				query.setParameter("keywordEncrypt", "%" + keywordEncrypt + "%");
				query.setParameter("keyword", "%" + keyword + "%");
			}
			if (fromIssueDate != null) {
				query.setParameter("fromIssueDate", fromIssueDate);
			}
			if (toIssueDate != null) {
				query.setParameter("toIssueDate", toIssueDate);
			}
			if (fromExpireDate != null) {
				query.setParameter("fromExpireDate", fromExpireDate);
			}
			if (toExpireDate != null) {
				query.setParameter("toExpireDate", toExpireDate);
			}
			return query.getResultList();
		} catch (Exception e) {
			// Any failure, including a bad parameter binding, reaches the caller as an unchecked
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}

	@Override
	public List<CustomerPrepaidCard> getCustomerPrepaidCardsByUpdateDate(Long accountId, Date date) {
		// There is no dispStatus filter here, so cards with status "9" are included. A card
		// matches if it was registered or last updated at or after the given date. For example, a
		// card registered weeks ago but updated today matches a date of this morning.
		String sql = "from CustomerPrepaidCard where accountId=:accountId and (regDttm>=:updDate or updDttm>=:updDate )";

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("updDate", date);

		return query.getResultList();
	}

}
