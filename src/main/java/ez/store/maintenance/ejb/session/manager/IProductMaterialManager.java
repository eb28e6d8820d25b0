package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.ProductMaterial;
import ez.store.maintenance.ejb.entity.ProductMaterialPK;
import ez.store.maintenance.ejb.entity.vo.ViewProductMaterial;

import java.math.BigDecimal;
import java.util.Date;

/**
* @ucd
*/
public interface IProductMaterialManager extends IBaseMaintenanceManager {

	/**
	 * @ucd
	 */
	public ProductMaterial addProductMaterial(ProductMaterial productMaterial);

	/**
	 * @ucd
	 */
	public ProductMaterial updateProducetMaterial(ProductMaterialPK productMaterialId, BigDecimal quantity, String lastModifyBy, Date lastModifyDate);

	/**
	 * @ucd
	 */
    public void updateMaterialUnit(Long materialId, Long oldMaterialUnitId, Long newMaterialUnitId, String lastModifyBy, Date lastModifyDate);

	/**
	 * @ucd
	 */
	public void deleteProductMaterial(ProductMaterialPK productMaterialId);

	/**
	 * @ucd
	 */
	public ViewProductMaterial getViewProductMaterialById(ProductMaterialPK productMaterialId);

	/**
	 * get number of product by material without using
	 */
	long countProductByMaterial(Long materialId, Long materialUnitId);

	/**
	 * get number of material by product without using
	 */
	long countMaterialByProduct(Long productId);
}
