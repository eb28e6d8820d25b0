/*
 * Follows one VAT category of store 7501 from insert through a rename, value changes and losing
 * its default flag. At each step it checks the prices of products stored with tax included or
 * excluded. Every product starts at price 100 and is saved through the service's persist.
 * Per-product ProductTax rows, keyed by product and category, can turn the tax on or off for a
 * single product. The test reads prices from tbl_products with plain SQL and runs in one method,
 * because each step depends on the prices the previous one left.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductTax;
import ez.store.maintenance.ejb.entity.ProductTaxPK;
import ez.store.maintenance.ejb.entity.TaxCategory;
import ez.store.maintenance.ejb.session.service.ITaxCategoryService;
import ez.store.maintenance.ejb.session.service.bean.TaxCategoryServiceBean;

/** J21: tax categories through ITaxCategoryService. */
public class TaxCategoryServiceTest {
	/**
	 * Used as both account id and location id for every row.
	 */
	private static final Long STORE = 7501L;
	private static ITaxCategoryService service;

	/**
	 * Saves a product at retail price and price 100; includeTax "1" is the case whose price is
	 * expected to follow a default tax.
	 */
	private static Long product(String includeTax, Long taxCategoryId) {
		Product product = new Product();
		product.setProductName("Item");
		product.setAccountId(STORE);
		product.setLocationId(STORE);
		product.setIncludeTaxOption(includeTax);
		product.setDefaultTaxCategoryId(taxCategoryId);
		product.setRetailPrice(new BigDecimal("100"));
		product.setPrice(new BigDecimal("100"));
		product.setDispStatus("1");
		return ((Product) service.persist(product)).getProductId().longValue();
	}

	/**
	 * Writes the product's tax row for a category, with status turning the tax on or off and
	 * dispStatus 9 marking the row deleted.
	 */
	private static void taxRow(Long productId, Long taxCategoryId, String status, String dispStatus) {
		ProductTaxPK key = new ProductTaxPK();
		key.setProductId(productId);
		key.setTaxCategoryId(taxCategoryId);
		ProductTax tax = new ProductTax();
		tax.setId(key);
		tax.setAccountId(STORE);
		tax.setLocationId(STORE);
		tax.setStatus(status);
		tax.setDispStatus(dispStatus);
		service.persist(tax);
	}

	/**
	 * compareTo counts 110 and 110.0000 as equal; the message shows both values on failure.
	 */
	private static void assertPrice(String expected, Long productId) throws Exception {
		BigDecimal price = (BigDecimal) Deployed.rows("select price from tbl_products where product_id = ?", productId).get(0)[0];
		assertEquals(expected + " <> " + price, 0, new BigDecimal(expected).compareTo(price));
	}

	@Test
	public void taxCategoriesAndThePricesThatIncludeThem() throws Exception {
		// The service is deployed here, before the first product is saved, since no @BeforeClass
		// method does it.
		service = Deployed.service(TaxCategoryServiceBean.class);
		Long included = product("1", null);
		Long excluded = product("0", null);
		TaxCategory vat = new TaxCategory();
		vat.setAccountId(STORE);
		vat.setLocationId(STORE);
		vat.setCategoryName("VAT");
		vat.setTaxPercent(new BigDecimal("10"));
		vat.setIsDefault("1");
		vat.setDispStatus("1");
		// A default 10% category lifts the included product from 100 to 110 and leaves the
		// excluded one at 100.
		vat = service.insertTaxCategory(vat);
		Long vatId = vat.getTaxCategoryId();
		assertPrice("110", included);
		assertPrice("100", excluded);

		assertEquals(1, service.searchTaxCategory(STORE, STORE, "VA").size());
		assertTrue(service.searchTaxCategory(STORE, STORE, "GST").isEmpty());
		// With no id, a different name at the same 10% still finds VAT; passing VAT's own id with
		// its name and percent finds nothing.
		assertEquals(1, service.getTaxCategoryByName(STORE, null, "other", new BigDecimal("10")).size());
		assertTrue(service.getTaxCategoryByName(STORE, vatId, "VAT", new BigDecimal("10")).isEmpty());
		// The count grows by one once a product names this category as its default tax category.
		long count = service.getCountAllTaxCategory(vatId);
		product("0", vatId);
		assertEquals(count + 1, service.getCountAllTaxCategory(vatId));

		// a product whose own row turns the tax off (status 0) keeps its price
		Long carried = product("1", null);
		taxRow(carried, vatId, "0", "1");

		vat.setCategoryName("VAT 12");
		vat.setTaxPercent(new BigDecimal("12"));
		// Update returns 0 and moves the included product from 110 to 112. The category's name and
		// percent are copied into its tbl_product_taxes rows, stored with four decimals.
		assertEquals(0, service.updateTaxCategory(vat));
		assertPrice("112", included);
		assertPrice("100", carried);
		assertArrayEquals(new Object[] { "VAT 12", new BigDecimal("12.0000") },
				Deployed.rows("select category_name, tax_percent from tbl_product_taxes where tax_category_id = ?", vatId).get(0));

		vat.setTaxPercent(new BigDecimal("15"));
		// updateTaxValue changes only the percent, so 112 becomes 115.
		assertEquals(0, service.updateTaxValue(vat));
		assertPrice("115", included);
		assertEquals(0, new BigDecimal("15").compareTo((BigDecimal) Deployed.rows(
				"select tax_percent from tbl_product_taxes where tax_category_id = ?", vatId).get(0)[0]));

		// no longer the default: off the prices of the others; then a new value moves those whose row
		// has it on, not those whose row has it off or is deleted
		vat.setIsDefault("0");
		// Dropping the default flag brings the included product back to 100.
		assertEquals(0, service.updateTaxCategory(vat));
		assertPrice("100", included);
		Long charged = product("1", null);
		taxRow(charged, vatId, "1", "1");
		Long deleted = product("1", null);
		taxRow(deleted, vatId, "1", "9");
		vat.setTaxPercent(new BigDecimal("20"));
		assertEquals(0, service.updateTaxValue(vat));
		assertPrice("100", included);
		assertPrice("105", charged);
		assertPrice("100", carried);
		assertPrice("100", deleted);
	}
}
