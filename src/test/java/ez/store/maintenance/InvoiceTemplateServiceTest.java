/*
 * Checks invoice template storage for one account and location: two templates are inserted, listed
 * with type and default filters, one is renamed and checked in the table, then deleted. Deletion
 * is soft: the row stays with status 9 and drops out of later lists.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.InvoiceTemplate;
import ez.store.maintenance.ejb.session.service.IInvoiceTemplateService;
import ez.store.maintenance.ejb.session.service.bean.InvoiceTemplateServiceBean;

/** J56: invoice templates through IInvoiceTemplateService. */
public class InvoiceTemplateServiceTest {
	private static final Long ACCOUNT = 1403L;
	private static final Long LOCATION = 3L;
	private static IInvoiceTemplateService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(InvoiceTemplateServiceBean.class);
	}

	/**
	 * Inserts an active template (status 1) under the shared account and location and returns the
	 * id the service assigns.
	 */
	private static Long template(String templateType, String isDefault) {
		InvoiceTemplate template = new InvoiceTemplate();
		template.setAccountId(ACCOUNT);
		template.setLocationId(LOCATION);
		template.setTemplateType(templateType);
		template.setIsDefault(isDefault);
		template.setDispStatus("1");
		return service.insertInvoiceTemplate(template).getTemplateId();
	}

	@Test
	public void invoiceTemplates() throws Exception {
		Long id = template("A4", "1");
		template("K80", "0");
		// Null type and default filters list both templates; the counts assume no other rows for
		// account 1403 at location 3.
		assertEquals(2, service.getAllInvoiceTemplate(ACCOUNT, LOCATION, null, null).size());
		assertEquals(1, service.getAllInvoiceTemplate(ACCOUNT, LOCATION, "K80", null).size());
		// An empty type string acts as no type filter, so only the default flag narrows the list
		// to A4.
		assertEquals("A4", service.getAllInvoiceTemplate(ACCOUNT, LOCATION, "", "1").get(0).getTemplateType());

		InvoiceTemplate template = service.getInvoiceTemplateById(ACCOUNT, LOCATION, id);
		template.setTemplateType("A5");
		service.updateInvoiceTemplate(id, template);
		assertEquals("A5", Deployed.rows("select template_type from tbl_invoice_templates where template_id = ?", id).get(0)[0]);

		assertEquals(0, service.deleteInvoiceTemplate(ACCOUNT, LOCATION, id));
		assertEquals("9", Deployed.rows("select disp_status from tbl_invoice_templates where template_id = ?", id).get(0)[0]);
		assertEquals(1, service.getAllInvoiceTemplate(ACCOUNT, LOCATION, null, null).size());
	}
}
