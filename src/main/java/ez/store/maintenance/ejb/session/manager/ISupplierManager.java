/*
 * Declares supplier maintenance operations. Inserts and updates take a location name beside the
 * entity. Reads return either the entity or a ViewSupplier. Search filters by account, location,
 * status, keyword and state, and balance summaries take raw group and order clauses.
 */
package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Supplier;
import ez.store.maintenance.ejb.entity.vo.ViewSupplier;

import java.util.List;

public interface ISupplierManager extends IBaseMaintenanceManager {

	Supplier insert(Supplier supplier,String locationName);

	Supplier getSupplierById(Long supplierId);
	
	public ViewSupplier getViewSupplierById(Long supplierId);

	int update(Long supplierId, Supplier supplier,String locationName);

	int deleteSupplier(Long supplierId);

	List searchSupplier(long accountId,long locationId,String dispStatus,String searchWord,long stateId,String orderClause);
	
	public List summarySupplierBalance(long accountId,long locationId, long supplierId,String groupClause,String orderClause);
	
}
