/*
 * Persistent promotion category with a database-generated id. It holds a code, a name, a
 * description, account and location ids and a display status. The class has only fields and
 * accessors, so it enforces no rule on codes or names, such as uniqueness.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps tbl_promotion_categories.
 */
@Entity
@Table(name = "tbl_promotion_categories")
public class PromotionCategory implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the id is null on a new instance until the database assigns it at insert. Code
	 * that needs the id right after persist should flush first.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "promotion_category_id")
	private Long promotionCategoryId;

	@Column(name = "category_code")
	private String categoryCode;

	@Column(name = "category_name")
	private String categoryName;

	@Column(name = "description")
	private String description;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * The display status is a plain String, and this class does not restrict which values it
	 * holds.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	public Long getPromotionCategoryId() {
		return promotionCategoryId;
	}

	public void setPromotionCategoryId(Long promotionCategoryId) {
		this.promotionCategoryId = promotionCategoryId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
}
