package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.InvoiceTemplate;

import java.util.List;

/**
 * Invoice template operations, scoped by account and location.
 */
public interface IInvoiceTemplateService extends IBaseMaintenanceService {
	
	public InvoiceTemplate insertInvoiceTemplate(InvoiceTemplate invoiceTemplate);
	
	/**
	 * Argument order is account, location, template here, as in
	 * deleteInvoiceTemplate. All three are Long, so a swap still compiles.
	 */
	public InvoiceTemplate getInvoiceTemplateById(Long accountId,Long locationId, Long templateId);
	
	public long updateInvoiceTemplate(Long templateId,InvoiceTemplate invoiceTemplate);
	
	public long deleteInvoiceTemplate(Long accountId,Long locationId, Long templateId);
	
	public List<InvoiceTemplate> getAllInvoiceTemplate(Long accountId, Long locationId, String templateType, String isDefault);
}
