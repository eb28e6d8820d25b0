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
	 * The account id comes first here, as in getGettingStartedByUserId. Both are
	 * Long, so a swapped pair still compiles.
	 */
	public GettingStarted getGettingStartedById(Long accountId, Long gettingStartedId);
	
	public GettingStarted getGettingStartedByUserId(Long accountId, Long userId);
	
	public List<GettingStarted> getAllGettingStarted(Long accountId);
	
	public List<GettingStarted> searchGettingStarted(Long accountId, String keyword, String orderClause);
}
