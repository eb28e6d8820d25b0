/*
 * Holds one stored image of a product in tbl_product_images: the raw bytes, a position number, a
 * default flag, and display and audit columns, with accessors that only read or replace fields.
 * The product is referenced by a plain Long productId, while Product's key is a BigInteger, so
 * callers convert with longValue().
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps tbl_product_images: an image of a product.
 */
@Entity
@Table(name = "tbl_product_images")
public class ProductImage implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "product_image_id")
	private Long productImageId;

	@Column(name = "product_id")
	private Long productId;

	@Lob
	@Column(name = "product_image_content")
	private byte[] productImageContent;

	/**
	 * imagePosition is a boxed Integer that is null when unset; nothing here keeps positions
	 * unique per product or limits the isDefault flag to one image.
	 */
	@Column(name = "image_position")
	private Integer imagePosition;

	@Column(name = "is_default")
	private String isDefault;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "location_id")
	private Long locationId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getProductImageId() {
		return productImageId;
	}

	public void setProductImageId(Long productImageId) {
		this.productImageId = productImageId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public byte[] getProductImageContent() {
		return productImageContent;
	}

	public void setProductImageContent(byte[] productImageContent) {
		this.productImageContent = productImageContent;
	}

	public Integer getImagePosition() {
		return imagePosition;
	}

	public void setImagePosition(Integer imagePosition) {
		this.imagePosition = imagePosition;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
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
