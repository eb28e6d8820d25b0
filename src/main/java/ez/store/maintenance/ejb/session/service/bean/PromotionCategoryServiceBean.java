/*
 * Stateless remote facade over the promotion category manager: its one search call looks up the
 * manager and forwards every argument unchanged, so filtering and ordering are decided in the
 * manager.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.session.manager.IPromotionCategoryManager;
import ez.store.maintenance.ejb.session.manager.bean.PromotionCategoryManagerBean;
import ez.store.maintenance.ejb.session.service.IPromotionCategoryService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote({IPromotionCategoryService.class})
public class PromotionCategoryServiceBean extends BaseMaintenanceServiceBean implements IPromotionCategoryService {
    
    // Looked up again on each call, since no field keeps it. The no-argument signature makes the
    // inner call resolve to the inherited one-argument lookup rather than recursing.
    private IPromotionCategoryManager getManagerBean()
    {
        return (IPromotionCategoryManager)getManagerBean(PromotionCategoryManagerBean.class);
    }
    
    
    // accountId and locationId are primitive longs, so callers cannot pass null for them.
    public List searchPromotionCategoryByKeyword(long accountId, long locationId, String dispStatus, String searchWord, String orderClause)
    {
        return getManagerBean().searchPromotionCategoryByKeyword(accountId, locationId, dispStatus, searchWord, orderClause);
    }    
}
