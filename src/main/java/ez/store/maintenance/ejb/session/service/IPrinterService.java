/*
 * Declares the printer maintenance operations: creating, updating and deleting printers, paged
 * searches of printers and of printer–product links, and adding, removing and re-pointing those
 * links.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Printer;
import ez.store.maintenance.ejb.entity.vo.ViewPrinterProduct;

import java.util.List;

public interface IPrinterService extends IBaseMaintenanceService {

	Printer addPrinters(Printer printer);
	/**
	 * Update and delete return a long rather than the entity, and delete takes the updating user's
	 * name alongside the printer id.
	 */
	long updatePrinters(Long printerId, Printer printer);
	long deletePrinters(Long printerId, String updateUser);
	List<ViewPrinterProduct> searchPrinterProducts(Long accountId, Long locationId, Long printerId, Long productId, 
				String orderClause, int currentPage, int itemsPerPage);
	List<Printer> searchPrinters(Long accountId, Long locationId, Long printerId, 
				String orderClause, int currentPage, int itemsPerPage);
	/**
	 * Adding links takes the whole Printer with a list of product ids, while removing one names a
	 * single printer id and product id pair.
	 */
	long addPrinterProduct(Printer printer, List<Long> listProductId);
	long deletePrinterProduct(Long printerId, Long productId);
	/**
	 * Finds the link by oldPrinterId and oldProductId and points it at newPrinter and newProductId.
	 */
	long updatePrinterProduct(Long oldPrinterId, Long oldProductId, Printer newPrinter, Long newProductId);
	
}
