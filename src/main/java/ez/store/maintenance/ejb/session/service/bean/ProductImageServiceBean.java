/*
 * Exposes product-image operations as a remote stateless EJB. Each public method looks up the
 * image manager through getManagerBean, casts it to IProductImageManager, passes its arguments on
 * unchanged and returns the manager's result as it is. The bean keeps no fields, so calls share no
 * state and can be made in any order.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.ProductImage;
import ez.store.maintenance.ejb.session.manager.IProductImageManager;
import ez.store.maintenance.ejb.session.manager.bean.ProductImageManagerBean;
import ez.store.maintenance.ejb.session.service.IProductImageService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/**
 * The container may serve each call from any pooled instance, and nothing here depends on which
 * one, because the manager is looked up again on every call.
 */
@Stateless
@Remote({ IProductImageService.class })
public class ProductImageServiceBean extends BaseMaintenanceServiceBean implements IProductImageService {

	@Override
	public ProductImage addProductImage(ProductImage bean) {
		// If getManagerBean returns an object that does not implement IProductImageManager, the
		// cast throws ClassCastException before the manager is called.
		return ((IProductImageManager) getManagerBean(ProductImageManagerBean.class)).addProductImage(bean);
	}
	
	@Override
	public int updateProductImage(Long productImageId, ProductImage bean) {
		// The int from the manager is returned untouched; this layer gives it no meaning of its
		// own.
		return ((IProductImageManager) getManagerBean(ProductImageManagerBean.class)).updateProductImage(productImageId, bean);
	}
	
	@Override
	public List<ProductImage> getProductImagebyIdProduct(Long productId) {
		return ((IProductImageManager) getManagerBean(ProductImageManagerBean.class)).getProductImagebyIdProduct(productId);
	}
	
	@Override
	public void deleteProductImage(Long productId) {
		((IProductImageManager) getManagerBean(ProductImageManagerBean.class)).deleteProductImage(productId);
	}
	
	@Override
	public ProductImage getProductCategorySampleImage(Long productCategoryId){
		return ((IProductImageManager) getManagerBean(ProductImageManagerBean.class)).getProductCategorySampleImage(productCategoryId);
	}
	
	@Override
	public boolean productHasImage(Long productId){
		return ((IProductImageManager) getManagerBean(ProductImageManagerBean.class)).productHasImage(productId);
	}

	@Override
	public ProductImage getFavouriteSampleImage(Long accountId, Long locationId,
			Long favouriteId) {
		// The three ids reach the manager in the order they arrive: account, location, favourite.
		return ((IProductImageManager) getManagerBean(ProductImageManagerBean.class)).getFavouriteSampleImage(accountId, locationId, favouriteId);
	}

	@Override
	public boolean favouriteHasImage(Long accountId, Long locationId,
			Long favouriteId) {
		return ((IProductImageManager) getManagerBean(ProductImageManagerBean.class)).favouriteHasImage(accountId, locationId, favouriteId);
	}

	
}
