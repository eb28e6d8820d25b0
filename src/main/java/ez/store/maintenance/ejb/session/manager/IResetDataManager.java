package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.ResetDataLocation;

import java.util.Date;
import java.util.List;

/**
* @ucd
*/
public interface IResetDataManager extends IBaseMaintenanceManager {

	/**
	 * Scoped by user name and store name rather than chain or store ids. updateDate is taken
	 * separately from the fromDate and toDate range.
	 */
	public List<ResetDataLocation> searchResetDataWithLocation(String userName, Date fromDate, Date toDate, String storeName, Date updateDate, String dispStatus);
}
