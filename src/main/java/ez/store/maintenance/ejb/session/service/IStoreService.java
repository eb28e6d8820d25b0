package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Store;

import java.util.List;

public interface IStoreService extends IBaseMaintenanceService {

	String getStoreName(Long id);

	//use for chain
	long countStore(Long locationId);

	/**
	 * The account and location ids are primitive longs here, unlike the Long ids of the other
	 * methods.
	 */
	List searchStore(long accountId, long locationId, String dispStatus, String storeType, String searchWord, String orderClause);

	//use for chain
	Store getWebStore(Long accountId, Long locationId);

	//use for chain
	List<Store> getActiveStores(Long accountId, Long locationId);	// fetch stores for a specific chain

}
