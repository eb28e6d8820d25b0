/*
 * Carries one action-log entry outside the persistence layer, with the same 25 fields, names and
 * types as the ActionLog entity. It has no mapping annotations, so JPA never manages or saves it
 * itself. Every field is filled and read only through its setter and getter, with no checks or
 * defaults, so any field a producer does not set stays null. Ids are boxed Long values, so a
 * missing id shows as null rather than zero.
 */
package ez.store.maintenance.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the action-log searches.
 */
public class ActionLogDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long actionLogId;

	private String actionType;

	/**
	 * Separate from regDttm; neither date is derived from the other here.
	 */
	private Date actionDate;

	/**
	 * The user is carried only as text, name and full name, so a row can be shown without looking
	 * the user up.
	 */
	private String userName;

	private String userFullName;

	/**
	 * The object group is an id, type, code and name; the parent and field groups below follow the
	 * same pattern.
	 */
	private Long objectId;

	private String objectType;

	private String objectCode;

	private String objectName;

	private Long parentId;

	private String parentType;

	private String parentCode;

	private String parentName;

	private Long fieldId;

	private String fieldType;

	private String fieldCode;

	private String fieldName;

	private Long locationId;

	private String locationName;

	/**
	 * Old, new and change values are all text, so values of any type arrive here already turned
	 * into strings.
	 */
	private String oldValue;

	private String newValue;

	private String changeValue;

	/**
	 * Both the account id and its number are carried; nothing here ties one to the other.
	 */
	private Long accountId;

	private String accountNo;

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
	 * Returns the held Date object itself, not a copy, so changing it in place changes this DTO.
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
