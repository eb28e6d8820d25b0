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
	public long deleteProductTax(Long accountId, Long locationId, Long productId, Long taxId);

	/**
	 * @ucd
	 */
	public long updateProductTax(ProductTax productTax);

	/**
	 * @ucd
	 */
	public List<ProductTax> getTaxByProduct(Long accountId, Long locationId, Long productId, Long taxCategoryId, String dispStatus, String orderClause, int currentPage, int pageSize);
}
