/*
 * Maps one zone row of tbl_zones as a JPA entity: a generated key, a name and the id of the
 * country it belongs to.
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
 * Maps tbl_zones: a zone of a country.
 */
@Entity
@Table(name = "tbl_zones")
public class Zone implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this key on insert, so a new Zone has a null id until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "zone_id")
	private Long zoneId;

	/**
	 * A plain id, not a mapped relation, so reading a zone loads no country row.
	 */
	@Column(name = "country_id")
	private Long countryId;

	@Column(name = "zone_name")
	private String zoneName;

	public Long getZoneId() {
		return zoneId;
	}

	public void setZoneId(Long zoneId) {
		this.zoneId = zoneId;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
}
