/*
 * Declares the getting-started maintenance contract: insert, update and delete, plus reads that
 * each take an account id, fetching one record by its id or by user id, or a full or
 * keyword-searched list.
 */
package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.GettingStarted;

import java.util.List;

/**
* @ucd
*/
public interface IGettingStartedManager extends IBaseMaintenanceManager {

	public GettingStarted insertGettingStarted(GettingStarted gettingStarted);
	
	/**
	 * Update and delete take no account id, unlike every lookup below.
	 */
	public long updateGettingStarted(GettingStarted gettingStarted);
	
	public long deleteGettingStarted(Long gettingStartedId);
	
	public GettingStarted getGettingStartedById(Long accountId, Long gettingStartedId);
	
	public GettingStarted getGettingStartedByUserId(Long accountId, Long userId);
	
	public List<GettingStarted> getAllGettingStarted(Long accountId);
	
	/**
	 * keyword is matched against userName and userFullName, and orderClause orders the rows.
	 */
	public List<GettingStarted> searchGettingStarted(Long accountId, String keyword, String orderClause);
}
