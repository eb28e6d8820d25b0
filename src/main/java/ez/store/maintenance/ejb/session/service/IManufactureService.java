package ez.store.maintenance.ejb.session.service;

import java.util.List;

/**
 * A single manufacture search.
 */
public interface IManufactureService extends IBaseMaintenanceService {

	/**
	 * storeId and categoryId are primitive longs and cannot be null. The result is a raw List.
	 */
	public List searchManufacture(long storeId, 
								   long categoryId, 
								   String productName, 
								   String firstLetters, 
								   String dataLocation);

}
