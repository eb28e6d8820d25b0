/*
 * Maps one table of tbl_tables as a JPA entity: its area and location ids, name, seat capacity,
 * availability flag, status and three layout numbers. Callers read topPosition and leftPosition to
 * place a table, and a separate position number is also stored. None of these values is checked or
 * kept in range here.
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
 * Maps tbl_tables: a table placed in an area by its top and left position.
 */
@Entity
@Table(name = "tbl_tables")
public class Tables implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database picks this key on insert (IDENTITY), so it is null on a new instance until
	 * then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "table_id")
	private Long tableId;

	/**
	 * areaId is a raw id, so loading a table does not load its area.
	 */
	@Column(name = "area_id")
	private Long areaId;

	@Column(name = "table_name")
	private String tableName;

	/**
	 * Integer rather than int, so null stands for an unset capacity, and unboxing it without a
	 * check throws NullPointerException.
	 */
	@Column(name = "capacity")
	private Integer capacity;

	/**
	 * Availability is a string, not a boolean, so compare it with equals.
	 */
	@Column(name = "available")
	private String available;

	/**
	 * Integer coordinates that can be null like capacity; nothing limits them to positive numbers.
	 */
	@Column(name = "top_position")
	private Integer topPosition;

	@Column(name = "left_position")
	private Integer leftPosition;

	@Column(name = "position")
	private Integer position;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "disp_status")
	private String dispStatus;

	public Long getTableId() {
		return tableId;
	}

	public void setTableId(Long tableId) {
		this.tableId = tableId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public Integer getCapacity() {
		return capacity;
	}

	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public String getAvailable() {
		return available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	public Integer getTopPosition() {
		return topPosition;
	}

	public void setTopPosition(Integer topPosition) {
		this.topPosition = topPosition;
	}

	public Integer getLeftPosition() {
		return leftPosition;
	}

	public void setLeftPosition(Integer leftPosition) {
		this.leftPosition = leftPosition;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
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
