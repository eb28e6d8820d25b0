/*
 * Declares the store queries a session bean supplies: a store name by id, a count per location,
 * filtered and ordered search, and web or active store lookup per account and location.
 */
package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Store;

import java.util.List;

public interface IStoreManager extends IBaseMaintenanceManager {
	
	public String getStoreName(Long storeId);

	public long countStore(Long locationId);

	public List searchStore(long accountId,long locationId,String dispStatus,String storeType,String searchWord,String orderClause);
	
	public Store getWebStore(Long accountId,Long locationId);
	
	List<Store> getActiveStores(Long accountId,Long locationId);
}
