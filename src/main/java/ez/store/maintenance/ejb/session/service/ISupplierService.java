package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Supplier;
import ez.store.maintenance.ejb.entity.vo.ViewSupplier;

import java.util.List;

public interface ISupplierService extends IBaseMaintenanceService {

	/**
	 * Insert and update both take headCode beside the entity.
	 */
	Supplier insert(Supplier entity, String headCode);

	Supplier getSupplierById(Long id);

	ViewSupplier getViewSupplierById(Long id);

	int update(Long supplierId, Supplier supplier, String headCode);

	int deleteSupplier(Long id);

	List searchSupplier(long startIndex, long maxCount, String name, String supplierNo, long storeId, String orderBy);

	/**
	 * The date is passed as a String; all ids are primitive and cannot be null.
	 */
	List summarySupplierBalance(long headStoreId, long supplierCategoryId, long storeId, String supplierNo, String startDate);

	
}
