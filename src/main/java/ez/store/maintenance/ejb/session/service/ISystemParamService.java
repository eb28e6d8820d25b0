package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.dto.SystemParamDTO;
import ez.store.maintenance.ejb.entity.EzParam;
import ez.store.maintenance.ejb.entity.SystemParam;

import java.util.List;

public interface ISystemParamService extends IBaseMaintenanceService {

	void insertSystemParams(List<SystemParam> sysParams);
	void updateSystemParams(List<SystemParam> sysParams);
	/**
	 * Reads one value by location and head location; the overload below searches an already loaded
	 * list.
	 */
	String getParamValue(Long locationId, Long headLocationId, String paramName);
	String getParamValue(String paramName, List<SystemParam> systemParams);
	List<EzParam> getEzParams();
	/**
	 * Overloaded by a Long store id or a String code; a bare null first argument matches both and
	 * fails to compile.
	 */
	List<SystemParam> getSystemParams(Long storeId, Long chainId, List<String> systemParamType);
	List<SystemParam> getSystemParams(String code, Long chainId, List<String> systemParamType);
    String getEzParamValue(String paramName, List<EzParam> ezParams);
    /**
     * Same overload rule as getSystemParams: a null literal as the first argument is ambiguous
     * between storeId and functionName.
     */
    void updateSystemParamValue(Long storeId, Long chainId, String paramName, String paramValue);
    SystemParamDTO convertListParamToDTO(List<SystemParam> systemParams);
    /**
     * Reports the outcome as a String instead of throwing or returning a boolean.
     */
    String checkConnection();
    List<SystemParam> getListSystemParams(Long storeId, Long chainId);

	void updateSystemParamValue(String functionName, Long chainId, String paramName, String paramValue);
}
