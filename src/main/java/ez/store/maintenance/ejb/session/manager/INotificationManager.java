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
	 * @param chainId
	 * @param deviceId
	 * @param platform
	 * @param status
	 * @return
	 */
	NotificationDevice getNotificationDevice(Long chainId,String deviceId, String platform, String appId,
			String devcieToken, String status);
	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @return
	 */
	List<NotificationDevice> getNotificationDevices(Long chainId);
	
	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param deviceId
	 * @param platform
	 * @param registeredDateFrom
	 * @param registeredDateTo
	 * @param keyword
	 * @return
	 */
	List<NotificationDevice> searchNotificationDevice(Long chainId,String deviceId, String platform,
			Date registeredDateFrom, Date registeredDateTo, String status, String keyword);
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
	 * @param chainId
	 * @param deviceId
	 * @param platform
	 */
	void unregisterNotificationDevice(Long chainId, String deviceId,String platform, String appId,
			String deviceToken);
	
	/**
	 * @ucd
	 * 
	 * @param username
	 */
	void unregisterAllNotificationDevice(String username);
	
	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param deviceId
	 * @param lastLoginDate
	 */
	void updateLastLoginDate(Long chainId, String deviceId, Date lastLoginDate, String username);

	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param deviceId
	 * @param deviceToken
	 */
	void updateDeviceToken(Long chainId, String deviceId, String deviceToken);

	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param deviceId
	 */
	void activateDevice(Long chainId, String deviceId);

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
	 * @param notificationMessageId
	 * @param status
	 * @param username
	 */
	void updateNotificationMessageStatus(Long notificationMessageId, String status,
			String username, String message);

	/**
	 * @ucd
	 * 
	 * @param notificationMessageId
	 */
	void deleteNotificationMessage(Long notificationMessageId);

	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param title
	 * @param content
	 * @param platform
	 * @param status
	 * @param startIndex
	 * @param pageSize
	 * @return
	 */
	List<NotificationMessage> searchNotificationMessage(Long chainId, String title,
			String content, String platform, String status, Date startDate, Date endDate, String receiver, int startIndex, int pageSize);

	/**
	 * @ucd
	 * 
	 * @param chainId
	 * @param title
	 * @param content
	 * @param platform
	 * @param status
	 * @return
	 */
	long countNotificationMessage(Long chainId, String title, String content, String platform,
			String status, Date startDate, Date endDate);

}
