/*
 * Maps each row of tbl_customer_balances to one object so that JPA can load, insert and update a
 * customer's balance record. The columns are the customer and balance status, then two sets of
 * twelve BigDecimal amounts, then account, location and audit columns. The persistence provider
 * fills the fields directly from the columns. Callers use the getters and setters to read or
 * change them. The class does no arithmetic and no checks, and nothing ties one field to another,
 * so every derived or matching value has to be set by the caller before the entity is persisted or
 * merged.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "tbl_customer_balances")
public class CustomerBalance implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay compatible across builds until this number is
     * changed. Change it only when the serialized form changes in an incompatible way.
     */
    private static final long                   serialVersionUID = 1L;

    /**
     * The database identity column assigns this key on insert. A new instance holds null here
     * until the insert runs, so code must not rely on the id straight after construction.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "customer_balance_id")
    private Long                                customerBalanceId;

    /**
     * Mapped as BigInteger, while the other ids here are Long. Query parameters and comparisons
     * must use BigInteger: Long.valueOf(5).equals(BigInteger.valueOf(5)) is false.
     */
    @Column(name = "customer_id")
    private BigInteger                          customerId;

    /**
     * Plain string columns with no relationship mapping. They change only when set through this
     * entity, not when some other table changes.
     */
    @Column(name = "customer_code")
    private String                              customerCode;

    @Column(name = "customer_full_name")
    private String                              customerFullName;

    /**
     * TIMESTAMP keeps the time of day as well as the date. A value of 15:30 on a given day is not
     * equal to midnight of that day, so date-only lookups need a range or truncation.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "balance_date")
    private Date                                balanceDate;

    /**
     * Free-form string. No set of allowed values is enforced in this class.
     */
    @Column(name = "balance_status")
    private String                              balanceStatus;

    /**
     * Each of the twelve columns ending in _dn has a same-named partner column without the suffix
     * further down. This class keeps the two sets independent and copies or computes nothing
     * between them. Compare BigDecimal amounts with compareTo, not equals, because equals also
     * compares scale: 1.0 and 1.00 are compareTo-equal but not equals-equal.
     */
    @Column(name = "balance_amount_dn")
    private BigDecimal                          balanceAmountDn;

    @Column(name = "loan_limit_dn")
    private BigDecimal                          loanLimitDn;

    @Column(name = "loan_amount_dn")
    private BigDecimal                          loanAmountDn;

    @Column(name = "turnover_dn")
    private BigDecimal                          turnoverDn;

    @Column(name = "loyalty_points_dn")
    private BigDecimal                          loyaltyPointsDn;

    @Column(name = "order_amount_dn")
    private BigDecimal                          orderAmountDn;

    @Column(name = "deposit_amount_dn")
    private BigDecimal                          depositAmountDn;

    @Column(name = "reduction_amount_dn")
    private BigDecimal                          reductionAmountDn;

    @Column(name = "payment_by_bank_dn")
    private BigDecimal                          paymentByBankDn;

    @Column(name = "payment_by_cash_dn")
    private BigDecimal                          paymentByCashDn;

    @Column(name = "payment_by_prepaid_dn")
    private BigDecimal                          paymentByPrepaidDn;

    @Column(name = "payment_by_voucher_dn")
    private BigDecimal                          paymentByVoucherDn;

    /**
     * The second set of twelve amounts, one per _dn column above. Any of these wrappers is null
     * when its column is null, so arithmetic such as getBalanceAmount().add(x) throws
     * NullPointerException on such rows unless the value is checked first.
     */
    @Column(name = "balance_amount")
    private BigDecimal                          balanceAmount;

    @Column(name = "loan_limit")
    private BigDecimal                          loanLimit;

    @Column(name = "loan_amount")
    private BigDecimal                          loanAmount;

    @Column(name = "turnover")
    private BigDecimal                          turnover;

    @Column(name = "loyalty_points")
    private BigDecimal                          loyaltyPoints;

    @Column(name = "order_amount")
    private BigDecimal                          orderAmount;

    @Column(name = "deposit_amount")
    private BigDecimal                          depositAmount;

    @Column(name = "reduction_amount")
    private BigDecimal                          reductionAmount;

    @Column(name = "payment_by_bank")
    private BigDecimal                          paymentByBank;

    @Column(name = "payment_by_cash")
    private BigDecimal                          paymentByCash;

    @Column(name = "payment_by_prepaid")
    private BigDecimal                          paymentByPrepaid;

    @Column(name = "payment_by_voucher")
    private BigDecimal                          paymentByVoucher;

    /**
     * The account id and the account number are stored side by side as plain columns. Nothing here
     * keeps them consistent with each other.
     */
    @Column(name = "account_id")
    private Long                                accountId;

    @Column(name = "account_no")
    private String                              accountNo;

    /**
     * The location name sits next to its id as a plain string column, not a join. It holds
     * whatever text was written with this row.
     */
    @Column(name = "location_id")
    private Long                                locationId;

    @Column(name = "location_name")
    private String                              locationName;

    /**
     * None of the four audit fields (reg_dttm, reg_user, upd_dttm, upd_user) is set automatically
     * in this class. Callers must fill them before persist or merge, or the columns are written as
     * null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "reg_dttm")
    private Date                                regDttm;

    @Column(name = "reg_user")
    private String                              regUser;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "upd_dttm")
    private Date                                updDttm;

    @Column(name = "upd_user")
    private String                              updUser;

    /**
     * JPA needs a no-argument constructor to create instances when it loads rows. It leaves every
     * field null, including every amount.
     */
    public CustomerBalance() {

    }

    public Long getCustomerBalanceId() {
        return customerBalanceId;
    }

    /**
     * Setting this by hand on a new instance gives it an id the database did not assign. Leave it
     * null for inserts.
     */
    public void setCustomerBalanceId(Long customerBalanceId) {
        this.customerBalanceId = customerBalanceId;
    }

    public BigInteger getCustomerId() {
        return customerId;
    }

    public void setCustomerId(BigInteger customerId) {
        this.customerId = customerId;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public Date getBalanceDate() {
        return balanceDate;
    }

    public void setBalanceDate(Date balanceDate) {
        this.balanceDate = balanceDate;
    }

    public String getBalanceStatus() {
        return balanceStatus;
    }

    public void setBalanceStatus(String balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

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

    /**
     * The setter for this field is not next to it. It comes after the paymentByPrepaid accessors
     * that follow.
     */
    public BigDecimal getPaymentByVoucherDn() {
        return paymentByVoucherDn;
    }

    /**
     * The paymentByPrepaidDn accessors are further down, after the paymentByCash pair.
     */
    public BigDecimal getPaymentByPrepaid() {
        return paymentByPrepaid;
    }

    public void setPaymentByPrepaid(BigDecimal paymentByPrepaid) {
        this.paymentByPrepaid = paymentByPrepaid;
    }

    public void setPaymentByVoucherDn(BigDecimal paymentByVoucherDn) {
        this.paymentByVoucherDn = paymentByVoucherDn;
    }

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

    /**
     * The accessors for the prepaid _dn column sit here, apart from the other _dn accessors above.
     */
    public BigDecimal getPaymentByPrepaidDn() {
        return paymentByPrepaidDn;
    }

    public void setPaymentByPrepaidDn(BigDecimal paymentByPrepaidDn) {
        this.paymentByPrepaidDn = paymentByPrepaidDn;
    }

    public BigDecimal getPaymentByVoucher() {
        return paymentByVoucher;
    }

    public void setPaymentByVoucher(BigDecimal paymentByVoucher) {
        this.paymentByVoucher = paymentByVoucher;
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

    public void setUpdDttm(Date updDttm) {
        this.updDttm = updDttm;
    }

    public String getUpdUser() {
        return updUser;
    }

    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }

    /**
     * The customer code accessors come last, although the field is declared near the top next to
     * customerId.
     */
    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

}
