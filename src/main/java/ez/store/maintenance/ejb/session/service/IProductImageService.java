package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.ProductImage;

import java.util.List;

/**
 * Product images are found by a single id, favourite images by account, location and
 * favourite together.
 */
public interface IProductImageService extends IBaseMaintenanceService {

	ProductImage addProductImage(ProductImage productImage);

	int updateProductImage(Long id, ProductImage productImage);

	List<ProductImage> getProductImagebyIdProduct(Long productId);

	ProductImage getProductCategorySampleImage(Long productCategoryId);

	void deleteProductImage(Long productId);

	/**
	 * Both checks return only a yes or no; fetch the image itself with the matching getter.
	 */
	boolean productHasImage(Long productId);

	ProductImage getFavouriteSampleImage(Long accountId, Long locationId, Long favouriteId);

	boolean favouriteHasImage(Long accountId, Long locationId, Long favouriteId);
}
