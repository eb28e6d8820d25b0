/*
 * Persistent line of a promotion program. It describes a discount given as an amount or a percent
 * with a maximum, which can be tied to a product or a product category and to buy conditions: a
 * buy product, a buy amount and a minimum amount. The program link is a plain id column, not a
 * mapped relation. Every optional field is a nullable wrapper type, so an unset column reads back
 * as null.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps tbl_promotion_details: a discount or allowance of a promotion program.
 */
@Entity
@Table(name = "tbl_promotion_details")
public class PromotionDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id at insert, and it is null on a new instance until
	 * then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "promotion_detail_id")
	private Long promotionDetailId;

	/**
	 * This is a raw id, not a JPA relation, so loading a detail does not load its program. Queries
	 * and joins have to match on this value.
	 */
	@Column(name = "promotion_program_id")
	private Long promotionProgramId;

	/**
	 * The detail type is a free String. This class does not tie any of its values to which
	 * optional fields are filled.
	 */
	@Column(name = "promotion_detail_type")
	private String promotionDetailType;

	/**
	 * productId and productCategoryId are separate nullable columns. This class accepts either,
	 * both or neither being set.
	 */
	@Column(name = "product_id")
	private Long productId;

	@Column(name = "product_category_id")
	private Long productCategoryId;

	/**
	 * Amount, percent and maximum are independent BigDecimal fields with no cross-checks here.
	 * Compare them with compareTo, because equals also compares scale, so 5.0 and 5.00 differ by
	 * equals.
	 */
	@Column(name = "discount_amount")
	private BigDecimal discountAmount;

	@Column(name = "discount_percent")
	private BigDecimal discountPercent;

	@Column(name = "maximum_discount")
	private BigDecimal maximumDiscount;

	/**
	 * The buy condition is a product id plus two BigDecimal amounts. Each is nullable and set
	 * independently of the discount fields.
	 */
	@Column(name = "buy_product_id")
	private Long buyProductId;

	@Column(name = "buy_amount")
	private BigDecimal buyAmount;

	@Column(name = "buy_minimum_amount")
	private BigDecimal buyMinimumAmount;

	@Column(name = "description")
	private String description;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * The setter keeps the caller's Date object, not a copy, so changing that Date afterwards also
	 * changes this field.
	 */
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getPromotionDetailId() {
		return promotionDetailId;
	}

	public void setPromotionDetailId(Long promotionDetailId) {
		this.promotionDetailId = promotionDetailId;
	}

	public Long getPromotionProgramId() {
		return promotionProgramId;
	}

	public void setPromotionProgramId(Long promotionProgramId) {
		this.promotionProgramId = promotionProgramId;
	}

	public String getPromotionDetailType() {
		return promotionDetailType;
	}

	public void setPromotionDetailType(String promotionDetailType) {
		this.promotionDetailType = promotionDetailType;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getProductCategoryId() {
		return productCategoryId;
	}

	public void setProductCategoryId(Long productCategoryId) {
		this.productCategoryId = productCategoryId;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public BigDecimal getDiscountPercent() {
		return discountPercent;
	}

	public void setDiscountPercent(BigDecimal discountPercent) {
		this.discountPercent = discountPercent;
	}

	public BigDecimal getMaximumDiscount() {
		return maximumDiscount;
	}

	public void setMaximumDiscount(BigDecimal maximumDiscount) {
		this.maximumDiscount = maximumDiscount;
	}

	public Long getBuyProductId() {
		return buyProductId;
	}

	public void setBuyProductId(Long buyProductId) {
		this.buyProductId = buyProductId;
	}

	public BigDecimal getBuyAmount() {
		return buyAmount;
	}

	public void setBuyAmount(BigDecimal buyAmount) {
		this.buyAmount = buyAmount;
	}

	public BigDecimal getBuyMinimumAmount() {
		return buyMinimumAmount;
	}

	public void setBuyMinimumAmount(BigDecimal buyMinimumAmount) {
		this.buyMinimumAmount = buyMinimumAmount;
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
