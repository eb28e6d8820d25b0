/*
 * Exercises the bulk product operations of the product service bean against a deployed database:
 * importing invoice rows, listing what changed since a cutoff, copying a location, folding
 * transactions into balances and undoing a location-wide logical delete. Each test seeds its own
 * rows with raw SQL through Deployed.rows, on location and account numbers that no other test here
 * uses, then calls the service and reads the tables back. The service is looked up once in deploy
 * and shared by every test. The detail, params, product and unitProduct helpers build inputs,
 * while column and ids normalise outputs so assertions depend neither on decimal scale nor on row
 * order.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.InvoiceDetail;
import ez.store.maintenance.ejb.entity.vo.ViewProduct;
import ez.store.maintenance.ejb.entity.vo.ViewProductUnitProduct;
import ez.store.maintenance.ejb.entity.vo.ViewService;
import ez.store.maintenance.ejb.session.service.IProductService;
import ez.store.maintenance.ejb.session.service.bean.ProductServiceBean;

/** J14-J16: product import, sync by update date, clone, migrate and restore through IProductService. */
public class ProductDataServiceTest {
	/**
	 * Sync cutoff for the update-date queries: seeded rows whose times all fall before it are
	 * expected out, rows registered or updated after it are expected in.
	 */
	private static final Timestamp SINCE = Timestamp.valueOf("2026-01-01 00:00:00");
	private static IProductService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(ProductServiceBean.class);
	}

	/**
	 * Builds one unsaved invoice row for account 61 with product type "1", category "Drinks" and
	 * manufacture "Acme", so every row of an import shares one category and one manufacture.
	 */
	private static InvoiceDetail detail(long locationId, String name, String code, String unit, String baseUnit, int quantity, int baseQuantity, int price) {
		InvoiceDetail d = new InvoiceDetail();
		d.setAccountId(61L);
		d.setAccountNo("61");
		d.setLocationId(locationId);
		d.setProductType("1");
		d.setProductName(name);
		d.setProductCode(code);
		d.setCategoryName("Drinks");
		d.setManufactureName("Acme");
		d.setUnitName(unit);
		d.setBaseUnitName(baseUnit);
		d.setQuantity(new BigDecimal(quantity));
		d.setBaseQuantity(new BigDecimal(baseQuantity));
		d.setPrice(new BigDecimal(price));
		// Integer arithmetic truncates before the BigDecimal is made: price 10 gives 8, 15 gives
		// 12, 12 gives 48 / 5 = 9.
		d.setWholesalePrice(new BigDecimal(price * 4 / 5));
		return d;
	}

	/**
	 * Seeds the system parameters the import reads for a location: minimum quantity 2, maximum 50,
	 * and the barcode, wholesale-price and balance switches set to "1". It must run before any
	 * import into that location, or the min and max stock expected on new products would be
	 * absent.
	 */
	private static void params(long locationId) throws Exception {
		String[] params = { "SP_INVENTORY_PRODUCT_MIN_QTY", "2", "SP_INVENTORY_PRODUCT_MAX_QTY", "50", "SP_PRODUCT_BARCODE", "1",
				"SP_INVENTORY_PRODUCT_WHOLESALE_PRICE", "1", "SP_INVENTORY_PRODUCT_BALANCE", "1" };
		// Walks name/value pairs two at a time, so the array must have an even length.
		for (int i = 0; i < params.length; i += 2) {
			Deployed.rows("insert into tbl_system_params (param_name, param_value, account_id, location_id) values (?, ?, 61, ?)", params[i], params[i + 1], locationId);
		}
	}

	/**
	 * Inserts a product directly, bypassing the service, with default unit 1, category 0 and price
	 * 5; reg and upd are strings the database converts, and a null upd means the row was never
	 * updated. account_no is the account id as text.
	 */
	private static void product(long id, long accountId, long locationId, String name, String type, String dispStatus, String reg, String upd) throws Exception {
		Deployed.rows("insert into tbl_products (product_id, account_id, account_no, location_id, product_name, product_type, disp_status, default_product_unit_id,"
				+ " default_product_category_id, price, reg_dttm, upd_dttm) values (?, ?, ?, ?, ?, ?, ?, 1, 0, 5, ?, ?)",
				id, accountId, String.valueOf(accountId), locationId, name, type, dispStatus, reg, upd);
	}

	/**
	 * Inserts a default unit row ('1') with quantity 1 and display status '1', for products seeded
	 * by the raw insert above.
	 */
	private static void unitProduct(long productId, long unitId, long accountId, long locationId, String reg, String upd) throws Exception {
		Deployed.rows("insert into tbl_product_unit_product (product_id, product_unit_id, default_unit, quantity, account_id, account_no, location_id, disp_status,"
				+ " reg_dttm, upd_dttm) values (?, ?, '1', 1, ?, ?, ?, '1', ?, ?)", productId, unitId, accountId, String.valueOf(accountId), locationId, reg, upd);
	}

	/**
	 * First column of each row; a BigDecimal has trailing zeros stripped and is printed plainly,
	 * so 10.0000 becomes "10" rather than "1E+1", while counts and other types pass through
	 * unchanged.
	 */
	private static List<Object> column(String sql, Object... params) throws Exception {
		List<Object> values = new ArrayList<>();
		for (Object[] row : Deployed.rows(sql, params)) {
			values.add(row[0] instanceof BigDecimal ? ((BigDecimal) row[0]).stripTrailingZeros().toPlainString() : row[0]);
		}
		return values;
	}

	/**
	 * Reduces a list of ViewProduct, ViewService or ViewProductUnitProduct to sorted product ids;
	 * any other element type fails the final cast with ClassCastException.
	 */
	private static List<Long> ids(List<?> views) {
		List<Long> ids = new ArrayList<>();
		for (Object v : views) {
			BigInteger id = v instanceof ViewProduct ? ((ViewProduct) v).getProductId()
					: v instanceof ViewService ? ((ViewService) v).getProductId() : ((ViewProductUnitProduct) v).getId().getProductId();
			ids.add(id.longValue());
		}
		// A null comparator sorts by natural order, making the comparison independent of query
		// order.
		ids.sort(null);
		return ids;
	}

	/** J14: the initial import makes categories, units, manufactures and products by name, then updates them. */
	@Test
	public void importInitialProductData() throws Exception {
		long loc = 6101;
		// The import reads these parameters, so they are seeded first.
		params(loc);
		// "Cup" and "cup" differ only in case, yet the count below expects a single unit, so unit
		// names are matched regardless of case.
		List<InvoiceDetail> result = service.importInitialProductData("importer",
				Arrays.asList(detail(loc, "Tea", "T1", "Cup", "Cup", 1, 1, 10), detail(loc, "Coffee", "C1", "cup", "cup", 1, 1, 15)));
		// The balance option on the returned rows comes from the SP_INVENTORY_PRODUCT_BALANCE
		// parameter seeded above.
		assertEquals("1", result.get(0).getProductBalanceOption());
		// Min 2 and max 50 come from the parameters; Coffee's 15 and 12 are its price and its
		// truncated wholesale price from detail.
		assertEquals(Arrays.asList("Coffee|C1|2|50|15|12", "Tea|T1|2|50|10|8"), column("select concat_ws('|', product_name, product_code, min_stock_qty,"
				+ " max_stock_qty, round(price), round(wholesale_price)) from tbl_products where location_id = ? order by product_name", loc));
		// Two rows in one location still yield one category, one unit and one manufacture.
		assertEquals(Arrays.asList("1|1|1"), column("select concat_ws('|', (select count(*) from tbl_product_categories where location_id = ?),"
				+ " (select count(*) from tbl_product_units where location_id = ?), (select count(*) from tbl_manufactures where location_id = ?))", loc, loc, loc));

		// an existing product (same name, any case) takes the new code and prices, in its units too
		service.importInitialProductData("importer", Arrays.asList(detail(loc, "tea", "T2", "Cup", "Cup", 1, 1, 12)));
		// The join reaches the product's unit row, so the new price 12 must land there as well as
		// on the product.
		assertEquals(Arrays.asList("T2|12|12"), column("select concat_ws('|', p.product_code, round(p.price), round(u.price)) from tbl_products p join"
				+ " tbl_product_unit_product u on u.product_id = p.product_id where p.location_id = ? and p.product_name = 'Tea'", loc));
		// Still two products: "tea" matched the existing Tea and created nothing.
		assertEquals(Arrays.asList(2L), column("select count(*) from tbl_products where location_id = ?", loc));
	}

	/** J14: an import whose unit differs from the base unit adds that unit to new and existing products. */
	@Test
	public void importProductDataWithPurchaseUnits() throws Exception {
		long loc = 6102;
		params(loc);
		// Tea exists first with Cup as its only unit, so the next import exercises the
		// existing-product path.
		service.importInitialProductData("importer", Arrays.asList(detail(loc, "Tea", "T1", "Cup", "Cup", 1, 1, 10)));
		// Tea gets a Box of 10 cups at 100, Juice is new with a Pack of 6 at 60, and Soda is new
		// with a Pack of 3 at 10; each price is divided by the base quantity: 100 / 10 = 10, 60 /
		// 6 = 10, 10 / 3.
		List<InvoiceDetail> result = service.importProductData("importer",
				Arrays.asList(detail(loc, "Tea", "T1", "Box", "Cup", 1, 10, 100), detail(loc, "Juice", "J1", "Pack", "Cup", 1, 6, 60),
						detail(loc, "Soda", "S1", "Pack", "Cup", 1, 3, 10)));
		// The two returned rows carry different product ids, so the new Juice did not reuse Tea's
		// id.
		assertNotEquals(result.get(0).getProductId(), result.get(1).getProductId());
		// per product: its price (per base unit), then its units with quantity (in base units) and default flag
		assertEquals(Arrays.asList("Juice|10|Cup|1|1", "Juice|10|Pack|6|0", "Soda|3|Cup|1|1", "Soda|3|Pack|3|0", "Tea|10|Box|10|0", "Tea|10|Cup|1|1"),
				column("select concat_ws('|', p.product_name, round(p.price), n.unit_name, round(u.quantity), u.default_unit)"
						+ " from tbl_products p join tbl_product_unit_product u on u.product_id = p.product_id join tbl_product_units n"
						+ " on n.product_unit_id = u.product_unit_id where p.location_id = ? order by 1", loc));
		// a price per base unit that does not divide exactly is kept to the column's scale
		assertEquals(Arrays.asList("3.3333|2.6667"), column("select concat(price, '|', wholesale_price) from tbl_products where location_id = ? and product_name = 'Soda'", loc));
		// A product created by this import still takes the minimum stock quantity from the
		// location's parameters.
		assertEquals(Arrays.asList(2L), column("select min_stock_qty from tbl_products where location_id = ? and product_name = 'Juice'", loc));

		// wholesale on, a row without a wholesale price: the existing product's new unit takes 0
		InvoiceDetail bag = detail(loc, "Tea", "T1", "Bag", "Cup", 1, 5, 50);
		bag.setWholesalePrice(null);
		service.importProductData("importer", Arrays.asList(bag));
		// Joined through the unit name so only the Bag row is read; quantity 5 is in base units.
		assertEquals(Arrays.asList("5|0"), column("select concat_ws('|', round(u.quantity), round(u.wholesale_price)) from tbl_product_unit_product u"
				+ " join tbl_product_units n on n.product_unit_id = u.product_unit_id where u.location_id = ? and n.unit_name = 'Bag'", loc));
	}

	/** J15: what the POS takes since its last sync: products, units, services, products with images. */
	@Test
	public void syncByUpdateDate() throws Exception {
		// Location 6112 belongs to the same account, so only the account-wide query should see its
		// product.
		long acc = 65, loc = 6111;
		// Old has both times before the cutoff and must never be returned by the cutoff queries.
		product(6500001, acc, loc, "Old", "1", "1", "2020-01-01", "2020-01-02");
		product(6500002, acc, loc, "Changed", "1", "1", "2020-01-01", "2026-06-01 10:00:00");
		// Wash is a service (type "3") registered after the cutoff and never updated.
		product(6500003, acc, loc, "Wash", "3", "1", "2026-06-01", null);
		product(6500004, acc, 6112, "Elsewhere", "1", "1", "2026-06-02", null);
		unitProduct(6500001, 1, acc, loc, "2020-01-01", null);
		unitProduct(6500002, 1, acc, loc, "2020-01-01", "2026-06-01");
		// Product 6500002 gets two images, yet the image list below expects it once.
		for (long id : new long[] { 6500002, 6500002, 6500003 }) {
			Deployed.rows("insert into tbl_product_images (product_id, location_id) values (?, ?)", id, loc);
		}

		// Type "1" at one location: Wash is left out by type, Old by time, Elsewhere by location.
		assertEquals(Arrays.asList(6500002L), ids(service.getProductsByUpdateDate(acc, loc, "1", SINCE)));
		// location 0: the whole account, any type
		assertEquals(Arrays.asList(6500002L, 6500003L, 6500004L), ids(service.getProductsByUpdateDate(acc, 0L, null, SINCE)));
		// the other form: the products updated at that very time, or all of the location, latest first
		assertEquals(Arrays.asList(6500002L), ids(service.getProductsByUpdateDate(loc, "1", Timestamp.valueOf("2026-06-01 10:00:00"), null, "1")));
		// With no time and no last argument, Old is returned too; the order puts the more recently
		// updated Changed first.
		List<ViewProduct> all = service.getProductsByUpdateDate(loc, "1", null, null, null);
		assertEquals(Arrays.asList(6500002L, 6500001L), Arrays.asList(all.get(0).getProductId().longValue(), all.get(1).getProductId().longValue()));

		// Only 6500002's unit row was updated after the cutoff.
		assertEquals(Arrays.asList(6500002L), ids(service.getProductUnitProductsByUpdateDate(acc, loc, SINCE)));
		// The service query returns the type "3" product only.
		assertEquals(Arrays.asList(6500003L), ids(service.getServiceByUpdateDate(acc, loc, SINCE)));
		// Copied into a new list before sorting, since the returned list may not allow
		// modification.
		List<BigInteger> withImage = new ArrayList<>(service.getListProductHasImage(acc, loc));
		withImage.sort(null);
		assertEquals(Arrays.asList(BigInteger.valueOf(6500002), BigInteger.valueOf(6500003)), withImage);
	}

	/** J16: a location's product data copied to another location and account, with its category tree. */
	@Test
	public void cloneProductData() throws Exception {
		// Source unit of account "66" at location 6121.
		Deployed.rows("insert into tbl_product_units (product_unit_id, account_no, location_id, unit_name, disp_status) values (66001, '66', 6121, 'Cup', '1')");
		// Hot is a child of Drinks, and its tree_path holds the parent's id; the copy must rebuild
		// that path from new ids.
		Deployed.rows("insert into tbl_product_categories (product_category_id, account_no, location_id, category_name, parent_id, tree_path, disp_status)"
				+ " values (66001, '66', 6121, 'Drinks', 0, '', '1'), (66002, '66', 6121, 'Hot', 66001, '66001', '1')");
		product(6600001, 66, 6121, "Tea", "1", "1", "2020-01-01", null);
		// Gone has display status 9, and the single cloned row expected below shows such products
		// are not copied.
		product(6600002, 66, 6121, "Gone", "1", "9", "2020-01-01", null);
		// Both source products point at the Hot category and the Cup unit, so the clone must carry
		// both links.
		Deployed.rows("update tbl_products set default_product_category_id = 66002, default_product_unit_id = 66001 where location_id = 6121");
		unitProduct(6600001, 66001, 66, 6121, "2020-01-01", null);

		// Source account number and location, then target account id, account number and location,
		// then the user recorded on the copies.
		service.cloneProductData("66", 6121L, 67L, "67", 6122L, "cloner");
		// Inner joins through the category, its parent and the default unit, so a copy missing any
		// of these links drops out of the result.
		List<Object[]> rows = Deployed.rows("select p.product_id, p.product_name, p.account_id, p.account_no, p.reg_user, c.category_name, c.tree_path,"
				+ " c.parent_id, parent.category_name, n.unit_name, u.location_id from tbl_products p join tbl_product_categories c on"
				+ " c.product_category_id = p.default_product_category_id join tbl_product_categories parent on parent.product_category_id = c.parent_id"
				+ " join tbl_product_unit_product u on u.product_id = p.product_id and u.product_unit_id = p.default_product_unit_id"
				+ " join tbl_product_units n on n.product_unit_id = u.product_unit_id where p.location_id = 6122");
		assertEquals(1, rows.size());
		Object[] copy = rows.get(0);
		assertNotEquals(6600001L, copy[0]);
		// copy[6] is compared to copy[7] as text: the new Hot's tree_path must equal its new
		// parent's id.
		assertEquals(Arrays.asList("Tea", 67L, "67", "cloner", "Hot", String.valueOf(copy[7]), "Drinks", "Cup", 6122L),
				Arrays.asList(copy[1], copy[2], copy[3], copy[4], copy[5], copy[6], copy[8], copy[9], copy[10]));
		assertNotEquals(66001L, copy[7]);
		// the source is left as it was
		assertEquals(Arrays.asList(2L), column("select count(*) from tbl_products where location_id = 6121"));
	}

	/** J16: an account's product transactions move into its product balances. */
	@Test
	public void migrateProductTransactions() throws Exception {
		product(6800001, 68, 6131, "Tea", "1", "1", "2020-01-01", null);
		product(6800002, 68, 6131, "Milk", "1", "1", "2020-01-01", null);
		product(6900001, 69, 6132, "Other", "1", "1", "2020-01-01", null);
		// Milk already has a balance of 10 worth 100 before the migration.
		Deployed.rows("insert into tbl_product_balances (account_id, location_id, product_id, product_balance, portfolio_amount) values (68, 6131, 6800002, 10, 100)");
		// Tea's two rows net to 3 worth 30; Milk's 3 worth 9 must add to its existing balance;
		// 6900001 belongs to account 69.
		Deployed.rows("insert into tbl_product_transactions (product_id, product_type, account_id, location_id, quantity, amount) values"
				+ " (6800001, '1', 68, 6131, 5, 50), (6800001, '1', 68, 6131, -2, -20), (6800002, '1', 68, 6131, 3, 9), (6900001, '1', 69, 6132, 1, 1)");

		service.migrateProductTrans("68");
		// Tea's balance row is created with its name; Milk's existing row has no name, and
		// concat_ws skips nulls, giving 13 = 10 + 3 and 109 = 100 + 9.
		assertEquals(Arrays.asList("6800001|Tea|3|30", "6800002|13|109"), column("select concat_ws('|', product_id, product_name, round(product_balance),"
				+ " round(portfolio_amount)) from tbl_product_balances where location_id = 6131 order by product_id"));
		// Only the other account's transaction remains, so those migrated are removed.
		assertEquals(Arrays.asList(6900001L), column("select product_id from tbl_product_transactions where product_id in (6800001, 6800002, 6900001)"));
	}

	/** J16: products that a logical delete marked deleted come back, only for that time and user. */
	@Test
	public void restoreDeletedProduct() throws Exception {
		long loc = 6141;
		// Two products, and only Tea has a unit row before the delete.
		product(7000001, 70, loc, "Tea", "1", "1", "2020-01-01", null);
		product(7000002, 70, loc, "Milk", "1", "1", "2020-01-01", null);
		unitProduct(7000001, 1, 70, loc, "2020-01-01", null);
		// Marks every product of the location deleted and stamps upd_dttm, which the restore then
		// matches on.
		service.deleteLogicalAllProduct(loc, "eraser");
		// The delete time is read back from Tea and reused as the restore key.
		Timestamp deleted = (Timestamp) Deployed.rows("select upd_dttm from tbl_products where product_id = 7000001").get(0)[0];

		// A different user, then the right user one second later: both must leave the products
		// deleted, so the restore requires the exact time and the same user.
		service.restoreDeletedProduct(loc, deleted, "someone");
		service.restoreDeletedProduct(loc, new Date(deleted.getTime() + 1000), "eraser");
		assertEquals(Arrays.asList("9", "9"), column("select disp_status from tbl_products where location_id = ?", loc));

		service.restoreDeletedProduct(loc, deleted, "eraser");
		// Milk also gets a default row with unit 1, the default unit its insert set, although it
		// had none before the delete.
		assertEquals(Arrays.asList("1", "1"), column("select disp_status from tbl_products where location_id = ?", loc));
		// the default unit rows that the delete removed are back
		assertEquals(Arrays.asList("7000001|1|1", "7000002|1|1"), column("select concat_ws('|', product_id, product_unit_id, default_unit)"
				+ " from tbl_product_unit_product where location_id = ? order by product_id", loc));
	}
}
