/*
 * Maps rows of the database view view_contact as a JPA entity, read like a table but keyed by the
 * view's own contactId. Each row merges contact details, a full set of place ids and the linked
 * customer's code and name, so a caller gets a contact list entry and its customer in one read.
 * Setters exist, but changing a managed instance makes JPA send an UPDATE to view_contact at
 * flush. That works only where the database lets the view be updated.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps view_contact: the contacts of each list with their customer's code and name.
 */
@Entity
@Table(name = "view_contact")
public class ViewContact implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "contact_id")
	private Long contactId;

	/**
	 * Raw id of the contact list; no relation is mapped, so contacts of one list are found with a
	 * query on this column.
	 */
	@Column(name = "contact_list_id")
	private Long contactListId;

	@Column(name = "contact_type")
	private String contactType;

	/**
	 * BigInteger, the same type as ViewCustomer's key, so the two can be matched directly. Against
	 * a Long it needs conversion: Long 42 does not equal BigInteger 42, but
	 * BigInteger.valueOf(42L) does.
	 */
	@Column(name = "customer_id")
	private BigInteger customerId;

	/**
	 * A Long, unlike customerId, so the two ids cannot be compared without converting one of them.
	 */
	@Column(name = "customer_contact_id")
	private Long customerContactId;

	@Column(name = "contact_name")
	private String contactName;

	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "email")
	private String email;

	@Column(name = "description")
	private String description;

	@Column(name = "gender")
	private String gender;

	@Column(name = "mobile")
	private String mobile;

	@Column(name = "phone")
	private String phone;

	@Column(name = "fax")
	private String fax;

	@Column(name = "company_name")
	private String companyName;

	@Column(name = "title")
	private String title;

	/**
	 * Five place ids from country down to district, all raw numbers; nothing here keeps them
	 * consistent with each other, for example a state lying in the given zone.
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

	/**
	 * Status text, compared by value with equals; no values are enforced here.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "customer_code")
	private String customerCode;

	@Column(name = "customer_full_name")
	private String customerFullName;

	public Long getContactId() {
		return contactId;
	}

	public void setContactId(Long contactId) {
		this.contactId = contactId;
	}

	public Long getContactListId() {
		return contactListId;
	}

	public void setContactListId(Long contactListId) {
		this.contactListId = contactListId;
	}

	public String getContactType() {
		return contactType;
	}

	public void setContactType(String contactType) {
		this.contactType = contactType;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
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

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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
}
