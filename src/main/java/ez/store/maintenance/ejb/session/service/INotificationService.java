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
	 * orgId is a String here, while storeId is a Long.
	 */
	public NotificationDevice getNotificationDevice(Long storeId, String userName, String userType, String orgId, String deviceId ,String status);
	
	public List<NotificationDevice> getNotificationDevices(Long storeId);
	
	public List<NotificationDevice> searchNotificationDevice(Long storeId,String orgId,String deviceName, Date fromLastLoginDate,Date toLastLoginDate,String keyword ,String status);
	
	public NotificationDevice registerNotificationDevice(NotificationDevice device);
	
	/**
	 * Identifies the device by the same values as getNotificationDevice, minus status.
	 */
	public void unregisterNotificationDevice(Long storeId, String userName, String userType, String orgId, String deviceId);
	
	public void unregisterAllNotificationDevice(String status);
	
	public void updateLastLoginDate(Long storeId, String username,  Date currentTime, String type);
	
	/**
	 * The device is addressed by hardwareId rather than by its Long id.
	 */
	public void updateDeviceToken(Long storeId, String hardwareId, String newDeviceToken);

	/**
	 * Takes a Long device id, unlike the String identifiers used in the methods above.
	 */
	public void activateDevice(Long deviceId, String userName);
	
	
	// notification message
	
	public NotificationMessage addNotificationMessage(NotificationMessage message);
	
	public NotificationMessage updateNotificationMessage(Long storeId, NotificationMessage message);
	
	/**
	 * messageId is a String here but a Long in deleteNotificationMessage.
	 */
	public void updateNotificationMessageStatus(Long storeId, String messageId, String deviceId, String status);
	
	public void deleteNotificationMessage(Long messageId);
	
	/**
	 * This method pages with page and pageSize rather than a first-result offset.
	 */
	public List<NotificationMessage> searchNotificationMessage(Long storeId, String userName, String keyword, String orgId, String deviceId, Date sendTime, Date receiveTime, String keywordType, int page, int pageSize);
	
	/**
	 * Takes the same filters as searchNotificationMessage, minus keywordType and paging.
	 */
	public long countNotificationMessage(Long storeId, String userName, String keyword, String orgId, String deviceId, Date sendTime, Date receiveTime);
	
}
