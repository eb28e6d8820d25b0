package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Supplier;
import ez.store.maintenance.ejb.entity.vo.ViewSupplier;

import java.util.List;

public interface ISupplierManager extends IBaseMaintenanceManager {

	Supplier insert(Supplier supplier,String systemCateCode);

	Supplier getSupplierById(Long supplierId);
	
	public ViewSupplier getViewSupplierById(Long supplierId);

	int update(Long supplierId, Supplier supplier,String systemCateCode);

	int deleteSupplier(Long supplierId);

	List searchSupplier(long accountId,long locationId,String name,String code,long supplierId,String orderClause);
	
	public List summarySupplierBalance(long accountId,long locationId, long supplierId,String fromDate,String toDate);
	
}
