package ez.store.maintenance.ejb.session.service;

import java.util.List;

public interface IPromotionCategoryService extends IBaseMaintenanceService {

	/**
	 * accountId and locationId are primitive, so callers cannot pass null for either; the result is a
	 * raw List.
	 */
	List searchPromotionCategoryByKeyword(long accountId, long locationId, String dispStatus, String searchWord
			, String orderClause);

}
