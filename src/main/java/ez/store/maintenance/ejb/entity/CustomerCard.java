/*
 * Maps each row of tbl_customer_cards to one object holding a card number issued to a customer.
 * The row also holds the card's issue and expiry timestamps, a display status, the location and
 * account it belongs to, and audit columns. The provider reads and writes the fields directly.
 * Callers change state only through the setters, and no method validates or derives anything, so
 * any rule about card dates or status is up to the caller.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "tbl_customer_cards")
public class CustomerCard implements Serializable {

    private static final long   serialVersionUID = 1L;

    /**
     * The database assigns this key on insert. It stays null on a new instance until the row is
     * inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "customer_card_id")
    private Long                customerCardId;

    /**
     * BigInteger, unlike the Long ids here. Comparing it to a Long with equals is always false.
     */
    @Column(name = "customer_id")
    private BigInteger          customerId;

    /**
     * Kept as a String, so leading zeros survive: "00123" stays distinct from "123".
     */
    @Column(name = "card_number")
    private String              cardNumber;

    /**
     * Nothing in this class checks that the expiry timestamp comes after the issue timestamp, or
     * that either one is set.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "issue_dttm")
    private Date                issueDttm;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "expire_dttm")
    private Date                expireDttm;

    @Column(name = "description")
    private String              description;

    /**
     * Free-form display status. No allowed values are enforced here.
     */
    @Column(name = "disp_status")
    private String              dispStatus;

    @Column(name = "location_id")
    private Long                locationId;

    @Column(name = "account_id")
    private Long                accountId;

    @Column(name = "account_no")
    private String              accountNo;

    /**
     * None of the four audit fields is set automatically. Callers must fill them before persist or
     * merge.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "reg_dttm")
    private Date                regDttm;

    @Column(name = "reg_user")
    private String              regUser;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "upd_dttm")
    private Date                updDttm;

    @Column(name = "upd_user")
    private String              updUser;

    /**
     * JPA needs this no-argument constructor to create instances when it loads rows. Every field
     * starts as null.
     */
    public CustomerCard() {
    
    }

    public Long getCustomerCardId() {
        return customerCardId;
    }

    public void setCustomerCardId(Long customerCardId) {
        this.customerCardId = customerCardId;
    }

    public BigInteger getCustomerId() {
        return customerId;
    }

    public void setCustomerId(BigInteger customerId) {
        this.customerId = customerId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Date getIssueDttm() {
        return issueDttm;
    }

    public void setIssueDttm(Date issueDttm) {
        this.issueDttm = issueDttm;
    }

    public Date getExpireDttm() {
        return expireDttm;
    }

    public void setExpireDttm(Date expireDttm) {
        this.expireDttm = expireDttm;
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

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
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

}
