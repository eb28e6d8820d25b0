/*
 * Maps the program-to-target view onto a JPA entity whose identity is the embedded
 * ViewPromotionObjectPK. Each row carries the program's account, location, status and validity
 * window together with the target's own window and whichever customer or customer category id
 * applies. Two date pairs are kept, so a caller can check both the program window and the target
 * window.
 */
package ez.store.maintenance.ejb.entity.vo;

import ez.store.maintenance.ejb.entity.ViewPromotionObjectPK;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Maps view_promotion_objects: each program with each of its active targets.
 */
@Entity
@Table(name = "view_promotion_objects")
public class ViewPromotionObject implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The key columns are declared in ViewPromotionObjectPK, so entity equality inside a
	 * persistence context follows that class and not the fields listed here.
	 */
	@EmbeddedId
	private ViewPromotionObjectPK id;

	/**
	 * Account and location scope the row; a lookup for one store has to filter on both.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Start and end of the program itself, as opposed to the target-level pair below.
	 */
	@Column(name = "begin_date")
	private Date beginDate;

	@Column(name = "end_date")
	private Date endDate;

	/**
	 * Start and end of this target's own window, which can differ from the program window above.
	 */
	@Column(name = "object_begin_date")
	private Date objectBeginDate;

	@Column(name = "object_end_date")
	private Date objectEndDate;

	/**
	 * Customer id is a BigInteger while the category id is a Long, so Long.equals on a customer id
	 * never matches; convert with BigInteger.valueOf first.
	 */
	@Column(name = "customer_id")
	private BigInteger customerId;

	/**
	 * Customer category target; only one of the two target ids is expected to describe a given
	 * row.
	 */
	@Column(name = "customer_category_id")
	private Long customerCategoryId;

	public ViewPromotionObjectPK getId() {
		return id;
	}

	public void setId(ViewPromotionObjectPK id) {
		this.id = id;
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
}
