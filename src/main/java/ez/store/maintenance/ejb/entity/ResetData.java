/*
 * Persistent record of a reset request made by a user for a location. It holds the user's id,
 * name, full name and email, a request code and a reset code, a type, a display status and a
 * validTo date. It also holds account and location ids and registration and update audit fields.
 * The class has only fields and accessors, so the codes, dates and status values are all set and
 * read by callers.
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

/** Maps tbl_reset_datas: a user's request to reset a location's data. */
@Entity
@Table(name = "tbl_reset_datas")
public class ResetData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns this id at insert, so it is null on a new instance until
	 * then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "reset_data_id")
	private Long resetDataId;

	@Column(name = "user_id")
	private Long userId;

	/**
	 * User name, full name and email are plain columns, not a relation to a user entity. Reading
	 * them needs no join, and they change only when set on this row.
	 */
	@Column(name = "user_name")
	private String userName;

	@Column(name = "user_full_name")
	private String userFullName;

	@Column(name = "email")
	private String email;

	/**
	 * requestCode and resetCode are held as plain strings. This class neither generates nor
	 * compares them.
	 */
	@Column(name = "request_code")
	private String requestCode;

	@Column(name = "reset_code")
	private String resetCode;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * The column is named type. As a String, its allowed values are not limited by this class.
	 */
	@Column(name = "type")
	private String type;

	/**
	 * validTo is a nullable Date kept by reference. Comparing it with the current time is up to
	 * the callers.
	 */
	@Column(name = "valid_to")
	private Date validTo;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "reg_user")
	private String regUser;

	@Column(name = "reg_dttm")
	private Date regDttm;

	/**
	 * submitAt is a String column, unlike the Date-typed regDttm and updDttm, so it is not parsed
	 * or converted here.
	 */
	@Column(name = "submit_at")
	private String submitAt;

	@Column(name = "upd_user")
	private String updUser;

	@Column(name = "upd_dttm")
	private Date updDttm;

	public Long getResetDataId() {
		return resetDataId;
	}

	public void setResetDataId(Long resetDataId) {
		this.resetDataId = resetDataId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRequestCode() {
		return requestCode;
	}

	public void setRequestCode(String requestCode) {
		this.requestCode = requestCode;
	}

	public String getResetCode() {
		return resetCode;
	}

	public void setResetCode(String resetCode) {
		this.resetCode = resetCode;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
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

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getSubmitAt() {
		return submitAt;
	}

	public void setSubmitAt(String submitAt) {
		this.submitAt = submitAt;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}
}
