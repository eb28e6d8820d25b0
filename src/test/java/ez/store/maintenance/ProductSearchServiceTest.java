/*
 * Covers the read side of the product service: keyword search with paging and a category filter,
 * lookups by code, name, barcode and chain, subscriber products, and services. @BeforeClass builds
 * one shared fixture in location 5501: a two-level category tree, five products of types 1, 5, 3,
 * 4 and an inactive 1, all in the child category, and a Box unit with its own barcode for the
 * lamp. The tests only read that fixture or add rows that do not change what the others count; the
 * services test puts its product in location 5502, so the location counts hold whatever order the
 * tests run in. Results are compared as name lists through names.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductUnitProduct;
import ez.store.maintenance.ejb.entity.ProductUnitProductPK;
import ez.store.maintenance.ejb.entity.vo.ViewProduct;
import ez.store.maintenance.ejb.entity.vo.ViewProductMaterial;
import ez.store.maintenance.ejb.entity.vo.ViewService;
import ez.store.maintenance.ejb.session.service.IProductService;
import ez.store.maintenance.ejb.session.service.bean.ProductServiceBean;

/** J11-J13: product search and lookups, subscribers and services through IProductService. */
public class ProductSearchServiceTest {
	/**
	 * ACCOUNT, LOCATION and UNIT share one value, as do BOX and SPA, though BOX is a unit id and
	 * SPA a location id.
	 */
	private static final Long ACCOUNT = 5501L;
	private static final Long LOCATION = 5501L;
	private static final Long UNIT = 5501L;
	private static final Long BOX = 5502L;
	private static final Long SPA = 5502L;
	private static IProductService service;
	private static Product lamp;
	private static Product oil;
	private static Product club;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(ProductServiceBean.class);
		// Category 5502 lies under 5501 by its tree path, which the category filter test relies
		// on.
		Deployed.rows("insert into tbl_product_categories (product_category_id, location_id, tree_path) values (5501, ?, '5501'), (5502, ?, '5501,5502')", LOCATION, LOCATION);
		lamp = product("I5P1", "Iris Lamp", "1", "1");
		oil = product("I5M1", "Iris Oil", "5", "1");
		product("I5S1", "Iris Wash", "3", "1");
		club = product("I5C1", "Iris Club", "4", "1");
		// Bulb has status "7", so active-only searches leave it out while the *All variants
		// include it.
		product("I5P2", "Iris Bulb", "1", "7");

