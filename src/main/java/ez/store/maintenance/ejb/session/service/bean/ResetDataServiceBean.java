/*
 * Stateless remote facade with a single search over reset-data records joined with location,
 * forwarded unchanged to the reset data manager.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.ResetDataLocation;
import ez.store.maintenance.ejb.session.manager.IResetDataManager;
import ez.store.maintenance.ejb.session.manager.bean.ResetDataManagerBean;
import ez.store.maintenance.ejb.session.service.IResetDataService;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(value={IResetDataService.class})
public class ResetDataServiceBean extends 
BaseMaintenanceServiceBean implements IResetDataService {

	// The no-argument signature makes the inner call resolve to the inherited one-argument lookup,
	// not back to this method.
	private IResetDataManager getManagerBean(){
		return (IResetDataManager) getManagerBean(ResetDataManagerBean.class);
	}
	
	// Both date bounds and validTo are passed through untouched, and the result comes back typed
	// as ResetDataLocation.
	public List<ResetDataLocation> searchResetDataWithLocation(
		String keyword, Date fromDate, Date toDate, String dispStatus, Date validTo, String orderClause) {
		return getManagerBean().searchResetDataWithLocation(keyword, fromDate, toDate, dispStatus, validTo, orderClause);
	}

}
