/*
 * Persists one POS row of a location: its type, code, serial and name, a numeric token code, a
 * default flag and a display status. It also holds the owning account and location, and who
 * registered it and when. The database assigns posId on insert; callers set every other value
 * through plain accessors.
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

/** A registered POS device of a store and the token code it holds. */
@Entity
@Table(name = "tbl_pos")
public class Pos implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new object until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "pos_id")
	private Long posId;

	@Column(name = "pos_type")
	private String posType;

	/**
	 * posCode and posSerial are plain text, with no uniqueness declared in this mapping.
	 */
	@Column(name = "pos_code")
	private String posCode;

	@Column(name = "pos_serial")
	private String posSerial;

	@Column(name = "pos_name")
	private String posName;

	/**
	 * A primitive int, so an unset token code is saved as 0 and cannot be told from a real 0;
	 * reading it never returns null.
	 */
	@Column(name = "token_code")
	private int tokenCode;

	/**
	 * isDefault is a String flag; nothing here keeps a single default per location.
	 */
	@Column(name = "is_default")
	private String isDefault;

	/**
	 * A status code kept as a String; its values are not checked here.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "reg_user")
	private String regUser;

	/**
	 * Holds only what the caller sets when the row is registered; nothing here fills it.
	 */
	@Column(name = "reg_dttm")
	private Date regDttm;

	public Long getPosId() {
		return posId;
	}

	public void setPosId(Long posId) {
		this.posId = posId;
	}

	public String getPosType() {
		return posType;
	}

	public void setPosType(String posType) {
		this.posType = posType;
	}

	public String getPosCode() {
		return posCode;
	}

	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}

	public String getPosSerial() {
		return posSerial;
	}

	public void setPosSerial(String posSerial) {
		this.posSerial = posSerial;
	}

	public String getPosName() {
		return posName;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}

	public int getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(int tokenCode) {
		this.tokenCode = tokenCode;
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
}
