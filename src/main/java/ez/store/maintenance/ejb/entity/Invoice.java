/*
 * Holds one invoice row of the tbl_invoices table as a JPA entity, with one column-mapped field
 * per column and a plain getter and setter that read or replace it. The no-argument constructor,
 * which the persistence provider also calls when it loads a row, sets the money and quantity
 * fields to zero, three dates to the current time, and accessType, sessionId and numOfGuest to
 * fixed values, so a fresh invoice can be summed without null checks. The long constructor assigns
 * only the fields it takes as parameters and leaves every other field null. clone builds a new
 * instance through the no-argument constructor and then overwrites every field from the source,
 * giving a shallow copy that shares mutable Date objects with it.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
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

/**
 * The entity maps to the table named here rather than one derived from the class name. Being
 * Serializable lets an instance be passed by value, for example to a remote client or into a
 * session, as long as every field type is serializable too; BigDecimal, BigInteger, String, Long,
 * Integer, Date and Time all are.
 */
@Entity
@Table(name = "tbl_invoices")
public class Invoice implements Serializable {

	/**
	 * Java serialization compares this number when reading a stream back, so a stream written by
	 * one build is accepted by another only while both declare the same value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The database assigns the key on insert under IDENTITY generation, so invoiceId stays null on
	 * a new instance until the provider has written the row and read the generated value back.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "invoice_id")
	private Long invoiceId;
	@Column(name = "account_id")
	private Long accountId;
	@Column(name = "account_no")
	private String accountNo;
	@Column(name = "amount")
	private BigDecimal amount;
	/**
	 * TIMESTAMP keeps both date and time of day for cancelDate; the other Date fields with the
	 * same annotation are stored the same way.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "cancel_date")
	private Date cancelDate;
	@Column(name = "cancel_user")
	private String cancelUser;
	@Column(name = "cancel_full_name")
	private String cancelFullName;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "cfr_dttm")
	private Date cfrDttm;
	@Column(name = "cfr_user")
	private String cfrUser;
	@Column(name = "change_amount")
	private BigDecimal changeAmount;
	@Column(name = "channel_type")
	private String channelType;
	@Column(name = "access_type")
	private String accessType;
	@Column(name = "device_type")
	private String deviceType;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "confirm_date")
	private Date confirmDate;
	@Column(name = "confirm_user")
	private String confirmUser;
	@Column(name = "confirm_full_name")
	private String confirmFullName;
	/**
	 * Unlike the other id fields, which are Long, customerId is a BigInteger, so code comparing it
	 * with a Long key must convert one side first.
	 */
	@Column(name = "customer_id")
	private BigInteger customerId;
	@Column(name = "customer_code")
	private String customerCode;
	@Column(name = "customer_name")
	private String customerName;
	@Column(name = "customer_phone")
	private String customerPhone;
	@Column(name = "customer_category_id")
	private Long customerCategoryId;
	@Column(name = "customer_category_name")
	private String customerCategoryName;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "delivery_date")
	private Date deliveryDate;
	@Column(name = "delivery_user")
	private String deliveryUser;
	@Column(name = "delivery_full_name")
	private String deliveryFullName;
	@Lob
	@Column(name = "description")
	private String description;
	@Column(name = "disp_status")
	private String dispStatus;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "effective_date")
	private Date effectiveDate;
	@Column(name = "effective_time")
	private Time effectiveTime;
	@Column(name = "from_user")
	private String fromUser;
	@Column(name = "from_full_name")
	private String fromFullName;
	@Column(name = "issue_amount")
	private BigDecimal issueAmount;
	@Column(name = "issue_quantity")
	private BigDecimal issueQuantity;
	@Column(name = "loan_amount")
	private BigDecimal loanAmount;
	@Column(name = "commission_amount")
	private BigDecimal commissionAmount;
	@Column(name = "loyalty_points")
	private Long loyaltyPoints;
	@Column(name = "location_id")
	private Long locationId;
	@Column(name = "location_name")
	private String locationName;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "package_date")
	private Date packageDate;
	@Column(name = "package_user")
	private String packageUser;
	@Column(name = "package_full_name")
	private String packageFullName;
	@Column(name = "partner_location_id")
	private Long partnerLocationId;
	@Column(name = "partner_location_name")
	private String partnerLocationName;
	@Column(name = "pay_amount")
	private BigDecimal payAmount;
	@Column(name = "cash_amount")
	private BigDecimal cashAmount;
	@Column(name = "payment_by_bank")
	private BigDecimal paymentByBank;
	@Column(name = "payment_by_cash")
	private BigDecimal paymentByCash;
	@Column(name = "payment_by_prepaid")
	private BigDecimal paymentByPrepaid;
	@Column(name = "payment_by_voucher")
	private BigDecimal paymentByVoucher;
	@Column(name = "payment_status")
	private String paymentStatus;
	@Column(name = "payment_type")
	private String paymentType;
	@Column(name = "profit_amount")
	private BigDecimal profitAmount;
	@Column(name = "quantity")
	private BigDecimal quantity;
	@Column(name = "current_quantity")
	private BigDecimal currentQuantity;
	@Column(name = "change_quantity")
	private BigDecimal changeQuantity;
	@Column(name = "receive_amount")
	private BigDecimal receiveAmount;
	@Column(name = "receive_issue")
	private String receiveIssue;
	@Column(name = "receive_issue_name")
	private String receiveIssueName;
	@Column(name = "receive_issue_phone")
	private String receiveIssuePhone;
	@Column(name = "receive_issue_address")
	private String receiveIssueAddress;
	@Column(name = "receive_quantity")
	private BigDecimal receiveQuantity;
	@Column(name = "reduction_amount")
	private BigDecimal reductionAmount;
	@Column(name = "reduction_percent")
	private BigDecimal reductionPercent;
	@Column(name = "ref_transaction_code")
	private String refTransactionCode;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;
	@Column(name = "reg_user")
	private String regUser;
	@Column(name = "supplier_id")
	private Long supplierId;
	@Column(name = "supplier_name")
	private String supplierName;
	@Column(name = "to_user")
	private String toUser;
	@Column(name = "to_full_name")
	private String toFullName;
	@Column(name = "total_amount")
	private BigDecimal totalAmount;
	@Column(name = "invoice_code")
	private String invoiceCode;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "invoice_date")
	private Date invoiceDate;
	@Column(name = "invoice_name")
	private String invoiceName;
	@Column(name = "invoice_type")
	private String invoiceType;
	@Column(name = "invoice_user")
	private String invoiceUser;
	@Column(name = "invoice_full_name")
	private String invoiceFullName;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;
	@Column(name = "upd_user")
	private String updUser;
	@Column(name = "wholesale_amount")
	private BigDecimal wholesaleAmount;
	@Column(name = "product_amount")
	private BigDecimal productAmount;
	@Column(name = "product_reduction_amount")
	private BigDecimal productReductionAmount;
	@Column(name = "deposit_reason")
	private String depositReason;
	@Column(name = "deposit_reason_name")
	private String depositReasonName;
	@Column(name = "store_id")
	private Long storeId;
	@Column(name = "store_name")
	private String storeName;
	@Column(name = "partner_store_id")
	private Long partnerStoreId;
	@Column(name = "partner_store_name")
	private String partnerStoreName;

	/**
	 * sessionId has no primitive type, yet the no-argument constructor gives it 0L, so a null here
	 * marks an instance built by the long constructor or cleared through its setter.
	 */
	@Column(name = "session_id")
	private Long sessionId;
	@Column(name = "area_id")
	private Long areaId;
	@Column(name = "area_name")
	private String areaName;
	@Column(name = "table_id")
	private Long tableId;
	@Column(name = "table_name")
	private String tableName;
	/**
	 * numOfGuest is a boxed Integer; it starts at 0 only through the no-argument constructor.
	 */
	@Column(name = "num_of_guest")
	private Integer numOfGuest;

	/**
	 * JPA needs a public or protected no-argument constructor; the provider calls it and then
	 * writes each column value over these defaults, so the defaults matter only for instances
	 * created in code. Fields not assigned below, such as the ids, names, users and status
	 * strings, start as null.
	 */
	public Invoice() {
		// new BigDecimal(0) has scale 0, so equals against a value like 0.00 (scale 2) returns
		// false while compareTo returns 0; comparisons of these zero defaults with values read
		// back from decimal columns should use compareTo.
		this.quantity = new BigDecimal(0);
		this.currentQuantity = new BigDecimal(0);
		this.changeQuantity = new BigDecimal(0);

		this.receiveQuantity = new BigDecimal(0);
		this.issueQuantity = new BigDecimal(0);

		this.wholesaleAmount = new BigDecimal(0);
		this.productAmount = new BigDecimal(0);
		this.productReductionAmount = new BigDecimal(0);
		this.totalAmount = new BigDecimal(0);

		this.reductionPercent = new BigDecimal(0);
		this.reductionAmount = new BigDecimal(0);
		this.amount = new BigDecimal(0);
		this.profitAmount = new BigDecimal(0);
		this.receiveAmount = new BigDecimal(0);
		this.issueAmount = new BigDecimal(0);

		// All payment fields, including the change and loan amounts, start at zero, so adding up
		// paymentByBank, paymentByCash, paymentByPrepaid and paymentByVoucher on a new invoice
		// gives 0 instead of throwing a NullPointerException.
		this.payAmount = new BigDecimal(0);
		this.cashAmount = new BigDecimal(0);
		this.paymentByBank = new BigDecimal(0);
		this.paymentByCash = new BigDecimal(0);
		this.paymentByPrepaid = new BigDecimal(0);
		this.paymentByVoucher = new BigDecimal(0);
		this.changeAmount = new BigDecimal(0);
		this.loanAmount = new BigDecimal(0);
		this.commissionAmount = new BigDecimal(0);
		// loyaltyPoints is a Long, so the literal needs the L suffix to autobox to Long rather
		// than Integer.
		this.loyaltyPoints = 0L;

		// Each new Date() call reads the clock separately, so invoiceDate, effectiveDate and
		// regDttm may differ by a few milliseconds; they are also three distinct objects, so
		// changing one with setTime leaves the others unchanged.
		this.invoiceDate = new Date();
		this.effectiveDate = new Date();
		this.regDttm = new Date();
		// accessType is the only string field that gets a non-null default here; every other
		// string field starts as null.
		this.accessType = "1";
		this.sessionId = 0L;
		this.numOfGuest = 0;

	}

	/**
	 * Builds an invoice from values for most columns in one call. It leaves cancelFullName,
	 * accessType, deviceType, confirmFullName, customerCode, deliveryFullName, fromFullName,
	 * packageFullName, toFullName, invoiceFullName, storeId, storeName, partnerStoreId,
	 * partnerStoreName, sessionId, areaId, areaName, tableId, tableName and numOfGuest null,
	 * because none of them is a parameter. Arguments are stored as given, with no null check or
	 * copy.
	 */
	public Invoice(Long invoiceId, Long accountId, String accountNo, BigDecimal amount, Date cancelDate,
			String cancelUser, Date cfrDttm, String cfrUser, BigDecimal changeAmount, String channelType,
			Date confirmDate, String confirmUser, BigInteger customerId, String customerName, String customerPhone,
			Long customerCategoryId, String customerCategoryName, Date deliveryDate, String deliveryUser,
			String description, String dispStatus, Date effectiveDate, Time effectiveTime, String fromUser,
			BigDecimal issueAmount, BigDecimal issueQuantity, BigDecimal loanAmount, BigDecimal commissionAmount,
			Long loyaltyPoints, Long locationId, String locationName, Date packageDate, String packageUser,
			Long partnerLocationId, String partnerLocationName, BigDecimal payAmount, BigDecimal cashAmount,
			BigDecimal paymentByBank, BigDecimal paymentByCash, BigDecimal paymentByOther,
			BigDecimal paymentByVoucher, String paymentStatus, String paymentType, BigDecimal profitAmount,
			BigDecimal quantity, BigDecimal currentQuantity, BigDecimal changeQuantity, BigDecimal receiveAmount,
			String receiveIssue, String receiveIssueName, String receiveIssuePhone, String receiveIssueAddress,
			BigDecimal receiveQuantity, BigDecimal reductionAmount, BigDecimal reductionPercent,
			String refTransactionCode, Date regDttm, String regUser, Long supplierId, String supplierName,
			String toUser, BigDecimal totalAmount, String invoiceCode, Date invoiceDate, String invoiceName,
			String invoiceType, String invoiceUser, Date updDttm, String updUser, BigDecimal wholesaleAmount,
			BigDecimal productAmount, BigDecimal productReductionAmount, String depositReason,
			String depositReasonName) {
		// super() runs Object's constructor, not this(), so none of the zero or current-time
		// defaults of the no-argument constructor apply; for example passing null for quantity
		// leaves quantity null, not zero.
		super();
		this.invoiceId = invoiceId;
		this.accountId = accountId;
		this.accountNo = accountNo;
		this.amount = amount;
		this.cancelDate = cancelDate;
		this.cancelUser = cancelUser;
		this.cfrDttm = cfrDttm;
		this.cfrUser = cfrUser;
		this.changeAmount = changeAmount;
		this.channelType = channelType;
		this.confirmDate = confirmDate;
		this.confirmUser = confirmUser;
		this.customerId = customerId;
		this.customerName = customerName;
		this.customerPhone = customerPhone;
		this.customerCategoryId = customerCategoryId;
		this.customerCategoryName = customerCategoryName;
		this.deliveryDate = deliveryDate;
		this.deliveryUser = deliveryUser;
		this.description = description;
		this.dispStatus = dispStatus;
		this.effectiveDate = effectiveDate;
		this.effectiveTime = effectiveTime;
		this.fromUser = fromUser;
		this.issueAmount = issueAmount;
		this.issueQuantity = issueQuantity;
		this.loanAmount = loanAmount;
		this.commissionAmount = commissionAmount;
		this.loyaltyPoints = loyaltyPoints;
		this.locationId = locationId;
		this.locationName = locationName;
		this.packageDate = packageDate;
		this.packageUser = packageUser;
		this.partnerLocationId = partnerLocationId;
		this.partnerLocationName = partnerLocationName;
		this.payAmount = payAmount;
		this.cashAmount = cashAmount;
		this.paymentByBank = paymentByBank;
		this.paymentByCash = paymentByCash;
		// The parameter named paymentByOther is stored into the paymentByPrepaid field; the class
		// has no field with the parameter's name, so its value is read back through
		// getPaymentByPrepaid.
		this.paymentByPrepaid = paymentByOther;
		this.paymentByVoucher = paymentByVoucher;
		this.paymentStatus = paymentStatus;
		this.paymentType = paymentType;
		this.profitAmount = profitAmount;
		this.quantity = quantity;
		this.currentQuantity = currentQuantity;
		this.changeQuantity = changeQuantity;
		this.receiveAmount = receiveAmount;
		this.receiveIssue = receiveIssue;
		this.receiveIssueName = receiveIssueName;
		this.receiveIssuePhone = receiveIssuePhone;
		this.receiveIssueAddress = receiveIssueAddress;
		this.receiveQuantity = receiveQuantity;
		this.reductionAmount = reductionAmount;
		this.reductionPercent = reductionPercent;
		this.refTransactionCode = refTransactionCode;
		this.regDttm = regDttm;
		this.regUser = regUser;
		this.supplierId = supplierId;
		this.supplierName = supplierName;
		this.toUser = toUser;
		this.totalAmount = totalAmount;
		this.invoiceCode = invoiceCode;
		this.invoiceDate = invoiceDate;
		this.invoiceName = invoiceName;
		this.invoiceType = invoiceType;
		this.invoiceUser = invoiceUser;
		this.updDttm = updDttm;
		this.updUser = updUser;
		this.wholesaleAmount = wholesaleAmount;
		this.productAmount = productAmount;
		this.productReductionAmount = productReductionAmount;
		this.depositReason = depositReason;
		this.depositReasonName = depositReasonName;
	}

	/**
	 * Overrides Object.clone with a covariant Invoice return type and without calling super.clone,
	 * so the class needs no Cloneable and the method throws no CloneNotSupportedException. The
	 * defaults set by new Invoice() are all overwritten because every field is assigned from the
	 * source, so a null in the source stays null in the copy. The copy is shallow: String,
	 * BigDecimal, BigInteger, Long and Integer values are immutable and safe to share, but Date
	 * and Time objects are shared with the source.
	 */
	@Override
	public Invoice clone() {
		Invoice bean = new Invoice();
		// The identifier is copied too, so the copy carries the same database identity as the
		// source; a copy with a non-null invoiceId does not get a generated key of its own.
		bean.invoiceId = this.invoiceId;
		bean.accountId = this.accountId;
		bean.accountNo = this.accountNo;
		bean.amount = this.amount;
		// The copy and the source hold the same Date instance here; calling setTime on one changes
		// the other. The same holds for every other Date and Time field copied below.
		bean.cancelDate = this.cancelDate;
		bean.cancelUser = this.cancelUser;
		bean.cancelFullName = this.cancelFullName;
		bean.cfrDttm = this.cfrDttm;
		bean.cfrUser = this.cfrUser;
		bean.changeAmount = this.changeAmount;
		bean.channelType = this.channelType;
		bean.accessType = this.accessType;
		bean.deviceType = this.deviceType;
		bean.confirmDate = this.confirmDate;
		bean.confirmUser = this.confirmUser;
		bean.confirmFullName = this.confirmFullName;
		bean.customerId = this.customerId;
		bean.customerCode = this.customerCode;
		bean.customerName = this.customerName;
		bean.customerPhone = this.customerPhone;
		bean.customerCategoryId = this.customerCategoryId;
		bean.customerCategoryName = this.customerCategoryName;
		bean.deliveryDate = this.deliveryDate;
		bean.deliveryUser = this.deliveryUser;
		bean.deliveryFullName = this.deliveryFullName;
		bean.description = this.description;
		bean.dispStatus = this.dispStatus;
		bean.effectiveDate = this.effectiveDate;
		bean.effectiveTime = this.effectiveTime;
		bean.fromUser = this.fromUser;
		bean.fromFullName = this.fromFullName;
		bean.issueAmount = this.issueAmount;
		bean.issueQuantity = this.issueQuantity;
		bean.loanAmount = this.loanAmount;
		bean.commissionAmount = this.commissionAmount;
		bean.loyaltyPoints = this.loyaltyPoints;
		bean.locationId = this.locationId;
		bean.locationName = this.locationName;
		bean.packageDate = this.packageDate;
		bean.packageUser = this.packageUser;
		bean.packageFullName = this.packageFullName;
		bean.partnerLocationId = this.partnerLocationId;
		bean.partnerLocationName = this.partnerLocationName;
		bean.payAmount = this.payAmount;
		bean.cashAmount = this.cashAmount;
		bean.paymentByBank = this.paymentByBank;
		bean.paymentByCash = this.paymentByCash;
		bean.paymentByPrepaid = this.paymentByPrepaid;
		bean.paymentByVoucher = this.paymentByVoucher;
		bean.paymentStatus = this.paymentStatus;
		bean.paymentType = this.paymentType;
		bean.profitAmount = this.profitAmount;
		bean.quantity = this.quantity;
		bean.currentQuantity = this.currentQuantity;
		bean.changeQuantity = this.changeQuantity;
		bean.receiveAmount = this.receiveAmount;
		bean.receiveIssue = this.receiveIssue;
		bean.receiveIssueName = this.receiveIssueName;
		bean.receiveIssuePhone = this.receiveIssuePhone;
		bean.receiveIssueAddress = this.receiveIssueAddress;
		bean.receiveQuantity = this.receiveQuantity;
		bean.reductionAmount = this.reductionAmount;
		bean.reductionPercent = this.reductionPercent;
		bean.refTransactionCode = this.refTransactionCode;
		bean.regDttm = this.regDttm;
		bean.regUser = this.regUser;
		bean.supplierId = this.supplierId;
		bean.supplierName = this.supplierName;
		bean.toUser = this.toUser;
		bean.toFullName = this.toFullName;
		bean.totalAmount = this.totalAmount;
		bean.invoiceCode = this.invoiceCode;
		bean.invoiceDate = this.invoiceDate;
		bean.invoiceName = this.invoiceName;
		bean.invoiceType = this.invoiceType;
		bean.invoiceUser = this.invoiceUser;
		bean.invoiceFullName = this.invoiceFullName;
		bean.updDttm = this.updDttm;
		bean.updUser = this.updUser;
		bean.wholesaleAmount = this.wholesaleAmount;
		bean.productAmount = this.productAmount;
		bean.productReductionAmount = this.productReductionAmount;
		bean.depositReason = this.depositReason;
		bean.depositReasonName = this.depositReasonName;
		// The store, area, table, session and guest fields are copied as well, although the long
		// constructor never sets them.
		bean.storeId = this.storeId;
		bean.storeName = this.storeName;
		bean.partnerStoreId = this.partnerStoreId;
		bean.partnerStoreName = this.partnerStoreName;
		bean.sessionId = this.sessionId;
		bean.areaId = this.areaId;
		bean.areaName = this.areaName;
		bean.tableId = this.tableId;
		bean.tableName = this.tableName;
		bean.numOfGuest = this.numOfGuest;
		// The returned instance is a plain Java object; it is not managed by any persistence
		// context until code persists or merges it.
		return bean;
	}

	/**
	 * Returns null for an invoice that has not yet been inserted, since the key comes from the
	 * database.
	 */
	public Long getInvoiceId() {
		return this.invoiceId;
	}

	/**
	 * Allows replacing the database key by hand; the provider uses whatever value is here to
	 * decide which row a merge touches.
	 */
	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public Long getAccountId() {
		return this.accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * Returns the zero default for an instance from the no-argument constructor, and whatever was
	 * passed, possibly null, for one from the long constructor.
	 */
	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Date getCancelDate() {
		return this.cancelDate;
	}

	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}

	public String getCancelUser() {
		return this.cancelUser;
	}

	public void setCancelUser(String cancelUser) {
		this.cancelUser = cancelUser;
	}

	public Date getCfrDttm() {
		return this.cfrDttm;
	}

	public void setCfrDttm(Date cfrDttm) {
		this.cfrDttm = cfrDttm;
	}

	public String getCfrUser() {
		return this.cfrUser;
	}

	public void setCfrUser(String cfrUser) {
		this.cfrUser = cfrUser;
	}

	public BigDecimal getChangeAmount() {
		return this.changeAmount;
	}

	public void setChangeAmount(BigDecimal changeAmount) {
		this.changeAmount = changeAmount;
	}

	public String getChannelType() {
		return this.channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public Date getConfirmDate() {
		return this.confirmDate;
	}

	public void setConfirmDate(Date confirmDate) {
		this.confirmDate = confirmDate;
	}

	public String getConfirmUser() {
		return this.confirmUser;
	}

	public void setConfirmUser(String confirmUser) {
		this.confirmUser = confirmUser;
	}

	/**
	 * Returns the BigInteger customer key; callers that need a long can call longValue, which
	 * silently drops high bits if the value exceeds the long range.
	 */
	public BigInteger getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return this.customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerPhone() {
		return this.customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}

	public Date getDeliveryDate() {
		return this.deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getDeliveryUser() {
		return this.deliveryUser;
	}

	public void setDeliveryUser(String deliveryUser) {
		this.deliveryUser = deliveryUser;
	}

	/**
	 * The description text is mapped as a large object and may be long.
	 */
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDispStatus() {
		return this.dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Date getEffectiveDate() {
		return this.effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * Null unless set explicitly or loaded from a row, because neither constructor gives it a
	 * default.
	 */
	public Time getEffectiveTime() {
		return this.effectiveTime;
	}

	public void setEffectiveTime(Time effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public String getFromUser() {
		return this.fromUser;
	}

	public void setFromUser(String fromUser) {
		this.fromUser = fromUser;
	}

	public BigDecimal getIssueAmount() {
		return this.issueAmount;
	}

	public void setIssueAmount(BigDecimal issueAmount) {
		this.issueAmount = issueAmount;
	}

	public BigDecimal getIssueQuantity() {
		return this.issueQuantity;
	}

	public void setIssueQuantity(BigDecimal issueQuantity) {
		this.issueQuantity = issueQuantity;
	}

	public BigDecimal getLoanAmount() {
		return this.loanAmount;
	}

	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	public Long getLocationId() {
		return this.locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public String getLocationName() {
		return this.locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public Date getPackageDate() {
		return this.packageDate;
	}

	public void setPackageDate(Date packageDate) {
		this.packageDate = packageDate;
	}

	public String getPackageUser() {
		return this.packageUser;
	}

	public void setPackageUser(String packageUser) {
		this.packageUser = packageUser;
	}

	public Long getPartnerLocationId() {
		return this.partnerLocationId;
	}

	public void setPartnerLocationId(Long partnerLocationId) {
		this.partnerLocationId = partnerLocationId;
	}

	public String getPartnerLocationName() {
		return this.partnerLocationName;
	}

	public void setPartnerLocationName(String partnerLocationName) {
		this.partnerLocationName = partnerLocationName;
	}

	public BigDecimal getPayAmount() {
		return this.payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public BigDecimal getPaymentByBank() {
		return this.paymentByBank;
	}

	public void setPaymentByBank(BigDecimal paymentByBank) {
		this.paymentByBank = paymentByBank;
	}

	public BigDecimal getPaymentByCash() {
		return this.paymentByCash;
	}

	public void setPaymentByCash(BigDecimal paymentByCash) {
		this.paymentByCash = paymentByCash;
	}

	public BigDecimal getPaymentByVoucher() {
		return this.paymentByVoucher;
	}

	public void setPaymentByVoucher(BigDecimal paymentByVoucher) {
		this.paymentByVoucher = paymentByVoucher;
	}

	public String getPaymentStatus() {
		return this.paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentType() {
		return this.paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public BigDecimal getProfitAmount() {
		return this.profitAmount;
	}

	public void setProfitAmount(BigDecimal profitAmount) {
		this.profitAmount = profitAmount;
	}

	/**
	 * Zero with scale 0 on a new no-argument instance; compare it with compareTo rather than
	 * equals when the other side may carry a different scale.
	 */
	public BigDecimal getQuantity() {
		return this.quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getReceiveAmount() {
		return this.receiveAmount;
	}

	public void setReceiveAmount(BigDecimal receiveAmount) {
		this.receiveAmount = receiveAmount;
	}

	public String getReceiveIssue() {
		return this.receiveIssue;
	}

	public void setReceiveIssue(String receiveIssue) {
		this.receiveIssue = receiveIssue;
	}

	public String getReceiveIssueName() {
		return this.receiveIssueName;
	}

	public void setReceiveIssueName(String receiveIssueName) {
		this.receiveIssueName = receiveIssueName;
	}

	public BigDecimal getReceiveQuantity() {
		return this.receiveQuantity;
	}

	public void setReceiveQuantity(BigDecimal receiveQuantity) {
		this.receiveQuantity = receiveQuantity;
	}

	public BigDecimal getReductionAmount() {
		return this.reductionAmount;
	}

	public void setReductionAmount(BigDecimal reductionAmount) {
		this.reductionAmount = reductionAmount;
	}

	public BigDecimal getReductionPercent() {
		return this.reductionPercent;
	}

	public void setReductionPercent(BigDecimal reductionPercent) {
		this.reductionPercent = reductionPercent;
	}

	public String getRefTransactionCode() {
		return this.refTransactionCode;
	}

	public void setRefTransactionCode(String refTransactionCode) {
		this.refTransactionCode = refTransactionCode;
	}

	public Date getRegDttm() {
		return this.regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getRegUser() {
		return this.regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public Long getSupplierId() {
		return this.supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public String getSupplierName() {
		return this.supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getToUser() {
		return this.toUser;
	}

	public void setToUser(String toUser) {
		this.toUser = toUser;
	}

	/**
	 * Like the other amounts, this holds whatever was last assigned; no method in this class
	 * recomputes it from the product, reduction or payment fields.
	 */
	public BigDecimal getTotalAmount() {
		return this.totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getInvoiceCode() {
		return this.invoiceCode;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
	 * entity's invoiceDate too.
	 */
	public Date getInvoiceDate() {
		return this.invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public String getInvoiceName() {
		return this.invoiceName;
	}

	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}

	public String getInvoiceType() {
		return this.invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getInvoiceUser() {
		return this.invoiceUser;
	}

	public void setInvoiceUser(String invoiceUser) {
		this.invoiceUser = invoiceUser;
	}

	public Date getUpdDttm() {
		return this.updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	public String getUpdUser() {
		return this.updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	public BigDecimal getWholesaleAmount() {
		return this.wholesaleAmount;
	}

	public void setWholesaleAmount(BigDecimal wholesaleAmount) {
		this.wholesaleAmount = wholesaleAmount;
	}

	public Long getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(Long customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public String getCustomerCategoryName() {
		return customerCategoryName;
	}

	public void setCustomerCategoryName(String customerCategoryName) {
		this.customerCategoryName = customerCategoryName;
	}

	public BigDecimal getCommissionAmount() {
		return commissionAmount;
	}

	public void setCommissionAmount(BigDecimal commissionAmount) {
		this.commissionAmount = commissionAmount;
	}

	/**
	 * Returns a boxed Long; unboxing it to a long throws a NullPointerException when it is null,
	 * which happens if the long constructor received null.
	 */
	public Long getLoyaltyPoints() {
		return loyaltyPoints;
	}

	public void setLoyaltyPoints(Long loyaltyPoints) {
		this.loyaltyPoints = loyaltyPoints;
	}

	public BigDecimal getProductAmount() {
		return productAmount;
	}

	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}

	public BigDecimal getProductReductionAmount() {
		return productReductionAmount;
	}

	public void setProductReductionAmount(BigDecimal productReductionAmount) {
		this.productReductionAmount = productReductionAmount;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	/**
	 * Holds the value the long constructor received as its paymentByOther argument, or the zero
	 * default from the no-argument constructor.
	 */
	public BigDecimal getPaymentByPrepaid() {
		return paymentByPrepaid;
	}

	public void setPaymentByPrepaid(BigDecimal paymentByPrepaid) {
		this.paymentByPrepaid = paymentByPrepaid;
	}

	public String getReceiveIssuePhone() {
		return receiveIssuePhone;
	}

	public void setReceiveIssuePhone(String receiveIssuePhone) {
		this.receiveIssuePhone = receiveIssuePhone;
	}

	public String getReceiveIssueAddress() {
		return receiveIssueAddress;
	}

	public void setReceiveIssueAddress(String receiveIssueAddress) {
		this.receiveIssueAddress = receiveIssueAddress;
	}

	public BigDecimal getCurrentQuantity() {
		return currentQuantity;
	}

	public void setCurrentQuantity(BigDecimal currentQuantity) {
		this.currentQuantity = currentQuantity;
	}

	public BigDecimal getChangeQuantity() {
		return changeQuantity;
	}

	public void setChangeQuantity(BigDecimal changeQuantity) {
		this.changeQuantity = changeQuantity;
	}

	public String getDepositReason() {
		return depositReason;
	}

	public void setDepositReason(String depositReason) {
		this.depositReason = depositReason;
	}

	public String getDepositReasonName() {
		return depositReasonName;
	}

	public void setDepositReasonName(String depositReasonName) {
		this.depositReasonName = depositReasonName;
	}

	/**
	 * Null for instances built by the long constructor, which has no store parameter, unless set
	 * afterwards.
	 */
	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public Long getPartnerStoreId() {
		return partnerStoreId;
	}

	public void setPartnerStoreId(Long partnerStoreId) {
		this.partnerStoreId = partnerStoreId;
	}

	public String getPartnerStoreName() {
		return partnerStoreName;
	}

	public void setPartnerStoreName(String partnerStoreName) {
		this.partnerStoreName = partnerStoreName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * The long constructor does not take this or any other full-name field, so all of them start
	 * null there.
	 */
	public String getCancelFullName() {
		return cancelFullName;
	}

	public void setCancelFullName(String cancelFullName) {
		this.cancelFullName = cancelFullName;
	}

	public String getConfirmFullName() {
		return confirmFullName;
	}

	public void setConfirmFullName(String confirmFullName) {
		this.confirmFullName = confirmFullName;
	}

	public String getDeliveryFullName() {
		return deliveryFullName;
	}

	public void setDeliveryFullName(String deliveryFullName) {
		this.deliveryFullName = deliveryFullName;
	}

	public String getFromFullName() {
		return fromFullName;
	}

	public void setFromFullName(String fromFullName) {
		this.fromFullName = fromFullName;
	}

	public String getPackageFullName() {
		return packageFullName;
	}

	public void setPackageFullName(String packageFullName) {
		this.packageFullName = packageFullName;
	}

	public String getToFullName() {
		return toFullName;
	}

	public void setToFullName(String toFullName) {
		this.toFullName = toFullName;
	}

	public String getInvoiceFullName() {
		return invoiceFullName;
	}

	public void setInvoiceFullName(String invoiceFullName) {
		this.invoiceFullName = invoiceFullName;
	}

	/**
	 * Returns "1" on a new no-argument instance and null on one built by the long constructor
	 * until a value is assigned.
	 */
	public String getAccessType() {
		return accessType;
	}

	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	/**
	 * 0L from the no-argument constructor, null from the long one; a caller unboxing it must
	 * handle both.
	 */
	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public Long getTableId() {
		return tableId;
	}

	public void setTableId(Long tableId) {
		this.tableId = tableId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * Unboxing this to int throws a NullPointerException when the instance came from the long
	 * constructor and was never set, since only the no-argument constructor assigns 0.
	 */
	public Integer getNumOfGuest() {
		return numOfGuest;
	}

	/**
	 * Accepts null and negative values alike; nothing in this class checks the guest count.
	 */
	public void setNumOfGuest(Integer numOfGuest) {
		this.numOfGuest = numOfGuest;
	}

}
