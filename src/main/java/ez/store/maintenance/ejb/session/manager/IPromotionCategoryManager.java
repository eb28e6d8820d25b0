package ez.store.maintenance.ejb.session.manager;

import java.util.List;

/**
* @ucd
*/
public interface IPromotionCategoryManager extends IBaseMaintenanceManager {

    /**
     * @ucd
     * 
     * @param chainId
     * @param storeId
     * @param promotionCategoryName
     * @param promotionCategoryCode
     * @param status
     * @return
     */
    public List searchPromotionCategoryByKeyword(long chainId, long storeId, String promotionCategoryName, String promotionCategoryCode, String status);
}
