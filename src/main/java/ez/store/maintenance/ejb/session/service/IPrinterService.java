package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Printer;
import ez.store.maintenance.ejb.entity.vo.ViewPrinterProduct;

import java.util.List;

public interface IPrinterService extends IBaseMaintenanceService {

	Printer addPrinters(Printer printer);
	/**
	 * Update and delete return a long rather than the entity, while addPrinters returns the saved
	 * Printer.
	 */
	long updatePrinters(Long printerId, Printer printer);
	long deletePrinters(Long printerId, String updateUser);
	List<ViewPrinterProduct> searchPrinterProducts(Long printerId, Long storeId, Long printerType, Long productId, 
				String productName, int startIndex, int pageSize);
	List<Printer> searchPrinters(Long storeId, Long printerType, Long sortId, 
				String sortOrder, int startIndex, int pageSize);
	/**
	 * Links one printer to any number of product ids in a single call.
	 */
	long addPrinterProduct(Printer printer, List<Long> productList);
	long deletePrinterProduct(Long printerId, Long productId);
	/**
	 * Finds the link by printerId and productId and points it at newProductId.
	 */
	long updatePrinterProduct(Long printerId, Long productId, Printer printer, Long newProductId);
	
}
