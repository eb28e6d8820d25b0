/*
 * Maps one row of tbl_pos_status to a JPA entity that holds a snapshot of one pos device's state.
 * It stores the device's identity (id, type, code, serial, name, token) and its version number. It
 * also stores the times of the latest maintenance, invoice, order and order-from-server updates,
 * each paired with a success time. Counts of invoices and orders in several states, the last
 * report time, and the owning location, account and audit data complete the row. Each getter and
 * setter moves one field unchanged, and no method derives one value from another, so whatever
 * writes the row must fill the counts and the time pairs itself.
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

@Entity
@Table(name = "tbl_pos_status")
public class PosStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from an identity column on insert, so it is null until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "pos_status_id")
	private Long posStatusId;

	@Column(name = "pos_id")
	private Long posId;

	@Column(name = "pos_type")
	private String posType;

	@Column(name = "pos_code")
	private String posCode;

	@Column(name = "pos_serial")
	private String posSerial;

	@Column(name = "pos_name")
	private String posName;

	/**
	 * A primitive int, so an unset token reads as 0 rather than null.
	 */
	@Column(name = "token_code")
	private int tokenCode;

	/**
	 * Kept as text rather than a number, so the version is stored exactly as given, and comparing
	 * two values here would compare strings.
	 */
	@Column(name = "version_number")
	private String versionNumber;

	/**
	 * Each update kind has an attempt column and a matching success column, written by separate
	 * setters. Nothing in this class keeps the two in any order, so code that reads a pair must
	 * not assume the success time is at or before the attempt time.
	 */
	@Column(name = "last_maintenance_update")
	private Date lastMaintenanceUpdate;

	@Column(name = "last_maintenance_update_success")
	private Date lastMaintenanceUpdateSuccess;

	@Column(name = "last_invoice_update")
	private Date lastInvoiceUpdate;

	@Column(name = "last_invoice_update_success")
	private Date lastInvoiceUpdateSuccess;

	@Column(name = "last_order_update")
	private Date lastOrderUpdate;

	@Column(name = "last_order_update_success")
	private Date lastOrderUpdateSuccess;

	@Column(name = "last_order_from_server_update")
	private Date lastOrderFromServerUpdate;

	@Column(name = "last_order_from_server_update_success")
	private Date lastOrderFromServerUpdateSuccess;

	/**
	 * The counts are boxed Long, so null means no value was stored and differs from a count of 0.
	 * Code that unboxes them to long or adds them must check for null first, or a
	 * NullPointerException is thrown.
	 */
	@Column(name = "num_of_dirty_invoice")
	private Long numOfDirtyInvoice;

	@Column(name = "num_of_error_invoice")
	private Long numOfErrorInvoice;

	@Column(name = "num_of_dirty_order")
	private Long numOfDirtyOrder;

	@Column(name = "num_of_error_order")
	private Long numOfErrorOrder;

	@Column(name = "num_of_confirm_order")
	private Long numOfConfirmOrder;

	@Column(name = "num_of_unconfirm_order")
	private Long numOfUnconfirmOrder;

	/**
	 * Set on its own, with no link to the update times above.
	 */
	@Column(name = "last_report_date")
	private Date lastReportDate;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "description")
	private String description;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * No lifecycle callback in this class fills the registration and update fields, so the code
	 * that saves the row has to set the user and time values itself.
	 */
	@Column(name = "reg_dttm")
	private Date regDttm;
	
	@Column(name = "reg_user")
	private String regUser;
	
	@Column(name = "upd_dttm")
	private Date updDttm;
	
	@Column(name = "upd_user")
	private String updUser;

	public Long getPosStatusId() {
		return posStatusId;
	}

	public void setPosStatusId(Long posStatusId) {
		this.posStatusId = posStatusId;
	}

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

	public String getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(String versionNumber) {
		this.versionNumber = versionNumber;
	}

	public Date getLastMaintenanceUpdate() {
		return lastMaintenanceUpdate;
	}

	public void setLastMaintenanceUpdate(Date lastMaintenanceUpdate) {
		this.lastMaintenanceUpdate = lastMaintenanceUpdate;
	}

	public Date getLastMaintenanceUpdateSuccess() {
		return lastMaintenanceUpdateSuccess;
	}

	public void setLastMaintenanceUpdateSuccess(Date lastMaintenanceUpdateSuccess) {
		this.lastMaintenanceUpdateSuccess = lastMaintenanceUpdateSuccess;
	}

	public Date getLastInvoiceUpdate() {
		return lastInvoiceUpdate;
	}

	public void setLastInvoiceUpdate(Date lastInvoiceUpdate) {
		this.lastInvoiceUpdate = lastInvoiceUpdate;
	}

	public Date getLastInvoiceUpdateSuccess() {
		return lastInvoiceUpdateSuccess;
	}

	public void setLastInvoiceUpdateSuccess(Date lastInvoiceUpdateSuccess) {
		this.lastInvoiceUpdateSuccess = lastInvoiceUpdateSuccess;
	}

	public Date getLastOrderUpdate() {
		return lastOrderUpdate;
	}

	public void setLastOrderUpdate(Date lastOrderUpdate) {
		this.lastOrderUpdate = lastOrderUpdate;
	}

	public Date getLastOrderUpdateSuccess() {
		return lastOrderUpdateSuccess;
	}

	public void setLastOrderUpdateSuccess(Date lastOrderUpdateSuccess) {
		this.lastOrderUpdateSuccess = lastOrderUpdateSuccess;
	}

	public Date getLastOrderFromServerUpdate() {
		return lastOrderFromServerUpdate;
	}

	public void setLastOrderFromServerUpdate(Date lastOrderFromServerUpdate) {
		this.lastOrderFromServerUpdate = lastOrderFromServerUpdate;
	}

	public Date getLastOrderFromServerUpdateSuccess() {
		return lastOrderFromServerUpdateSuccess;
	}

	public void setLastOrderFromServerUpdateSuccess(Date lastOrderFromServerUpdateSuccess) {
		this.lastOrderFromServerUpdateSuccess = lastOrderFromServerUpdateSuccess;
	}

	public Long getNumOfDirtyInvoice() {
		return numOfDirtyInvoice;
	}

	public void setNumOfDirtyInvoice(Long numOfDirtyInvoice) {
		this.numOfDirtyInvoice = numOfDirtyInvoice;
	}

	public Long getNumOfErrorInvoice() {
		return numOfErrorInvoice;
	}

	public void setNumOfErrorInvoice(Long numOfErrorInvoice) {
		this.numOfErrorInvoice = numOfErrorInvoice;
	}

	public Long getNumOfDirtyOrder() {
		return numOfDirtyOrder;
	}

	public void setNumOfDirtyOrder(Long numOfDirtyOrder) {
		this.numOfDirtyOrder = numOfDirtyOrder;
	}

	public Long getNumOfErrorOrder() {
		return numOfErrorOrder;
	}

	public void setNumOfErrorOrder(Long numOfErrorOrder) {
		this.numOfErrorOrder = numOfErrorOrder;
	}

	public Long getNumOfConfirmOrder() {
		return numOfConfirmOrder;
	}

	public void setNumOfConfirmOrder(Long numOfConfirmOrder) {
		this.numOfConfirmOrder = numOfConfirmOrder;
	}

	public Long getNumOfUnconfirmOrder() {
		return numOfUnconfirmOrder;
	}

	public void setNumOfUnconfirmOrder(Long numOfUnconfirmOrder) {
		this.numOfUnconfirmOrder = numOfUnconfirmOrder;
	}

	public Date getLastReportDate() {
		return lastReportDate;
	}

	public void setLastReportDate(Date lastReportDate) {
		this.lastReportDate = lastReportDate;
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
