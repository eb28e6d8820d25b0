package ez.store.maintenance.ejb.entity;

import java.io.Serializable;

import ez.store.authenticate.ejb.entity.Location;

/** A reset-data request together with its location, as the reset-data search returns it. */
public class ResetDataLocation implements Serializable {
	private static final long serialVersionUID = 1L;

	private Location location;

	private ResetData resetData;

	public ResetDataLocation(Location location, ResetData resetData) {
		this.location = location;
		this.resetData = resetData;
	}

	public Location getLocation() {
		return location;
	}

	public ResetData getResetData() {
		return resetData;
	}
}
