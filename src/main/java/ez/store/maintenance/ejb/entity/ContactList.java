/*
 * Maps one row of tbl_contact_lists as a JPA entity with a database-generated key. The row holds a
 * list type and name, a stored contact total, the owning account, a display status, and who last
 * changed it and when. The total is a column of its own that changes only when a caller sets it;
 * this class never recomputes it from the contacts.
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

/**
 * Maps tbl_contact_lists.
 */
@Entity
@Table(name = "tbl_contact_lists")
public class ContactList implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "contact_list_id")
	private Long contactListId;

	@Column(name = "list_type")
	private String listType;

	@Column(name = "list_name")
	private String listName;

	/**
	 * Integer rather than int, so a list whose total was never set reads as null, not zero.
	 */
	@Column(name = "total_contact")
	private Integer totalContact;

	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "disp_status")
	private String dispStatus;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upd_dttm")
	private Date updDttm;

	/**
	 * Held as text rather than as a user reference; only the last update is stamped, with no
	 * creation columns mapped.
	 */
	@Column(name = "upd_user")
	private String updUser;

	public Long getContactListId() {
		return contactListId;
	}

	public void setContactListId(Long contactListId) {
		this.contactListId = contactListId;
	}

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public String getListName() {
		return listName;
	}

	public void setListName(String listName) {
		this.listName = listName;
	}

	public Integer getTotalContact() {
		return totalContact;
	}

	public void setTotalContact(Integer totalContact) {
		this.totalContact = totalContact;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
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
