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
	 * @param storeId
	 * @param startIndex
	 * @param pageSize
	 * @return
	 */
	List<ViewPrinterProduct> searchPrinterProducts(Long chainId, Long storeId, Long printerId, Long productId, String keyword, int startIndex, int pageSize);

	/**
	 * @ucd
	 * 
	 * @param printerId
	 * @param storeId
	 * @param startIndex
	 * @param pageSize
	 * @return
	 */
	List<Printer> searchPrinters(Long chainId, Long storeId, Long printerId, String keyword, int startIndex, int pageSize);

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
	 * @param printerId
	 * @param productId
	 */
	long updatePrinterProduct(Long printerId, Long productId, Printer printer, Long chainId);
}
