/*
 * Persists one entry of a favourite list: which item it shows, what kind of item it is and where
 * it stands. It also records the owning account and location and who added it and when.
 * favouriteId ties the row to its list by number only, so no cascade reaches these items through
 * this mapping.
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

/**
 * Maps tbl_favourite_items: a product or service (itemType 2, 3) placed in a favourite list.
 */
@Entity
@Table(name = "tbl_favourite_items")
public class FavouriteItem implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "favourite_item_id")
	private Long favouriteItemId;

	@Column(name = "favourite_id")
	private Long favouriteId;

	/**
	 * A BigInteger rather than a Long, matching InvoiceDetail.productId; compare values with
	 * equals, not ==.
	 */
	@Column(name = "item_id")
	private BigInteger itemId;

	/**
	 * Kept as a String code, so comparisons must use string values such as "2", not numbers.
	 */
	@Column(name = "item_type")
	private String itemType;

	/**
	 * A primitive int, so a new item saves position 0 unless it is set, and an unset position
	 * cannot be told from a real slot 0.
	 */
	@Column(name = "position")
	private int position;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * TIMESTAMP keeps the time of day along with the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Column(name = "reg_user")
	private String regUser;

	public Long getFavouriteItemId() {
		return favouriteItemId;
	}

	public void setFavouriteItemId(Long favouriteItemId) {
		this.favouriteItemId = favouriteItemId;
	}

	public Long getFavouriteId() {
		return favouriteId;
	}

	public void setFavouriteId(Long favouriteId) {
		this.favouriteId = favouriteId;
	}

	public BigInteger getItemId() {
		return itemId;
	}

	public void setItemId(BigInteger itemId) {
		this.itemId = itemId;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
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
}
