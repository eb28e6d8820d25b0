package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Country;
import ez.store.maintenance.ejb.entity.State;
import ez.store.maintenance.ejb.entity.Zone;

import java.util.List;

/**
 * Lookups for countries, zones and states. getZoneByStateId returns a single Zone.
 * getStateByCountryId also takes orderClause to order the states returned.
 */
public interface ICountryManager extends IBaseMaintenanceManager
{
    /**
     * 获取所有国家
     */
    public List<Country> getAllCountries();

    /**
     * 获取地区
     */
    public List<Zone> getZoneByCountryId(Long countryId);

    /**
     * 获取地区
     */
    public Zone getZoneByStateId(Long stateId);

    /**
     * 查询州
     */
    public List<State> searchState(String name, Long countryId, Long zoneId);

    /**
     * 添加州
     */
    public State addState(State state);

    /**
     * 更新州
     */
    public void updateState(Long stateId, State state);

    /**
     * 删除
     */
    public void deleteState(Long stateId);

    /**
     * 获取州
     */
    public List<State> getStateByCountryId(Long countryId, String orderClause);

    /**
     * 根据Id获取州
     */
    public State getStateById(Long stateId);
}
