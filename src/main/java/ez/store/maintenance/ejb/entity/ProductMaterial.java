/*
 * Holds one row of tbl_product_materials: a quantity plus account, location, display and audit
 * columns, keyed by an embedded ProductMaterialPK. No generator is declared, so the caller sets
 * the key before persisting, and a second object with an equal key refers to the same record.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps tbl_product_materials: a material (a type 5 product) that goes into a product, with its quantity.
 */
@Entity
@Table(name = "tbl_product_materials")
public class ProductMaterial implements Serializable {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ProductMaterialPK id;

	/**
	 * BigDecimal, so fractional amounts such as 0.25 are kept exactly; no sign or null check is
	 * done here.
	 */
	@Column(name = "quantity")
	private BigDecimal quantity;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "disp_status")
	private String dispStatus;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public ProductMaterialPK getId() {
		return id;
	}

	public void setId(ProductMaterialPK id) {
		this.id = id;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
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
