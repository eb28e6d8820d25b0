/*
 * Persists one device row: its guid, type, name and serial, its token, the app name and version,
 * its last login time, a display status and its owning account. The database assigns
 * notificationDeviceId on insert; callers set the other values through plain accessors.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/** A device registered to receive push notifications. */
@Entity
@Table(name = "tbl_notification_devices")
public class NotificationDevice implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "notification_device_id")
	private Long notificationDeviceId;

	/**
	 * The same guid is also stored on NotificationMessage, which copies it as text rather than
	 * linking to this row.
	 */
	@Column(name = "device_guid")
	private String deviceGuid;

	@Column(name = "device_type")
	private String deviceType;

	@Column(name = "device_name")
	private String deviceName;

	@Column(name = "device_serial")
	private String deviceSerial;

	/**
	 * A plain String column; earlier tokens are not kept once it is overwritten.
	 */
	@Column(name = "device_token")
	private String deviceToken;

	@Column(name = "app_name")
	private String appName;

	/**
	 * appVersion is text, so versions compare as strings: "10" sorts before "9".
	 */
	@Column(name = "app_version")
	private String appVersion;

	/**
	 * lastLoginDate holds only what the caller sets; nothing here updates it on login.
	 */
	@Column(name = "last_login_date")
	private Date lastLoginDate;

	/**
	 * A status code kept as a String; its values are not checked here.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * The device is tied to an account but not to a location, unlike Pos.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "upd_dttm")
	private Date updDttm;

	public Long getNotificationDeviceId() {
		return notificationDeviceId;
	}

	public void setNotificationDeviceId(Long notificationDeviceId) {
		this.notificationDeviceId = notificationDeviceId;
	}

	public String getDeviceGuid() {
		return deviceGuid;
	}

	public void setDeviceGuid(String deviceGuid) {
		this.deviceGuid = deviceGuid;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public Date getLastLoginDate() {
		return lastLoginDate;
	}

	public void setLastLoginDate(Date lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}
}
