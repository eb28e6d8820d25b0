/*
 * Checks the bill of materials of the material service: products, units and material rows are
 * created through the service, a material quantity is updated, counts are taken by product, by
 * material and by unit, a material's unit is moved, and a row is deleted. The service field is set
 * at the start of the test because the static helpers rely on it. Each material row is identified
 * by product, material and unit, so changing the unit changes which key finds it.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.junit.Test;

import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductMaterial;
import ez.store.maintenance.ejb.entity.ProductMaterialPK;
import ez.store.maintenance.ejb.entity.ProductUnit;
import ez.store.maintenance.ejb.entity.vo.ViewProductMaterial;
import ez.store.maintenance.ejb.session.service.IProductMaterialService;
import ez.store.maintenance.ejb.session.service.bean.ProductMaterialServiceBean;

/** J19: materials of products through IProductMaterialService. */
public class ProductMaterialServiceTest {
	private static IProductMaterialService service;

	/**
	 * Materials are ordinary products in location 7301; returns the generated id.
	 */
	private static BigInteger product(String name) {
		Product product = new Product();
		product.setProductName(name);
		product.setLocationId(7301L);
		product.setDispStatus("1");
		return ((Product) service.persist(product)).getProductId();
	}

	private static Long unit(String name) {
		ProductUnit unit = new ProductUnit();
		unit.setUnitName(name);
		unit.setLocationId(7301L);
		return ((ProductUnit) service.persist(unit)).getProductUnitId();
	}

	/**
	 * Composite key of a material row: the product made, the material product and the material's
	 * unit.
	 */
	private static ProductMaterialPK key(BigInteger productId, BigInteger materialId, Long unitId) {
		ProductMaterialPK key = new ProductMaterialPK();
		key.setProductId(productId);
		key.setMaterialId(materialId);
		key.setMaterialUnitId(unitId);
		return key;
	}

	@Test
	public void materialsOfAProduct() throws Exception {
		service = Deployed.service(ProductMaterialServiceBean.class);
		BigInteger cake = product("Cake");
		BigInteger bread = product("Bread");
		BigInteger flour = product("Flour");
		BigInteger sugar = product("Sugar");
		Long gram = unit("g");
		Long kilo = unit("kg");
		// Cake uses flour and sugar in grams, Bread uses flour in kilos, giving the counts checked
		// below.
		for (ProductMaterialPK key : new ProductMaterialPK[] { key(cake, flour, gram), key(cake, sugar, gram), key(bread, flour, kilo) }) {
			ProductMaterial material = new ProductMaterial();
			material.setId(key);
			material.setQuantity(BigDecimal.ONE);
			material.setDispStatus("1");
			service.addProductMaterial(material);
		}

		// Returns the updated row; compareTo ignores scale, so 250 matches 250.0000.
		ProductMaterial updated = service.updateProducetMaterial(key(cake, flour, gram), new BigDecimal("250"), "baker", new Date());
		assertEquals(0, new BigDecimal("250").compareTo(updated.getQuantity()));
		assertEquals("baker", Deployed.rows("select upd_user from tbl_product_materials where product_id = ? and material_id = ?", cake, flour).get(0)[0]);
		ViewProductMaterial view = service.getViewProductMaterialById(key(cake, flour, gram));
		assertEquals("Flour", view.getMaterialName());
		assertEquals("g", view.getUnitName());

		// Flour appears in two products across units (null unit) and in one when the unit is
		// grams.
		assertEquals(2, service.countMaterialByProduct(cake.longValue()));
		assertEquals(2, service.countProductByMaterial(flour.longValue(), null));
		assertEquals(1, service.countProductByMaterial(flour.longValue(), gram));

		// Moves flour from grams to kilos wherever it is used, so both products now count under
		// kilos and the old gram key finds nothing.
		service.updateMaterialUnit(flour.longValue(), gram, kilo, "baker", new Date());
		assertEquals(2, service.countProductByMaterial(flour.longValue(), kilo));
		assertEquals("kg", service.getViewProductMaterialById(key(cake, flour, kilo)).getUnitName());

		service.deleteProductMaterial(key(cake, flour, kilo));
		assertEquals(1, service.countMaterialByProduct(cake.longValue()));
		assertEquals(1, service.countProductByMaterial(flour.longValue(), null));
	}
}
