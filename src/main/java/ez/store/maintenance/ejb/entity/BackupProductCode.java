/*
 * Maps one row of tbl_backup_product_codes as a JPA entity keyed by a database-generated id. Each
 * row pairs a product id with a code string, together with the owning account and location.
 * Creation and update stamps must be set by the caller, as nothing here fills them. The product is
 * referred to by id only, with no mapped relation, so the row can be read without loading the
 * product.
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

/** Maps tbl_backup_product_codes: a product code saved while product codes are switched off. */
@Entity
@Table(name = "tbl_backup_product_codes")
public class BackupProductCode implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "backup_product_code_id")
	private Long backupProductCodeId;

	/**
	 * Nothing in this class keeps one row per product; any such rule would have to live in the
	 * table.
	 */
	@Column(name = "product_id")
	private Long productId;

	/**
	 * The saved code text, kept as given; this class neither trims nor checks it.
	 */
	@Column(name = "product_code")
	private String productCode;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "reg_dttm")
	private Date regDttm;

	@Column(name = "reg_user")
	private String regUser;

	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getBackupProductCodeId() {
		return backupProductCodeId;
	}

	public void setBackupProductCodeId(Long backupProductCodeId) {
		this.backupProductCodeId = backupProductCodeId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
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
