/*
 * Maps one row of tbl_topping_options to a JPA entity: a named, priced option linked to a topping
 * through the toppingId column, with account, location and audit columns. The key comes from the
 * custom generator class named in the @GenericGenerator annotation. clone produces a
 * field-by-field shallow copy.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * Annotations sit on fields, so the provider accesses fields directly and bypasses the setters.
 */
@Entity
@Table(name="tbl_topping_options")
public class ToppingOption implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    @Id
    @GenericGenerator(name = "IdOrGenerated", strategy="ez.store.maintenance.ejb.entity.EntityIdGenerator")
    @GeneratedValue(generator = "IdOrGenerated")
    @Column(name="topping_option_id")
    private Long toppingOptionId;
    @Column(name="topping_option_name")
    private String toppingOptionName;
    @Column(name="price")
    private BigDecimal price;
    /**
     * A plain Long column, not a relationship, so no topping entity is loaded or cascaded.
     */
    @Column(name="topping_id")
    private Long toppingId;
    @Column(name="disp_status")
    private String dispStatus;
    @Column(name="account_id")
    private Long accountId;
    @Column(name="account_no")
    private String accountNo;

    /**
     * Audit columns are not filled automatically here; callers set them before persisting or
     * updating.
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
    
    @Column(name="location_id")
    private Long locationId;
    
    /**
     * No-argument constructor required by JPA; every field starts null.
     */
    public ToppingOption() {
    }

    public Long getToppingOptionId() {
		return toppingOptionId;
	}

	public void setToppingOptionId(Long toppingOptionId) {
		this.toppingOptionId = toppingOptionId;
	}
	
	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public Long getToppingId() {
		return toppingId;
	}

	public void setToppingId(Long toppingId) {
		this.toppingId = toppingId;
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

    public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getToppingOptionName() {
		return toppingOptionName;
	}

	public void setToppingOptionName(String toppingOptionName) {
		this.toppingOptionName = toppingOptionName;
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

    public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	/**
	 * Object.clone copies each field reference, including toppingOptionId. The copy shares the
	 * same String, BigDecimal and Date objects, so a Date changed in place is seen by both
	 * objects. It succeeds only because the class implements Cloneable; otherwise Object.clone
	 * throws CloneNotSupportedException.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
