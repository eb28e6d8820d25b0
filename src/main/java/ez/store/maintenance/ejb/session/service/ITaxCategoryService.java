package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.TaxCategory;

import java.math.BigDecimal;
import java.util.List;

public interface ITaxCategoryService extends IBaseMaintenanceService {

	List<TaxCategory> searchTaxCategory(Long accountId, Long locationId, String keyword);

	/**
	 * Matches on name together with a BigDecimal tax percent.
	 */
	List<TaxCategory> getTaxCategoryByName(Long locationId, Long taxCategoryId, String taxCategoryName, BigDecimal taxPercent);

	/**
	 * Counts the products whose default tax category is the one given.
	 */
	long getCountAllTaxCategory(Long taxCategoryId);

	/**
	 * Both updates take the whole entity and return an int; updateTaxValue is the separate path
	 * for the tax value.
	 */
	int updateTaxCategory(TaxCategory entity);

	int updateTaxValue(TaxCategory entity);
	
	TaxCategory insertTaxCategory(TaxCategory entity);

}
