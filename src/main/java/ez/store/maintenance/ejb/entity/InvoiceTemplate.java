/*
 * Persists a template row of a location: a type code, a default flag and a display status, all
 * kept as strings, plus the time it was last changed. The database assigns templateId on insert;
 * the class holds no logic beyond its accessors.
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
 * Maps tbl_invoice_templates; dispStatus "9" marks a deleted template.
 */
@Entity
@Table(name = "tbl_invoice_templates")
public class InvoiceTemplate implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "template_id")
	private Long templateId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * templateType is a free String code, not checked against a fixed list here.
	 */
	@Column(name = "template_type")
	private String templateType;

	/**
	 * A String flag, not a boolean, so tests must compare against the stored text. Nothing here
	 * stops two templates of one location and type from both being marked default.
	 */
	@Column(name = "is_default")
	private String isDefault;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "upd_dttm")
	private Date updDttm;

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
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

	public String getTemplateType() {
		return templateType;
	}

	public void setTemplateType(String templateType) {
		this.templateType = templateType;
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

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}
}
