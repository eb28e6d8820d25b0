/*
 * Holds one row of tbl_product_balances: productBalance and portfolioAmount for a product at a
 * location, next to copies of the product's type, code, name, manufacturer, unit and category.
 * Those copies are plain columns with no mapped relation to Product, so JPA never refreshes them
 * when the product changes; whatever writes a balance row must copy them itself. The accessors
 * only read or replace fields.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps tbl_product_balances: the stock balance of a product at a location.
 */
@Entity
@Table(name = "tbl_product_balances")
public class ProductBalance implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this key on insert, so it is null on a new balance. The product and
	 * location are held in the separate productId and locationId columns, and nothing here
	 * prevents two rows for the same pair.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "product_balance_id")
	private Long productBalanceId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * BigInteger, matching the type of Product's key, so a Product's getProductId() can be passed
	 * straight to setProductId.
	 */
	@Column(name = "product_id")
	private BigInteger productId;

	@Column(name = "product_type")
	private String productType;

	@Column(name = "product_code")
	private String productCode;

	@Column(name = "product_name")
	private String productName;

	@Column(name = "manufacture_id")
	private Long manufactureId;

	@Column(name = "product_unit_id")
	private Long productUnitId;

	@Column(name = "product_category_id")
	private Long productCategoryId;

	/**
	 * Both figures are BigDecimal, so fractional quantities such as 2.5 are kept exactly; no sign,
	 * scale or null check is enforced here, and a negative or missing balance is stored as given.
	 */
	@Column(name = "product_balance")
	private BigDecimal productBalance;

	@Column(name = "portfolio_amount")
	private BigDecimal portfolioAmount;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getProductBalanceId() {
		return productBalanceId;
	}

	public void setProductBalanceId(Long productBalanceId) {
		this.productBalanceId = productBalanceId;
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

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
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

	public Long getManufactureId() {
		return manufactureId;
	}

	public void setManufactureId(Long manufactureId) {
		this.manufactureId = manufactureId;
	}

	public Long getProductUnitId() {
		return productUnitId;
	}

	public void setProductUnitId(Long productUnitId) {
		this.productUnitId = productUnitId;
	}

	public Long getProductCategoryId() {
		return productCategoryId;
	}

	public void setProductCategoryId(Long productCategoryId) {
		this.productCategoryId = productCategoryId;
	}

	public BigDecimal getProductBalance() {
		return productBalance;
	}

	public void setProductBalance(BigDecimal productBalance) {
		this.productBalance = productBalance;
	}

	public BigDecimal getPortfolioAmount() {
		return portfolioAmount;
	}

	public void setPortfolioAmount(BigDecimal portfolioAmount) {
		this.portfolioAmount = portfolioAmount;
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
