/*
 * Persistent link between a product and one of its units, keyed by ProductUnitProductPK. It stores
 * a quantity, wholesale, average and selling prices, a barcode and a default-unit marker for that
 * pair, plus account, location and audit fields. Every field is plain persistent state with a
 * getter and setter and no logic. The composite key allows at most one row per product and unit
 * pair.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps tbl_product_unit_product: a unit of a product with its conversion quantity, prices and barcode.
 */
@Entity
@Table(name = "tbl_product_unit_product")
public class ProductUnitProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The key pairs a BigInteger product id with a Long unit id. Set both before persisting, since
	 * JPA does not allow the key of a managed entity to change.
	 */
	@EmbeddedId
	private ProductUnitProductPK id;

	/**
	 * This is a String flag, and this class does not check its values or how many rows of one
	 * product carry it.
	 */
	@Column(name = "default_unit")
	private String defaultUnit;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * The quantity and the three price columns are BigDecimal, whose equals also compares scale.
	 * For example, 1.5 and 1.50 are equal by compareTo but not by equals, so compare these values
	 * with compareTo.
	 */
	@Column(name = "quantity")
	private BigDecimal quantity;

	@Column(name = "wholesale_price")
	private BigDecimal wholesalePrice;

	@Column(name = "average_price")
	private BigDecimal averagePrice;

	@Column(name = "price")
	private BigDecimal price;

	@Column(name = "barcode")
	private String barcode;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Both audit timestamps use TIMESTAMP precision, so the time of day is kept. The setters keep
	 * the caller's mutable Date reference rather than a copy.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Column(name = "reg_user")
	private String regUser;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public ProductUnitProductPK getId() {
		return id;
	}

	public void setId(ProductUnitProductPK id) {
		this.id = id;
	}

	public String getDefaultUnit() {
		return defaultUnit;
	}

	public void setDefaultUnit(String defaultUnit) {
		this.defaultUnit = defaultUnit;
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

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getWholesalePrice() {
		return wholesalePrice;
	}

	public void setWholesalePrice(BigDecimal wholesalePrice) {
		this.wholesalePrice = wholesalePrice;
	}

	public BigDecimal getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(BigDecimal averagePrice) {
		this.averagePrice = averagePrice;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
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
