package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.InvoiceTemplate;

import java.util.List;

/**
* @ucd
*/
public interface IInvoiceTemplateManager extends IBaseMaintenanceManager {

	public InvoiceTemplate insertInvoiceTemplate(InvoiceTemplate invoiceTemplate);

	public InvoiceTemplate getInvoiceTemplateById(Long accountId, Long locationId, Long invoiceTemplateId);

	public long updateInvoiceTemplate(Long invoiceTemplateId, InvoiceTemplate invoiceTemplate);

	/**
	 * Delete is scoped by account, location and id, while update takes only the id.
	 */
	public long deleteInvoiceTemplate(Long accountId, Long locationId, Long invoiceTemplateId);

	/**
	 * The template type and default filters apply only when given.
	 */
	public List<InvoiceTemplate> getAllInvoiceTemplate(Long accountId, Long locationId, String templateType, String isDefault);
}
