/*
 * Persists one favourite entry of a location: a named, typed node that can sit under another
 * favourite through parentId and is ordered by position. It also holds the owning account and
 * location and a display status. The id comes from the database on insert; every other value is
 * copied in and out through plain accessors.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps tbl_favourites: a favourite menu of a store; its items are FavouriteItem rows.
 */
@Entity
@Table(name = "tbl_favourites")
public class Favourite implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "favourite_id")
	private Long favouriteId;

	@Column(name = "favourite_name")
	private String favouriteName;

	@Column(name = "favourite_type")
	private String favouriteType;

	/**
	 * Holds another favourite's id as a bare number, not a mapped relation, so nothing here checks
	 * that the parent exists or loads it; as a Long it may be null.
	 */
	@Column(name = "parent_id")
	private Long parentId;

	/**
	 * A wrapper Integer, so an unset position is stored as NULL rather than 0.
	 */
	@Column(name = "position")
	private Integer position;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	/**
	 * A free-text status code; its values are not checked here.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	public Long getFavouriteId() {
		return favouriteId;
	}

	public void setFavouriteId(Long favouriteId) {
		this.favouriteId = favouriteId;
	}

	public String getFavouriteName() {
		return favouriteName;
	}

	public void setFavouriteName(String favouriteName) {
		this.favouriteName = favouriteName;
	}

	public String getFavouriteType() {
		return favouriteType;
	}

	public void setFavouriteType(String favouriteType) {
		this.favouriteType = favouriteType;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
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

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
}
