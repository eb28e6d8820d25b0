package ez.store.maintenance.ejb.session.service;

import java.util.List;

public interface IPromotionCategoryService extends IBaseMaintenanceService {

	/**
	 * storeId and parentId are primitive, so callers cannot pass null for either; the result is a
	 * raw List.
	 */
	List searchPromotionCategoryByKeyword(long storeId, long parentId, String promotionCategoryCode, String promotionCategoryName
			, String status);

}
