/*
 * Maintains the link rows between products and materials, keyed by a three-part id of product,
 * material and material unit. New rows go through persist, while counts, deletes and updates run
 * JPQL against ProductMaterial, and one read goes to the ViewProductMaterial view entity.
 * updateProducetMaterial writes the new quantity with a bulk update and then reads the row back by
 * the same key. updateMaterialUnit moves rows of a material from one unit to another by rewriting
 * part of the key itself.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.ProductMaterial;
import ez.store.maintenance.ejb.entity.ProductMaterialPK;
import ez.store.maintenance.ejb.entity.vo.ViewProductMaterial;
import ez.store.maintenance.ejb.session.manager.IProductMaterialManager;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IProductMaterialManager.class)
public class ProductMaterialManagerBean extends BaseMaintenanceManagerBean implements IProductMaterialManager
{

	@Override
	public ProductMaterial addProductMaterial(ProductMaterial bean)
	{
		entityManager.persist(bean);
		return bean;
	}

	@Override
	public long countMaterialByProduct(Long productId)
	{
		// The Long id is bound as a BigInteger; a JPQL count yields a Long, so the cast holds and
		// gives 0 when the product has no materials.
		String sql = "select count(id.materialId) from ProductMaterial where id.productId = :productId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("productId", BigInteger.valueOf(productId));
		return (Long) query.getSingleResult();
	}

	@Override
	public long countProductByMaterial(Long materialId, Long materialUnitId)
	{
		String sql = "select count(id.productId) from ProductMaterial where id.materialId = :materialId";
		// The unit filter is added only for a non-null positive id, so null or 0 counts across
		// every unit; the same test must guard setParameter below, because binding a name the
		// query lacks makes JPA throw IllegalArgumentException.
		if (materialUnitId != null && materialUnitId > 0)
			sql += " and id.materialUnitId = :materialUnitId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("materialId", BigInteger.valueOf(materialId));
		if (materialUnitId != null && materialUnitId > 0)
			query.setParameter("materialUnitId", materialUnitId);
		return (Long) query.getSingleResult();
	}

	@Override
	public void deleteProductMaterial(ProductMaterialPK id)
	{
		// Removes the single row matching all three key parts, binding the values as
		// ProductMaterialPK holds them.
		StringBuilder sqlBuilder = new StringBuilder("delete from ProductMaterial where id.productId = :productId");
		sqlBuilder.append(" and id.materialId = :materialId");
		sqlBuilder.append(" and id.materialUnitId = :materialUnitId");
		Query query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", id.getProductId());
		query.setParameter("materialId", id.getMaterialId());
		query.setParameter("materialUnitId", id.getMaterialUnitId());
		query.executeUpdate();
	}

	@Override
	public ViewProductMaterial getViewProductMaterialById(ProductMaterialPK id)
	{
		StringBuilder sqlBuilder = new StringBuilder("from ViewProductMaterial where id.productId = :productId");
		sqlBuilder.append(" and id.materialId = :materialId");
		sqlBuilder.append(" and id.materialUnitId = :materialUnitId");
		Query query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", id.getProductId());
		query.setParameter("materialId", id.getMaterialId());
		query.setParameter("materialUnitId", id.getMaterialUnitId());
		// The first matching view row is returned, so no match throws IndexOutOfBoundsException
		// instead of returning null.
		return (ViewProductMaterial) query.getResultList().get(0);
	}

	@Override
	public ProductMaterial updateProducetMaterial(ProductMaterialPK productMaterialPk, BigDecimal quantity,
	        String userName, Date date)
	{
		// A bulk update goes straight to the database and does not refresh instances already
		// loaded in the persistence context.
		StringBuilder sqlBuilder = new StringBuilder("update ProductMaterial set quantity = :quantity");
		sqlBuilder.append(" ,updUser = :userName");
		sqlBuilder.append(" ,updDttm = :date");
		sqlBuilder.append(" where id.productId = :productId");
		sqlBuilder.append(" and id.materialId = :materialId");
		sqlBuilder.append(" and id.materialUnitId = :materialUnitId");
		Query query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", productMaterialPk.getProductId());
		query.setParameter("materialId", productMaterialPk.getMaterialId());
		query.setParameter("materialUnitId", productMaterialPk.getMaterialUnitId());
		query.setParameter("userName", userName);
		query.setParameter("date", date);
		query.setParameter("quantity", quantity);
		query.executeUpdate();
		// Reads the row back by the same key to return it; if no row matches, get(0) throws
		// IndexOutOfBoundsException.
		sqlBuilder = new StringBuilder("from ProductMaterial where id.productId = :productId");
		sqlBuilder.append(" and id.materialId = :materialId");
		sqlBuilder.append(" and id.materialUnitId = :materialUnitId");
		query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", productMaterialPk.getProductId());
		query.setParameter("materialId", productMaterialPk.getMaterialId());
		query.setParameter("materialUnitId", productMaterialPk.getMaterialUnitId());
		ProductMaterial bean = (ProductMaterial) query.getResultList().get(0);
		entityManager.flush();
		return bean;
	}

	@Override
	public void updateMaterialUnit(Long materialId, Long oldMaterialUnitId, Long newMaterialUnitId, String userName,
	        Date date)
	{
		// Rewrites the unit part of the key on every row of the material that uses
		// oldMaterialUnitId; for example, material 5 moving from unit 2 to unit 3 changes all of
		// its unit-2 rows at once.
		StringBuilder sqlBuilder = new StringBuilder("update ProductMaterial set updUser = :userName");
		sqlBuilder.append(" ,updDttm = :date");
		sqlBuilder.append(" ,id.materialUnitId = :newMaterialUnitId");
		sqlBuilder.append(" where id.materialId = :materialId");
		sqlBuilder.append(" and id.materialUnitId = :oldMaterialUnitId");
		Query query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("userName", userName);
		query.setParameter("date", date);
		query.setParameter("newMaterialUnitId", newMaterialUnitId);
		query.setParameter("materialId", BigInteger.valueOf(materialId));
		query.setParameter("oldMaterialUnitId", oldMaterialUnitId);
		query.executeUpdate();
		entityManager.flush();
	}
}
