/*
 * Stores one row per printer and product pair in tbl_printer_products, together with account,
 * location, display status and audit columns. The pair itself is the primary key, held in an
 * embedded PrinterProductPK, so this entity has no generated id of its own.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Maps tbl_printer_products: links a printer to a product it prints.
 */
@Entity
@Table(name = "tbl_printer_products")
public class PrinterProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller must build a PrinterProductPK with both printerId
	 * and productId and set it before persisting; a second object for the same pair refers to the
	 * same primary key as the first.
	 */
	@EmbeddedId
	private PrinterProductPK id;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "account_id")
	private Long accountId;

	/**
	 * Kept next to accountId with nothing here keeping the two consistent.
	 */
	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "reg_dttm")
	private Date regDttm;

	@Column(name = "reg_user")
	private String regUser;

	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public PrinterProductPK getId() {
		return id;
	}

	public void setId(PrinterProductPK id) {
		this.id = id;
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

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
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
}
