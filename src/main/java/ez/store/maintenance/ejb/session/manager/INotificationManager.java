package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.NotificationDevice;
import ez.store.maintenance.ejb.entity.NotificationMessage;

import java.util.Date;
import java.util.List;

/**
* @ucd
*/
public interface INotificationManager extends IBaseMaintenanceManager {
	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param deviceGuid
	 * @param deviceType
	 * @param dispStatus
	 * @return
	 */
	NotificationDevice getNotificationDevice(Long accountId,String deviceGuid, String deviceType, String deviceSerial,
			String deviceToken, String dispStatus);
	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @return
	 */
	List<NotificationDevice> getNotificationDevices(Long accountId);
	
	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param keyword
	 * @param deviceType
	 * @param fromDate
	 * @param toDate
	 * @param orderClause
	 * @return
	 */
	List<NotificationDevice> searchNotificationDevice(Long accountId,String keyword, String deviceType,
			Date fromDate, Date toDate, String groupByClause, String orderClause);
	/**
	 * @ucd
	 * 
	 * @param notificationDevice
	 * @return
	 */
	NotificationDevice registerNotificationDevice(NotificationDevice notificationDevice);
	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param deviceGuid
	 * @param deviceType
	 */
	void unregisterNotificationDevice(Long accountId, String deviceGuid,String deviceType, String deviceSerial,
			String deviceToken);
	
	/**
	 * @ucd
	 * 
	 * @param accountNo
	 */
	void unregisterAllNotificationDevice(String accountNo);
	
	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param deviceGuid
	 * @param lastLoginDate
	 */
	void updateLastLoginDate(Long accountId, String deviceGuid, Date lastLoginDate, String appVersion);

	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param deviceGuid
	 * @param deviceToken
	 */
	void updateDeviceToken(Long accountId, String deviceGuid, String deviceToken);

	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param deviceGuid
	 */
	void activateDevice(Long accountId, String deviceGuid);

	/**
	 * @ucd
	 * 
	 * @param notificationMessage
	 * @return
	 */
	NotificationMessage addNotificationMessage(NotificationMessage notificationMessage);

	/**
	 * @ucd
	 * 
	 * @param notificationMessageId
	 * @param notificationMessage
	 * @return
	 */
	NotificationMessage updateNotificationMessage(Long notificationMessageId,
			NotificationMessage notificationMessage);

	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param messageGuid
	 * @param deviceGuid
	 */
	void updateNotificationMessageStatus(Long accountId, String messageGuid,
			String deviceGuid, String dispStatus);

	/**
	 * @ucd
	 * 
	 * @param notificationMessageId
	 */
	void deleteNotificationMessage(Long notificationMessageId);

	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param keyword
	 * @param deviceType
	 * @param deviceKeyword
	 * @param dispStatus
	 * @param currentPage
	 * @param itemsPerPage
	 * @return
	 */
	List<NotificationMessage> searchNotificationMessage(Long accountId, String keyword,
			String deviceType, String deviceKeyword, String dispStatus, Date fromDate, Date toDate, String orderClause, int currentPage, int itemsPerPage);

	/**
	 * @ucd
	 * 
	 * @param accountId
	 * @param keyword
	 * @param deviceType
	 * @param deviceKeyword
	 * @param dispStatus
	 * @return
	 */
	long countNotificationMessage(Long accountId, String keyword, String deviceType, String deviceKeyword,
			String dispStatus, Date fromDate, Date toDate);

}
