/*
 * Persistent prompt-payment bonus holding a day count, withinDay, together with a bonus discount
 * amount and a bonus discount percent. It also holds from and to dates, an account id, a
 * description, a display status and update audit fields. It has only columns and accessors, and no
 * relation to any other entity is mapped here.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps tbl_promotion_promt_payments: a bonus discount for payment within some days.
 */
@Entity
@Table(name = "tbl_promotion_promt_payments")
public class PromotionPromtPayment implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the id is null on a new instance until the database assigns it at insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "promotion_promt_payment_id")
	private Long promotionPromtPaymentId;

	/**
	 * withinDay is an Integer wrapper, so an unset day count reads back as null. Unboxing it into
	 * an int then throws NullPointerException.
	 */
	@Column(name = "within_day")
	private Integer withinDay;

	/**
	 * Amount and percent are separate nullable BigDecimal columns, and nothing here requires one
	 * or both. BigDecimal equals is scale-sensitive, so compare these values with compareTo.
	 */
	@Column(name = "bonus_discount_amount")
	private BigDecimal bonusDiscountAmount;

	@Column(name = "bonus_discount_percent")
	private BigDecimal bonusDiscountPercent;

	/**
	 * fromDate and toDate are stored as given, and their order is not checked here. The setters
	 * store the caller's Date objects without copying.
	 */
	@Column(name = "from_date")
	private Date fromDate;

	@Column(name = "to_date")
	private Date toDate;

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

	public Long getPromotionPromtPaymentId() {
		return promotionPromtPaymentId;
	}

	public void setPromotionPromtPaymentId(Long promotionPromtPaymentId) {
		this.promotionPromtPaymentId = promotionPromtPaymentId;
	}

	public Integer getWithinDay() {
		return withinDay;
	}

	public void setWithinDay(Integer withinDay) {
		this.withinDay = withinDay;
	}

	public BigDecimal getBonusDiscountAmount() {
		return bonusDiscountAmount;
	}

	public void setBonusDiscountAmount(BigDecimal bonusDiscountAmount) {
		this.bonusDiscountAmount = bonusDiscountAmount;
	}

	public BigDecimal getBonusDiscountPercent() {
		return bonusDiscountPercent;
	}

	public void setBonusDiscountPercent(BigDecimal bonusDiscountPercent) {
		this.bonusDiscountPercent = bonusDiscountPercent;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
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
