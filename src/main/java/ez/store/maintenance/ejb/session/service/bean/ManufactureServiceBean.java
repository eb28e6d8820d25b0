/*
 * Offers one remote, stateless search over manufacturers by account, location, status and search
 * word, passing the manager's list back unchanged.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.session.manager.IManufactureManager;
import ez.store.maintenance.ejb.session.manager.bean.ManufactureManagerBean;
import ez.store.maintenance.ejb.session.service.IManufactureService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IManufactureService.class)
public class ManufactureServiceBean  extends BaseMaintenanceServiceBean implements IManufactureService {

    /**
     * Returns a raw List, so callers get no element type; the primitive long ids mean a null id
     * cannot reach the manager, unlike the Long parameters of the other services.
     */
    public List searchManufacture(long accountId, long locationId, String 
            dispStatus, String strSearchWord, String orderClause) {
        IManufactureManager manufactureManager = (IManufactureManager) getManagerBean(ManufactureManagerBean.class);
        return manufactureManager.searchManufacture(accountId, locationId, dispStatus, strSearchWord, orderClause);
    }
}
