/*
 * Persists one line of goods that can be shown on its own. It stores the product's id, code, name
 * and type. Its category, unit, base unit, manufacturer and tax category are each stored as an id
 * beside a copy of that record's name. It also holds quantities, prices and options. None of these
 * ids is a mapped relation, so the names are copies taken when the row is written and do not
 * change if the referenced record changes. The key comes from the database on insert, and all
 * values pass through plain getters and setters.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * Maps tbl_invoice_details: a line of goods, also the row that the product imports take in.
 */
@Entity
@Table(name = "tbl_invoice_details")
public class InvoiceDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns invoiceDetailId on insert; a new object holds null until it is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "invoice_detail_id")
	private Long invoiceDetailId;

	/**
	 * The account id, account number and location id scope the row; no relation checks that they
	 * agree with each other.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * A BigInteger like FavouriteItem.itemId; compare values with equals, not ==, since it is an
	 * object.
	 */
	@Column(name = "product_id")
	private BigInteger productId;

	@Column(name = "product_code")
	private String productCode;

	@Column(name = "product_name")
	private String productName;

	@Column(name = "product_type")
	private String productType;

	@Column(name = "product_category_id")
	private Long productCategoryId;

	/**
	 * A copy of the category's name kept next to productCategoryId; this class does not keep the
	 * two in step.
	 */
	@Column(name = "category_name")
	private String categoryName;

	@Column(name = "product_unit_id")
	private Long productUnitId;

	@Column(name = "unit_name")
	private String unitName;

	@Column(name = "base_unit_id")
	private Long baseUnitId;

	@Column(name = "base_unit_name")
	private String baseUnitName;

	/**
	 * BigDecimal keeps exact decimal quantities. Compare with compareTo, since equals also
	 * compares scale, so 1.0 and 1.00 differ.
	 */
	@Column(name = "quantity")
	private BigDecimal quantity;

	/**
	 * Nothing here derives baseQuantity from quantity or links either unit to the other; whoever
	 * fills the row sets each field.
	 */
	@Column(name = "base_quantity")
	private BigDecimal baseQuantity;

	/**
	 * manufactureId matches Manufacture.manufactureId by value only; manufactureName is a copy,
	 * not read from that table.
	 */
	@Column(name = "manufacture_id")
	private Long manufactureId;

	@Column(name = "manufacture_name")
	private String manufactureName;

	@Column(name = "tax_category_id")
	private Long taxCategoryId;

	@Column(name = "tax_category_name")
	private String taxCategoryName;

	/**
	 * Stored as a BigDecimal exactly as set; no rate is looked up from taxCategoryId here.
	 */
	@Column(name = "tax_percent")
	private BigDecimal taxPercent;

	/**
	 * price and wholesalePrice are separate columns; neither is derived from the other or from the
	 * tax percent here.
	 */
	@Column(name = "price")
	private BigDecimal price;

	@Column(name = "wholesale_price")
	private BigDecimal wholesalePrice;

	/**
	 * Option codes kept as Strings; this class does not check their allowed values.
	 */
	@Column(name = "product_balance_option")
	private String productBalanceOption;

	@Column(name = "product_material_option")
	private String productMaterialOption;

	@Lob
	@Column(name = "description")
	private String description;

	public Long getInvoiceDetailId() {
		return invoiceDetailId;
	}

	public void setInvoiceDetailId(Long invoiceDetailId) {
		this.invoiceDetailId = invoiceDetailId;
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

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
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

	public Long getProductCategoryId() {
		return productCategoryId;
	}

	public void setProductCategoryId(Long productCategoryId) {
		this.productCategoryId = productCategoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public Long getProductUnitId() {
		return productUnitId;
	}

	public void setProductUnitId(Long productUnitId) {
		this.productUnitId = productUnitId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public Long getBaseUnitId() {
		return baseUnitId;
	}

	public void setBaseUnitId(Long baseUnitId) {
		this.baseUnitId = baseUnitId;
	}

	public String getBaseUnitName() {
		return baseUnitName;
	}

	public void setBaseUnitName(String baseUnitName) {
		this.baseUnitName = baseUnitName;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getBaseQuantity() {
		return baseQuantity;
	}

	public void setBaseQuantity(BigDecimal baseQuantity) {
		this.baseQuantity = baseQuantity;
	}

	public Long getManufactureId() {
		return manufactureId;
	}

	public void setManufactureId(Long manufactureId) {
		this.manufactureId = manufactureId;
	}

	public String getManufactureName() {
		return manufactureName;
	}

	public void setManufactureName(String manufactureName) {
		this.manufactureName = manufactureName;
	}

	public Long getTaxCategoryId() {
		return taxCategoryId;
	}

	public void setTaxCategoryId(Long taxCategoryId) {
		this.taxCategoryId = taxCategoryId;
	}

	public String getTaxCategoryName() {
		return taxCategoryName;
	}

	public void setTaxCategoryName(String taxCategoryName) {
		this.taxCategoryName = taxCategoryName;
	}

	public BigDecimal getTaxPercent() {
		return taxPercent;
	}

	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getWholesalePrice() {
		return wholesalePrice;
	}

	public void setWholesalePrice(BigDecimal wholesalePrice) {
		this.wholesalePrice = wholesalePrice;
	}

	public String getProductBalanceOption() {
		return productBalanceOption;
	}

	public void setProductBalanceOption(String productBalanceOption) {
		this.productBalanceOption = productBalanceOption;
	}

	public String getProductMaterialOption() {
		return productMaterialOption;
	}

	public void setProductMaterialOption(String productMaterialOption) {
		this.productMaterialOption = productMaterialOption;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
