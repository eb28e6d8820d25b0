package ez.store.maintenance.ejb.session.manager;

import java.util.List;

/**
* @ucd
*/
public interface IManufactureManager extends IBaseMaintenanceManager {

	/**
	 * Chain and store ids are primitive long, so an unboxed null Long passed here throws
	 * NullPointerException.
	 */
	public List searchManufacture(long chainId, long storeId, String manufactureId, String manufactureName, String keyword);
}
