/*
 * Stateless remote facade for suppliers, covering insert, update, delete, lookup as entity or
 * view, search and balance summaries. Each method fetches the supplier manager through the
 * inherited lookup and returns its result unchanged. The bean holds no state and does no checking,
 * so validation and the meaning of the returned counts belong to the manager.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.Supplier;
import ez.store.maintenance.ejb.entity.vo.ViewSupplier;
import ez.store.maintenance.ejb.session.manager.ISupplierManager;
import ez.store.maintenance.ejb.session.manager.bean.SupplierManagerBean;
import ez.store.maintenance.ejb.session.service.ISupplierService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote({ISupplierService.class})
public class SupplierServiceBean extends BaseMaintenanceServiceBean implements ISupplierService {

    // No field holds the manager; it is looked up per call, and the cast throws if the lookup
    // yields another type.
    private ISupplierManager getSupplierManager()
    {
        return (ISupplierManager)getManagerBean(SupplierManagerBean.class);
    }

	// insert and update both take a location name next to the bean, and it is forwarded unchanged
	// to the manager.
	public Supplier insert(Supplier bean, String locationName) {		
		return getSupplierManager().insert(bean,locationName);
	}

	// Returns the ViewSupplier value object, whereas getSupplierById returns the Supplier entity
	// for the same id.
	public ViewSupplier getViewSupplierById(Long supplierId) {
		return getSupplierManager().getViewSupplierById(supplierId);
	}

	public int update(Long supplierId, Supplier bean,String locationName) {
		return getSupplierManager().update(supplierId, bean,locationName);
	}

	public int deleteSupplier(Long supplierId) {
		return getSupplierManager().deleteSupplier(supplierId);
	}

	// The numeric filters are primitive longs, so callers cannot pass null for accountId,
	// locationId or stateId.
	public List searchSupplier(long accountId, long locationId,
			String dispStatus, String strSearchWord, long stateId, String orderClause) {
		
		return getSupplierManager().searchSupplier(accountId, locationId, dispStatus, strSearchWord, stateId, orderClause);
	}
	
	// groupClause and orderClause are forwarded as raw strings, so the manager decides how the
	// balances are grouped and sorted.
	public List summarySupplierBalance(long accountId, long locationId, long supplierId, String groupClause, String orderClause) {
		return getSupplierManager().summarySupplierBalance(accountId, locationId, supplierId, groupClause, orderClause);
	}
	
        public Supplier getSupplierById(Long supplierId)
	{
            return getSupplierManager().getSupplierById(supplierId);
        }                        
}
