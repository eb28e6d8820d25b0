/*
 * Holds one contact person of a customer: name, title, phone, e-mail and messenger details,
 * gender, a postal location and a display status. The contact is tied to its customer only through
 * the customerId value, with no mapped relationship, so contacts are neither loaded nor removed
 * together with a Customer. Its id is assigned by the database on insert, and the provider
 * accesses the fields directly because @Id sits on a field.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps tbl_customer_contacts: the people of a customer.
 */
@Entity
@Table(name = "tbl_customer_contacts")
public class CustomerContact implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null before persist; under IDENTITY the value is known only after the row has been inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "customer_contact_id")
	private Long customerContactId;

	/**
	 * BigInteger to match Customer.customerId, the key it refers to; this mapping does not reject
	 * a value that has no customer row.
	 */
	@Column(name = "customer_id")
	private BigInteger customerId;

	@Column(name = "contact_name")
	private String contactName;

	/**
	 * The phone, mobile and e-mail columns each have an ext1 companion; all of them are free text,
	 * with no format checks in the mapping.
	 */
	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "phone")
	private String phone;

	@Column(name = "phone_ext1")
	private String phoneExt1;

	@Column(name = "email")
	private String email;

	@Column(name = "email_ext1")
	private String emailExt1;

	@Column(name = "mobile")
	private String mobile;

	@Column(name = "mobile_ext1")
	private String mobileExt1;

	@Column(name = "title")
	private String title;

	@Column(name = "yahoo")
	private String yahoo;

	@Column(name = "skype")
	private String skype;

	@Column(name = "description")
	private String description;

	@Column(name = "gender")
	private String gender;

	/**
	 * The location uses the same five id columns as Customer, country through district, held as
	 * plain Longs; a contact's location is stored on its own and is neither copied from nor tied
	 * to its customer's.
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
	 * No default is set here, so a new contact carries null until code sets it.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	public Long getCustomerContactId() {
		return customerContactId;
	}

	public void setCustomerContactId(Long customerContactId) {
		this.customerContactId = customerContactId;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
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

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobileExt1() {
		return mobileExt1;
	}

	public void setMobileExt1(String mobileExt1) {
		this.mobileExt1 = mobileExt1;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getYahoo() {
		return yahoo;
	}

	public void setYahoo(String yahoo) {
		this.yahoo = yahoo;
	}

	public String getSkype() {
		return skype;
	}

	public void setSkype(String skype) {
		this.skype = skype;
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
}
