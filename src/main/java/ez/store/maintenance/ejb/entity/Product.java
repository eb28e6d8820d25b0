/*
 * Holds one row of tbl_products as a JPA entity: prices, stock limits, default category, unit, tax
 * and industry ids, option flags, descriptions and audit columns. Each field is read and written
 * through a plain getter and setter with no checks. The key comes from the Hibernate generator
 * class named on productId, not from the database identity column used by most neighbouring
 * entities. clone returns a shallow field-by-field copy of the whole object.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * Maps tbl_products: the products (type 1), services (3), subscriptions (4) and materials (5) of a location.
 */
@Entity
@Table(name = "tbl_products")
public class Product implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	@Id
	@GenericGenerator(name = "IdOrGenerated", strategy = "ez.store.maintenance.ejb.entity.EntityIdGenerator")
	@GeneratedValue(generator = "IdOrGenerated")
	@Column(name = "product_id")
	private BigInteger productId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "product_code")
	private String productCode;

	@Column(name = "product_name")
	private String productName;

	@Column(name = "product_type")
	private String productType;

	/**
	 * These default ids are plain Long columns, not JPA relations, so loading a product does not
	 * load the category, unit, tax category or industry, and nothing here checks that the ids
	 * exist.
	 */
	@Column(name = "default_product_category_id")
	private Long defaultProductCategoryId;

	@Column(name = "default_product_unit_id")
	private Long defaultProductUnitId;

	@Column(name = "default_tax_category_id")
	private Long defaultTaxCategoryId;

	@Column(name = "default_product_industry_id")
	private Long defaultProductIndustryId;

	@Column(name = "manufacture_id")
	private Long manufactureId;

	/**
	 * Money values are BigDecimal for exact decimal arithmetic. Compare them with compareTo,
	 * because equals also compares scale: 2.0 and 2.00 are unequal under equals, but compareTo
	 * returns 0.
	 */
	@Column(name = "price")
	private BigDecimal price;

	@Column(name = "wholesale_price")
	private BigDecimal wholesalePrice;

	@Column(name = "average_price")
	private BigDecimal averagePrice;

	@Column(name = "retail_price")
	private BigDecimal retailPrice;

	/**
	 * minPrice and maxPrice are independent fields; nothing here keeps price between them or
	 * minPrice at or below maxPrice.
	 */
	@Column(name = "min_price")
	private BigDecimal minPrice;

	@Column(name = "max_price")
	private BigDecimal maxPrice;

	@Column(name = "reduction_price")
	private BigDecimal reductionPrice;

	@Column(name = "reduction_percent")
	private BigDecimal reductionPercent;

	@Column(name = "tax_percent")
	private BigDecimal taxPercent;

	@Column(name = "include_tax_option")
	private String includeTaxOption;

	/**
	 * Stock limits are whole Long values, while ProductBalance keeps its balance as BigDecimal, so
	 * comparing them needs a conversion such as BigDecimal.valueOf(minStockQty); a NULL column
	 * loads as null and must be checked before unboxing.
	 */
	@Column(name = "min_stock_qty")
	private Long minStockQty;

	@Column(name = "max_stock_qty")
	private Long maxStockQty;

	@Column(name = "product_balance_option")
	private String productBalanceOption;

	@Column(name = "product_material_option")
	private String productMaterialOption;

	@Column(name = "color")
	private String color;

	@Column(name = "short_description")
	private String shortDescription;

	@Lob
	@Column(name = "description")
	private String description;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * TIMESTAMP keeps both the date and the time of day; DATE would drop the time and TIME would
	 * drop the date.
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

	public Long getDefaultProductUnitId() {
		return defaultProductUnitId;
	}

	public void setDefaultProductUnitId(Long defaultProductUnitId) {
		this.defaultProductUnitId = defaultProductUnitId;
	}

	public Long getDefaultTaxCategoryId() {
		return defaultTaxCategoryId;
	}

	public void setDefaultTaxCategoryId(Long defaultTaxCategoryId) {
		this.defaultTaxCategoryId = defaultTaxCategoryId;
	}

	public Long getDefaultProductIndustryId() {
		return defaultProductIndustryId;
	}

	public void setDefaultProductIndustryId(Long defaultProductIndustryId) {
		this.defaultProductIndustryId = defaultProductIndustryId;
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

	public BigDecimal getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(BigDecimal retailPrice) {
		this.retailPrice = retailPrice;
	}

	public BigDecimal getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(BigDecimal minPrice) {
		this.minPrice = minPrice;
	}

	public BigDecimal getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(BigDecimal maxPrice) {
		this.maxPrice = maxPrice;
	}

	public BigDecimal getReductionPrice() {
		return reductionPrice;
	}

	public void setReductionPrice(BigDecimal reductionPrice) {
		this.reductionPrice = reductionPrice;
	}

	public BigDecimal getReductionPercent() {
		return reductionPercent;
	}

	public void setReductionPercent(BigDecimal reductionPercent) {
		this.reductionPercent = reductionPercent;
	}

	public BigDecimal getTaxPercent() {
		return taxPercent;
	}

	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	public String getIncludeTaxOption() {
		return includeTaxOption;
	}

	public void setIncludeTaxOption(String includeTaxOption) {
		this.includeTaxOption = includeTaxOption;
	}

	public Long getMinStockQty() {
		return minStockQty;
	}

	public void setMinStockQty(Long minStockQty) {
		this.minStockQty = minStockQty;
	}

	public Long getMaxStockQty() {
		return maxStockQty;
	}

	public void setMaxStockQty(Long maxStockQty) {
		this.maxStockQty = maxStockQty;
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

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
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

	/**
	 * super.clone is Object.clone, which does not throw here because the class implements
	 * Cloneable. It copies every field by reference, so the copy carries the same productId and
	 * shares the Date objects: calling setTime on the copy's regDttm also changes the original.
	 * BigDecimal and String values are immutable, so sharing them has no such effect.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
