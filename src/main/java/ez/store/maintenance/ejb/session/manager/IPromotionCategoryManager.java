package ez.store.maintenance.ejb.session.manager;

import java.util.List;

/**
* @ucd
*/
public interface IPromotionCategoryManager extends IBaseMaintenanceManager {

    /**
     * @ucd
     * 
     * @param accountId
     * @param locationId
     * @param dispStatus
     * @param searchWord
     * @param orderClause
     * @return
     */
    public List searchPromotionCategoryByKeyword(long accountId, long locationId, String dispStatus, String searchWord, String orderClause);
}
