package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.InvoiceTemplate;

import java.util.List;

/**
 * Invoice template operations, scoped by store and user.
 */
public interface IInvoiceTemplateService extends IBaseMaintenanceService {
	
	public InvoiceTemplate insertInvoiceTemplate(InvoiceTemplate invoiceTemplate);
	
	/**
	 * Argument order is store, user, invoice here but invoice, user, store in
	 * deleteInvoiceTemplate. All three are Long, so a swap still compiles.
	 */
	public InvoiceTemplate getInvoiceTemplateById(Long storeId,Long userId, Long invoiceId);
	
	public long updateInvoiceTemplate(Long storeId,InvoiceTemplate invoiceTemplate);
	
	public long deleteInvoiceTemplate(Long invoiceId,Long userId, Long storeId);
	
	public List<InvoiceTemplate> getAllInvoiceTemplate(Long userId, Long storeId, String invoiceName, String filterBy);
}
