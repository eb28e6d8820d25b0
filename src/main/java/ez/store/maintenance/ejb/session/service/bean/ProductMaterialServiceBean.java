/*
 * Exposes product-material operations as a remote stateless EJB. Each public method resolves the
 * material manager through getManagerBean, casts it to IProductMaterialManager and forwards its
 * arguments without checking or changing them. Results, including counts and view objects, come
 * back exactly as the manager returns them. No fields are held, so no state carries over between
 * calls.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.ProductMaterial;
import ez.store.maintenance.ejb.entity.ProductMaterialPK;
import ez.store.maintenance.ejb.entity.vo.ViewProductMaterial;
import ez.store.maintenance.ejb.session.manager.IProductMaterialManager;
import ez.store.maintenance.ejb.session.manager.bean.ProductMaterialManagerBean;
import ez.store.maintenance.ejb.session.service.IProductMaterialService;

import java.math.BigDecimal;
import java.util.Date;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote({ IProductMaterialService.class })
public class ProductMaterialServiceBean extends BaseMaintenanceServiceBean implements IProductMaterialService {

	@Override
	public ProductMaterial addProductMaterial(ProductMaterial bean) {
		return ((IProductMaterialManager) getManagerBean(ProductMaterialManagerBean.class)).addProductMaterial(bean);
	}
	
	@Override
	public ProductMaterial updateProducetMaterial(ProductMaterialPK productMaterialPk, BigDecimal quantity, String userName, Date date) {
		// Quantity, user name and date are all supplied by the caller and passed through, so this
		// bean does not stamp the time or user itself.
		return ((IProductMaterialManager) getManagerBean(ProductMaterialManagerBean.class)).updateProducetMaterial(productMaterialPk, quantity, userName, date);
	}
	
	// Both the old and the new unit ids are passed to the manager. The method returns nothing, so
	// a caller learns of a failure only through an exception.
	@Override
	public void updateMaterialUnit(Long materialId, Long oldMaterialUnitId, Long newMaterialUnitId, String userName, Date date) {
		((IProductMaterialManager) getManagerBean(ProductMaterialManagerBean.class)).updateMaterialUnit(materialId, oldMaterialUnitId, newMaterialUnitId, userName, date);
	}
	
	@Override
	public void deleteProductMaterial(ProductMaterialPK productMaterialId) {
		((IProductMaterialManager) getManagerBean(ProductMaterialManagerBean.class)).deleteProductMaterial(productMaterialId);
	}
	
	@Override
	public ViewProductMaterial getViewProductMaterialById(ProductMaterialPK id) {
		// The lookup uses the same composite key type that deleteProductMaterial accepts, so one
		// ProductMaterialPK can serve both calls.
		return ((IProductMaterialManager) getManagerBean(ProductMaterialManagerBean.class)).getViewProductMaterialById(id);
	}
	
	@Override
	public long countProductByMaterial(Long materialId, Long materialUnitId){
		// The two counts go in opposite directions: this one is keyed by a material and its unit,
		// and the next one by a product.
		return ((IProductMaterialManager) getManagerBean(ProductMaterialManagerBean.class)).countProductByMaterial(materialId, materialUnitId);
	}
	
	@Override
	public long countMaterialByProduct(Long productId){
		return ((IProductMaterialManager) getManagerBean(ProductMaterialManagerBean.class)).countMaterialByProduct(productId);
	}

}
