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
	 * @param chainId the chain id
	 * @param storeId the store id
	 * @param code the code to find/search for
	 * @param title the title to find/search for
	 * @param fromDate start time
	 * @param toDate end time
	 * @param type
	 * @param startIndex
	 * @param pageSize
	 * @return
	 */
	public List<PosMessage> searchPosMessage(Long chainId, Long storeId, String code, String title, Date fromDate, Date toDate, String type, int startIndex, int pageSize);
	/**
	 * Filters only by chain, store, code and title; the date range and type that search accepts
	 * are not parameters, so this total can exceed what a search using them returns.
	 */
	public long countPosMessage(Long chainId, Long storeId, String code, String title);
	
	/** Add a new pos sent message
	 * @param posSentMessage the new entity
	 */
	public PosSentMessage addPosSentMessage(PosSentMessage posSentMessage);

	/** Update an existing pos sent message
	 * @param posSentMessage the updated entity
	 */
	public PosSentMessage updatePosSentMessage(Long posSentMessageId, PosSentMessage posSentMessage);

	/** Count/Search pos sent message by prameters
	 * @param posMessageId id of the pos message to which this one is sent
	 * @param posId the pos id
	 * @param storeId the store id
	 * @param code the code to find/search for
	 * @param status
	 * @param orderBy
	 * @param startIndex
	 * @param pageSize
	 * @return
	 */
	public List<PosSentMessage> searchPosSentMessage(Long posMessageId, Long posId, Long storeId, String code, String status, String orderBy, int startIndex, int pageSize);
	/**
	 * Counts the sent copies of one message whose status equals the one given; unlike
	 * searchPosSentMessage it takes no account, store or code.
	 */
	public long countPosSentMessage(Long posMessageId, Long posId, Long storeId, String code, String status);
}
