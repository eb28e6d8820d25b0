package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Store;

import java.util.List;

public interface IStoreService extends IBaseMaintenanceService {

	String getStoreName(Long id);

	//use for chain
	long countStore(Long chainId);

	/**
	 * Paging comes first as primitive longs, unlike other services where an int startIndex and
	 * pageSize come last.
	 */
	List searchStore(long startIdx, long maxCount, String name, String code, String district, String status);

	//use for chain
	Store getWebStore(Long id, Long storeGroupId);

	//use for chain
	List<Store> getActiveStores(Long chainId, Long storeGroupId);	// fetch stores for a specific chain

}
