/*
 * Checks printers and their product links for one account. A printer is added, renamed and linked
 * to two products, then one link is swapped and one removed. The printer is then deleted, which
 * marks it status 9 and removes its link rows. A second test pages through three printers at
 * another location.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Printer;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.vo.ViewPrinterProduct;
import ez.store.maintenance.ejb.session.service.IPrinterService;
import ez.store.maintenance.ejb.session.service.bean.PrinterServiceBean;

/** J45: printers and the products they print through IPrinterService. */
public class PrinterServiceTest {
	private static final Long ACCOUNT = 12100L;
	private static final Long STORE = 12101L;
	private static IPrinterService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(PrinterServiceBean.class);
	}

	/**
	 * Stores an active product at the test store through the printer service and returns its id as
	 * a long.
	 */
	private static Long product(String name) {
		Product product = new Product();
		product.setProductName(name);
		product.setProductType("1");
		product.setLocationId(STORE);
		product.setDispStatus("1");
		return ((Product) service.persist(product)).getProductId().longValue();
	}

	/** J45 */
	@Test
	public void printersAndTheirProducts() throws Exception {
		Printer printer = new Printer();
		printer.setPrinterName("Kitchen");
		printer.setIpAddress("10.0.0.5");
		printer.setLocationId(STORE);
		printer.setAccountId(ACCOUNT);
		printer.setRegUser("anna");
		printer.setRegDttm(new Date());
		printer = service.addPrinters(printer);
		Long id = printer.getPrinterId();
		// Status 1 comes from the service, since the test never sets it.
		assertEquals("1", printer.getDispStatus());

		printer.setPrinterName("Bar");
		printer.setPaperSize("80");
		printer.setUpdUser("ben");
		// The update returns the printer id.
		assertEquals(id.longValue(), service.updatePrinters(id, printer));
		assertEquals("Bar", Deployed.rows("select printer_name from tbl_printers where printer_id = ?", id).get(0)[0]);
		assertEquals(1, service.searchPrinters(ACCOUNT, STORE, id, "", 0, 10).size());

		Long tea = product("Tea"), soup = product("Soup"), beer = product("Beer");
		assertEquals(id.longValue(), service.addPrinterProduct(printer, Arrays.asList(tea, soup)));
		// Page size 0 returns all links.
		List<ViewPrinterProduct> linked = service.searchPrinterProducts(ACCOUNT, STORE, id, null, " order by productName", 0, 0);
		assertEquals(2, linked.size());
		// Soup sorts before Tea, and the view carries the printer's updated name.
		assertEquals("Soup", linked.get(0).getProductName());
		assertEquals("Bar", linked.get(0).getPrinterName());

		// Replaces the Soup link with a Beer link for the same printer.
		service.updatePrinterProduct(id, soup, printer, beer);
		assertEquals(1, service.searchPrinterProducts(ACCOUNT, STORE, id, beer, "", 0, 0).size());
		assertEquals(0, service.searchPrinterProducts(ACCOUNT, STORE, id, soup, "", 0, 0).size());
		service.deletePrinterProduct(id, tea);
		assertEquals("Beer", service.searchPrinterProducts(ACCOUNT, STORE, id, null, "", 0, 0).get(0).getProductName());

		assertEquals(0, service.deletePrinters(id, "ben"));
		assertEquals("9", Deployed.rows("select disp_status from tbl_printers where printer_id = ?", id).get(0)[0]);
		// The only printer at the test store is now deleted, so the list is empty; the paging test
		// uses the next location to keep its printers out of this list.
		assertTrue(service.searchPrinters(ACCOUNT, STORE, null, "", 0, 0).isEmpty());
		assertEquals(0, Deployed.rows("select * from tbl_printer_products where printer_id = ?", id).size());
	}

	@Test
	public void pagesOfPrinters() {
		for (String name : new String[] { "P1", "P2", "P3" }) {
			Printer printer = new Printer();
			printer.setPrinterName(name);
			printer.setLocationId(STORE + 1);
			printer.setAccountId(ACCOUNT);
			service.addPrinters(printer);
		}
		// Page 1 of size 2 over P1 to P3 holds only P3.
		List<Printer> second = service.searchPrinters(ACCOUNT, STORE + 1, null, " order by printerName", 1, 2);
		assertEquals(1, second.size());
		assertEquals("P3", second.get(0).getPrinterName());
		// An order clause without a leading space works too.
		assertEquals("P3", service.searchPrinters(ACCOUNT, STORE + 1, null, "order by printerName desc", 0, 1).get(0).getPrinterName());
	}
}
