package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.PosMessage;
import ez.store.maintenance.ejb.entity.PosSentMessage;

import java.util.Date;
import java.util.List;

/**
 * Covers POS messages and their per-POS sent copies; both update methods take the target id apart
 * from the entity.
 */
public interface IPosMessageService extends IBaseMaintenanceService {

	/** Add a new pos message
	 * @param posMessage the new entity
	 */
	public PosMessage addPosMessage(PosMessage posMessage);
	
	/** Update an existing pos message
	 * @param posMessage the updated entity
	 */
	public PosMessage updatePosMessage(Long posMessageId, PosMessage posMessage);

	/** Delete an existing pos message
	 * @param posMessageId id of the entity to delete
	 */
	public void deletePosMessage(Long posMessageId);
	
	/** Count/Search pos message by prameters
	 * @param accountId the account id
	 * @param locationId the location id
	 * @param keyword the keyword to find/search for
	 * @param dispStatus the status to find/search for
	 * @param fromDate start time
	 * @param toDate end time
	 * @param orderClause
	 * @param currentPage
	 * @param itemsPerPage
	 * @return
	 */
	public List<PosMessage> searchPosMessage(Long accountId, Long locationId, String keyword, String dispStatus, Date fromDate, Date toDate, String orderClause, int currentPage, int itemsPerPage);
	/**
	 * Filters only by account, location, keyword and status; the date range that search accepts
	 * is not a parameter, so this total can exceed what a search using it returns.
	 */
	public long countPosMessage(Long accountId, Long locationId, String keyword, String dispStatus);
	
	/** Add a new pos sent message
	 * @param posSentMessage the new entity
	 */
	public PosSentMessage addPosSentMessage(PosSentMessage posSentMessage);

	/** Update an existing pos sent message
	 * @param posSentMessage the updated entity
	 */
	public PosSentMessage updatePosSentMessage(Long posSentMessageId, PosSentMessage posSentMessage);

	/** Count/Search pos sent message by prameters
	 * @param accountId the account id
	 * @param locationId the location id
	 * @param posMessageId id of the pos message to which this one is sent
	 * @param keyword the keyword to find/search for
	 * @param dispStatus
	 * @param orderBy
	 * @param currentPage
	 * @param itemsPerPage
	 * @return
	 */
	public List<PosSentMessage> searchPosSentMessage(Long accountId, Long locationId, Long posMessageId, String keyword, String dispStatus, String orderBy, int currentPage, int itemsPerPage);
	/**
	 * Counts the sent copies of one message whose status equals the one given; unlike
	 * searchPosSentMessage it does not filter by account, location or keyword.
	 */
	public long countPosSentMessage(Long accountId, Long locationId, Long posMessageId, String keyword, String dispStatus);
}
