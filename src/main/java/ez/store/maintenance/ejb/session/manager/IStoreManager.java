package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Store;

import java.util.List;

public interface IStoreManager extends IBaseMaintenanceManager {
	
	public String getStoreName(Long accountId);

	public long countStore(Long accountId);

	public List searchStore(long accountId,long locationId,String name,String code,String status,String orderClause);
	
	public Store getWebStore(Long accountId,Long locationId);
	
	List<Store> getActiveStores(Long accountId,Long locationId);
}
