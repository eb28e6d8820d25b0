/*
 * Stateless remote facade for store queries: name lookup, counting, search and finding a web store
 * or the active stores for an account and location. Each method forwards to the store manager
 * fetched through the inherited lookup and returns its result unchanged.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.Store;
import ez.store.maintenance.ejb.session.manager.IStoreManager;
import ez.store.maintenance.ejb.session.manager.bean.StoreManagerBean;
import ez.store.maintenance.ejb.session.service.IStoreService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote({IStoreService.class})
public class StoreServiceBean extends BaseMaintenanceServiceBean implements IStoreService {
    
    // The no-argument signature makes the inner call resolve to the inherited one-argument lookup
    // rather than recursing; the cast fails at runtime on any other type.
    private IStoreManager getManagerBean()
    {
        return (IStoreManager)getManagerBean(StoreManagerBean.class);
    }
    
    public String getStoreName(Long storeId)
    {
        return getManagerBean().getStoreName(storeId);
    }
    
    public long countStore(Long locationId)
    {
        return getManagerBean().countStore(locationId);
    }

    // accountId and locationId are primitive here but Long in the other methods, so only this
    // search cannot receive null for them.
    public List searchStore(long accountId, long locationId, String dispStatus, String storeType, String searchWord, String orderClause)
    {
        return getManagerBean().searchStore(accountId, locationId, dispStatus, storeType, searchWord, orderClause);
    }
    
    public Store getWebStore(Long accountId, Long locationId)
    {
        return getManagerBean().getWebStore(accountId,locationId);
    }
    
    // Returns a typed List<Store>, while searchStore returns a raw List whose element type the
    // compiler cannot check.
    public List<Store> getActiveStores(Long accountId, Long locationId){
    	return getManagerBean().getActiveStores(accountId, locationId);
    }
}
