/*
 * Persists a name and value setting row whose param_id the database fills in on insert. Values are
 * stored as text whatever they hold.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/** Maps tbl_ez_params: a named setting shared by all accounts. */
@Entity
@Table(name = "tbl_ez_params")
public class EzParam implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * paramId stays null on a new object until it is persisted, when the value the database
	 * assigned is read back.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "param_id")
	private Long paramId;

	@Column(name = "param_name")
	private String paramName;

	@Column(name = "param_value")
	private String paramValue;

	public Long getParamId() {
		return paramId;
	}

	public void setParamId(Long paramId) {
		this.paramId = paramId;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}
}
