package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.TaxCategory;

import java.math.BigDecimal;
import java.util.List;

public interface ITaxCategoryService extends IBaseMaintenanceService {

	List<TaxCategory> searchTaxCategory(Long storeId, Long chainId, String name);

	/**
	 * Matches on name together with a BigDecimal value.
	 */
	List<TaxCategory> getTaxCategoryByName(Long storeId, Long chainId, String name, BigDecimal value);

	/**
	 * Counts by chain only, with no store filter.
	 */
	long getCountAllTaxCategory(Long chainId);

	/**
	 * Both updates take the whole entity and return an int; updateTaxValue is the separate path
	 * for the tax value.
	 */
	int updateTaxCategory(TaxCategory entity);

	int updateTaxValue(TaxCategory entity);
	
	TaxCategory insertTaxCategory(TaxCategory entity);

}
