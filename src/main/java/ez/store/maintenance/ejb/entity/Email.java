/*
 * Holds one e-mail record: sender, reply, bcc and recipient addresses, subject and body, delivery
 * counters, a scheduled delivery date and time, and the owning account, location and audit stamps.
 * Each address field is a single String column, so several recipients would share that column as
 * text that the mapping does not split. The id comes from the database on insert, and the provider
 * reads and writes the fields directly because @Id sits on a field.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps tbl_emails: an e-mail with its recipients, content and delivery counters.
 */
@Entity
@Table(name = "tbl_emails")
public class Email implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until insert; IDENTITY lets the database assign it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "email_id")
	private Long emailId;

	@Column(name = "email_type")
	private String emailType;

	@Column(name = "email_name")
	private String emailName;

	@Column(name = "from_email")
	private String fromEmail;

	@Column(name = "reply_email")
	private String replyEmail;

	@Column(name = "bcc_email")
	private String bccEmail;

	@Column(name = "to_email")
	private String toEmail;

	@Column(name = "subject")
	private String subject;

	@Lob
	@Column(name = "content")
	private String content;

	/**
	 * The four totals are Long wrappers with no defaults, so a new e-mail carries null rather than
	 * 0, and unboxing a null total for arithmetic throws NullPointerException.
	 */
	@Column(name = "total_email")
	private Long totalEmail;

	@Column(name = "total_sent")
	private Long totalSent;

	@Column(name = "total_reply")
	private Long totalReply;

	@Column(name = "total_receive")
	private Long totalReceive;

	/**
	 * The delivery moment is split across two columns, a TIMESTAMP date and a separate String
	 * time, which the mapping neither combines nor validates.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "delivery_date")
	private Date deliveryDate;

	@Column(name = "delivery_time")
	private String deliveryTime;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * As in Customer, the owner is stored both as accountId and as accountNo, and the two are set
	 * independently of each other.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * Registration and update stamps keep both date and time; they are plain columns, set only by
	 * the code that saves the e-mail.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Column(name = "reg_user")
	private String regUser;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getEmailId() {
		return emailId;
	}

	public void setEmailId(Long emailId) {
		this.emailId = emailId;
	}

	public String getEmailType() {
		return emailType;
	}

	public void setEmailType(String emailType) {
		this.emailType = emailType;
	}

	public String getEmailName() {
		return emailName;
	}

	public void setEmailName(String emailName) {
		this.emailName = emailName;
	}

	public String getFromEmail() {
		return fromEmail;
	}

	public void setFromEmail(String fromEmail) {
		this.fromEmail = fromEmail;
	}

	public String getReplyEmail() {
		return replyEmail;
	}

	public void setReplyEmail(String replyEmail) {
		this.replyEmail = replyEmail;
	}

	public String getBccEmail() {
		return bccEmail;
	}

	public void setBccEmail(String bccEmail) {
		this.bccEmail = bccEmail;
	}

	public String getToEmail() {
		return toEmail;
	}

	public void setToEmail(String toEmail) {
		this.toEmail = toEmail;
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

	/**
	 * Replaces the whole body; the content is held in memory as a single String, however large it
	 * is.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	public Long getTotalEmail() {
		return totalEmail;
	}

	public void setTotalEmail(Long totalEmail) {
		this.totalEmail = totalEmail;
	}

	public Long getTotalSent() {
		return totalSent;
	}

	public void setTotalSent(Long totalSent) {
		this.totalSent = totalSent;
	}

	public Long getTotalReply() {
		return totalReply;
	}

	public void setTotalReply(Long totalReply) {
		this.totalReply = totalReply;
	}

	public Long getTotalReceive() {
		return totalReceive;
	}

	public void setTotalReceive(Long totalReceive) {
		this.totalReceive = totalReceive;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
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

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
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
