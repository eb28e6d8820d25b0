/*
 * Reads and writes NotificationDevice and NotificationMessage rows by running JPQL strings on the
 * inherited entityManager, as a local stateless session bean. Lookups and bulk deletes build their
 * query text and bind their parameters in two matching passes, so each optional filter is appended
 * and bound under the same condition. Most device reads and updates only touch rows whose
 * dispStatus is "1", the value activateDevice writes. New rows go through the inherited persist
 * helper, and every other change is a bulk update or delete that works on the database directly.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.NotificationDevice;
import ez.store.maintenance.ejb.entity.NotificationMessage;
import ez.store.maintenance.ejb.session.manager.INotificationManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(INotificationManager.class)
public class NotificationManagerBean extends BaseMaintenanceManagerBean implements INotificationManager {

    /**
     * Only accountId is required, and each other argument narrows the match only when
     * StringUtils.isNull does not flag it. dispStatus is not forced here, so leaving it out finds
     * rows in any state.
     */
    @Override
    public NotificationDevice getNotificationDevice(Long accountId, String deviceGuid, String deviceType,
            String deviceSerial, String deviceToken, String dispStatus) {
        String sql = "from NotificationDevice where accountId=:accountId";
        if (!StringUtils.isNull(deviceGuid)) {
            sql += " and deviceGuid=:deviceGuid";
        }
        if (!StringUtils.isNull(deviceType)) {
            sql += " and deviceType=:deviceType";
        }
        if (!StringUtils.isNull(deviceSerial)) {
            sql += " and deviceSerial=:deviceSerial";
        }
        if (!StringUtils.isNull(deviceToken)) {
            sql += " and deviceToken=:deviceToken";
        }

        if (!StringUtils.isNull(dispStatus)) {
            sql += " and dispStatus=:dispStatus";
        }

        // The binding pass below must mirror the conditions above, because binding a name that is
        // absent from the query text, or leaving a named parameter unbound, makes the query fail.
        Query query = entityManager.createQuery(sql);
        query.setParameter("accountId", accountId);
        if (!StringUtils.isNull(deviceGuid)) {
            query.setParameter("deviceGuid", deviceGuid);
        }
        if (!StringUtils.isNull(deviceType)) {
            query.setParameter("deviceType", deviceType);
        }
        if (!StringUtils.isNull(deviceSerial)) {
            query.setParameter("deviceSerial", deviceSerial);
        }
        if (!StringUtils.isNull(deviceToken)) {
            query.setParameter("deviceToken", deviceToken);
        }
        if (!StringUtils.isNull(dispStatus)) {
            query.setParameter("dispStatus", dispStatus);
        }

        List<NotificationDevice> list = query.getResultList();
        // There is no order by, so when several rows match, the one returned is whichever the
        // database yields first; an empty result gives null.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Lists every device of the account whose dispStatus is "1", with no ordering.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<NotificationDevice> getNotificationDevices(Long accountId) {
        String sql = "from NotificationDevice where accountId=:accountId and dispStatus=:dispStatus";
        Query query = entityManager.createQuery(sql);
        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", "1");

        List<NotificationDevice> list = (List<NotificationDevice>) query.getResultList();
        return list;
    }

    /**
     * Unlike the lookups above, accountId is optional here: null, zero or a negative value drops
     * the account filter and lists matching devices of all accounts. The keyword is wrapped in %
     * for a contains match on any of six text columns, so "ab" also hits "xabz", and any % or _
     * inside it still acts as a wildcard.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<NotificationDevice> searchNotificationDevice(Long accountId, String keyword, String deviceType,
            Date fromDate, Date toDate, String groupByClause, String orderClause) {
        String sql = "from NotificationDevice where dispStatus=:dispStatus";
        if (accountId != null && accountId > 0) {
            sql += " and accountId=:accountId";
        }
        if (!StringUtils.isNull(keyword)) {
            sql += " and (accountNo LIKE :keyword or deviceName LIKE :keyword or deviceSerial LIKE :keyword or deviceToken LIKE :keyword or appName LIKE :keyword or appVersion LIKE :keyword)";
        }
        if (!StringUtils.isNull(deviceType)) {
            sql += " and deviceType=:deviceType";
        }
        // fromDate and toDate form a half-open range on lastLoginDate, so a device last seen
        // exactly at toDate is excluded.
        if (fromDate != null) {
            sql += " and lastLoginDate >=:fromDate";
        }
        if (toDate != null) {
            sql += " and lastLoginDate <:toDate";
        }
        // groupByClause is appended as given with no leading space added, so it must start with
        // its own space.
        if (!StringUtils.isNull(groupByClause)) {
            sql += groupByClause;
        }
        // The order clause is added only if it fully matches the inherited ORDER_CLAUSE pattern.
        // Otherwise it is silently dropped and the results come back unordered.
        if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
            sql += " " + orderClause;
        }

        Query query = entityManager.createQuery(sql);
        query.setParameter("dispStatus", "1");
        if (accountId != null && accountId > 0) {
            query.setParameter("accountId", accountId);
        }
        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", "%" + keyword + "%");
        }
        if (!StringUtils.isNull(deviceType)) {
            query.setParameter("deviceType", deviceType);
        }
        if (fromDate != null) {
            query.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            query.setParameter("toDate", toDate);
        }
        List<NotificationDevice> list = (List<NotificationDevice>) query.getResultList();
        return list;
    }

    /**
     * Hands the new device to the inherited persist helper and returns the same instance that was
     * passed in.
     */
    @Override
    public NotificationDevice registerNotificationDevice(NotificationDevice bean) {
        persist(bean);
        return bean;
    }

    /**
     * Deletes rows whatever their dispStatus; with only accountId given, every device of that
     * account is removed. As a bulk delete it bypasses entities already loaded in the persistence
     * context, which keep their stale state.
     */
    @Override
    public void unregisterNotificationDevice(Long accountId, String deviceGuid, String deviceType, String deviceSerial,
            String deviceToken) {
        String sql = "delete from NotificationDevice where accountId=:accountId";
        if (!StringUtils.isNull(deviceGuid)) {
            sql += " and deviceGuid=:deviceGuid";
        }
        if (!StringUtils.isNull(deviceType)) {
            sql += " and deviceType=:deviceType";
        }
        if (!StringUtils.isNull(deviceSerial)) {
            sql += " and deviceSerial=:deviceSerial";
        }
        if (!StringUtils.isNull(deviceToken)) {
            sql += " and deviceToken=:deviceToken";
        }

        Query query = entityManager.createQuery(sql);
        query.setParameter("accountId", accountId);
        if (!StringUtils.isNull(deviceGuid)) {
            query.setParameter("deviceGuid", deviceGuid);
        }
        if (!StringUtils.isNull(deviceType)) {
            query.setParameter("deviceType", deviceType);
        }
        if (!StringUtils.isNull(deviceSerial)) {
            query.setParameter("deviceSerial", deviceSerial);
        }
        if (!StringUtils.isNull(deviceToken)) {
            query.setParameter("deviceToken", deviceToken);
        }

        query.executeUpdate();
    }

    /**
     * Removes every device row that carries this accountNo, matching on the account number rather
     * than on accountId.
     */
    @Override
    public void unregisterAllNotificationDevice(String accountNo) {
        String sql = "delete from NotificationDevice where accountNo=:accountNo";
        Query query = entityManager.createQuery(sql);
        query.setParameter("accountNo", accountNo);
        query.executeUpdate();
    }

    /**
     * Only a device whose dispStatus is "1" is touched; for any other state the update matches no
     * rows and does nothing. updDttm is stamped with the server's current time.
     */
    @Override
    public void updateLastLoginDate(Long accountId, String deviceGuid, Date lastLoginDate, String appVersion) {
        String sql = "update NotificationDevice set lastLoginDate=:lastLoginDate, appVersion=:appVersion, updDttm=:updDttm where accountId=:accountId and deviceGuid=:deviceGuid and dispStatus=:dispStatus";
        Query query = entityManager.createQuery(sql);
        query.setParameter("lastLoginDate", lastLoginDate);
        query.setParameter("appVersion", appVersion);
        query.setParameter("updDttm", new Date());
        query.setParameter("accountId", accountId);
        query.setParameter("deviceGuid", deviceGuid);
        query.setParameter("dispStatus", "1");
        query.executeUpdate();
    }

    /**
     * Follows the same dispStatus rule as updateLastLoginDate, so the token of a device not in
     * state "1" stays unchanged.
     */
    @Override
    public void updateDeviceToken(Long accountId, String deviceGuid, String deviceToken) {
        String sql = "update NotificationDevice set deviceToken=:deviceToken, updDttm=:updDttm where accountId=:accountId and deviceGuid=:deviceGuid and dispStatus=:dispStatus";
        Query query = entityManager.createQuery(sql);
        query.setParameter("deviceToken", deviceToken);
        query.setParameter("updDttm", new Date());
        query.setParameter("accountId", accountId);
        query.setParameter("deviceGuid", deviceGuid);
        query.setParameter("dispStatus", "1");

        query.executeUpdate();
    }

    /**
     * This update has no dispStatus filter, so it is the way a device in any other state returns
     * to the "1" state that the other device reads and updates require.
     */
    @Override
    public void activateDevice(Long accountId, String deviceGuid) {
        String sql = "update NotificationDevice set dispStatus=:dispStatus, updDttm=:updDttm where accountId=:accountId and deviceGuid=:deviceGuid";
        Query query = entityManager.createQuery(sql);
        query.setParameter("dispStatus", "1");
        query.setParameter("updDttm", new Date());

        query.setParameter("accountId", accountId);
        query.setParameter("deviceGuid", deviceGuid);
        query.executeUpdate();
    }

    /**
     * Persists the message through the inherited helper and returns the same instance.
     */
    @Override
    public NotificationMessage addNotificationMessage(NotificationMessage bean) {
        persist(bean);
        return bean;
    }

    /**
     * Overwrites five columns of one message from bean. updDttm is taken from bean rather than
     * stamped here, so the caller must set it. Any exception is printed and null is returned
     * instead of being thrown, so callers must check for null. On success the unchanged bean comes
     * back.
     */
    @Override
    public NotificationMessage updateNotificationMessage(Long notificationMessageId, NotificationMessage bean) {
        try {
            String sql = "update NotificationMessage set messageContent =:messageContent, sendDate =:sendDate, dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where notificationMessageId = :notificationMessageId";
            Query query = entityManager.createQuery(sql);
            query.setParameter("messageContent", bean.getMessageContent());
            query.setParameter("sendDate", bean.getSendDate());
            query.setParameter("dispStatus", bean.getDispStatus());
            query.setParameter("updDttm", bean.getUpdDttm());
            query.setParameter("updUser", bean.getUpdUser());

            query.setParameter("notificationMessageId", notificationMessageId);
            query.executeUpdate();

            return bean;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Changes the status of every message row that matches all three keys, and stamps updDttm with
     * the current time.
     */
    @Override
    public void updateNotificationMessageStatus(Long accountId, String messageGuid, String deviceGuid,
            String dispStatus) {
        String sql = "update NotificationMessage set dispStatus =:dispStatus, updDttm =:updDttm where accountId =:accountId and messageGuid=:messageGuid and deviceGuid =:deviceGuid";
        Query query = entityManager.createQuery(sql);
        query.setParameter("dispStatus", dispStatus);
        query.setParameter("updDttm", new Date());

        query.setParameter("accountId", accountId);
        query.setParameter("messageGuid", messageGuid);
        query.setParameter("deviceGuid", deviceGuid);
        query.executeUpdate();
    }

    @Override
    public void deleteNotificationMessage(Long notificationMessageId) {
        String sql = "delete from NotificationMessage where notificationMessageId = :notificationMessageId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("notificationMessageId", notificationMessageId);
        query.executeUpdate();
    }

    /**
     * accountId is always required here. keyword is a contains match on messageContent, and
     * deviceKeyword is a contains match on three device columns. The sendDate range is inclusive
     * at both ends, unlike the device search.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<NotificationMessage> searchNotificationMessage(Long accountId, String keyword, String deviceType,
            String deviceKeyword, String dispStatus, Date fromDate, Date toDate, String orderClause, int currentPage,
            int itemsPerPage) {

        String sql = "from NotificationMessage where accountId=:accountId";

        if (!StringUtils.isNull(keyword)) {
            sql += " and (messageContent LIKE :keyword)";
        }
        if (!StringUtils.isNull(deviceType)) {
            sql += " and deviceType=:deviceType";
        }
        if (!StringUtils.isNull(deviceKeyword)) {
            sql += " and (deviceName LIKE :deviceKeyword or deviceSerial LIKE :deviceKeyword or deviceToken LIKE :deviceKeyword)";
        }
        if (!StringUtils.isNull(dispStatus)) {
            sql += " and dispStatus=:dispStatus";
        }
        if (fromDate != null) {
            sql += " and sendDate >=:fromDate";
        }
        if (toDate != null) {
            sql += " and sendDate <=:toDate";
        }
        if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
            sql += " " + orderClause;
        }

        Query query = entityManager.createQuery(sql);
        query.setParameter("accountId", accountId);
        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", "%" + keyword + "%");
        }
        if (!StringUtils.isNull(deviceType)) {
            query.setParameter("deviceType", deviceType);
        }
        if (!StringUtils.isNull(deviceKeyword)) {
            query.setParameter("deviceKeyword", "%" + deviceKeyword + "%");
        }
        if (!StringUtils.isNull(dispStatus)) {
            query.setParameter("dispStatus", dispStatus);
        }
        if (fromDate != null) {
            query.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            query.setParameter("toDate", toDate);
        }

        // Paging applies only when itemsPerPage is positive, and currentPage is zero-based. For
        // example, page 2 with 20 per page skips 40 rows and returns rows 41 to 60. With zero or
        // less, every match is returned.
        if (itemsPerPage > 0) {
            query.setMaxResults(itemsPerPage);
            query.setFirstResult(currentPage * itemsPerPage);
        }

        List<NotificationMessage> list = (List<NotificationMessage>) query.getResultList();
        return list;
    }

    /**
     * Counts by running the full search with ordering and paging turned off and then taking the
     * list size, so every matching row is loaded into memory.
     */
    @Override
    public long countNotificationMessage(Long accountId, String keyword, String deviceType, String deviceKeyword,
            String dispStatus, Date fromDate, Date toDate) {
        return searchNotificationMessage(accountId, keyword, deviceType, deviceKeyword, dispStatus, fromDate, toDate, null, 0, 0).size();
    }

}
