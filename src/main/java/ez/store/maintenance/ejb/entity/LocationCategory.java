/*
 * Maps one row of tbl_location_categories to a JPA entity that holds a category's name,
 * description, display status and default flag. It also holds the category's place in a hierarchy
 * through parent id, depth and tree path, its owning account, location and language, and who
 * created or last changed it and when. Each getter and setter reads or writes one field without
 * checks, so callers must keep parent id, depth and tree path consistent with each other.
 * convertBean builds a fresh copy of the object that the persistence context does not track.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "tbl_location_categories")
public class LocationCategory implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns the key through an identity column, so the field stays null on a new
	 * object until its row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "location_category_id")
	private Long locationCategoryId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "category_name")
	private String categoryName;

	@Lob
	private String description;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Stored as text, not a boolean, and a new object starts at "0" unless a setter changes it.
	 */
	@Column(name = "is_default")
	private String isDefault = "0";

	@Column(name = "lang_id")
	private Long langId;

	/**
	 * A primitive int, so an unset depth reads as 0 rather than null.
	 */
	@Column(name = "level_depth")
	private int levelDepth;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "parent_id")
	private Long parentId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Column(name = "reg_user")
	private String regUser;

	@Column(name = "tree_path")
	private String treePath;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getLocationCategoryId() {
		return locationCategoryId;
	}

	public void setLocationCategoryId(Long locationCategoryId) {
		this.locationCategoryId = locationCategoryId;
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

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public Long getLangId() {
		return langId;
	}

	public void setLangId(Long langId) {
		this.langId = langId;
	}

	public int getLevelDepth() {
		return levelDepth;
	}

	public void setLevelDepth(int levelDepth) {
		this.levelDepth = levelDepth;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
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

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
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
	 * Copies every mapped field into a new instance one setter at a time, so the copy keeps the
	 * same key. The Date fields are shared references, so changing a date object in place affects
	 * both objects. A field added to the class must also be added here, or the copy leaves it at
	 * its default, such as null, 0 or "0".
	 */
	public LocationCategory convertBean() {
		LocationCategory locationCategory = new LocationCategory();
		locationCategory.setLocationCategoryId(this.locationCategoryId);
		locationCategory.setAccountId(this.accountId);
		locationCategory.setAccountNo(this.accountNo);
		locationCategory.setCategoryName(this.categoryName);
		locationCategory.setDescription(this.description);
		locationCategory.setDispStatus(this.dispStatus);
		locationCategory.setIsDefault(this.isDefault);
		locationCategory.setLangId(this.langId);
		locationCategory.setLevelDepth(this.levelDepth);
		locationCategory.setParentId(this.parentId);
		locationCategory.setRegDttm(this.regDttm);
		locationCategory.setRegUser(this.regUser);
		locationCategory.setTreePath(this.treePath);
		locationCategory.setUpdDttm(this.updDttm);
		locationCategory.setUpdUser(this.updUser);
		locationCategory.setLocationId(this.locationId);
		return locationCategory;
	}	

}
