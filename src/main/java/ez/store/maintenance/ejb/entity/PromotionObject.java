/*
 * Persistent target of a promotion program, joined to it through the plain promotionProgramId
 * column. It names a customer, a customer category or a loyalty category, with optional begin and
 * end dates, an account id, a description, a display status and update audit fields. The three
 * target ids are independent nullable columns. This class checks neither that exactly one of them
 * is set nor that the dates are in order.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps tbl_promotion_objects: a customer, customer category or loyalty category a promotion program targets.
 */
@Entity
@Table(name = "tbl_promotion_objects")
public class PromotionObject implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id at insert, so it is null on a new instance before
	 * that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "promotion_object_id")
	private Long promotionObjectId;

	@Column(name = "promotion_program_id")
	private Long promotionProgramId;

	/**
	 * The object type is a free String. This class ties none of its values to which target id is
	 * filled.
	 */
	@Column(name = "promotion_object_type")
	private String promotionObjectType;

	/**
	 * customerId is a BigInteger while the two category ids are Long. Code that copies between
	 * them needs a conversion such as BigInteger.valueOf, or longValueExact, which throws
	 * ArithmeticException when the value does not fit in a long.
	 */
	@Column(name = "customer_id")
	private BigInteger customerId;

	@Column(name = "customer_category_id")
	private Long customerCategoryId;

	@Column(name = "loyalty_category_id")
	private Long loyaltyCategoryId;

	/**
	 * Begin and end dates are stored as given. The setters keep the caller's Date references, so
	 * changing those Date objects later also changes this entity.
	 */
	@Column(name = "object_begin_date")
	private Date objectBeginDate;

	@Column(name = "object_end_date")
	private Date objectEndDate;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "description")
	private String description;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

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

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public Long getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(Long customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public Long getLoyaltyCategoryId() {
		return loyaltyCategoryId;
	}

	public void setLoyaltyCategoryId(Long loyaltyCategoryId) {
		this.loyaltyCategoryId = loyaltyCategoryId;
	}

	public Date getObjectBeginDate() {
		return objectBeginDate;
	}

	public void setObjectBeginDate(Date objectBeginDate) {
		this.objectBeginDate = objectBeginDate;
	}

	public Date getObjectEndDate() {
		return objectEndDate;
	}

	public void setObjectEndDate(Date objectEndDate) {
		this.objectEndDate = objectEndDate;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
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
