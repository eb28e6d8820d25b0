/*
 * Checks how product tax rows are added, listed, renamed and deleted through a deployed
 * IProductTaxService, and how each step shifts the stored product price. The tax helper builds a
 * row keyed by product and tax category. The price and taxIds helpers read back the outcome: price
 * comes straight from tbl_products by SQL, and taxIds gives the category ids in the order
 * returned. The single test is one sequence, so each price check depends on the taxes that earlier
 * steps left on the same product.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductTax;
import ez.store.maintenance.ejb.entity.ProductTaxPK;
import ez.store.maintenance.ejb.session.service.IProductTaxService;
import ez.store.maintenance.ejb.session.service.bean.ProductTaxServiceBean;

/** J20: taxes of products through IProductTaxService. */
public class ProductTaxServiceTest {
	/**
	 * Store id used as both account and location on every tax row, and as the first two lookup
	 * arguments.
	 */
	private static final Long STORE = 7401L;

	/**
	 * Builds an unsaved tax row. The percent goes from a string to BigDecimal so 8 stays exact.
	 * Type, status and display status are all "1", the type that the test shows moving the price.
	 */
	private static ProductTax tax(Long productId, Long taxCategoryId, String percent, String name) {
		ProductTaxPK key = new ProductTaxPK();
		key.setProductId(productId);
		key.setTaxCategoryId(taxCategoryId);
		ProductTax tax = new ProductTax();
		tax.setId(key);
		tax.setAccountId(STORE);
		tax.setLocationId(STORE);
		tax.setCategoryName(name);
		tax.setTaxPercent(new BigDecimal(percent));
		tax.setTaxType("1");
		tax.setStatus("1");
		tax.setDispStatus("1");
		return tax;
	}

	/**
	 * Reads the first row's price. Callers compare with compareTo, which ignores scale, so 216 and
	 * 216.00 count as equal.
	 */
	private static BigDecimal price(Long productId) throws Exception {
		return (BigDecimal) Deployed.rows("select price from tbl_products where product_id = ?", productId).get(0)[0];
	}

	private static List<Long> taxIds(List<ProductTax> taxes) {
		return Arrays.asList(taxes.stream().map(t -> t.getId().getTaxCategoryId()).toArray(Long[]::new));
	}

	@Test
	public void taxesMoveThePriceOfTheirProduct() throws Exception {
		IProductTaxService service = Deployed.service(ProductTaxServiceBean.class);
		Product product = new Product();
		product.setProductName("Wine");
		product.setRetailPrice(new BigDecimal("200"));
		product.setPrice(new BigDecimal("200"));
		Long productId = ((Product) service.persist(product)).getProductId().longValue();

		// an edit (isAddNew false) of a tax of type 1 adds retail price x percent; a new one does not
		assertEquals(1, service.addProductTax(Arrays.asList(tax(productId, 7411L, "8", "VAT")), false));
		// An edit adds 8 percent of the retail price 200, so the price goes from 200 to 216.
		assertEquals(0, new BigDecimal("216").compareTo(price(productId)));
		assertEquals(1, service.addProductTax(Arrays.asList(tax(productId, 7412L, "5", "Duty")), true));
		// The tax added with isAddNew true leaves the price at 216.
		assertEquals(0, new BigDecimal("216").compareTo(price(productId)));

		String order = " order by id.taxCategoryId desc";
		// The arguments are account, location, product, tax category, status, order clause and two
		// paging numbers. With 0, 0 both taxes come back, highest category first; with null status
		// and 1, 1 only the second row, 7411, remains.
		assertEquals(Arrays.asList(7412L, 7411L), taxIds(service.getTaxByProduct(STORE, STORE, productId, null, "1", order, 0, 0)));
		assertEquals(Arrays.asList(7411L), taxIds(service.getTaxByProduct(STORE, STORE, productId, null, null, order, 1, 1)));
		// With no product id, the lookup by tax category alone still finds its one row.
		assertEquals(Arrays.asList(7412L), taxIds(service.getTaxByProduct(STORE, STORE, null, 7412L, null, null, 0, 10)));

		ProductTax duty = tax(productId, 7412L, "6", "Import duty");
		duty.setTaxType("0");
		// Updating to type "0" at 6 percent returns 0 and stores the new name, while the price
		// stays at 216.
		assertEquals(0, service.updateProductTax(duty));
		assertEquals("Import duty", Deployed.rows("select category_name from tbl_product_taxes where tax_category_id = 7412").get(0)[0]);
		assertEquals(0, new BigDecimal("216").compareTo(price(productId)));

		// delete marks the rows 9 and takes their tax off the price
		assertEquals(0, service.deleteProductTax(STORE, STORE, productId, 7411L));
		// Deleting the 8 percent tax takes 16 off, so 216 returns to 200.
		assertEquals(0, new BigDecimal("200").compareTo(price(productId)));
		// The status "9" filter still finds 7411, so delete keeps the row.
		assertEquals(Arrays.asList(7411L), taxIds(service.getTaxByProduct(STORE, STORE, productId, null, "9", null, 0, 0)));
		// a tax of another type never moved the price, so its delete leaves it
		assertEquals(0, service.deleteProductTax(STORE, STORE, productId, 7412L));
		assertEquals(0, new BigDecimal("200").compareTo(price(productId)));
	}
}
