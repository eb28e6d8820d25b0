package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.PosMessage;
import ez.store.maintenance.ejb.entity.PosSentMessage;

import java.util.Date;
import java.util.List;

/**
* @ucd
*/
public interface IPosMessageManager extends IBaseMaintenanceManager {

	/**
	 * @ucd
	 * 
	 * @param posMessage
	 * @return
	 */
	PosMessage addPosMessage(PosMessage posMessage);

	/**
	 * @ucd
	 * 
	 * @param posMessageId
	 * @param posMessage
	 * @return
	 */
	PosMessage updatePosMessage(Long posMessageId, PosMessage posMessage);

	/**
	 * @ucd
	 * 
	 * @param posMessageId
	 */
	void deletePosMessage(Long posMessageId);

	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param locationId
	 * @param keyword
	 * @param dispStatus
	 * @param currentPage
	 * @param itemsPerPage
	 * @return
	 */
	List<PosMessage> searchPosMessage(Long accountId, Long locationId, String keyword, String dispStatus, Date fromDate, Date toDate, String orderClause, int currentPage, int itemsPerPage);

	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param locationId
	 * @param keyword
	 * @param dispStatus
	 * @return
	 */
	long countPosMessage(Long accountId, Long locationId, String keyword, String dispStatus);

	/**
	 * @ucd
	 * 
	 * @param posSentMessage
	 * @return
	 */
	PosSentMessage addPosSentMessage(PosSentMessage posSentMessage);

	/**
	 * @ucd
	 * 
	 * @param posSentMessageId
	 * @param posSentMessage
	 * @return
	 */
	PosSentMessage updatePosSentMessage(Long posSentMessageId, PosSentMessage posSentMessage);

	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param locationId
	 * @param posMessageId
	 * @param keyword
	 * @param dispStatus
	 * @param currentPage
	 * @param itemsPerPage
	 * @return
	 */
	List<PosSentMessage> searchPosSentMessage(Long accountId, Long locationId, Long posMessageId, String keyword, String dispStatus, String orderClause, int currentPage, int itemsPerPage);

	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param locationId
	 * @param posMessageId
	 * @param keyword
	 * @param dispStatus
	 * @return
	 */
	long countPosSentMessage(Long accountId, Long locationId, Long posMessageId, String keyword, String dispStatus);
}
