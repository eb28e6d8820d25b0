/*
 * Persistent promotion program with a database-generated id, a name, begin and end dates and an
 * apply-rule string. It also holds account and location ids, a description, a display status and
 * update audit fields. PromotionDetail and PromotionObject rows refer back to it by storing its id
 * in their own promotionProgramId column. Neither side maps a JPA relation.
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
 * Maps tbl_promotion_programs: a promotion with its dates and apply rule.
 */
@Entity
@Table(name = "tbl_promotion_programs")
public class PromotionProgram implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this IDENTITY id at insert. Detail and object rows can be given their
	 * promotionProgramId only once that id exists, so persist and flush the program first.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "promotion_program_id")
	private Long promotionProgramId;

	@Column(name = "promotion_name")
	private String promotionName;

	/**
	 * No ordering check between beginDate and endDate is made here. Both are nullable, and the
	 * setters keep the caller's Date references without copying.
	 */
	@Column(name = "begin_date")
	private Date beginDate;

	@Column(name = "end_date")
	private Date endDate;

	/**
	 * The apply rule is a free String with no parsing or validation in this class.
	 */
	@Column(name = "apply_rule")
	private String applyRule;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "description")
	private String description;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getPromotionProgramId() {
		return promotionProgramId;
	}

	public void setPromotionProgramId(Long promotionProgramId) {
		this.promotionProgramId = promotionProgramId;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getApplyRule() {
		return applyRule;
	}

	public void setApplyRule(String applyRule) {
		this.applyRule = applyRule;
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
