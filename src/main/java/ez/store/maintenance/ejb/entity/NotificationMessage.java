/*
 * Persists one message row: its guid, its text and when it was sent. It also stores a copy of the
 * target device's guid, type, name, serial and token, plus a display status, the account, and who
 * last changed it and when. The device details are stored as text on the row itself, not as a link
 * to NotificationDevice. They therefore keep the values written with the message even if that
 * device row later changes or is removed.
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

/** A push notification message sent to a device. */
@Entity
@Table(name = "tbl_notification_messages")
public class NotificationMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new object until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "notification_message_id")
	private Long notificationMessageId;

	/**
	 * messageGuid is text; no uniqueness is declared for it in this mapping.
	 */
	@Column(name = "message_guid")
	private String messageGuid;

	@Column(name = "message_content")
	private String messageContent;

	/**
	 * sendDate holds only what the caller sets; nothing here fills it.
	 */
	@Column(name = "send_date")
	private Date sendDate;

	@Column(name = "device_guid")
	private String deviceGuid;

	@Column(name = "device_type")
	private String deviceType;

	@Column(name = "device_name")
	private String deviceName;

	@Column(name = "device_serial")
	private String deviceSerial;

	/**
	 * A copy of NotificationDevice.deviceToken; changing the device's token later does not change
	 * it.
	 */
	@Column(name = "device_token")
	private String deviceToken;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Unlike NotificationDevice, this row has no accountNo, only the account id.
	 */
	@Column(name = "account_id")
	private Long accountId;

	/**
	 * updUser and updDttm record the last change; this table has no reg pair.
	 */
	@Column(name = "upd_user")
	private String updUser;

	@Column(name = "upd_dttm")
	private Date updDttm;

	public Long getNotificationMessageId() {
		return notificationMessageId;
	}

	public void setNotificationMessageId(Long notificationMessageId) {
		this.notificationMessageId = notificationMessageId;
	}

	public String getMessageGuid() {
		return messageGuid;
	}

	public void setMessageGuid(String messageGuid) {
		this.messageGuid = messageGuid;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public Date getSendDate() {
		return sendDate;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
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

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}
}
