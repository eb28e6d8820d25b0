/*
 * Maps view_promotion_detail_product_category_discounts to a JPA entity giving a promotion
 * detail's program, type and status, with the id and name of a product category. The provider
 * fills the fields, and the accessors only read or replace them.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps view_promotion_detail_product_category_discounts: product category discounts with the category.
 */
@Entity
@Table(name = "view_promotion_detail_product_category_discounts")
public class ViewPromotionDetailProductCategoryDiscount implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * promotion_detail_id is the sole key, so a detail linked to several categories in the view
	 * would load as one instance with a single category.
	 */
	@Id
	@Column(name = "promotion_detail_id")
	private Long promotionDetailId;

	@Column(name = "promotion_program_id")
	private Long promotionProgramId;

	@Column(name = "promotion_detail_type")
	private String promotionDetailType;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * The category id is a Long with no relationship mapping to a category entity.
	 */
	@Column(name = "product_category_id")
	private Long productCategoryId;

	/**
	 * The name comes with the row, so showing it needs no separate category lookup.
	 */
	@Column(name = "category_name")
	private String categoryName;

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

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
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
}