		ProductUnitProductPK id = new ProductUnitProductPK();
		id.setProductId(lamp.getProductId());
		id.setProductUnitId(BOX);
		ProductUnitProduct box = new ProductUnitProduct();
		box.setId(id);
		box.setDefaultUnit("0");
		box.setAccountId(ACCOUNT);
		box.setLocationId(LOCATION);
		box.setBarcode("I5BOX");
		box.setDispStatus("1");
		// Lamp gets a second, non-default unit whose barcode the POS lookup returns as an extra
		// entry.
		service.addProductUnitProduct(box);
	}

	private static Product product(String code, String name, String type, String dispStatus) {
		return product(code, name, type, dispStatus, LOCATION);
	}

	/**
	 * Every product gets price 12.5, the lower-cased name as description, unit UNIT and category
	 * 5502.
	 */
	private static Product product(String code, String name, String type, String dispStatus, Long location) {
		Product product = new Product();
		product.setAccountId(ACCOUNT);
		product.setAccountNo("5");
		product.setLocationId(location);
		product.setProductCode(code);
		product.setProductName(name);
		product.setProductType(type);
		product.setPrice(new BigDecimal("12.5"));
		product.setDescription(name.toLowerCase());
		product.setDefaultProductUnitId(UNIT);
		product.setDispStatus(dispStatus);
		product.setDefaultProductCategoryId(5502L);
		return service.addProduct(product);
	}

	/**
	 * Accepts entities or views, since the service returns both kinds.
	 */
	private static List<String> names(List<?> products) {
		return products.stream().map(p -> p instanceof Product ? ((Product) p).getProductName() : ((ViewProduct) p).getProductName())
				.collect(Collectors.toList());
	}

	/** J11: search, counts and lookups of products. */
	@Test
	public void searchAndLookups() throws Exception {
		// Sorted by name, four of the five: Bulb is inactive.
		assertEquals(Arrays.asList("Iris Club", "Iris Lamp", "Iris Oil", "Iris Wash"),
				names(service.searchProduct(ACCOUNT, LOCATION, null, "Iris", null, null, null, "", 0, 10)));
		assertEquals(4, service.countProduct(ACCOUNT, LOCATION, null, "Iris", null, null, null));
		// The All variant and the two-argument count include Bulb, giving 5.
		assertEquals(5, service.searchProductAll(ACCOUNT, LOCATION, null, "Iris", null, null, null, "", 0, 10).size());
		assertEquals(5, service.countProduct(ACCOUNT.longValue(), LOCATION.longValue()));
		assertEquals(1, service.getCountAllProduct(BOX));

		// The POS keyword list leaves out Oil (type 5).
		assertEquals(Arrays.asList("Iris Club", "Iris Lamp", "Iris Wash"), names(service.getProductForPosByKeyword(LOCATION, "Iris")));
		// Four entries: the three products above plus Lamp's Box unit, shown fourth with its
		// barcode as code and the box as default unit.
		List<Product> pos = service.getObjectProductForPosByKeyword(LOCATION, "Iris");
		assertEquals(4, pos.size());
		assertEquals("I5BOX", pos.get(3).getProductCode());
		assertEquals(BOX, pos.get(3).getDefaultProductUnitId());
		// The inventory lookup takes types 5 and 1, Oil before Lamp rather than in name order.
		assertEquals(Arrays.asList("Iris Oil", "Iris Lamp"), names(service.getProductForInventoryByKeyword(LOCATION, "Iris")));
		assertEquals(Arrays.asList("Iris Wash"), names(service.getProductByKeyword(LOCATION, "Iris", "3")));
		assertEquals(4, service.getAllProductOfChain(Collections.singletonList(LOCATION)).size());
		assertEquals(Arrays.asList("Iris Oil"), names(service.getAllProductOfChainByKeyWord(Collections.singletonList(LOCATION), "I5M")));
		assertEquals(Arrays.asList("Iris Lamp"), names(service.getProductByCode(LOCATION, "I5P1", "1")));
		// Matches either the code or the name, so Lamp by code and Oil by name; excluding Lamp's
		// id and asking type 5 leaves Oil.
		assertEquals(2, service.getProductByCodeAndName(LOCATION, null, "I5P1", "Iris Oil").size());
		assertEquals(Arrays.asList("Iris Oil"), names(service.getProductByCodeAndName(LOCATION, lamp.getProductId(), "I5P1", "Iris Oil", "5")));

		ViewProduct view = service.getViewProductById(lamp.getProductId());
		// The view carries the path of the product's category.
		assertEquals("5501,5502", view.getTreePath());
		assertEquals(1, service.getViewProductByCodeAndName(LOCATION, "I5P1", "Iris Lamp", "1").size());

		// Inserted directly so the material view has a row to join: Lamp made from Oil.
		Deployed.rows("insert into tbl_product_materials (product_id, material_id, material_unit_id, quantity, disp_status) values (?, ?, ?, 2, '1')",
				lamp.getProductId(), oil.getProductId(), UNIT);
		List<ViewProductMaterial> materials = service.getProductMaterial(lamp.getProductId());
		assertEquals("Iris Oil", materials.get(0).getMaterialName());
	}

	/** A category filter takes the products of its subcategories, by tree path. */
	@Test
	public void categoryFilterTakesSubcategories() {
		// Under 5501 with type "1" only Lamp remains; the count with no type finds all four active
		// products, as their category path starts with 5501.
		assertEquals(Arrays.asList("Iris Lamp"), names(service.searchProduct(ACCOUNT, LOCATION, "1", "Iris", 5501L, null, null, "", 0, 10)));
		assertEquals(4, service.countProduct(ACCOUNT, LOCATION, null, "Iris", 5501L, null, null));
		assertEquals(0, service.countProduct(ACCOUNT, LOCATION, null, "Iris", 5503L, null, null));
	}

	/** Paging: the page index times the page size gives the first row. */
	@Test
	public void searchPages() {
		// Page 1 of size 2 starts at row 2 of Club, Lamp, Oil, Wash.
		assertEquals(Arrays.asList("Iris Oil", "Iris Wash"),
				names(service.searchProduct(ACCOUNT, LOCATION, null, "Iris", null, null, null, "", 1, 2)));
	}

	/** J12: subscriber products a customer does not hold yet. */
	@Test
	public void subscribers() throws Exception {
		BigInteger member = BigInteger.valueOf(5599);
		BigInteger other = BigInteger.valueOf(5598);
		// Only member holds Club, so only member's searches must leave it out.
		Deployed.rows("insert into tbl_customer_products (customer_id, product_id) values (?, ?)", member, club.getProductId());

		assertEquals(Arrays.asList("Iris Club"), names(service.searchSubscriber(ACCOUNT, LOCATION, "4", "Iris", null, null, other, null, "", 0, 10)));
		assertEquals(0, service.searchSubscriber(ACCOUNT, LOCATION, "4", "Iris", null, null, member, null, "", 0, 10).size());
		assertEquals(1, service.countSubscriber(ACCOUNT, LOCATION, other, "4", "Iris", null, null, null));
		assertEquals(0, service.countSubscriber(ACCOUNT, LOCATION, member, "4", "Iris", null, null, null));
		// Club is left out for member; the other customer gets three entries.
		assertEquals(Arrays.asList("Iris Lamp", "Iris Wash"), names(service.getSubscriberByKeyword(LOCATION, "Iris", member)));
		assertEquals(3, service.getSubscriberByKeyword(LOCATION, "Iris", other).size());
		// no customer: no subscription to leave out
		assertEquals(1, service.searchSubscriber(ACCOUNT, LOCATION, "4", "Iris", null, null, null, null, "", 0, 10).size());
		assertEquals(1, service.countSubscriber(ACCOUNT, LOCATION, null, "4", "Iris", null, null, null));
		assertEquals(3, service.getSubscriberByKeyword(LOCATION, "Iris", null).size());
	}

	/** J13: services (in a location of their own, as the update renames one). */
	@Test
	public void services() throws Exception {
		// Saved in location SPA, apart from the fixture.
		Product spa = product("I5S2", "Iris Spa", "3", "1", SPA);
		// Only id, name, description, price and updater are set; the code read back stays I5S2, so
		// the update keeps fields left null.
		Product changed = new Product();
		changed.setProductId(spa.getProductId());
		changed.setProductName("Iris Wax");
		changed.setDescription("hand wax");
		changed.setPrice(new BigDecimal("30"));
		changed.setUpdUser("i5");
		service.updateService(changed);
		List<Object[]> rows = Deployed.rows("select product_name, description, price, upd_user, product_code from tbl_products where product_id = ?", spa.getProductId());
		assertEquals(Arrays.asList("Iris Wax", "hand wax", 0, "i5", "I5S2"),
				Arrays.asList(rows.get(0)[0], rows.get(0)[1], new BigDecimal("30").compareTo((BigDecimal) rows.get(0)[2]), rows.get(0)[3], rows.get(0)[4]));

		// "wax" matches "Iris Wax" and "hand wax"; search and count are passed -1L and 0 in the
		// same argument position.
		assertEquals(Arrays.asList("Iris Wax"), names(service.searchService(ACCOUNT, SPA, "3", "wax", -1L, null, "", 0, 10)));
		assertEquals(1, service.countService(ACCOUNT, SPA, "3", "wax", 0, null));
		List<?> views = service.searchViewService(ACCOUNT, SPA, "3", "wax", -1L, null, "", 0, 10);
		assertEquals("Iris Wax", ((ViewService) views.get(0)).getProductName());
		assertEquals("hand wax", service.getViewServiceById(spa.getProductId()).getDescription());
		assertEquals(1, service.getServiceByName(SPA, null, "Iris Wax").size());
		// Excluding the spa's own id leaves no other service with that name.
		assertTrue(service.getServiceByName(SPA, spa.getProductId(), "Iris Wax").isEmpty());
	}
}
