/*
 * Maps one row of the database view view_customer_balances onto a JPA entity, so that a query can
 * read a customer's balance at a location in one object, together with the customer's contact,
 * category, account and location data. The persistence provider fills the annotated fields
 * directly. The getters and setters only read and replace those fields, with no checks or
 * conversion. Identity inside a persistence context comes from customerBalanceId alone. A column
 * that is null in the view stays null here, because every field uses a wrapper or reference type.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps view_customer_balances: a customer's balance at one location, with the customer.
 */
@Entity
@Table(name = "view_customer_balances")
public class ViewCustomerBalance implements Serializable {
	/**
	 * Kept at 1 so that serialized instances stay readable while the class shape is compatible;
	 * changing it makes earlier serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the primary key the provider uses to tell rows apart. Two view rows with the same
	 * customer_balance_id resolve to one instance in a persistence context, so the view must give
	 * each balance row its own value.
	 */
	@Id
	@Column(name = "customer_balance_id")
	private Long customerBalanceId;

	/**
	 * Typed BigInteger, unlike the Long ids in this class, so comparing it with a Long needs a
	 * conversion such as BigInteger.valueOf.
	 */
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

	@Column(name = "customer_category_id")
	private Long customerCategoryId;

	@Column(name = "category_name")
	private String categoryName;

	/**
	 * Plain text as read from the view; this class does not split or interpret the path.
	 */
	@Column(name = "tree_path")
	private String treePath;

	/**
	 * Like is_lead and disp_status below, this is kept as the raw column text; nothing here turns
	 * it into a boolean, so callers compare the string.
	 */
	@Column(name = "is_default")
	private String isDefault;

	@Column(name = "is_lead")
	private String isLead;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	/**
	 * Together with customer_id, location_id shows which location the balance belongs to; the
	 * class itself does not enforce one row per customer and location pair.
	 */
	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "location_name")
	private String locationName;

	/**
	 * Money fields are BigDecimal, and BigDecimal.equals also compares scale: 10.0 and 10.00 are
	 * unequal, while compareTo returns 0 for them. Use compareTo when matching balances.
	 */
	@Column(name = "balance_amount")
	private BigDecimal balanceAmount;

	@Column(name = "loan_amount")
	private BigDecimal loanAmount;

	@Column(name = "turnover")
	private BigDecimal turnover;

	/**
	 * A Long wrapper, so a null column stays null, and unboxing it to long throws
	 * NullPointerException.
	 */
	@Column(name = "loyalty_points")
	private Long loyaltyPoints;

	public Long getCustomerBalanceId() {
		return customerBalanceId;
	}

	public void setCustomerBalanceId(Long customerBalanceId) {
		this.customerBalanceId = customerBalanceId;
	}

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

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	public BigDecimal getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	public BigDecimal getTurnover() {
		return turnover;
	}

	public void setTurnover(BigDecimal turnover) {
		this.turnover = turnover;
	}

	public Long getLoyaltyPoints() {
		return loyaltyPoints;
	}

	public void setLoyaltyPoints(Long loyaltyPoints) {
		this.loyaltyPoints = loyaltyPoints;
	}
}
