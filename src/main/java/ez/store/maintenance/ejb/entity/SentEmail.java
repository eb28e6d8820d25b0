/*
 * Maps one delivery record as a JPA entity whose fields copy its columns one to one, filled by
 * callers through setters and written by the persistence layer. The e-mail, contact list and
 * account it points at are held only as raw id numbers, not as mapped relations. Loading a row
 * therefore never loads those rows, and nothing here checks that the ids exist. Its four date
 * fields keep the time of day as well as the date.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps tbl_sent_emails: one e-mail sent to one recipient of a contact list.
 */
@Entity
@Table(name = "tbl_sent_emails")
public class SentEmail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY generation: the database picks the key on insert, so a new row's id stays null
	 * until the insert runs.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "sent_id")
	private Long sentId;

	/**
	 * A plain id column with no JPA association, like contactListId below; queries must join
	 * tbl_sent_emails to other tables themselves.
	 */
	@Column(name = "email_id")
	private Long emailId;

	@Column(name = "contact_list_id")
	private Long contactListId;

	@Column(name = "to_name")
	private String toName;

	@Column(name = "to_email")
	private String toEmail;

	@Column(name = "to_type")
	private String toType;

	/**
	 * TIMESTAMP keeps the date and the time of day, where a DATE mapping would drop the time; the
	 * same holds for receiveDate, replyDate and updDttm.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "sent_date")
	private Date sentDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "receive_date")
	private Date receiveDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reply_date")
	private Date replyDate;

	/**
	 * Free text with no values enforced here, so compare it by value with equals.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "account_id")
	private Long accountId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getSentId() {
		return sentId;
	}

	public void setSentId(Long sentId) {
		this.sentId = sentId;
	}

	public Long getEmailId() {
		return emailId;
	}

	public void setEmailId(Long emailId) {
		this.emailId = emailId;
	}

	public Long getContactListId() {
		return contactListId;
	}

	public void setContactListId(Long contactListId) {
		this.contactListId = contactListId;
	}

	public String getToName() {
		return toName;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	public String getToEmail() {
		return toEmail;
	}

	public void setToEmail(String toEmail) {
		this.toEmail = toEmail;
	}

	public String getToType() {
		return toType;
	}

	public void setToType(String toType) {
		this.toType = toType;
	}

	public Date getSentDate() {
		return sentDate;
	}

	public void setSentDate(Date sentDate) {
		this.sentDate = sentDate;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}

	public Date getReplyDate() {
		return replyDate;
	}

	public void setReplyDate(Date replyDate) {
		this.replyDate = replyDate;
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

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}
}
