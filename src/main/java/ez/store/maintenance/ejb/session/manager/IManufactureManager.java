package ez.store.maintenance.ejb.session.manager;

import java.util.List;

/**
* @ucd
*/
public interface IManufactureManager extends IBaseMaintenanceManager {

	/**
	 * Account and location ids are primitive long, so an unboxed null Long passed here throws
	 * NullPointerException.
	 */
	public List searchManufacture(long accountId, long locationId, String dispStatus, String searchWord, String orderClause);
}
