package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Country;
import ez.store.maintenance.ejb.entity.State;
import ez.store.maintenance.ejb.entity.Zone;

import java.util.List;

/**
 * Country, zone and state lookups, plus edits to states.
 */
public interface ICountryService extends IBaseMaintenanceService {

	public List<Country> getAllCountries();
	
	public List<Zone> getZoneByCountryId(Long countryId);
	
	/**
	 * Returns a single Zone for the state, while getZoneByCountryId returns a list.
	 */
	public Zone getZoneByStateId(Long id);
	
	/**
	 * The keyword comes before the country and zone ids here.
	 */
	public List<State> searchState(String keyword,Long countryId, Long zoneId);
	
	public State addState(State state);
	
	public void updateState(Long stateId, State state);
	
	public void deleteState(Long stateId);

	List<State> getStateByCountryId(Long countryId);

	/**
	 * Same as the overload above, with an extra order clause argument.
	 */
	List<State> getStateByCountryId(Long countryId, String orderClause);
	
	State getStateById(Long stateId);
}
