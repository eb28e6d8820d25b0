/*
 * Persists one getting-started row: the account, the user's id, and the user's name and full name
 * copied in as text. The database assigns gettingStartedId on insert.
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
 * Maps tbl_getting_started: a user's getting-started record.
 */
@Entity
@Table(name = "tbl_getting_started")
public class GettingStarted implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new object until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "getting_started_id")
	private Long gettingStartedId;

	@Column(name = "account_id")
	private Long accountId;

	/**
	 * userId is a plain number, not a relation, so the copied userName and userFullName do not
	 * follow later changes to the user unless they are written again.
	 */
	@Column(name = "user_id")
	private Long userId;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "user_full_name")
	private String userFullName;

	public Long getGettingStartedId() {
		return gettingStartedId;
	}

	public void setGettingStartedId(Long gettingStartedId) {
		this.gettingStartedId = gettingStartedId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}
}
