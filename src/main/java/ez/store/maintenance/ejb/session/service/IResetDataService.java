package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.ResetDataLocation;

import java.util.Date;
import java.util.List;

public interface IResetDataService extends IBaseMaintenanceService {

	/**
	 * Filters by a from and to date range and, separately, by validTo.
	 */
	List<ResetDataLocation> searchResetDataWithLocation(String keyword, Date fromDate, Date toDate, String dispStatus, Date validTo,
			String orderBy);
	
}
