package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.ResetDataLocation;

import java.util.Date;
import java.util.List;

public interface IResetDataService extends IBaseMaintenanceService {

	/**
	 * Filters by a start and end time range and, separately, by lastRetrievedFrom.
	 */
	List<ResetDataLocation> searchResetDataWithLocation(String account, Date startTime, Date endTime, String status, Date lastRetrievedFrom,
			String orderBy);
	
}
