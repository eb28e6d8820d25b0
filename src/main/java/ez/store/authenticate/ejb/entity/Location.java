/*
 * Carries one row of tbl_locations as a JPA entity: each field is bound to the column named in its
 * annotation and is read or set only through plain accessors. The database generates the key on
 * insert, and the owning account is held as account-number text, not as a mapped relation.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/** Maps tbl_locations: a location (shop) of an account. */
@Entity
@Table(name = "tbl_locations")
public class Location implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance until the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "location_name")
	private String locationName;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "disp_status")
	private String dispStatus;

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
}
