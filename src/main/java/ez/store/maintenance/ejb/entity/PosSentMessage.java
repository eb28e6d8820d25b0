/*
 * Maps one row of tbl_pos_sent_messages to a JPA entity that records a message sent to one pos
 * device. It stores which message was sent and which device received it, by id, type, code,
 * serial, name and token. It also stores who read the message and when, a display status, the
 * owning location and account, and creation and update audit data. The class only holds data: each
 * getter and setter reads or writes one field, with no validation and no derived values.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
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
@Table(name = "tbl_pos_sent_messages")
public class PosSentMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database fills this key through an identity column when the row is inserted, so it is
	 * null on an object that has not been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "pos_sent_message_id")
	private Long posSentMessageId;

	/**
	 * A plain Long column, not a relationship mapping, so loading this row does not load the
	 * message it refers to, and nothing here checks that the id exists.
	 */
	@Column(name = "pos_message_id")
	private Long posMessageId;

	@Column(name = "pos_id")
	private Long posId;

	@Column(name = "pos_type")
	private String posType;

	@Column(name = "pos_code")
	private String posCode;

	@Column(name = "pos_serial")
	private String posSerial;

	@Column(name = "pos_name")
	private String posName;

	/**
	 * A primitive int, so an unset token reads as 0 rather than null.
	 */
	@Column(name = "token_code")
	private int tokenCode;

	/**
	 * The read user, read name and read date are separate columns, each with its own setter, and
	 * nothing here keeps them set together, so a row may carry some of them and not others.
	 */
	@Column(name = "read_user")
	private String readUser;

	@Column(name = "read_name")
	private String readName;

	/**
	 * TIMESTAMP keeps the time of day as well as the date when the value is stored.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "read_date")
	private Date readDate;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "account_no")
	private String accountNo;

	@Column(name = "reg_user")
	private String regUser;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_dttm")
	private Date regDttm;

	@Column(name = "upd_user")
	private String updUser;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	public Long getPosSentMessageId() {
		return posSentMessageId;
	}

	public void setPosSentMessageId(Long posSentMessageId) {
		this.posSentMessageId = posSentMessageId;
	}

	public Long getPosMessageId() {
		return posMessageId;
	}

	public void setPosMessageId(Long posMessageId) {
		this.posMessageId = posMessageId;
	}

	public Long getPosId() {
		return posId;
	}

	public void setPosId(Long posId) {
		this.posId = posId;
	}

	public String getPosType() {
		return posType;
	}

	public void setPosType(String posType) {
		this.posType = posType;
	}

	public String getPosCode() {
		return posCode;
	}

	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}

	public String getPosSerial() {
		return posSerial;
	}

	public void setPosSerial(String posSerial) {
		this.posSerial = posSerial;
	}

	public String getPosName() {
		return posName;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}

	public int getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(int tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getReadUser() {
		return readUser;
	}

	public void setReadUser(String readUser) {
		this.readUser = readUser;
	}

	public String getReadName() {
		return readName;
	}

	public void setReadName(String readName) {
		this.readName = readName;
	}

	public Date getReadDate() {
		return readDate;
	}

	public void setReadDate(Date readDate) {
		this.readDate = readDate;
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

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}
	
	
	
}
