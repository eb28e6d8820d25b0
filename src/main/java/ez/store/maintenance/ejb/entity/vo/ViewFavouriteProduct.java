/*
 * Maps view_favourite_products to a JPA entity in which each row is one item of a favourite list.
 * A row carries the list id, the item's id, type and position, and the product code, name, price
 * and status shown for it. The provider fills the fields, and the accessors do no checking.
 * Identity is favourite_item_id alone, so an item appears once per persistence context.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps view_favourite_products: the product and service items of favourites, with their products.
 */
@Entity
@Table(name = "view_favourite_products")
public class ViewFavouriteProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "favourite_item_id")
	private Long favouriteItemId;

	@Column(name = "favourite_id")
	private Long favouriteId;

	/**
	 * Typed BigInteger, while favouriteId is a Long, so code that matches items to ids of other
	 * types needs a conversion.
	 */
	@Column(name = "item_id")
	private BigInteger itemId;

	/**
	 * The item type is raw text; nothing here selects behaviour by its value.
	 */
	@Column(name = "item_type")
	private String itemType;

	/**
	 * An Integer wrapper: a null position stays null, and sorting by it must handle null before
	 * unboxing.
	 */
	@Column(name = "position")
	private Integer position;

	@Column(name = "product_code")
	private String productCode;

	@Column(name = "product_name")
	private String productName;

	@Column(name = "price")
	private BigDecimal price;

	@Column(name = "disp_status")
	private String dispStatus;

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

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
}
