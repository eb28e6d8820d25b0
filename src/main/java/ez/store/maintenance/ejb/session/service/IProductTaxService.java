package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.ProductTax;

import java.util.List;

public interface IProductTaxService extends IBaseMaintenanceService {

	/**
	 * The flag is a Boolean object, so null is a third possible value besides true and false.
	 */
	long addProductTax(List<ProductTax> productTaxList, Boolean isAddNew);

	long deleteProductTax(Long accountId, Long locationId, Long productId, Long taxId);

	long updateProductTax(ProductTax productTax);

	/**
	 * Combines id filters, status and order clause with paging through currentPage and itemsPerPage.
	 */
	List<ProductTax> getTaxByProduct(Long accountId, Long locationId, Long productId, Long taxCategoryId, String dispStatus,
			String orderClause, int currentPage, int itemsPerPage);
	
}
