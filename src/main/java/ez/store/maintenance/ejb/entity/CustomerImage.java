/*
 * Holds one stored image of a customer: the raw bytes, a position, a default flag and the last
 * update stamp. It points to its customer only through the customerId value, and its id is
 * assigned by the database on insert.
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
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps tbl_customer_images.
 */
@Entity
@Table(name = "tbl_customer_images")
public class CustomerImage implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "customer_image_id")
	private Long customerImageId;

	@Column(name = "customer_id")
	private BigInteger customerId;

	@Lob
	@Column(name = "avatar_image_content")
	private byte[] avatarImageContent;

	/**
	 * An Integer with no default, so it is null until set; nothing here keeps positions unique
	 * among one customer's images, and the same holds for isDefault.
	 */
	@Column(name = "image_position")
	private Integer imagePosition;

	@Column(name = "is_default")
	private String isDefault;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getCustomerImageId() {
		return customerImageId;
	}

	public void setCustomerImageId(Long customerImageId) {
		this.customerImageId = customerImageId;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public byte[] getAvatarImageContent() {
		return avatarImageContent;
	}

	public void setAvatarImageContent(byte[] avatarImageContent) {
		this.avatarImageContent = avatarImageContent;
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
