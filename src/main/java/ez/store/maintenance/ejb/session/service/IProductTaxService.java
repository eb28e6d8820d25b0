package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.ProductTax;

import java.util.List;

public interface IProductTaxService extends IBaseMaintenanceService {

	/**
	 * The flag is a Boolean object, so null is a third possible value besides true and false.
	 */
	long addProductTax(List<ProductTax> productTaxList, Boolean updateDate);

	long deleteProductTax(Long productId, Long taxCateId, Long storeId, Long storeGroupId);

	long updateProductTax(ProductTax productTax);

	/**
	 * Combines id filters, code and name with paging through startIndex and pageSize.
	 */
	List<ProductTax> getTaxByProduct(Long productId, Long storeId, Long storeGropId, Long taxCatId, String code,
			String name, int startIndex, int pageSize);
	
}
