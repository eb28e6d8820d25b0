/*
 * Maps each sent-e-mail row of a database view onto a JPA entity keyed by sent_id. A row joins one
 * delivery of an e-mail to its recipient address and type, its send time and display status, and
 * to the contact and customer details, so a send history can be listed without extra queries. The
 * send time keeps its time of day through the TIMESTAMP mapping.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps view_sent_email: sent e-mails with their recipient contact and customer.
 */
@Entity
@Table(name = "view_sent_email")
public class ViewSentEmail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each delivery has its own sent_id, so one e-mail sent to three recipients gives three rows
	 * sharing one email_id.
	 */
	@Id
	@Column(name = "sent_id")
	private Long sentId;

	/**
	 * Points to the e-mail that was sent; many rows can repeat it.
	 */
	@Column(name = "email_id")
	private Long emailId;

	@Column(name = "account_id")
	private Long accountId;

	/**
	 * Recipient address for this delivery; to_type holds, as text, the kind of recipient it is.
	 */
	@Column(name = "to_email")
	private String toEmail;

	@Column(name = "to_type")
	private String toType;

	/**
	 * TIMESTAMP keeps hours, minutes and seconds; a DATE mapping would cut the value to the day
	 * and merge sends made on the same day when sorting.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "sent_date")
	private Date sentDate;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Contact name, company and phone come from the recipient's contact record joined into the
	 * view.
	 */
	@Column(name = "contact_name")
	private String contactName;

	@Column(name = "company_name")
	private String companyName;

	@Column(name = "contact_phone")
	private String contactPhone;

	/**
	 * Customer code and full name come from the customer joined into the view, for listing and
	 * searching sends by customer.
	 */
	@Column(name = "customer_code")
	private String customerCode;

	@Column(name = "customer_full_name")
	private String customerFullName;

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

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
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

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerFullName() {
		return customerFullName;
	}

	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
	}
}
