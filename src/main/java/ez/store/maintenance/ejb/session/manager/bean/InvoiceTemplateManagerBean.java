/*
 * Stateless local session bean for invoice templates, scoped by account and location. Deletion is
 * soft: deleteInvoiceTemplate sets dispStatus to "9" and stamps updDttm, and each read here
 * filters "9" out. Deleted templates therefore disappear from lookups while their rows remain.
 * getAllInvoiceTemplate narrows the list with optional template-type and default-flag filters.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.InvoiceTemplate;
import ez.store.maintenance.ejb.session.manager.IInvoiceTemplateManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * Session Bean implementation class InvoiceTemplateManagerBean
 */
@Stateless
@Local(IInvoiceTemplateManager.class)
public class InvoiceTemplateManagerBean extends BaseMaintenanceManagerBean implements
		IInvoiceTemplateManager {

	@Override
	public InvoiceTemplate insertInvoiceTemplate(InvoiceTemplate bean) {
		persist(bean);
		return bean;
	}

	@Override
	public InvoiceTemplate getInvoiceTemplateById(Long accountId,
			Long locationId, Long templateId) {
		String sql = "from InvoiceTemplate where accountId =:accountId and locationId =:locationId and templateId =:templateId "
				+ "and dispStatus !=:deleteStatus";

		Query query = entityManager.createQuery(sql);

		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("templateId", templateId);
		query.setParameter("deleteStatus", "9");

		// Takes the first row. When no live template matches, get(0) on the empty list throws
		// IndexOutOfBoundsException instead of returning null.
		return (InvoiceTemplate) query.getResultList().get(0);
	}

	@Override
	public long updateInvoiceTemplate(Long templateId, InvoiceTemplate bean) {
		// The merge result is discarded, and the method always returns 0.
		entityManager.merge(bean);
		return 0;
	}

	@Override
	public long deleteInvoiceTemplate(Long accountId, Long locationId,
			Long templateId) {
		// Any exception from building or running the update becomes -1. Otherwise the method
		// returns 0, including when no row matched, because the updated-row count is ignored.
		try{
			String sql = "update InvoiceTemplate set dispStatus =:deleteStatus, updDttm =:updDttm where accountId = :accountId and locationId =:locationId "
					+ "and templateId =:templateId";

			Query query = entityManager.createQuery(sql);

			query.setParameter("deleteStatus", "9");
			// Stamps the soft delete with the server's current time.
			query.setParameter("updDttm", new Date());
			query.setParameter("accountId", accountId);
			query.setParameter("locationId", locationId);
			query.setParameter("templateId", templateId);
			query.executeUpdate();
		}catch(Exception ex){
			return -1;
		}

		return 0;
	}

	@Override
	public List<InvoiceTemplate> getAllInvoiceTemplate(Long accountId,
			Long locationId, String templateType, String isDefault) {
		String sql = "from InvoiceTemplate where (accountId =:accountId and locationId =:locationId) and dispStatus !=:deleteStatus ";

		// Each optional filter is appended and later bound under the same isNull test, keeping
		// clause and parameter paired. Leaving a filter out returns templates of every type or
		// default flag.
		if (!StringUtils.isNull(templateType)) {
			sql += " and templateType =:templateType";
		}

		if (!StringUtils.isNull(isDefault)) {
			sql += " and isDefault =:isDefault";
		}

		Query query = entityManager.createQuery(sql);

		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("deleteStatus", "9");

		if (!StringUtils.isNull(templateType)) {
			query.setParameter("templateType", templateType);
		}

		if (!StringUtils.isNull(isDefault)) {
			query.setParameter("isDefault", isDefault);
		}

		@SuppressWarnings("unchecked")
		List<InvoiceTemplate> list = (List<InvoiceTemplate>) query
				.getResultList();

		return list;
	}

}
