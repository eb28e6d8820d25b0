package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.ProductImage;

import java.util.List;

/**
* @ucd
*/
public interface IProductImageManager extends IBaseMaintenanceManager {

	/**
	 * @ucd
	 */
	public ProductImage addProductImage(ProductImage productImage);

	/**
	 * @ucd
	 */
	public int updateProductImage(Long productImageId, ProductImage productImage);

	/**
	 * @ucd
	 */
	public List<ProductImage> getProductImagebyIdProduct(Long productId);

	/**
	 * @ucd
	 */
	public void deleteProductImage(Long productId);

	/**
	 * @ucd
	 */
	public ProductImage getProductCategorySampleImage(Long productCategoryId);

	/**
	 * @ucd
	 */
	public boolean productHasImage(Long productId);

	/**
	 * @ucd
	 */
	public ProductImage getFavouriteSampleImage(Long accountId, Long locationId, Long favouriteId);

	/**
	 * @ucd
	 */
	public boolean favouriteHasImage(Long accountId, Long locationId, Long favouriteId);
}
