package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.ProductImage;

import java.util.List;

/**
 * Product images are found by a single id, favourite images by menu, store and store group
 * together.
 */
public interface IProductImageService extends IBaseMaintenanceService {

	ProductImage addProductImage(ProductImage productImage);

	int updateProductImage(Long id, ProductImage productImage);

	List<ProductImage> getProductImagebyIdProduct(Long id);

	ProductImage getProductCategorySampleImage(Long categoryId);

	void deleteProductImage(Long id);

	/**
	 * Both checks return only a yes or no; fetch the image itself with the matching getter.
	 */
	boolean productHasImage(Long productId);

	ProductImage getFavouriteSampleImage(Long menuId, Long storeId, Long storeGroupId);

	boolean favouriteHasImage(Long menuId, Long storeId, Long storeGroupId);
}
