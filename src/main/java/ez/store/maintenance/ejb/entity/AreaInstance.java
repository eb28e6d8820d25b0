/*
 * Maps one row of tbl_area_instances as a JPA entity with a database-generated key and plain
 * getters and setters. Each instance refers to its area and its location by id only. No relation
 * is mapped, so loading an instance never loads the area.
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
 * Maps tbl_area_instances: a named instance of an area in a store.
 */
@Entity
@Table(name = "tbl_area_instances")
public class AreaInstance implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "area_instance_id")
	private Long areaInstanceId;

	/**
	 * Plain id column; nothing here checks that the area exists or shares this instance's
	 * location.
	 */
	@Column(name = "area_id")
	private Long areaId;

	@Column(name = "instance_name")
	private String instanceName;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "disp_status")
	private String dispStatus;

	public Long getAreaInstanceId() {
		return areaInstanceId;
	}

	public void setAreaInstanceId(Long areaInstanceId) {
		this.areaInstanceId = areaInstanceId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
}
