package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Supplier;
import ez.store.maintenance.ejb.entity.vo.ViewSupplier;

import java.util.List;

public interface ISupplierService extends IBaseMaintenanceService {

	/**
	 * Insert and update both take locationName beside the entity.
	 */
	Supplier insert(Supplier entity, String locationName);

	Supplier getSupplierById(Long id);

	ViewSupplier getViewSupplierById(Long id);

	int update(Long supplierId, Supplier supplier, String locationName);

	int deleteSupplier(Long id);

	List searchSupplier(long accountId, long locationId, String dispStatus, String strSearchWord, long stateId, String orderBy);

	/**
	 * The group and order clauses are passed as Strings; all ids are primitive and cannot be null.
	 */
	List summarySupplierBalance(long accountId, long locationId, long supplierId, String groupClause, String orderClause);

	
}
