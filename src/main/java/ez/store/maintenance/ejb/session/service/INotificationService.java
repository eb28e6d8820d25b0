package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.NotificationDevice;
import ez.store.maintenance.ejb.entity.NotificationMessage;

import java.util.Date;
import java.util.List;

/**
 * Notification device registration and notification message operations.
 */
public interface INotificationService extends IBaseMaintenanceService {
	
	/**
	 * deviceSerial is a String here, while accountId is a Long.
	 */
	public NotificationDevice getNotificationDevice(Long accountId, String deviceGuid, String deviceType, String deviceSerial, String deviceToken ,String dispStatus);
	
	public List<NotificationDevice> getNotificationDevices(Long accountId);
	
	public List<NotificationDevice> searchNotificationDevice(Long accountId,String keyword,String deviceType, Date fromLastLoginDate,Date toLastLoginDate,String groupByClause ,String orderClause);
	
	public NotificationDevice registerNotificationDevice(NotificationDevice device);
	
	/**
	 * Identifies the device by the same values as getNotificationDevice, minus status.
	 */
	public void unregisterNotificationDevice(Long accountId, String deviceGuid, String deviceType, String deviceSerial, String deviceToken);
	
	public void unregisterAllNotificationDevice(String accountNo);
	
	public void updateLastLoginDate(Long accountId, String deviceGuid,  Date lastLoginDate, String appVersion);
	
	/**
	 * The device is addressed by deviceGuid rather than by its Long id.
	 */
	public void updateDeviceToken(Long accountId, String deviceGuid, String deviceToken);

	/**
	 * Takes the account id and device GUID, like the methods above.
	 */
	public void activateDevice(Long accountId, String deviceGuid);
	
	
	// notification message
	
	public NotificationMessage addNotificationMessage(NotificationMessage message);
	
	public NotificationMessage updateNotificationMessage(Long notificationMessageId, NotificationMessage message);
	
	/**
	 * The message is a String messageGuid here but a Long id in deleteNotificationMessage.
	 */
	public void updateNotificationMessageStatus(Long accountId, String messageGuid, String deviceGuid, String dispStatus);
	
	public void deleteNotificationMessage(Long notificationMessageId);
	
	/**
	 * This method pages with currentPage and itemsPerPage rather than a first-result offset.
	 */
	public List<NotificationMessage> searchNotificationMessage(Long accountId, String keyword, String deviceType, String deviceKeyword, String dispStatus, Date fromDate, Date toDate, String orderClause, int currentPage, int itemsPerPage);
	
	/**
	 * Takes the same filters as searchNotificationMessage, minus orderClause and paging.
	 */
	public long countNotificationMessage(Long accountId, String keyword, String deviceType, String deviceKeyword, String dispStatus, Date fromDate, Date toDate);
	
}
