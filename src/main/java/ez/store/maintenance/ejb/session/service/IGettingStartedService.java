package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.GettingStarted;

import java.util.List;

/**
 * Getting-started record operations.
 */
public interface IGettingStartedService extends IBaseMaintenanceService {
	
	public GettingStarted insertGettingStarted(GettingStarted gettingStarted);
	
	public long updateGettingStarted(GettingStarted gettingStarted);
	
	public long deleteGettingStarted(Long gettingStartedId);
	
	/**
	 * The store id comes first here, while getGettingStartedByUserId takes it second. Both are
	 * Long, so a swapped pair still compiles.
	 */
	public GettingStarted getGettingStartedById(Long storeId, Long gettingStartedId);
	
	public GettingStarted getGettingStartedByUserId(Long userId, Long storeId);
	
	public List<GettingStarted> getAllGettingStarted(Long storeId);
	
	public List<GettingStarted> searchGettingStarted(Long storeId, String name, String filterBy);
}
