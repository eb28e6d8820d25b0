package ez.store.maintenance.ejb.session.service;

import java.util.List;

/**
 * A single manufacture search.
 */
public interface IManufactureService extends IBaseMaintenanceService {

	/**
	 * accountId and locationId are primitive longs and cannot be null. The result is a raw List.
	 */
	public List searchManufacture(long accountId, 
								   long locationId, 
								   String dispStatus, 
								   String strSearchWord, 
								   String orderClause);

}
