/*
 * Holds one prepaid card: its number, code and PIN, holder details with avatar and signature
 * images, issue and expiry times, a display status and the account it belongs to. The card refers
 * to a customer only through customerId, so its holder details are stored on the card itself
 * rather than read from the Customer row. The id comes from the database on insert, and the
 * provider works on the fields directly because @Id sits on a field.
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
 * Maps tbl_customer_prepaid_cards: a store's prepaid cards, with their holder and PIN code.
 */
@Entity
@Table(name = "tbl_customer_prepaid_cards")
public class CustomerPrepaidCard implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "prepaid_card_id")
	private Long prepaidCardId;

	/**
	 * BigInteger to match Customer.customerId; the mapping does not require it to be set, so a
	 * card may be stored with no customer.
	 */
	@Column(name = "customer_id")
	private BigInteger customerId;

	@Column(name = "card_number")
	private String cardNumber;

	@Column(name = "card_code")
	private String cardCode;

	@Column(name = "pin_code")
	private String pinCode;

	@Column(name = "card_holder_name")
	private String cardHolderName;

	@Column(name = "contact_phone")
	private String contactPhone;

	@Column(name = "email")
	private String email;

	/**
	 * DATE keeps only the calendar day, unlike the issue and expiry TIMESTAMP columns below, which
	 * keep the time as well.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "birthday")
	private Date birthday;

	@Column(name = "address")
	private String address;

	/**
	 * Both images are large binary objects that are loaded with the card, since no lazy fetch is
	 * declared; a null array stores NULL.
	 */
	@Lob
	@Column(name = "avatar_image_content")
	private byte[] avatarImageContent;

	@Lob
	@Column(name = "signature_image_content")
	private byte[] signatureImageContent;

	/**
	 * Issue and expiry are kept as separate timestamps; nothing in the mapping checks that expiry
	 * falls after issue or marks a card as expired when that time passes.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "issue_dttm")
	private Date issueDttm;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "expire_dttm")
	private Date expireDttm;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * The owning account is stored only as a numeric id, without the account number column that
	 * Customer has.
	 */
	@Column(name = "account_id")
	private Long accountId;

	/**
	 * Registration and update stamps are plain columns with no reg_user counterpart here; they are
	 * filled only by code that sets them before a save.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	@Column(name = "upd_user")
	private String updUser;

	public Long getPrepaidCardId() {
		return prepaidCardId;
	}

	public void setPrepaidCardId(Long prepaidCardId) {
		this.prepaidCardId = prepaidCardId;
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

	public String getCardCode() {
		return cardCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Returns the stored array itself, not a copy, so changing its bytes changes what the entity
	 * holds.
	 */
	public byte[] getAvatarImageContent() {
		return avatarImageContent;
	}

	public void setAvatarImageContent(byte[] avatarImageContent) {
		this.avatarImageContent = avatarImageContent;
	}

	public byte[] getSignatureImageContent() {
		return signatureImageContent;
	}

	public void setSignatureImageContent(byte[] signatureImageContent) {
		this.signatureImageContent = signatureImageContent;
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

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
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
