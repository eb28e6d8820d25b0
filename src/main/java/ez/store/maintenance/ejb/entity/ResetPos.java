/*
 * Holds one row of tbl_reset_pos as a JPA entity: a POS serial tied to a location and an account,
 * with a status text and a registration time. Each field is read and written only through its
 * plain getter and setter, with no checks or defaults.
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

/** A request that a POS reload its data, kept until the POS saves its status. */
@Entity
@Table(name = "tbl_reset_pos")
public class ResetPos implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this key on insert (IDENTITY), so a new instance has a null id until
	 * that insert runs.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "reset_pos_id")
	private Long resetPosId;

	/**
	 * Stored as plain text; nothing here checks its format or that it names a known POS.
	 */
	@Column(name = "pos_serial")
	private String posSerial;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "reg_dttm")
	private Date regDttm;

	public Long getResetPosId() {
		return resetPosId;
	}

	public void setResetPosId(Long resetPosId) {
		this.resetPosId = resetPosId;
	}

	public String getPosSerial() {
		return posSerial;
	}

	public void setPosSerial(String posSerial) {
		this.posSerial = posSerial;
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

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}
}
