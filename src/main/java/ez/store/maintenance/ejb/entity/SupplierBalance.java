/*
 * Maps one row of tbl_supplier_balances to a JPA entity. Each row holds a supplier reference, a
 * balanceDate, a status, and two parallel groups of twelve BigDecimal amounts, plus account,
 * location and audit columns. Every method only reads or writes its own field, with no arithmetic
 * or validation. Any relation between the columns is kept by the code that fills them, and the
 * persistence provider loads and flushes the fields as mapped.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Because the mapping annotations sit on fields, JPA uses field access: the provider reads and
 * writes the fields directly. Code added to a getter or setter therefore does not run when rows
 * are loaded or flushed.
 */
@Entity
@Table(name="tbl_supplier_balances")
public class SupplierBalance implements Serializable {

    /**
     * Fixed value so serialized instances stay readable after recompiling. Changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns the key on insert, so a new instance has a null supplierBalanceId until
     * it is persisted and the generated value is read back.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name="supplier_balance_id")
    private Long supplierBalanceId;
    
    /**
     * supplierId is a plain column, not a JPA relationship, so no supplier entity is loaded,
     * joined or cascaded through it. supplierName is stored as its own column next to it.
     */
    @Column(name="supplier_id")
    private Long supplierId;
    @Column(name="supplier_name")
    private String supplierName;
    /**
     * TIMESTAMP keeps both the date and the time of day, not just the calendar date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="balance_date")
    private Date balanceDate;
    /**
     * A free-form string; this class enforces no set of allowed values.
     */
    @Column(name="balance_status")
    private String balanceStatus;
    
    /**
     * First of two groups of twelve amounts. Each field here has a partner below with the same
     * name minus the Dn suffix, and nothing in this class keeps the two groups in step.
     */
    @Column(name="balance_amount_dn")
    private BigDecimal balanceAmountDn;
    @Column(name="loan_limit_dn")
    private BigDecimal loanLimitDn;
    @Column(name="loan_amount_dn")
    private BigDecimal loanAmountDn;
    @Column(name="turnover_dn")
    private BigDecimal turnoverDn;
    @Column(name="loyalty_points_dn")
    private BigDecimal loyaltyPointsDn;
    @Column(name="order_amount_dn")
    private BigDecimal orderAmountDn;
    @Column(name="deposit_amount_dn")
    private BigDecimal depositAmountDn;
    @Column(name="reduction_amount_dn")
    private BigDecimal reductionAmountDn;
    @Column(name="payment_by_bank_dn")
    private BigDecimal paymentByBankDn;
    @Column(name="payment_by_cash_dn")
    private BigDecimal paymentByCashDn;
    @Column(name="payment_by_prepaid_dn")
    private BigDecimal paymentByPrepaidDn;
    @Column(name="payment_by_voucher_dn")
    private BigDecimal paymentByVoucherDn;
    
    /**
     * Second group, matching the Dn fields one for one and in the same order. Adding an amount
     * means adding a field, column, getter and setter to each group to keep them parallel.
     */
    @Column(name="balance_amount")
    private BigDecimal balanceAmount;
    @Column(name="loan_limit")
    private BigDecimal loanLimit;
    @Column(name="loan_amount")
    private BigDecimal loanAmount;
    @Column(name="turnover")
    private BigDecimal turnover;
    @Column(name="loyalty_points")
    private BigDecimal loyaltyPoints;
    @Column(name="order_amount")
    private BigDecimal orderAmount;
    @Column(name="deposit_amount")
    private BigDecimal depositAmount;
    @Column(name="reduction_amount")
    private BigDecimal reductionAmount;
    @Column(name="payment_by_bank")
    private BigDecimal paymentByBank;
    @Column(name="payment_by_cash")
    private BigDecimal paymentByCash;
    @Column(name="payment_by_prepaid")
    private BigDecimal paymentByPrepaid;
    @Column(name="payment_by_voucher")
    private BigDecimal paymentByVoucher;
    
    /**
     * accountId and accountNo are separate columns; neither is derived from the other here.
     */
    @Column(name="account_id")
    private Long accountId;
    @Column(name="account_no")
    private String accountNo;
    /**
     * Same pattern as the account pair: locationId and locationName are stored independently, with
     * no relationship mapping.
     */
    @Column(name="location_id")
    private Long locationId;
    @Column(name="location_name")
    private String locationName;

    /**
     * No lifecycle callback fills these audit columns. Whoever persists or updates the row must
     * set regDttm, regUser, updDttm and updUser.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="reg_dttm")
    private Date regDttm;
    @Column(name="reg_user")
    private String regUser;
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="upd_dttm")
    private Date updDttm;
    @Column(name="upd_user")
    private String updUser;
    
    /**
     * Public no-argument constructor that JPA needs to instantiate the entity when loading rows.
     * All fields start null, including every amount.
     */
    public SupplierBalance() {
    }

    /**
     * Null until the row has been inserted and the database has supplied the key.
     */
    public Long getSupplierBalanceId() {
        return supplierBalanceId;
    }

