/*
 * Maps each supplier row of a database view onto a JPA entity keyed by supplier_id. A row carries
 * the supplier's contact details, its account number and the name of its location, a default flag
 * and display status, and two money totals, so a supplier list with balances needs no extra query.
 * Fields are filled by direct field access.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps view_suppliers: a supplier with its balance.
 */
@Entity
@Table(name = "view_suppliers")
public class ViewSupplier implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Supplier id is the identity, so one supplier maps to one instance per persistence context.
	 */
	@Id
	@Column(name = "supplier_id")
	private Long supplierId;

	@Column(name = "supplier_name")
	private String supplierName;

	@Column(name = "account_id")
	private Long accountId;

	/**
	 * The account number is carried next to account_id so it can be shown without loading the
	 * account.
	 */
	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * The location name is joined in beside location_id for display.
	 */
	@Column(name = "location_name")
	private String locationName;

	/**
	 * The state id is kept as a bare Long with no relation, so resolving it is left to the caller.
	 */
	@Column(name = "state_id")
	private Long stateId;

	@Column(name = "email")
	private String email;

	@Column(name = "phone")
	private String phone;

	@Column(name = "address")
	private String address;

	/**
	 * The default flag is text rather than a boolean, so it has to be tested by comparing strings.
	 */
	@Column(name = "is_default")
	private String isDefault;

	/**
	 * Display status is text; compare it as a string.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * The balance is a BigDecimal; compare amounts with compareTo, since equals also weighs scale.
	 */
	@Column(name = "balance_amount")
	private BigDecimal balanceAmount;

	/**
	 * The loan total is a BigDecimal, kept apart from the balance.
	 */
	@Column(name = "loan_amount")
	private BigDecimal loanAmount;

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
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

	public Long getStateId() {
		return stateId;
	}

	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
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
}
