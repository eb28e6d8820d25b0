/*
 * Forwards remote, stateless calls about notification devices (lookup, search, register,
 * unregister, last-login and token updates, activation) and notification messages (add, update,
 * status change, delete, paged search and count) to the notification manager. Each method fetches
 * the manager through the private helper, passes its arguments in the same order and returns the
 * manager's result, or nothing for the void operations. No fields are held, so no call here
 * depends on an earlier one.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.NotificationDevice;
import ez.store.maintenance.ejb.entity.NotificationMessage;
import ez.store.maintenance.ejb.session.manager.INotificationManager;
import ez.store.maintenance.ejb.session.manager.bean.NotificationManagerBean;
import ez.store.maintenance.ejb.session.service.INotificationService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(INotificationService.class)
public class NotificationServiceBean extends BaseMaintenanceServiceBean implements INotificationService {

	/**
	 * Overloads the inherited getManagerBean(Class); the inner call picks the inherited one by its
	 * Class argument, and a fresh lookup happens on every request.
	 */
	private INotificationManager getManagerBean() {
		return (INotificationManager) getManagerBean(NotificationManagerBean.class);
	}

    /**
     * All six identifying fields, including dispStatus, go to the manager as given, so which of
     * them must match and how nulls are treated is decided there.
     */
    public NotificationDevice getNotificationDevice(Long accountId, String deviceGuid, 
            String deviceType, String deviceSerial, String deviceToken, String dispStatus) {
        return getManagerBean().getNotificationDevice(accountId, deviceGuid, 
                deviceType, deviceSerial, deviceToken, dispStatus);
    }

    public List<NotificationDevice> getNotificationDevices(Long accountId) {
        return getManagerBean().getNotificationDevices(accountId);
    }

    public List<NotificationDevice> searchNotificationDevice(Long accountId, String keyword, 
            String deviceType, Date fromDate, Date toDate, String groupByClause, String orderClause) {
        return getManagerBean().searchNotificationDevice(accountId, keyword, 
                deviceType, fromDate, toDate, groupByClause, orderClause);
    }
    
    public NotificationDevice registerNotificationDevice(NotificationDevice bean) {
        return getManagerBean().registerNotificationDevice(bean);
    }

    /**
     * Returns nothing, so a caller cannot tell from this call whether any device matched the given
     * fields.
     */
    public void unregisterNotificationDevice(Long accountId, String deviceGuid, String deviceType,
            String deviceSerial, String deviceToken) {
        getManagerBean().unregisterNotificationDevice(accountId, deviceGuid, deviceType,
                deviceSerial, deviceToken);
    }

    /**
     * Identifies the account by the accountNo string instead of the numeric accountId the other
     * device methods take.
     */
    public void unregisterAllNotificationDevice(String accountNo) {
        getManagerBean().unregisterAllNotificationDevice(accountNo);
    }

    public void updateLastLoginDate(Long accountId, String deviceGuid, 
            Date lastLoginDate, String appVersion) {
        getManagerBean().updateLastLoginDate(accountId, deviceGuid, lastLoginDate, appVersion);
    }

    public void updateDeviceToken(Long accountId, String deviceGuid, String deviceToken) {
        getManagerBean().updateDeviceToken(accountId, deviceGuid, deviceToken);
    }

    public NotificationMessage addNotificationMessage(NotificationMessage bean) {
        return getManagerBean().addNotificationMessage(bean);
    }

    public void activateDevice(Long accountId, String deviceGuid) {
        getManagerBean().activateDevice(accountId, deviceGuid);
    }

    public NotificationMessage updateNotificationMessage(Long notificationMessageId, NotificationMessage bean) {
        return getManagerBean().updateNotificationMessage(notificationMessageId, bean);
    }

    /**
     * Addresses a message by its guid together with a device guid, not by the numeric id that
     * update and delete use.
     */
    public void updateNotificationMessageStatus(Long accountId, String messageGuid, 
            String deviceGuid, String dispStatus) {
        getManagerBean().updateNotificationMessageStatus(accountId, messageGuid, deviceGuid, dispStatus);
    }

    public void deleteNotificationMessage(Long notificationMessageId) {
        getManagerBean().deleteNotificationMessage(notificationMessageId);
    }

    /**
     * The paging arguments reach the manager unchanged; countNotificationMessage takes the same
     * seven filters in the same order, without order clause or paging, so the two can be paired
     * for a page and its total.
     */
    public List<NotificationMessage> searchNotificationMessage(Long accountId, String keyword, 
            String deviceType, String deviceKeyword, String dispStatus, 
            Date fromDate, Date toDate, String orderClause, int currentPage, int itemsPerPage) {
        return getManagerBean().searchNotificationMessage(accountId, keyword, deviceType, deviceKeyword,
                dispStatus, fromDate, toDate, orderClause, currentPage, itemsPerPage);
    }

    public long countNotificationMessage(Long accountId, String keyword, 
            String deviceType, String deviceKeyword, String dispStatus, Date fromDate, Date toDate) {
        return getManagerBean().countNotificationMessage(accountId, keyword, deviceType, deviceKeyword, 
                dispStatus, fromDate, toDate);
    }
}
