/*
 * Maps view_products to a JPA entity holding a product's code, name, type, price, description and
 * status. It also holds the product's account, location and manufacturer ids, the id and tree path
 * of its default category, and its registration and update times. The provider fills the fields
 * directly, and each accessor is a plain read or write. Identity is product_id, held as a
 * BigInteger.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps view_products: products with the tree path of their default category.
 */
@Entity
@Table(name = "view_products")
public class ViewProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A BigInteger key, so a lookup by id must pass a BigInteger; EntityManager.find rejects a
	 * Long argument for this id type with IllegalArgumentException.
	 */
	@Id
	@Column(name = "product_id")
	private BigInteger productId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "product_code")
	private String productCode;

	@Column(name = "product_name")
	private String productName;

	@Column(name = "product_type")
	private String productType;

	@Column(name = "default_product_category_id")
	private Long defaultProductCategoryId;

	/**
	 * The path belongs to default_product_category_id and is kept as text without parsing.
	 */
	@Column(name = "tree_path")
	private String treePath;

	/**
	 * The manufacturer is referenced by id only; no entity is loaded for it.
	 */
	@Column(name = "manufacture_id")
	private Long manufactureId;

	/**
	 * A BigDecimal price: equals also compares scale, so 5.0 and 5.00 differ under equals, while
	 * compareTo gives 0.
	 */
	@Column(name = "price")
	private BigDecimal price;

	@Lob
	@Column(name = "description")
	private String description;

	/**
	 * The status is raw column text.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Both times keep the date and the time of day through TemporalType.TIMESTAMP.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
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

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Long getDefaultProductCategoryId() {
		return defaultProductCategoryId;
	}

	public void setDefaultProductCategoryId(Long defaultProductCategoryId) {
		this.defaultProductCategoryId = defaultProductCategoryId;
	}

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	public Long getManufactureId() {
		return manufactureId;
	}

	public void setManufactureId(Long manufactureId) {
		this.manufactureId = manufactureId;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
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

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}
}
