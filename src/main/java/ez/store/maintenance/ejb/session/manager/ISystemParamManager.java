/*
 * Declares access to parameter settings: bulk insert and update of SystemParam lists, a fetch of
 * all EzParam rows, and reads and writes of named parameters scoped by account and location. A
 * connection check returns a String.
 */
package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.EzParam;
import ez.store.maintenance.ejb.entity.SystemParam;

import java.util.List;

public interface ISystemParamManager extends IBaseMaintenanceManager {

	public void insertSystemParams(List<SystemParam> listParams);

	public void updateSystemParams(List<SystemParam> listParams);

	public List<EzParam> getEzParams();

	public List<SystemParam> getSystemParams(Long accountId, Long locationId, List<String> listParamNames);

	/**
	 * Overload keyed by the account number string rather than the numeric account id, with the
	 * same location and name-list filters.
	 */
	public List<SystemParam> getSystemParams(String accountNo, Long locationId, List<String> listParamNames);

	public String getParamValue(Long accountId, Long locationId, String paramName);

	public void updateSystemParamValue(Long accountId, Long locationId, String paramName, String paramValue);

	String checkConnection();
	List<SystemParam> getListSystemParams(Long accountId, Long locationId);
	void updateSystemParamValue(String accountNo, Long locationId, String paramName, String paramValue);
}