    public void setSupplierBalanceId(Long supplierBalanceId) {
        this.supplierBalanceId = supplierBalanceId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it in place changes this entity's
     * balanceDate.
     */
    public Date getBalanceDate() {
        return balanceDate;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that object show up
     * here.
     */
    public void setBalanceDate(Date balanceDate) {
        this.balanceDate = balanceDate;
    }

    public String getBalanceStatus() {
        return balanceStatus;
    }

    public void setBalanceStatus(String balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    /**
     * Amounts are compared with BigDecimal semantics. equals also checks scale, so new
     * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false while compareTo returns 0.
     */
    public BigDecimal getBalanceAmountDn() {
        return balanceAmountDn;
    }

    public void setBalanceAmountDn(BigDecimal balanceAmountDn) {
        this.balanceAmountDn = balanceAmountDn;
    }

    public BigDecimal getLoanLimitDn() {
        return loanLimitDn;
    }

    public void setLoanLimitDn(BigDecimal loanLimitDn) {
        this.loanLimitDn = loanLimitDn;
    }

    public BigDecimal getLoanAmountDn() {
        return loanAmountDn;
    }

    public void setLoanAmountDn(BigDecimal loanAmountDn) {
        this.loanAmountDn = loanAmountDn;
    }

    public BigDecimal getTurnoverDn() {
        return turnoverDn;
    }

    public void setTurnoverDn(BigDecimal turnoverDn) {
        this.turnoverDn = turnoverDn;
    }

    public BigDecimal getLoyaltyPointsDn() {
        return loyaltyPointsDn;
    }

    public void setLoyaltyPointsDn(BigDecimal loyaltyPointsDn) {
        this.loyaltyPointsDn = loyaltyPointsDn;
    }

    public BigDecimal getOrderAmountDn() {
        return orderAmountDn;
    }

    public void setOrderAmountDn(BigDecimal orderAmountDn) {
        this.orderAmountDn = orderAmountDn;
    }

    public BigDecimal getDepositAmountDn() {
        return depositAmountDn;
    }

    public void setDepositAmountDn(BigDecimal depositAmountDn) {
        this.depositAmountDn = depositAmountDn;
    }

    public BigDecimal getReductionAmountDn() {
        return reductionAmountDn;
    }

    public void setReductionAmountDn(BigDecimal reductionAmountDn) {
        this.reductionAmountDn = reductionAmountDn;
    }

    public BigDecimal getPaymentByBankDn() {
        return paymentByBankDn;
    }

    public void setPaymentByBankDn(BigDecimal paymentByBankDn) {
        this.paymentByBankDn = paymentByBankDn;
    }

    public BigDecimal getPaymentByCashDn() {
        return paymentByCashDn;
    }

    public void setPaymentByCashDn(BigDecimal paymentByCashDn) {
        this.paymentByCashDn = paymentByCashDn;
    }

    public BigDecimal getPaymentByPrepaidDn() {
        return paymentByPrepaidDn;
    }

    public void setPaymentByPrepaidDn(BigDecimal paymentByPrepaidDn) {
        this.paymentByPrepaidDn = paymentByPrepaidDn;
    }

    public BigDecimal getPaymentByVoucherDn() {
        return paymentByVoucherDn;
    }

    public void setPaymentByVoucherDn(BigDecimal paymentByVoucherDn) {
        this.paymentByVoucherDn = paymentByVoucherDn;
    }

    /**
     * May return null, since no default is set. Callers adding amounts must treat null separately
     * from zero.
     */
    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public BigDecimal getLoanLimit() {
        return loanLimit;
    }

    public void setLoanLimit(BigDecimal loanLimit) {
        this.loanLimit = loanLimit;
    }

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    public BigDecimal getTurnover() {
        return turnover;
    }

    public void setTurnover(BigDecimal turnover) {
        this.turnover = turnover;
    }

    public BigDecimal getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(BigDecimal loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public BigDecimal getReductionAmount() {
        return reductionAmount;
    }

    public void setReductionAmount(BigDecimal reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    public BigDecimal getPaymentByBank() {
        return paymentByBank;
    }

    public void setPaymentByBank(BigDecimal paymentByBank) {
        this.paymentByBank = paymentByBank;
    }

    public BigDecimal getPaymentByCash() {
        return paymentByCash;
    }

    public void setPaymentByCash(BigDecimal paymentByCash) {
        this.paymentByCash = paymentByCash;
    }

    public BigDecimal getPaymentByPrepaid() {
        return paymentByPrepaid;
    }

    public void setPaymentByPrepaid(BigDecimal paymentByPrepaid) {
        this.paymentByPrepaid = paymentByPrepaid;
    }

    public BigDecimal getPaymentByVoucher() {
        return paymentByVoucher;
    }

    public void setPaymentByVoucher(BigDecimal paymentByVoucher) {
        this.paymentByVoucher = paymentByVoucher;
    }

    /**
     * Plain getter; the value is null unless set by a caller or loaded from the row.
     */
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

    /**
     * Like getBalanceDate, this hands out the stored mutable Date instance.
     */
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

    public Date getUpdDttm() {
        return updDttm;
    }

    /**
     * Setting updDttm does not touch updUser, so an update has to set both to keep the audit pair
     * consistent.
     */
    public void setUpdDttm(Date updDttm) {
        this.updDttm = updDttm;
    }

    public String getUpdUser() {
        return updUser;
    }

    /**
     * Last audit setter; it stores the string as given, with no trimming or length check.
     */
    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }

}
