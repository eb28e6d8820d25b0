/*
 * Forwards remote, stateless invoice-template requests (create, fetch, update, delete, list by
 * type and default flag) to the invoice-template manager and returns its results unchanged. Reads
 * and deletes address a template by account, location and template id together, while update
 * addresses it by template id alone.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.InvoiceTemplate;
import ez.store.maintenance.ejb.session.manager.IInvoiceTemplateManager;
import ez.store.maintenance.ejb.session.manager.bean.InvoiceTemplateManagerBean;
import ez.store.maintenance.ejb.session.service.IInvoiceTemplateService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IInvoiceTemplateService.class)
public class InvoiceTemplateServiceBean extends BaseMaintenanceServiceBean implements IInvoiceTemplateService {

	/**
	 * This no-argument helper overloads the inherited getManagerBean; the call inside resolves to
	 * the inherited version because it passes a Class, so it does not recurse, and renaming either
	 * one must keep that distinction.
	 */
	private IInvoiceTemplateManager getManagerBean() {
		return (IInvoiceTemplateManager) getManagerBean(InvoiceTemplateManagerBean.class);
	}
	
	public InvoiceTemplate insertInvoiceTemplate(InvoiceTemplate bean) {
		return getManagerBean().insertInvoiceTemplate(bean);
	}
	
	public InvoiceTemplate getInvoiceTemplateById(Long accountId, Long locationId, Long templateId) {
		return getManagerBean().getInvoiceTemplateById(accountId, locationId, templateId);
	}
	
	public long updateInvoiceTemplate(Long templateId, InvoiceTemplate bean) {
		return getManagerBean().updateInvoiceTemplate(templateId, bean);
	}
	
	public long deleteInvoiceTemplate(Long accountId, Long locationId, Long templateId) {
		return getManagerBean().deleteInvoiceTemplate(
				accountId, locationId, templateId);
	}
	
	public List<InvoiceTemplate> getAllInvoiceTemplate(Long accountId, Long locationId, String templateType, String isDefault) {
		return getManagerBean().getAllInvoiceTemplate(accountId, locationId, templateType, isDefault);
	}
}
