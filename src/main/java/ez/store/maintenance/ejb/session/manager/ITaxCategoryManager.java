/*
 * Declares tax category operations: keyword search per account and location, a lookup by name and
 * percent, a count keyed by category id, insert, and two update forms, one whole-category and one
 * for the tax value.
 */
package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.TaxCategory;

import java.math.BigDecimal;
import java.util.List;

public interface ITaxCategoryManager extends IBaseMaintenanceManager {
	
	List<TaxCategory> searchTaxCategory(Long accountId,Long locationId,String keyword);
	
	List<TaxCategory> getTaxCategoryByName(Long locationId,Long taxCategoryId,String taxCategoryName,BigDecimal taxPercent);
	
	long getCountAllTaxCategory(Long taxCategoryId);
	
	int updateTaxCategory(TaxCategory taxCategory);

	int updateTaxValue(TaxCategory taxCategory);
	
	TaxCategory insertTaxCategory(TaxCategory taxCategory);
}
