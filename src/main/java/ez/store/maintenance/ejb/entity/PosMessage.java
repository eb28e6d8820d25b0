/*
 * Holds one row of tbl_pos_messages as a plain JPA entity. The persistence provider fills the
 * private fields from the annotated columns, and each getter and setter only reads or replaces one
 * field, with no checks, defaults or derived values. Nothing here sends, counts or marks messages
 * as read: the code that does that sets these fields and saves the object through an entity
 * manager.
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

/** A message sent from the back office to the POS devices of a store. */
@Entity
@Table(name = "tbl_pos_messages")
public class PosMessage implements Serializable {
	/**
	 * Java compares this value when deserializing and throws InvalidClassException on a mismatch,
	 * so an instance can only be read back by a class declaring the same number.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the key during the insert, so the field is null on a new
	 * message until it has been persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "pos_message_id")
	private Long posMessageId;

	@Column(name = "send_name")
	private String sendName;

	@Column(name = "to_pos")
	private String toPos;

	@Column(name = "subject")
	private String subject;

	@Column(name = "content")
	private String content;

	@Column(name = "send_date")
	private Date sendDate;

	/**
	 * totalSent and totalRead are boxed Integers, so a NULL column loads as null, and unboxing it
	 * into an int throws NullPointerException; nothing in this class ties totalRead to totalSent.
	 */
	@Column(name = "total_sent")
	private Integer totalSent;

	@Column(name = "total_read")
	private Integer totalRead;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "upd_user")
	private String updUser;

	@Column(name = "upd_dttm")
	private Date updDttm;

	public Long getPosMessageId() {
		return posMessageId;
	}

	public void setPosMessageId(Long posMessageId) {
		this.posMessageId = posMessageId;
	}

	public String getSendName() {
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
	}

	public String getToPos() {
		return toPos;
	}

	public void setToPos(String toPos) {
		this.toPos = toPos;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getSendDate() {
		return sendDate;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	public Integer getTotalSent() {
		return totalSent;
	}

	public void setTotalSent(Integer totalSent) {
		this.totalSent = totalSent;
	}

	public Integer getTotalRead() {
		return totalRead;
	}

	public void setTotalRead(Integer totalRead) {
		this.totalRead = totalRead;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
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
