package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.dto.SystemParamDTO;
import ez.store.maintenance.ejb.entity.EzParam;
import ez.store.maintenance.ejb.entity.SystemParam;

import java.util.List;

public interface ISystemParamService extends IBaseMaintenanceService {

	void insertSystemParams(List<SystemParam> sysParams);
	void updateSystemParams(List<SystemParam> sysParams);
	/**
	 * Reads one value by account and location; the overload below searches an already loaded
	 * list.
	 */
	String getParamValue(Long accountId, Long locationId, String paramName);
	String getParamValue(String paramName, List<SystemParam> systemParams);
	List<EzParam> getEzParams();
	/**
	 * Overloaded by a Long account id or a String account number; a bare null first argument
	 * matches both and fails to compile.
	 */
	List<SystemParam> getSystemParams(Long accountId, Long locationId, List<String> lstParamName);
	List<SystemParam> getSystemParams(String accountNo, Long locationId, List<String> lstParamName);
    String getEzParamValue(String paramName, List<EzParam> ezParams);
    /**
     * Same overload rule as getSystemParams: a null literal as the first argument is ambiguous
     * between accountId and accountNo.
     */
    void updateSystemParamValue(Long accountId, Long locationId, String paramName, String paramValue);
    SystemParamDTO convertListParamToDTO(List<SystemParam> systemParams);
    /**
     * Reports the outcome as a String instead of throwing or returning a boolean.
     */
    String checkConnection();
    List<SystemParam> getListSystemParams(Long accountId, Long locationId);

	void updateSystemParamValue(String accountNo, Long locationId, String paramName, String paramValue);
}
