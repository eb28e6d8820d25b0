package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.GettingStarted;

import java.util.List;

/**
* @ucd
*/
public interface IGettingStartedManager extends IBaseMaintenanceManager {

	public GettingStarted insertGettingStarted(GettingStarted gettingStarted);
	
	public long updateGettingStarted(GettingStarted gettingStarted);
	
	public long deleteGettingStarted(Long gettingStartedId);
	
	public GettingStarted getGettingStartedById(Long chainId, Long gettingStartedId);
	
	/**
	 * userId is a Long here, while IEmailManager takes user ids as String.
	 */
	public GettingStarted getGettingStartedByUserId(Long chainId, Long userId);
	
	public List<GettingStarted> getAllGettingStarted(Long chainId);
	
	/**
	 * The id filter is a String, unlike the Long id taken by getGettingStartedById.
	 */
	public List<GettingStarted> searchGettingStarted(Long chainId, String gettingstartedId, String gettingStartedName);
}
