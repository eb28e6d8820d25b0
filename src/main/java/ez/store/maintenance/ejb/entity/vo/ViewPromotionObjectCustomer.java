/*
 * Maps the view of customer targets onto a JPA entity keyed by promotion_object_id. Each row joins
 * a promotion target to its program, target type, account and display status, and to the
 * customer's id, code and full name, so a target list can be shown without a second lookup. Fields
 * are filled by direct field access.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps view_promotion_object_customers: customer targets with the customer.
 */
@Entity
@Table(name = "view_promotion_object_customers")
public class ViewPromotionObjectCustomer implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The target id is the identity, so each promotion target maps to at most one instance per
	 * persistence context.
	 */
	@Id
	@Column(name = "promotion_object_id")
	private Long promotionObjectId;

	@Column(name = "promotion_program_id")
	private Long promotionProgramId;

	/**
	 * The target type is stored as text and identifies which kind of target the row is; compare it
	 * as a string.
	 */
	@Column(name = "promotion_object_type")
	private String promotionObjectType;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * Customer id is a BigInteger, so a Long id never equals it directly; compare after
	 * BigInteger.valueOf, for example BigInteger.valueOf(42L).equals(customerId).
	 */
	@Column(name = "customer_id")
	private BigInteger customerId;

	/**
	 * Code and full name come from the customer joined into the view, for display and for
	 * searching by name or code.
	 */
	@Column(name = "customer_code")
	private String customerCode;

	@Column(name = "customer_full_name")
	private String customerFullName;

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

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerFullName() {
		return customerFullName;
	}

	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
	}
}
