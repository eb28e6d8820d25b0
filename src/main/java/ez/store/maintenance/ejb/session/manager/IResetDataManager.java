package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.ResetDataLocation;

import java.util.Date;
import java.util.List;

/**
* @ucd
*/
public interface IResetDataManager extends IBaseMaintenanceManager {

	/**
	 * Scoped by a keyword rather than chain or store ids. validTo is taken separately from the
	 * fromDate and toDate range.
	 */
	public List<ResetDataLocation> searchResetDataWithLocation(String keyword, Date fromDate, Date toDate, String dispStatus, Date validTo, String orderClause);
}
