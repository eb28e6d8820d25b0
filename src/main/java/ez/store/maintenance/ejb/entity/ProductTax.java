/*
 * Persistent row, keyed by a ProductTaxPK of product id and tax category id, that stores a tax
 * percent and tax type for a product. It also holds account and location ids, product and category
 * names kept as plain strings, and two status strings. It holds only fields and accessors. The
 * composite key alone allows at most one row per product and tax category pair.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Maps tbl_product_taxes: a tax category applied to a product.
 */
@Entity
@Table(name = "tbl_product_taxes")
public class ProductTax implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * JPA does not allow the key of a managed entity to change. Set both key fields before
	 * persisting, and create a new row rather than editing the key.
	 */
	@EmbeddedId
	private ProductTaxPK id;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "product_name")
	private String productName;

	@Column(name = "category_name")
	private String categoryName;

	/**
	 * BigDecimal equals also compares scale, so 10.0 and 10.00 differ by equals but are equal by
	 * compareTo. Compare percents with compareTo.
	 */
	@Column(name = "tax_percent")
	private BigDecimal taxPercent;

	@Column(name = "tax_type")
	private String taxType;

	@Column(name = "status")
	private String status;

	@Column(name = "disp_status")
	private String dispStatus;

	public ProductTaxPK getId() {
		return id;
	}

	public void setId(ProductTaxPK id) {
		this.id = id;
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

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public BigDecimal getTaxPercent() {
		return taxPercent;
	}

	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	public String getTaxType() {
		return taxType;
	}

	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
}
