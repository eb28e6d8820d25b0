/*
 * Declares maintenance of product–material links keyed by the composite ProductMaterialPK, plus
 * counts of the links in each direction between products and materials.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.ProductMaterial;
import ez.store.maintenance.ejb.entity.ProductMaterialPK;
import ez.store.maintenance.ejb.entity.vo.ViewProductMaterial;

import java.math.BigDecimal;
import java.util.Date;

public interface IProductMaterialService extends IBaseMaintenanceService {
	ProductMaterial addProductMaterial(ProductMaterial entity);

	/**
	 * Takes only a quantity beside the key; the caller supplies the updating user and date.
	 */
	ProductMaterial updateProducetMaterial(ProductMaterialPK productMaterialPK, BigDecimal quantity, String updateUser,
			Date updateDate);

	/**
	 * Takes the unit being changed from and the unit it is changed to.
	 */
	void updateMaterialUnit(Long materialId, Long oldMaterialUnitId, Long newMaterialUnitId, String updateUser, Date updateDate);

	void deleteProductMaterial(ProductMaterialPK id);

	ViewProductMaterial getViewProductMaterialById(ProductMaterialPK id);

	/**
	 * Counting products for a material also narrows by material unit, while counting materials
	 * takes the product id alone.
	 */
	long countProductByMaterial(Long materialId, Long materialUnitId);

	long countMaterialByProduct(Long productId);
}
