/*
 * Holds one log-in row: a database-assigned id, the account it belongs to, a user name, a password
 * value and a display status.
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
 * Maps tbl_customer_users: the log-ins of a store's customers.
 */
@Entity
@Table(name = "tbl_customer_users")
public class CustomerUser implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null before the row is inserted; the database assigns it under the IDENTITY strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "customer_user_id")
	private Long customerUserId;

	/**
	 * Ties the log-in to an account by numeric id only; no relationship is mapped, so the account
	 * row is neither loaded nor checked.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "user_password")
	private String userPassword;

	/**
	 * Free text with no default, so a new log-in carries null until it is set.
	 */
	@Column(name = "disp_status")
	private String dispStatus;

	public Long getCustomerUserId() {
		return customerUserId;
	}

	public void setCustomerUserId(Long customerUserId) {
		this.customerUserId = customerUserId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
}
