/*
 * Holds one customer row as a flat set of columns: identity, contact channels, company details,
 * location, flags and audit stamps. Every link to another row (category, loyalty category, country
 * down to district, industry, account, location) is a plain numeric id column rather than a mapped
 * relationship. Loading a customer therefore loads none of those rows, and nothing here checks
 * that they exist. The provider works on the fields directly because @Id is placed on a field, so
 * the getters and setters carry no mapping and can change without affecting storage.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Maps tbl_customers; the id is made by the insert (account number, time, random digits).
 */
@Entity
@Table(name = "tbl_customers")
public class Customer implements Serializable {
	/**
	 * Fixes the version of the serialized form, so an instance written by one build can be read by
	 * another as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "customer_id")
	private BigInteger customerId;

	@Column(name = "customer_code")
	private String customerCode;

	@Column(name = "customer_full_name")
	private String customerFullName;

	/**
	 * Holds the id of a CustomerCategory row; as a plain Long it is not tied to that entity by the
	 * mapping, so a category can be removed without this value changing.
	 */
	@Column(name = "customer_category_id")
	private Long customerCategoryId;

	@Column(name = "loyalty_category_id")
	private Long loyaltyCategoryId;

	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day set on the Date is
	 * dropped when it is stored.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "birthday")
	private Date birthday;

	@Column(name = "gender")
	private String gender;

	/**
	 * The location is spread over five id columns, from country down to district; country_id has
	 * the same column name as Country's key, and nothing here keeps the levels consistent with one
	 * another.
	 */
	@Column(name = "country_id")
	private Long countryId;

	@Column(name = "zone_id")
	private Long zoneId;

	@Column(name = "state_id")
	private Long stateId;

	@Column(name = "city_id")
	private Long cityId;

	@Column(name = "district_id")
	private Long districtId;

	@Column(name = "address")
	private String address;

	@Column(name = "description")
	private String description;

	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "mobile")
	private String mobile;

	@Column(name = "phone")
	private String phone;

	@Column(name = "phone_ext1")
	private String phoneExt1;

	@Column(name = "email")
	private String email;

	@Column(name = "email_ext1")
	private String emailExt1;

	@Column(name = "fax")
	private String fax;

	@Column(name = "website")
	private String website;

	@Column(name = "channel_type")
	private String channelType;

	@Column(name = "company_name")
	private String companyName;

	@Column(name = "company_title")
	private String companyTitle;

	@Column(name = "company_size")
	private String companySize;

	@Column(name = "company_time")
	private String companyTime;

	/**
	 * Both an industry id and an industry name are stored; the mapping does not derive one from
	 * the other, so keeping them in step is up to the code that sets them.
	 */
	@Column(name = "industry_id")
	private Long industryId;

	@Column(name = "industry_name")
	private String industryName;

	/**
	 * This flag and the ones below, along with the display status, are free Strings; the mapping
	 * places no limit on their values.
	 */
	@Column(name = "newsletter_option")
	private String newsletterOption;

	@Column(name = "is_default")
	private String isDefault;

	@Column(name = "is_lead")
	private String isLead;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * The owning account appears both as a numeric id and as a string number, and the two columns
	 * are set independently of each other.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * Registration and update stamps use TIMESTAMP, so they keep both date and time; they are
	 * plain columns, so nothing here fills them in on insert or update and callers must set them.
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

	@Transient
	private String partnerName;

	public BigInteger getCustomerId() {
		return customerId;
	}

	/**
	 * JPA does not allow the primary key of a managed entity to be changed, so call this only
	 * before the first persist.
	 */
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

	public Long getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(Long customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public Long getLoyaltyCategoryId() {
		return loyaltyCategoryId;
	}

	public void setLoyaltyCategoryId(Long loyaltyCategoryId) {
		this.loyaltyCategoryId = loyaltyCategoryId;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public Long getZoneId() {
		return zoneId;
	}

	public void setZoneId(Long zoneId) {
		this.zoneId = zoneId;
	}

	public Long getStateId() {
		return stateId;
	}

	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}

	public Long getCityId() {
		return cityId;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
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

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhoneExt1() {
		return phoneExt1;
	}

	public void setPhoneExt1(String phoneExt1) {
		this.phoneExt1 = phoneExt1;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmailExt1() {
		return emailExt1;
	}

	public void setEmailExt1(String emailExt1) {
		this.emailExt1 = emailExt1;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyTitle() {
		return companyTitle;
	}

	public void setCompanyTitle(String companyTitle) {
		this.companyTitle = companyTitle;
	}

	public String getCompanySize() {
		return companySize;
	}

	public void setCompanySize(String companySize) {
		this.companySize = companySize;
	}

	public String getCompanyTime() {
		return companyTime;
	}

	public void setCompanyTime(String companyTime) {
		this.companyTime = companyTime;
	}

	public Long getIndustryId() {
		return industryId;
	}

	public void setIndustryId(Long industryId) {
		this.industryId = industryId;
	}

	public String getIndustryName() {
		return industryName;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public String getNewsletterOption() {
		return newsletterOption;
	}

	public void setNewsletterOption(String newsletterOption) {
		this.newsletterOption = newsletterOption;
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

	public String getPartnerName() {
		return partnerName;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}
}
