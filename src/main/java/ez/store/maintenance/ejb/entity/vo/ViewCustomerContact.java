/*
 * Maps a row of view_customer_contacts to a JPA entity. It carries a contact's name, phone, e-mail
 * and address beside the owning customer's code, names, category, industry, account and
 * registration time. The provider writes the annotated fields directly, and the accessors just
 * return or replace them, so no value is validated or converted here. Rows are told apart only by
 * customer_contact_id.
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
 * Maps view_customer_contacts: a customer's contact with the customer.
 */
@Entity
@Table(name = "view_customer_contacts")
public class ViewCustomerContact implements Serializable {
	/**
	 * Stays 1 so that serialized instances remain compatible; a different value makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The identity key: rows that share a customer_contact_id become one instance in a persistence
	 * context.
	 */
	@Id
	@Column(name = "customer_contact_id")
	private Long customerContactId;

	@Column(name = "contact_name")
	private String contactName;

	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "email")
	private String email;

	@Column(name = "address")
	private String address;

	/**
	 * Status stays as the raw column string.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "customer_code")
	private String customerCode;

	@Column(name = "customer_full_name")
	private String customerFullName;

	@Column(name = "company_name")
	private String companyName;

	@Column(name = "customer_category_id")
	private Long customerCategoryId;

	/**
	 * Plain text as read from the view; this class does not split or interpret the path.
	 */
	@Column(name = "tree_path")
	private String treePath;

	@Column(name = "industry_id")
	private Long industryId;

	/**
	 * The account id is a Long with no link to an account entity, so joining it to other data is
	 * left to queries.
	 */
	@Column(name = "account_id")
	private Long accountId;

	/**
	 * TIMESTAMP keeps both the date and the time of day; with TemporalType.DATE the time part
	 * would be dropped on read.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "customer_reg_dttm")
	private Date customerRegDttm;

	public Long getCustomerContactId() {
		return customerContactId;
	}

	public void setCustomerContactId(Long customerContactId) {
		this.customerContactId = customerContactId;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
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

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public Long getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(Long customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	public Long getIndustryId() {
		return industryId;
	}

	public void setIndustryId(Long industryId) {
		this.industryId = industryId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Date getCustomerRegDttm() {
		return customerRegDttm;
	}

	public void setCustomerRegDttm(Date customerRegDttm) {
		this.customerRegDttm = customerRegDttm;
	}
}
