/*
 * Tests product maintenance and units of the product service: adding and updating products and
 * their unit rows, balance options, physical and logical deletes, default unit changes, and
 * barcode lookups. Products and units are created through the service by the unit and product
 * helpers, while Deployed.rows (statically imported as rows) seeds side tables and reads columns
 * back. The service is looked up once and shared. Tests use locations 4101 to 4103 so that their
 * counts stay apart, and unitOf only builds a unit row, which the test then passes to add or
 * update.
 */
package ez.store.maintenance;

import static ez.store.maintenance.Deployed.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductUnit;
import ez.store.maintenance.ejb.entity.ProductUnitProduct;
import ez.store.maintenance.ejb.entity.ProductUnitProductPK;
import ez.store.maintenance.ejb.entity.vo.ViewProductUnitProduct;
import ez.store.maintenance.ejb.session.service.IProductService;
import ez.store.maintenance.ejb.session.service.bean.ProductServiceBean;

/** J09 and J10: products, their units and barcodes through IProductService. */
public class ProductServiceTest {
	private static final Long ACCOUNT = 41L;
	private static final Long LOC = 4101L;
	private static IProductService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(ProductServiceBean.class);
	}

	/**
	 * Persists an active unit of type "1" for account 41 and returns its generated id.
	 */
	private static Long unit(String name, Long locationId) {
		ProductUnit unit = new ProductUnit();
		unit.setAccountId(ACCOUNT);
		unit.setAccountNo("41");
		unit.setLocationId(locationId);
		unit.setUnitName(name);
		unit.setUnitType("1");
		unit.setDispStatus("1");
		return ((ProductUnit) service.persist(unit)).getProductUnitId();
	}

	/**
	 * Saves an active type "1" product priced 10, wholesale 8, with both options off and tags
	 * "hot,drink".
	 */
	private static Product product(String code, String name, Long unitId, Long locationId) {
		Product p = new Product();
		p.setAccountId(ACCOUNT);
		p.setAccountNo("41");
		p.setLocationId(locationId);
		p.setProductCode(code);
		p.setProductName(name);
		p.setProductType("1");
		p.setDefaultProductUnitId(unitId);
		p.setPrice(new BigDecimal("10"));
		p.setWholesalePrice(new BigDecimal("8"));
		p.setAveragePrice(BigDecimal.ZERO);
		p.setProductMaterialOption("0");
		p.setProductBalanceOption("0");
		p.setShortDescription("hot,drink");
		p.setDispStatus("1");
		p.setRegDttm(new Date());
		p.setRegUser("tester");
		return service.addProduct(p);
	}

	/**
	 * Builds, without saving, a non-default unit row; quantity is in base units and price is
	 * quantity times 10.
	 */
	private static ProductUnitProduct unitOf(BigInteger productId, Long unitId, String quantity, String barcode, Long locationId) {
		ProductUnitProductPK id = new ProductUnitProductPK();
		id.setProductId(productId);
		id.setProductUnitId(unitId);
		ProductUnitProduct pup = new ProductUnitProduct();
		pup.setId(id);
		pup.setDefaultUnit("0");
		pup.setAccountId(ACCOUNT);
		pup.setLocationId(locationId);
		pup.setQuantity(new BigDecimal(quantity));
		pup.setPrice(new BigDecimal(quantity).multiply(BigDecimal.TEN));
		pup.setBarcode(barcode);
		pup.setDispStatus("1");
		pup.setRegDttm(new Date());
		pup.setUpdDttm(new Date());
		return pup;
	}

	private static List<Object[]> units(BigInteger productId) throws Exception {
		// Ordering default_unit descending puts the default row ('1') first and others after.
		return rows("select product_unit_id, default_unit, quantity, price from tbl_product_unit_product where product_id = ? order by default_unit desc", productId);
	}

	/** J09: add, read, update, balance options and the deletes of products. */
	@Test
	public void productMaintenance() throws Exception {
		Long cup = unit("Cup", LOC);
		Long pack = unit("Pack", LOC);
		Product coffee = product("C-01", "Coffee", cup, LOC);
		BigInteger id = coffee.getProductId();
		// Generated product ids start with the account's digits.
		assertTrue(id.toString().startsWith("41"));
		// addProduct itself creates the default unit row, with quantity 1.
		Object[] def = units(id).get(0);
		assertEquals((long) cup, ((Number) def[0]).longValue());
		assertEquals("1", def[1]);
		assertEquals(0, BigDecimal.ONE.compareTo((BigDecimal) def[2]));

		assertEquals("Coffee", service.getProduct(ACCOUNT, LOC, id).getProductName());
		// Tags are read from the short description.
		assertEquals("hot,drink", service.getProductTags(id));
		assertEquals(1, service.getAllProductByIds(Arrays.asList(id.longValue())).size());

		// the other units follow the new price by their quantity
		service.addProductUnitProduct(unitOf(id, pack, "6", "PK-01", LOC));
		coffee.setProductName("Latte");
		coffee.setPrice(new BigDecimal("12"));
		coffee.setUpdDttm(new Date());
		coffee.setUpdUser("editor");
		service.updateProduct(coffee);
		assertEquals("Latte", rows("select product_name from tbl_products where product_id = ?", id).get(0)[0]);
		assertEquals(0, new BigDecimal("72").compareTo((BigDecimal) units(id).get(1)[3]));

		// Switches the balance option on for the whole location.
		service.updateProductBalanceOption(LOC, "1", "1", new Date(), "editor");
		assertEquals("1", service.getProduct(ACCOUNT, LOC, id).getProductBalanceOption());
		rows("insert into tbl_product_balances (product_id, product_balance, portfolio_amount) values (?, 5, 50)", id);
		rows("insert into tbl_product_transactions (product_id, account_id, location_id) values (?, ?, ?)", id, ACCOUNT, LOC);
		// Zeroes the balance, deletes the product's transactions, and the product comes back with
		// balance option "0" and material option "1".
		service.resetProductBalance(id);
		assertEquals(0, ((BigDecimal) rows("select product_balance from tbl_product_balances where product_id = ?", id).get(0)[0]).signum());
		assertEquals(0, rows("select * from tbl_product_transactions where product_id = ?", id).size());
		Product reset = service.getProductNoDispStatus(ACCOUNT, LOC, id);
		assertEquals("0", reset.getProductBalanceOption());
		assertEquals("1", reset.getProductMaterialOption());

		// A default image and a favourite item are seeded so the delete is seen to remove them.
		rows("insert into tbl_product_images (product_id, is_default) values (?, '1')", id);
		rows("insert into tbl_favourite_items (favourite_id, item_id, item_type) values (1, ?, '2')", id);
		service.deleteProduct(id, "remover");
		// getProduct misses a status 9 product, while getProductNoDispStatus still finds it.
		assertNull(service.getProduct(ACCOUNT, LOC, id));
		assertEquals("9", service.getProductNoDispStatus(ACCOUNT, LOC, id).getDispStatus());
		assertEquals(0, units(id).size());
		assertEquals(0, rows("select * from tbl_product_images where product_id = ?", id).size());
		assertEquals(0, rows("select * from tbl_favourite_items where item_id = ?", id).size());

		BigInteger tea = product("T-01", "Tea", cup, LOC).getProductId();
		// The logical delete keeps the row with status 9.
		service.deleteLogicalProduct(tea, "remover");
		assertEquals("9", service.getProductNoDispStatus(ACCOUNT, LOC, tea).getDispStatus());
	}

	/** J09: a list of products, or all of one location, are deleted logically with their balances zeroed. */
	@Test
	public void deleteListAndLocation() throws Exception {
		Long loc = 4102L;
		Long cup = unit("Cup", loc);
		BigInteger a = product("L-01", "Juice", cup, loc).getProductId();
		BigInteger b = product("L-02", "Soda", cup, loc).getProductId();
		// Water lives in LOC, so the location-wide delete below must leave it.
		BigInteger kept = product("L-03", "Water", cup, LOC).getProductId();
		// Juice's balance must be zeroed by the list delete.
		rows("insert into tbl_product_balances (product_id, product_balance, location_id) values (?, 5, ?)", a, loc);
		service.deleteLogicalListProduct(Arrays.asList(a.longValue()), "remover");
		assertNull(service.getProduct(ACCOUNT, loc, a));
		assertNotNull(service.getProduct(ACCOUNT, loc, b));
		assertEquals(0, ((BigDecimal) rows("select product_balance from tbl_product_balances where product_id = ?", a).get(0)[0]).signum());

		service.deleteLogicalAllProduct(loc, "remover");
		assertNull(service.getProduct(ACCOUNT, loc, b));
		assertNotNull(service.getProduct(ACCOUNT, LOC, kept));
	}

	/** J09: a new default unit replaces the old default row; the unit already there becomes it. */
	@Test
	public void updateWithAnotherDefaultUnit() throws Exception {
		Long bottle = unit("Bottle", LOC);
		Long crate = unit("Crate", LOC);
		Long can = unit("Can", LOC);
		Product beer = product("B-01", "Beer", bottle, LOC);
		BigInteger id = beer.getProductId();
		// Crate holds 24 bottles as a non-default row.
		service.addProductUnitProduct(unitOf(id, crate, "24", "CR-01", LOC));

		beer.setDefaultProductUnitId(crate);
		beer.setUpdDttm(new Date());
		// Afterwards only the crate row remains, now default with quantity 1: the old default row
		// is gone and the crate becomes the base.
		service.updateProductNotProductUnit(beer);
		List<Object[]> rows = units(id);
		assertEquals(1, rows.size());
		assertEquals((long) crate, ((Number) rows.get(0)[0]).longValue());
		assertEquals("1", rows.get(0)[1]);
		assertEquals(0, BigDecimal.ONE.compareTo((BigDecimal) rows.get(0)[2]));

		// Can has no row yet, so updateProduct must create it as the single default.
		beer.setDefaultProductUnitId(can);
		service.updateProduct(beer);
		rows = units(id);
		assertEquals((long) can, ((Number) rows.get(0)[0]).longValue());
		assertEquals(1, rows.size());
		assertEquals(can, service.getProduct(ACCOUNT, LOC, id).getDefaultProductUnitId());
	}

	/** J10: units, units of a product, barcodes and their lookups. */
	@Test
	public void productUnitsAndBarcodes() throws Exception {
		Long loc = 4103L;
		// Location 4103 is used by this test only, so the unit count is exactly two.
		Long piece = unit("Piece", loc);
		Long box = unit("Box", loc);
		assertEquals(2, service.getProductUnits(ACCOUNT, loc).size());
		assertEquals("Box", service.getProductUnit(ACCOUNT, loc, box).getUnitName());
		assertEquals(1, service.getProductUnitByName(loc, null, "Box").size());
		// Passing Box's own id leaves it out of the name check.
		assertEquals(0, service.getProductUnitByName(loc, box, "Box").size());
		// Only Box contains "o"; the order clause is handed over as text with its leading space.
		List<ProductUnit> found = service.searchProductUnits(ACCOUNT, loc, "o", null, " order by unitName");
		assertEquals(Arrays.asList("Box"), found.stream().map(ProductUnit::getUnitName).collect(java.util.stream.Collectors.toList()));

		// The product code doubles as the barcode of the default unit, as getBarcode shows below.
		BigInteger pen = product("893001", "Pen", piece, loc).getProductId();
		service.addProductUnitProduct(unitOf(pen, box, "10", "893010", loc));
		List<ViewProductUnitProduct> penUnits = service.getProductUnit(pen);
		assertEquals(2, penUnits.size());
		assertTrue(penUnits.stream().anyMatch(u -> "Box".equals(u.getUnitName()) && "893010".equals(u.getBarcode())));
		assertEquals(2, service.getAllProductUnit(loc).size());

		ProductUnitProduct changed = unitOf(pen, box, "12", "893012", loc);
		// Same key, new quantity 12 and barcode 893012.
		service.updateProductUnitProduct(changed);
		assertEquals("893012", rows("select barcode from tbl_product_unit_product where product_id = ? and product_unit_id = ?", pen, box).get(0)[0]);

		// The code counts once as a barcode; excluding the pen's own id it counts none.
		assertEquals(1, service.checkBarcodeProduct(ACCOUNT, loc, "893001", null, null, 1, false));
		assertEquals(0, service.checkBarcodeProduct(ACCOUNT, loc, "893001", pen, null, 1, true));
		assertEquals(1, service.checkBarcodeProduct(ACCOUNT, loc, "893012", null, null, 2, false));
		assertEquals("893001", service.getBarcode(loc, pen, piece));
		assertEquals("893012", service.getBarcode(loc, pen, box));

		// A code match maps to "id,code"; a barcode match maps to "unit id,barcode,true" under its
		// product.
		Map<Product, String> byCode = service.getProductForProductUnitProductByKeyword(loc, "893001");
		assertEquals(pen + ",893001", byCode.values().iterator().next());
		Map<Product, String> byBarcode = service.getProductForProductUnitProductByKeyword(loc, "893012");
		assertEquals(pen, byBarcode.keySet().iterator().next().getProductId());
		assertEquals(box + ",893012,true", byBarcode.values().iterator().next());
		// the barcode's product inactive: the unit row alone answers, under no product
		rows("update tbl_products set disp_status = '7' where product_id = ?", pen);
		assertEquals(box + ",893012", service.getProductForProductUnitProductByKeyword(loc, "893012").get(null));
		// Reactivated so the delete calls below see the pen again.
		rows("update tbl_products set disp_status = '1' where product_id = ?", pen);

		service.deleteLogicalProductUnitProduct(changed);
		assertEquals(1, service.getProductUnit(pen).size());
		// With the unit row logically deleted, getBarcode answers "0".
		assertEquals("0", service.getBarcode(loc, pen, box));
		service.deleteProductUnit(box);
		assertEquals(1, service.getProductUnits(ACCOUNT, loc).size());
		// Deleting the unit also removes every product unit row that used it.
		assertEquals(0, rows("select * from tbl_product_unit_product where product_unit_id = ?", box).size());
	}
}
