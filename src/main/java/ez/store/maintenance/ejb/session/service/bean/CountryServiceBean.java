/*
 * Exposes country, zone and state maintenance as a remote stateless session bean. Each method
 * fetches the country manager through the base class and forwards its arguments. The one-argument
 * state lookup differs only in adding a null order clause.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.Country;
import ez.store.maintenance.ejb.entity.State;
import ez.store.maintenance.ejb.entity.Zone;
import ez.store.maintenance.ejb.session.manager.ICountryManager;
import ez.store.maintenance.ejb.session.manager.bean.CountryManagerBean;
import ez.store.maintenance.ejb.session.service.ICountryService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ICountryService.class)
public class CountryServiceBean extends BaseMaintenanceServiceBean implements ICountryService {
	
	/**
	 * The manager is looked up afresh on each call instead of being cached in a field.
	 */
	private ICountryManager getCountryManager() {
		return (ICountryManager) getManagerBean(CountryManagerBean.class);
	}
	
	public List<Country> getAllCountries(){
		return getCountryManager().getAllCountries();
	}
	
	public List<Zone> getZoneByCountryId(Long countryId){
		return getCountryManager().getZoneByCountryId(countryId);
	}
	
	public Zone getZoneByStateId(Long stateId){
		return getCountryManager().getZoneByStateId(stateId);
	}
	
	public List<State> searchState(String keyword, Long countryId, Long zoneId){
		return getCountryManager().searchState(keyword, countryId, zoneId);
	}

	public State addState(State bean) {
		return getCountryManager().addState(bean);
	}

	/**
	 * updateState and deleteState return nothing, so callers get no count of affected rows from
	 * this layer.
	 */
	public void updateState(Long stateId, State bean) {
		getCountryManager().updateState(stateId, bean);
	}

	public void deleteState(Long stateId) {
		getCountryManager().deleteState(stateId);
	}
	
	/**
	 * Forwards a null order clause, so this overload and the two-argument one called with null
	 * reach the manager identically.
	 */
	public List<State> getStateByCountryId(Long countryId) {
		return getCountryManager().getStateByCountryId(countryId, null);
	}
	
	public List<State> getStateByCountryId(Long countryId, String orderClause) {
		return getCountryManager().getStateByCountryId(countryId, orderClause);
	}
	
	public State getStateById(Long stateId) {
		return getCountryManager().getStateById(stateId);
	}
}
