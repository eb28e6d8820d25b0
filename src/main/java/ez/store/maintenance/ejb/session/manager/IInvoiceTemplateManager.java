package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.InvoiceTemplate;

import java.util.List;

/**
* @ucd
*/
public interface IInvoiceTemplateManager extends IBaseMaintenanceManager {

	public InvoiceTemplate insertInvoiceTemplate(InvoiceTemplate invoiceTemplate);

	public InvoiceTemplate getInvoiceTemplateById(Long chainId, Long storeId, Long invoiceTemplateId);

	public long updateInvoiceTemplate(Long invoiceTemplateId, InvoiceTemplate invoiceTemplate);

	/**
	 * Delete is scoped by chain, store and id, while update takes only the id.
	 */
	public long deleteInvoiceTemplate(Long chainId, Long storeId, Long invoiceTemplateId);

	/**
	 * Here too the id filter is a String, not a Long.
	 */
	public List<InvoiceTemplate> getAllInvoiceTemplate(Long chainId, Long storeId, String invoiceTemplateId, String invoiceTemplateName);
}
