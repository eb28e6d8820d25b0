package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.TaxCategory;

import java.math.BigDecimal;
import java.util.List;

public interface ITaxCategoryManager extends IBaseMaintenanceManager {
	
	List<TaxCategory> searchTaxCategory(Long accountId,Long locationId,String code);
	
	List<TaxCategory> getTaxCategoryByName(Long accountId,Long locationId,String code,BigDecimal taxValue);
	
	long getCountAllTaxCategory(Long accountId);
	
	int updateTaxCategory(TaxCategory taxCategory);

	int updateTaxValue(TaxCategory taxCategory);
	
	TaxCategory insertTaxCategory(TaxCategory taxCategory);
}
