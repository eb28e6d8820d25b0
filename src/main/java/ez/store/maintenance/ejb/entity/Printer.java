/*
 * Holds one row of tbl_printers as a JPA entity whose private fields the provider fills from the
 * annotated columns; every accessor only reads or replaces a single field. The class does no
 * validation: name, type, address and paper size are free strings, and which values are accepted
 * is decided by the code that uses them. Printers are linked to products through PrinterProduct,
 * whose key carries this entity's printerId.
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

/**
 * Maps tbl_printers.
 */
@Entity
@Table(name = "tbl_printers")
public class Printer implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database generates this key on insert (IDENTITY), so printerId is null until the printer
	 * has been persisted, and it must be known before a PrinterProductPK can refer to it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "printer_id")
	private Long printerId;

	@Column(name = "printer_name")
	private String printerName;

	@Column(name = "printer_type")
	private String printerType;

	/**
	 * Stored as given, with no parsing or format check, so an empty or malformed address is saved
	 * unchanged.
	 */
	@Column(name = "ip_address")
	private String ipAddress;

	@Column(name = "paper_size")
	private String paperSize;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * accountId and accountNo are separate columns; nothing here derives one from the other, so a
	 * caller that sets one must set the matching other itself.
	 */
	@Column(name = "account_id")
	private Long accountId;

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

	public Long getPrinterId() {
		return printerId;
	}

	public void setPrinterId(Long printerId) {
		this.printerId = printerId;
	}

	public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}

	public String getPrinterType() {
		return printerType;
	}

	public void setPrinterType(String printerType) {
		this.printerType = printerType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getPaperSize() {
		return paperSize;
	}

	public void setPaperSize(String paperSize) {
		this.paperSize = paperSize;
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
