/*
 * Tests the system parameter service for account 402 in three areas. The first is reading and
 * writing parameter rows per location, turning them into a DTO, the separate EzParam list and the
 * connection check. The second is the switch parameters, whose update rewrites product prices and
 * codes, material stores, balances, taxes, loan limits and e-mails. Each test uses its own
 * location, from 4201 to 4208, so rows one test adds do not change another's counts in the shared
 * database. Data the switches act on is written with plain SQL, the switch is flipped through
 * updateSystemParams, and the effect is read back with plain SQL.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.dto.SystemParamDTO;
import ez.store.maintenance.ejb.entity.EzParam;
import ez.store.maintenance.ejb.entity.SystemParam;
import ez.store.maintenance.ejb.session.service.ISystemParamService;
import ez.store.maintenance.ejb.session.service.bean.SystemParamServiceBean;

/** J05-J07: system parameters, the switches that rewrite other data, the connection check. */
public class SystemParamServiceTest {
	private static final long ACCOUNT = 402;
	private static ISystemParamService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(SystemParamServiceBean.class);
	}

	/**
	 * Builds an unsaved parameter for account 402 under number ACC402, so lookups by account id
	 * and by account number reach the same rows.
	 */
	private static SystemParam param(long locationId, String name, String value, String description) {
		SystemParam param = new SystemParam();
		param.setAccountId(ACCOUNT);
		param.setAccountNo("ACC402");
		param.setLocationId(locationId);
		param.setParamName(name);
		param.setParamValue(value);
		param.setDescription(description);
		param.setUpdUser("admin");
		param.setUpdDttm(new Date());
		return param;
	}

	/**
	 * Goes through updateSystemParams with a one-element list, the path whose switches change
	 * other tables.
	 */
	private static void update(long locationId, String name, String value, String description) {
		service.updateSystemParams(Collections.singletonList(param(locationId, name, value, description)));
	}

	private static List<String> names(List<SystemParam> params) {
		List<String> names = new ArrayList<>();
		params.forEach(p -> names.add(p.getParamName()));
		return names;
	}

	/** J05 */
	@Test
	public void parameters() throws Exception {
		long loc = 4201;
		service.insertSystemParams(Arrays.asList(param(loc, "SP_FORMAT_NUMBER", "1", "Number format"),
				param(loc, "SP_CURRENCY_UNIT", "VND", "Currency"), param(loc, "SP_SELL_PRINT_NUMBER", "2", null),
				param(4202, "SP_CURRENCY_UNIT", "USD", "Currency")));

		assertEquals("VND", service.getParamValue(ACCOUNT, loc, "SP_CURRENCY_UNIT"));
		// no location (0): the latest row of the account wins
		assertEquals("USD", service.getParamValue(ACCOUNT, 0L, "SP_CURRENCY_UNIT"));
		// An unknown name gives null.
		assertNull(service.getParamValue(ACCOUNT, loc, "SP_NONE"));

		// A null name list loads every parameter of the location: three here.
		List<SystemParam> loaded = service.getSystemParams(ACCOUNT, loc, null);
		assertEquals(3, loaded.size());
		// The lookup in a loaded list ignores case, so lower-case sp_sell_print_number finds
		// SP_SELL_PRINT_NUMBER.
		assertEquals("2", service.getParamValue("sp_sell_print_number", loaded));
		// A name with no row, SP_NONE, is simply absent from the result.
		assertEquals(Arrays.asList("SP_CURRENCY_UNIT"), names(service.getSystemParams(ACCOUNT, loc, Arrays.asList("SP_CURRENCY_UNIT", "SP_NONE"))));
		// Location -1 is expected to return the currency rows of both 4201 and 4202.
		assertEquals(2, service.getSystemParams(ACCOUNT, -1L, Arrays.asList("SP_CURRENCY_UNIT")).size());
		assertEquals(2, service.getSystemParams("ACC402", loc, Arrays.asList("SP_FORMAT_NUMBER", "SP_SELL_PRINT_NUMBER")).size());
		// By account number, a null location likewise spans both locations.
		assertEquals(2, service.getSystemParams("ACC402", null, Arrays.asList("SP_CURRENCY_UNIT")).size());
		// the whole list: only described parameters, by description
		assertEquals(Arrays.asList("SP_CURRENCY_UNIT", "SP_FORMAT_NUMBER"), names(service.getListSystemParams(ACCOUNT, loc)));

		// Updates by account id and by account number both change location 4201 only; 4202 keeps
		// USD.
		service.updateSystemParamValue(ACCOUNT, loc, "SP_FORMAT_NUMBER", "2");
		service.updateSystemParamValue("ACC402", loc, "SP_CURRENCY_UNIT", "EUR");
		assertEquals("2", service.getParamValue(ACCOUNT, loc, "SP_FORMAT_NUMBER"));
		assertEquals("EUR", service.getParamValue(ACCOUNT, loc, "SP_CURRENCY_UNIT"));
		assertEquals("USD", service.getParamValue(ACCOUNT, 4202L, "SP_CURRENCY_UNIT"));

		// The DTO keeps format and currency as text and gives the print count as an Integer parsed
		// from "2".
		SystemParamDTO dto = service.convertListParamToDTO(service.getSystemParams(ACCOUNT, loc, null));
		assertEquals("2", dto.getFormatNumber());
		assertEquals("EUR", dto.getCurrencyUnit());
		assertEquals(Integer.valueOf(2), dto.getSellPrintNumber());

		// EzParam rows sit apart from SystemParam and are found by name in the list getEzParams
		// returns, case ignored.
		EzParam ez = new EzParam();
		ez.setParamName("EZ_VERSION_402");
		ez.setParamValue("3.1");
		service.persist(ez);
		assertEquals("3.1", service.getEzParamValue("ez_version_402", service.getEzParams()));
	}

	/** J05: updateSystemParams updates a row in place, and adds a missing one with the value "0". */
	@Test
	public void updateOrInsert() {
		long loc = 4203;
		service.insertSystemParams(Arrays.asList(param(loc, "SP_SELL_MODE", "1", "Sell mode")));
		service.updateSystemParams(Arrays.asList(param(loc, "SP_SELL_MODE", "2", "Mode of sale"), param(loc, "SP_PRINT_KITCHEN", "1", null)));
		List<SystemParam> params = service.getSystemParams(ACCOUNT, loc, null);
		assertEquals(2, params.size());
		assertEquals("2", service.getParamValue("SP_SELL_MODE", params));
		// The description is replaced along with the value.
		assertEquals("Mode of sale", service.getListSystemParams(ACCOUNT, loc).get(0).getDescription());
		assertEquals("0", service.getParamValue("SP_PRINT_KITCHEN", params));
	}

	/** J07 */
	@Test
	public void connection() {
		assertEquals("ok", service.checkConnection());
	}

	/**
	 * Inserts a product with plain SQL and takes its id as the highest product_id, which is right
	 * only while no other product insert runs in between.
	 */
	private static long product(long loc, String code, String type, String status, int wholesalePrice) throws Exception {
		Deployed.rows("insert into tbl_products (product_code, product_type, disp_status, wholesale_price, account_id, account_no, location_id) values (?, ?, ?, ?, ?, 'ACC402', ?)",
				code, type, status, wholesalePrice, ACCOUNT, loc);
		return ((Number) Deployed.rows("select max(product_id) from tbl_products").get(0)[0]).longValue();
	}

	/**
	 * Returns the first column of the first row and throws if there is none. A BigDecimal becomes
	 * an int so it compares with int literals; other values, such as count(*) as Long, strings or
	 * null, pass through unchanged.
	 */
	private static Object value(String sql, Object... params) throws Exception {
		Object value = Deployed.rows(sql, params).get(0)[0];
		return value instanceof BigDecimal ? ((BigDecimal) value).intValue() : value;
	}

	/**
	 * column is pasted into the SQL text, so callers pass a literal column name.
	 */
	private static Object product(String column, long productId) throws Exception {
		return value("select " + column + " from tbl_products where product_id = ?", productId);
	}

	/** J06: wholesale price off (its first setting is stored as "0") with its backup, then on with the restore. */
	@Test
	public void wholesalePriceSwitch() throws Exception {
		long loc = 4204;
		// Three products: type 1 in status 1, type 1 in status 9 and type 2; only the first gets a
		// unit row at 1200.
		long sold = product(loc, "W1", "1", "1", 100);
		long deleted = product(loc, "W2", "1", "9", 50);
		long service2 = product(loc, "W3", "2", "1", 70);
		Deployed.rows("insert into tbl_product_unit_product (product_id, product_unit_id, quantity, wholesale_price, disp_status, account_id, location_id) values (?, 1, 12, 1200, '1', ?, ?)", sold, ACCOUNT, loc);

		// Type 1 products lose their wholesale price whatever their status, and so does the unit
		// row, but the type 2 product keeps 70. One backup row is written for the location.
		update(loc, "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE", "1", null);
		assertEquals("0", service.getParamValue(ACCOUNT, loc, "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE"));
		assertEquals(0, product("wholesale_price", sold));
		assertEquals(0, product("wholesale_price", deleted));
		assertEquals(70, product("wholesale_price", service2));
		assertEquals(0, value("select wholesale_price from tbl_product_unit_product where product_id = ?", sold));
		assertEquals(1L, value("select count(*) from tbl_backup_product_wholesale_prices where location_id = ?", loc));
		// off once more: the backup keeps the prices from before the first off
		update(loc, "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE", "0", null);
		assertEquals(1L, value("select count(*) from tbl_backup_product_wholesale_prices where location_id = ?", loc));

		// On restores 100 and 1200 and empties the backup, while the status 9 product stays at 0.
		update(loc, "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE", "1", null);
		assertEquals(100, product("wholesale_price", sold));
		assertEquals(0, product("wholesale_price", deleted));
		assertEquals(1200, value("select wholesale_price from tbl_product_unit_product where product_id = ?", sold));
		assertEquals(0L, value("select count(*) from tbl_backup_product_wholesale_prices where location_id = ?", loc));
	}

	/** J06: product code off (twice) with its backup, then on with the restore. */
	@Test
	public void productCodeSwitch() throws Exception {
		long loc = 4205;
		long product = product(loc, "C1", "1", "1", 0);
		// Off blanks the code to an empty string. The second off checks that on still brings back
		// C1 after repeated offs.
		update(loc, "SP_PRODUCT_BARCODE", "0", null);
		assertEquals("", product("product_code", product));
		update(loc, "SP_PRODUCT_BARCODE", "0", null);
		update(loc, "SP_PRODUCT_BARCODE", "1", null);
		assertEquals("C1", product("product_code", product));
		// The restore also empties the location's backup.
		assertEquals(0L, value("select count(*) from tbl_backup_product_codes where location_id = ?", loc));
	}

	/**
	 * Reads a column of the location's type 10 store, the material store; value fails if none
	 * exists.
	 */
	private static Object materialStore(long loc, String column) throws Exception {
		return value("select " + column + " from tbl_stores where location_id = ? and store_type = '10'", loc);
	}

	/** J06: material on makes the material store from "stateId:name", off closes it, on again opens it. */
	@Test
	public void materialSwitch() throws Exception {
		long loc = 4206;
		long withMaterial = product(loc, "M1", "1", "1", 0);
		long without = product(loc, "M2", "1", "1", 0);
		Deployed.rows("insert into tbl_product_materials (product_id, material_id, material_unit_id, disp_status, account_id, location_id) values (?, 1, 1, '1', ?, ?)", withMaterial, ACCOUNT, loc);

		// After an off, on with "12:Material Store" makes the store: the part before the colon
		// becomes state_id 12 and the rest becomes the name.
		update(loc, "SP_PRODUCT_MATERIAL", "0", null);
		update(loc, "SP_PRODUCT_MATERIAL", "1", "12:Material Store");
		// Only a product with a material row gets product_material_option 1.
		assertEquals("1", product("product_material_option", withMaterial));
		assertEquals("0", product("product_material_option", without));
		assertEquals("Material Store", materialStore(loc, "store_name"));
		assertEquals(12L, materialStore(loc, "state_id"));

		// Off resets the option and puts the store in status 9. On without a description reopens
		// that same store rather than adding one, as the single-store count shows.
		update(loc, "SP_PRODUCT_MATERIAL", "0", null);
		assertEquals("0", product("product_material_option", withMaterial));
		assertEquals("9", materialStore(loc, "disp_status"));
		update(loc, "SP_PRODUCT_MATERIAL", "1", null);
		assertEquals("1", materialStore(loc, "disp_status"));
		assertEquals(1L, value("select count(*) from tbl_stores where location_id = ?", loc));
	}

	/** J06: product balance off clears balances and transactions, on spares products with materials; same reset for materials. */
	@Test
	public void balanceSwitches() throws Exception {
		long loc = 4207;
		long plain = product(loc, "B1", "1", "1", 0);
		long withMaterial = product(loc, "B2", "1", "1", 0);
		Deployed.rows("update tbl_products set product_material_option = '1' where product_id = ?", withMaterial);
		// For each of types 1 and 5, the plain product gets a balance of 8 with portfolio 80 and
		// one transaction, so the balance query sums to 88 per type.
		for (String type : new String[] { "1", "5" }) {
			Deployed.rows("insert into tbl_product_balances (product_id, product_type, product_balance, portfolio_amount, account_id, location_id) values (?, ?, 8, 80, ?, ?)", plain, type, ACCOUNT, loc);
			Deployed.rows("insert into tbl_product_transactions (product_id, product_type, account_id, location_id) values (?, ?, ?, ?)", plain, type, ACCOUNT, loc);
		}
		String balance = "select sum(product_balance) + sum(portfolio_amount) from tbl_product_balances where location_id = ? and product_type = ?";
		String transactions = "select count(*) from tbl_product_transactions where location_id = ? and product_type = ?";

		// Product balance off clears type 1 balances and transactions only; type 5 stays at 88
		// until the material balance switch goes off.
		update(loc, "SP_INVENTORY_PRODUCT_BALANCE", "0", null);
		assertEquals("0", product("product_balance_option", plain));
		assertEquals(0, value(balance, loc, "1"));
		assertEquals(0L, value(transactions, loc, "1"));
		assertEquals(88, value(balance, loc, "5"));
		// On sets the option back to 1 only for the product without the material option.
		update(loc, "SP_INVENTORY_PRODUCT_BALANCE", "1", null);
		assertEquals("1", product("product_balance_option", plain));
		assertEquals("0", product("product_balance_option", withMaterial));

		update(loc, "SP_INVENTORY_MATERIAL_BALANCE", "0", null);
		assertEquals(0, value(balance, loc, "5"));
		assertEquals(0L, value(transactions, loc, "5"));
	}

	/** J06: e-mail approval, loan limits, stock limits and tax switches. */
	@Test
	public void otherSwitches() throws Exception {
		long loc = 4208;
		long product = product(loc, "T1", "1", "1", 0);
		long taxed = product(loc, "T2", "1", "1", 0);
		// product has the balance option on and a 5% tax; taxed has a default tax category and 8%.
		Deployed.rows("update tbl_products set product_balance_option = '1', tax_percent = 5 where product_id = ?", product);
		Deployed.rows("update tbl_products set default_tax_category_id = 1, tax_percent = 8 where product_id = ?", taxed);
		Deployed.rows("insert into tbl_emails (disp_status, account_id) values ('1', ?)", ACCOUNT);
		Deployed.rows("insert into tbl_customer_balances (customer_id, loan_limit, account_id, location_id) values (1, 900, ?, ?)", ACCOUNT, loc);
		service.insertSystemParams(Arrays.asList(param(loc, "CUSTOMER_LOAN_LIMIT_AMOUNT", "0", null),
				param(loc, "SP_INVENTORY_PRODUCT_MIN_QTY", "0", null), param(loc, "SP_SELL_VAT_VALUE", "0", null)));
		String loanLimit = "select loan_limit from tbl_customer_balances where location_id = ?";

		// VAT off nulls the tax of the product without a default tax category and leaves taxed at
		// 8. The VAT value 10 then lands on that same product.
		update(loc, "SP_SELL_VAT_OPTION", "0", null);
		assertNull(product("tax_percent", product));
		assertEquals(8.0, ((Number) product("tax_percent", taxed)).doubleValue(), 0);
		update(loc, "SP_SELL_VAT_VALUE", "10", null);
		assertEquals(10.0, ((Number) product("tax_percent", product)).doubleValue(), 0);

		// The minimum of 3 reaches the product with the balance option on, not taxed; a maximum of
		// 0 is written as 0.
		update(loc, "SP_INVENTORY_PRODUCT_MIN_QTY", "3", null);
		assertEquals(3L, product("min_stock_qty", product));
		assertNull(product("min_stock_qty", taxed));
		update(loc, "SP_INVENTORY_PRODUCT_MAX_QTY", "0", null);
		assertEquals(0L, product("max_stock_qty", product));

		// The loan limit amount 500 replaces the customer's 900, and turning the loan limit off
		// sets it to 0.
		update(loc, "CUSTOMER_LOAN_LIMIT_AMOUNT", "500", null);
		assertEquals(500, value(loanLimit, loc));
		update(loc, "CUSTOMER_LOAN_LIMIT", "0", null);
		assertEquals(0, value(loanLimit, loc));

		// Turning e-mail marketing approval off moves the account's e-mail row from status 1 to 3.
		update(loc, "SP_EMAIL_MARKETING_APPROVAL", "0", null);
		assertEquals("3", value("select disp_status from tbl_emails where account_id = ?", ACCOUNT));
	}
}
