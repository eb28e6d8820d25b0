/*
 * Maps rows of the database view view_customers as a JPA entity. Each row holds one customer's
 * contact details and place ids together with its category's id, name and tree path, so a single
 * read returns a customer and its category. The key is the view's BigInteger customerId, which no
 * generator here assigns. accountId is held as a plain column, so limiting results to one account
 * is up to the query. As with any entity, setters on a managed instance cause an UPDATE to the
 * view at flush.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps view_customers: a customer with its category.
 */
@Entity
@Table(name = "view_customers")
public class ViewCustomer implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "customer_id")
	private BigInteger customerId;

	@Column(name = "customer_code")
	private String customerCode;

	@Column(name = "customer_full_name")
	private String customerFullName;

	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "phone")
	private String phone;

	@Column(name = "mobile")
	private String mobile;

	@Column(name = "fax")
	private String fax;

	@Column(name = "email")
	private String email;

	@Column(name = "website")
	private String website;

	@Column(name = "address")
	private String address;

	@Column(name = "description")
	private String description;

	/**
	 * The category id, name and tree path come with each row, so no second query is needed for
	 * them; no relation to a category entity is mapped.
	 */
	@Column(name = "customer_category_id")
	private Long customerCategoryId;

	@Column(name = "category_name")
	private String categoryName;

	/**
	 * Kept as opaque text; its format is set by the view, not by this class.
	 */
	@Column(name = "tree_path")
	private String treePath;

	/**
	 * isDefault and isLead are strings, not booleans, so compare them by value with equals.
	 */
	@Column(name = "is_default")
	private String isDefault;

	@Column(name = "is_lead")
	private String isLead;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "account_id")
	private Long accountId;

	/**
	 * DATE keeps only the calendar day: a Date set at 14:30 is stored without its time and reads
	 * back with the time part cleared.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "birthday")
	private Date birthday;

	/**
	 * Raw place and industry ids, here and in districtId and industryId; no related rows load with
	 * the customer.
	 */
	@Column(name = "state_id")
	private Long stateId;

	@Column(name = "district_id")
	private Long districtId;

	@Column(name = "industry_id")
	private Long industryId;

	/**
	 * TIMESTAMP keeps both the date and the time, unlike birthday above; updDttm is mapped the
	 * same way.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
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

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(Long customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public String getIsLead() {
		return isLead;
	}

	public void setIsLead(String isLead) {
		this.isLead = isLead;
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

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Long getStateId() {
		return stateId;
	}

	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}

	public Long getIndustryId() {
		return industryId;
	}

	public void setIndustryId(Long industryId) {
		this.industryId = industryId;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}
}
