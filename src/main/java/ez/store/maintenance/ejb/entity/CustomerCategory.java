/*
 * Holds one customer category row with a database-assigned id, its place in the category tree, a
 * name, flags, and the store location and account it belongs to. The tree is stored as plain
 * columns rather than as a JPA relationship, so moving a category means updating parentId,
 * treePath and levelDepth together in code.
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
 * Maps tbl_customer_categories: a store's customer categories, as a tree by parentId, treePath and levelDepth (a root has parent and depth 0).
 */
@Entity
@Table(name = "tbl_customer_categories")
public class CustomerCategory implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "customer_category_id")
	private Long customerCategoryId;

	/**
	 * Starts at 0 so a new category is a root unless a parent is set; persisting with the default
	 * writes 0, not NULL.
	 */
	@Column(name = "parent_id")
	private Long parentId = 0L;

	@Column(name = "tree_path")
	private String treePath;

	/**
	 * Defaults to 0 to match the root default of parentId; a category placed under a parent must
	 * be given its depth by the caller, since nothing here derives it from parentId.
	 */
	@Column(name = "level_depth")
	private Integer levelDepth = 0;

	@Column(name = "category_name")
	private String categoryName;

	@Column(name = "is_default")
	private String isDefault;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "account_id")
	private Long accountId;

	public Long getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(Long customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	public Integer getLevelDepth() {
		return levelDepth;
	}

	public void setLevelDepth(Integer levelDepth) {
		this.levelDepth = levelDepth;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
}
