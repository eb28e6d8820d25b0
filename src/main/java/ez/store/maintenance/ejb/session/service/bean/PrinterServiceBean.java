/*
 * Forwards remote, stateless requests about printers and printer-product assignments to the
 * printer manager and hands back its results. Printers have add, update, delete and paged search,
 * while printer-product links have paged search, bulk add, single delete and an update that moves
 * a link from an old printer and product pair to a new one. No state is kept between calls.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.Printer;
import ez.store.maintenance.ejb.entity.vo.ViewPrinterProduct;
import ez.store.maintenance.ejb.session.manager.IPrinterManager;
import ez.store.maintenance.ejb.session.manager.bean.PrinterManagerBean;
import ez.store.maintenance.ejb.session.service.IPrinterService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IPrinterService.class)
public class PrinterServiceBean extends BaseMaintenanceServiceBean implements IPrinterService{

	/**
	 * Returns the printer manager, and every method below forwards to it unchanged.
	 */
	private IPrinterManager getPrinterManager() {
		return (IPrinterManager) getManagerBean(PrinterManagerBean.class);
	}

    public Printer addPrinters(Printer bean) {
        return getPrinterManager().addPrinters(bean);
    }

    public long updatePrinters(Long printerId, Printer bean) {
        return getPrinterManager().updatePrinters(printerId, bean);
    }

    /**
     * Passes updUser along with the id, so the manager receives who made the deletion; the long
     * result comes straight from the manager.
     */
    public long deletePrinters(Long printerId, String updUser) {
        return getPrinterManager().deletePrinters(printerId, updUser);
    }

    public List<ViewPrinterProduct> searchPrinterProducts(Long accountId,
                                                      Long locationId, Long printerId, Long productId,
                                                      String orderClause, int currentPage, int itemsPerPage) {
        return getPrinterManager().searchPrinterProducts(
                accountId, locationId, printerId, productId, orderClause, currentPage, itemsPerPage);
    }

    public List<Printer> searchPrinters(Long accountId,
                                                      Long locationId, Long printerId,
                                                      String orderClause, int currentPage, int itemsPerPage) {
        return getPrinterManager().searchPrinters(
                accountId, locationId, printerId, orderClause, currentPage, itemsPerPage);
    }

    /**
     * Hands the whole product id list to the manager in one call; the returned long is whatever
     * the manager reports.
     */
    public long addPrinterProduct(Printer printer, List<Long> listProductId) {
        return getPrinterManager().addPrinterProduct(printer, listProductId);
    }

    public long deletePrinterProduct(Long printerId, Long productId) {
        return getPrinterManager().deletePrinterProduct(printerId, productId);
    }

    /**
     * Identifies the existing link by oldPrinterId and oldProductId, while the new side carries a
     * whole Printer and a product id.
     */
    public long updatePrinterProduct(Long oldPrinterId, Long oldProductId, Printer newPrinter, Long newProductId) {
        return getPrinterManager().updatePrinterProduct(oldPrinterId, oldProductId, newPrinter, newProductId);
    }
}
