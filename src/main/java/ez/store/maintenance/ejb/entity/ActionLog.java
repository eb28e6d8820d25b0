/*
 * Maps one row of tbl_action_logs to a JPA entity whose 25 columns are bound field by field
 * through @Column names, with access only through plain getters and setters. The key comes from
 * the database on insert. Every other field is set by the caller before persisting, with no
 * defaults, checks or relations here. Objects, parents, fields, locations and accounts are stored
 * as ids beside copied text, and the user only as text, so a log row can be read on its own
 * without joins.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps tbl_action_logs: one action of a user on an object, with its old and new values.
 */
@Entity
@Table(name = "tbl_action_logs")
public class ActionLog implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new entity; with IDENTITY the database assigns the value at insert time and the
	 * provider writes it back into this field.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "action_log_id")
	private Long actionLogId;

	@Column(name = "action_type")
	private String actionType;

	/**
	 * Separate from reg_dttm; this class sets neither one from the other.
	 */
	@Column(name = "action_date")
	private Date actionDate;

	/**
	 * The user is held only as text, a name and a full name, with no id column.
	 */
	@Column(name = "user_name")
	private String userName;

	@Column(name = "user_full_name")
	private String userFullName;

	/**
	 * The object columns form one group of id, type, code and name; the parent_ and field_ columns
	 * below repeat this pattern.
	 */
	@Column(name = "object_id")
	private Long objectId;

	@Column(name = "object_type")
	private String objectType;

	@Column(name = "object_code")
	private String objectCode;

	@Column(name = "object_name")
	private String objectName;

	@Column(name = "parent_id")
	private Long parentId;

	@Column(name = "parent_type")
	private String parentType;

	@Column(name = "parent_code")
	private String parentCode;

	@Column(name = "parent_name")
	private String parentName;

	@Column(name = "field_id")
	private Long fieldId;

	@Column(name = "field_type")
	private String fieldType;

	@Column(name = "field_code")
	private String fieldCode;

	@Column(name = "field_name")
	private String fieldName;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "location_name")
	private String locationName;

	/**
	 * Old, new and change values are plain text columns, so any typed value must be turned into a
	 * string before it is logged.
	 */
	@Column(name = "old_value")
	private String oldValue;

	@Column(name = "new_value")
	private String newValue;

	@Column(name = "change_value")
	private String changeValue;

	/**
	 * accountId and accountNo are separate columns and are not checked against each other here.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "reg_dttm")
	private Date regDttm;

	public Long getActionLogId() {
		return actionLogId;
	}

	public void setActionLogId(Long actionLogId) {
		this.actionLogId = actionLogId;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	/**
	 * Returns the held Date itself rather than a copy, so changing it in place changes this
	 * entity's field.
	 */
	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getObjectCode() {
		return objectCode;
	}

	public void setObjectCode(String objectCode) {
		this.objectCode = objectCode;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getParentType() {
		return parentType;
	}

	public void setParentType(String parentType) {
		this.parentType = parentType;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public Long getFieldId() {
		return fieldId;
	}

	public void setFieldId(Long fieldId) {
		this.fieldId = fieldId;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public void setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public String getChangeValue() {
		return changeValue;
	}

	public void setChangeValue(String changeValue) {
		this.changeValue = changeValue;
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

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}
}
