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
	 * @param chainId
	 * @param storeId
	 * @param title
	 * @param content
	 * @param startIndex
	 * @param pageSize
	 * @return
	 */
	List<PosMessage> searchPosMessage(Long chainId, Long storeId, String title, String content, Date startDate, Date endDate, String keyword, int startIndex, int pageSize);

	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param storeId
	 * @param title
	 * @param content
	 * @return
	 */
	long countPosMessage(Long chainId, Long storeId, String title, String content);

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
	 * @param posMessageId
	 * @param posSentMessage
	 * @return
	 */
	PosSentMessage updatePosSentMessage(Long posMessageId, PosSentMessage posSentMessage);

	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param storeId
	 * @param posId
	 * @param title
	 * @param content
	 * @param startIndex
	 * @param pageSize
	 * @return
	 */
	List<PosSentMessage> searchPosSentMessage(Long chainId, Long storeId, Long posId, String title, String content, String keyword, int startIndex, int pageSize);

	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param storeId
	 * @param posId
	 * @param title
	 * @param content
	 * @return
	 */
	long countPosSentMessage(Long chainId, Long storeId, Long posId, String title, String content);
}
