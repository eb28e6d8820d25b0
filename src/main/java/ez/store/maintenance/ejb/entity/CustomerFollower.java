/*
 * Maps each row of tbl_customer_followers to one object linking a follower, stored as an id, a
 * user string and a name, to a customer and to a customer project id. The row also carries a
 * description, a display status, an is_default flag, location, account and audit columns. The
 * provider reads and writes the fields directly through field access. The only logic is the "0"
 * default for the flag on new instances, so callers must keep the follower's id, user and name
 * consistent and manage which row is the default.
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
@Table(name = "tbl_customer_followers")
public class CustomerFollower implements Serializable {

    private static final long   serialVersionUID = 1L;

    /**
     * The database fills this key on insert. It is null on a new instance until the row is
     * inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "customer_follower_id")
    private Long                customerFollowerId;

    /**
     * BigInteger here, while the project and follower ids are Long. Parameters must use the
     * matching type, because Long.equals(BigInteger) is false.
     */
    @Column(name = "customer_id")
    private BigInteger          customerId;

    /**
     * Only the id value is stored. There is no relationship mapping, so the project row is neither
     * loaded nor checked when this entity is saved.
     */
    @Column(name = "customer_project_id")
    private Long                customerProjectId;

    /**
     * The follower id, user and name are three independent columns. Nothing here keeps them in
     * step when one of them changes.
     */
    @Column(name = "follower_id")
    private Long                followerId;

    @Column(name = "follower_user")
    private String              followerUser;

    @Column(name = "follower_name")
    private String              followerName;

    @Column(name = "description")
    private String              description;

    @Column(name = "disp_status")
    private String              dispStatus;

    /**
     * New instances start with "0", so an insert writes "0" unless setIsDefault is called. When a
     * row is loaded, the provider overwrites this field with the column value, and that value can
     * be null. Nothing here stops several rows of one customer from holding the same flag value.
     */
    @Column(name = "is_default")
    private String              isDefault        = "0";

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
     * No constructor is declared, so the implicit public no-argument constructor meets JPA's need
     * for one and still applies the isDefault initializer.
     */
    public Long getCustomerFollowerId() {
        return customerFollowerId;
    }

    public void setCustomerFollowerId(Long customerFollowerId) {
        this.customerFollowerId = customerFollowerId;
    }

    public Long getFollowerId() {
        return followerId;
    }

    public void setFollowerId(Long followerId) {
        this.followerId = followerId;
    }

    public BigInteger getCustomerId() {
        return customerId;
    }

    public void setCustomerId(BigInteger customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerProjectId() {
        return customerProjectId;
    }

    public void setCustomerProjectId(Long customerProjectId) {
        this.customerProjectId = customerProjectId;
    }

    public String getFollowerUser() {
        return followerUser;
    }

    public void setFollowerUser(String followerUser) {
        this.followerUser = followerUser;
    }

    public String getFollowerName() {
        return followerName;
    }

    public void setFollowerName(String followerName) {
        this.followerName = followerName;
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

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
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
