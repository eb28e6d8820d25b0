/*
 * Maps the view of customer-category targets onto a JPA entity keyed by promotion_object_id. Each
 * row links a promotion target to its program, target type, account and display status, and to the
 * category's id and name. It mirrors the customer and loyalty target views, so callers can handle
 * the three kinds of target in the same way.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps view_promotion_object_customer_categories: customer category targets with the category.
 */
@Entity
@Table(name = "view_promotion_object_customer_categories")
public class ViewPromotionObjectCustomerCategory implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The target id is the identity, so each target row appears once per persistence context.
	 */
	@Id
	@Column(name = "promotion_object_id")
	private Long promotionObjectId;

	@Column(name = "promotion_program_id")
	private Long promotionProgramId;

	/**
	 * The target type is stored as text and marks the row as a category target; compare it as a
	 * string.
	 */
	@Column(name = "promotion_object_type")
	private String promotionObjectType;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Category id is a Long, unlike the BigInteger customer id in the customer target view.
	 */
	@Column(name = "customer_category_id")
	private Long customerCategoryId;

	/**
	 * Name of the category joined in for display; the loyalty view uses the same column name for
	 * its own category.
	 */
	@Column(name = "category_name")
	private String categoryName;

	public Long getPromotionObjectId() {
		return promotionObjectId;
	}

	public void setPromotionObjectId(Long promotionObjectId) {
		this.promotionObjectId = promotionObjectId;
	}

	public Long getPromotionProgramId() {
		return promotionProgramId;
	}

	public void setPromotionProgramId(Long promotionProgramId) {
		this.promotionProgramId = promotionProgramId;
	}

	public String getPromotionObjectType() {
		return promotionObjectType;
	}

	public void setPromotionObjectType(String promotionObjectType) {
		this.promotionObjectType = promotionObjectType;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(Long customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
