package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Printer;
import ez.store.maintenance.ejb.entity.vo.ViewPrinterProduct;

import java.util.List;

/**
* @ucd
*/
public interface IPrinterManager extends IBaseMaintenanceManager {

	/**
	 * @ucd
	 * 
	 * @param printer
	 * @return
	 */
	Printer addPrinters(Printer printer);

	/**
	 * @ucd
	 * 
	 * @param printerId
	 * @param printer
	 * @return
	 */
	long updatePrinters(Long printerId, Printer printer);

	/**
	 * @ucd
	 * 
	 * @param printerId
	 */
	long deletePrinters(Long printerId, String userName);

	/**
	 * @ucd
	 * 
	 * @param printerId
	 * @param locationId
	 * @param currentPage
	 * @param itemsPerPage
	 * @return
	 */
	List<ViewPrinterProduct> searchPrinterProducts(Long accountId, Long locationId, Long printerId, Long productId, String orderClause, int currentPage, int itemsPerPage);

	/**
	 * @ucd
	 * 
	 * @param printerId
	 * @param locationId
	 * @param currentPage
	 * @param itemsPerPage
	 * @return
	 */
	List<Printer> searchPrinters(Long accountId, Long locationId, Long printerId, String orderClause, int currentPage, int itemsPerPage);

	/**
	 * @ucd
	 * 
	 * @param printer
	 * @param productIds
	 * @return
	 */
	long addPrinterProduct(Printer printer, List<Long> productIds);

	/**
	 * @ucd
	 * 
	 * @param printerId
	 * @param productId
	 */
	long deletePrinterProduct(Long printerId, Long productId);
	
	/**
	 * @ucd
	 * 
	 * @param oldPrinterId
	 * @param oldProductId
	 */
	long updatePrinterProduct(Long oldPrinterId, Long oldProductId, Printer newPrinter, Long newProductId);
}
