/*
 * Maps a country to an object with a database-assigned id and a name; the provider reads and
 * writes the fields directly, since @Id is on a field.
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
 * Maps tbl_countries.
 */
@Entity
@Table(name = "tbl_countries")
public class Country implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the row is inserted; under IDENTITY the database supplies the value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "country_id")
	private Long countryId;

	@Column(name = "country_name")
	private String countryName;

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
}
