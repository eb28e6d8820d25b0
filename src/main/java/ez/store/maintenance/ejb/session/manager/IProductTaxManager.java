package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.ProductTax;

import java.util.List;

/**
* @ucd
*/
public interface IProductTaxManager extends IBaseMaintenanceManager {

	/**
	 * @ucd
	 */
	public long addProductTax(List<ProductTax> productTaxList, Boolean isAddmore);

	/**
	 * @ucd
	 */
	public long deleteProductTax(Long chainId, Long storeId, Long productId, Long productTaxId);

	/**
	 * @ucd
	 */
	public long updateProductTax(ProductTax productTax);

	/**
	 * @ucd
	 */
	public List<ProductTax> getTaxByProduct(Long chainId, Long storeId, Long productId, Long taxId, String keyword, String code, int startIndex, int pageSize);
}
