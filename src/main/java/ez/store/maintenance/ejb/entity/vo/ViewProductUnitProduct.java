/*
 * Maps view_product_unit_product to a JPA entity keyed by the composite ProductUnitProductPK. For
 * each product-unit link it gives the unit's name, a default_unit flag as text, the quantity, the
 * wholesale price and price, the barcode, the account, the location, a status and the registration
 * and update times. The provider fills the fields directly, and the accessors only read or replace
 * them, with no checks.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import ez.store.maintenance.ejb.entity.ProductUnitProductPK;

/**
 * Maps view_product_unit_product: the units of a product with the unit's name.
 */
@Entity
@Table(name = "view_product_unit_product")
public class ViewProductUnitProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Identity rests on the embedded key's fields, so rows that repeat a key resolve to one
	 * instance in a persistence context.
	 */
	@EmbeddedId
	private ProductUnitProductPK id;

	@Column(name = "unit_name")
	private String unitName;

	/**
	 * Raw column text; no boolean conversion happens here, so callers compare the string.
	 */
	@Column(name = "default_unit")
	private String defaultUnit;

	/**
	 * The quantity and both prices are BigDecimal. Use compareTo for numeric tests, since equals
	 * treats 2.0 and 2.00 as different.
	 */
	@Column(name = "quantity")
	private BigDecimal quantity;

	@Column(name = "wholesale_price")
	private BigDecimal wholesalePrice;

	@Column(name = "price")
	private BigDecimal price;

	/**
	 * The barcode is plain text; nothing here checks its format or uniqueness.
	 */
	@Column(name = "barcode")
	private String barcode;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * TIMESTAMP keeps the time of day for both the registration and update times.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	public ProductUnitProductPK getId() {
		return id;
	}

	public void setId(ProductUnitProductPK id) {
		this.id = id;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getDefaultUnit() {
		return defaultUnit;
	}

	public void setDefaultUnit(String defaultUnit) {
		this.defaultUnit = defaultUnit;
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

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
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

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}
}
