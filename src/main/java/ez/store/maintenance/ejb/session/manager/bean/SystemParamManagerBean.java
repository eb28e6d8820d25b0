/*
 * Reads and writes system parameters (SystemParam rows keyed by account, location and parameter
 * name) through the entityManager inherited from BaseMaintenanceManagerBean. The read methods
 * build JPQL strings with optional location and name filters. updateSystemParams is the main write
 * path: for each parameter it updates the existing row or inserts a new one, then runs the bulk
 * JPQL or native SQL that the parameter's name and value call for on products, unit products,
 * balances, stores, emails or customer balances. Those bulk statements run at once, while
 * persisted entities are written only at the final flush.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.EzParam;
import ez.store.maintenance.ejb.entity.Store;
import ez.store.maintenance.ejb.entity.SystemParam;
import ez.store.maintenance.ejb.session.manager.ISystemParamManager;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * A stateless bean, so any pooled instance may serve a call. All data goes through the inherited
 * entityManager, and nothing is kept in the bean between calls.
 */
@Stateless
@Local (ISystemParamManager.class)
public class SystemParamManagerBean extends BaseMaintenanceManagerBean implements ISystemParamManager {

	// Persists each parameter as given, ids included. The single flush at the end makes insert or
	// constraint errors appear inside this call rather than at commit. An empty list only flushes,
	// and a null list throws NullPointerException in the for-each.
	@Override
	public void insertSystemParams(List<SystemParam> paramsList) {

		for (SystemParam systemParam : paramsList) {
			entityManager.persist(systemParam);
		}
		entityManager.flush();
	}

	// Parameters are handled strictly in list order, and each one's side effects run before the
	// next is looked up. A later parameter can therefore depend on, or undo, an earlier one. For
	// example, SP_INVENTORY_PRODUCT_MIN_QTY only touches products whose balance option is already
	// '1'.
	@Override
	public void updateSystemParams(List<SystemParam> paramsList) {

		for (SystemParam systemParam : paramsList) {
			// Checks whether a row already exists for this account, location and name; the answer
			// picks update or insert.
			String sql = "from SystemParam as s where s.accountId =:accountId and s.locationId =:locationId and s.paramName =:paramName";
			Query query = entityManager.createQuery(sql);
			query.setParameter("accountId", systemParam.getAccountId());
			query.setParameter("locationId", systemParam.getLocationId());
			query.setParameter("paramName", systemParam.getParamName());
			List<SystemParam> list = query.getResultList();
			if (list != null && list.size() > 0) {
				// A bulk JPQL update copies value, description, updUser and updDttm onto every
				// matching row, so duplicate rows all get the same values. It does not merge the
				// passed object, and its id is not used.
				sql = "update SystemParam as s set s.paramValue =:paramValue, s.description =:description, s.updUser =:updUser, "
						+ " s.updDttm =:updDttm where s.accountId =:accountId and s.locationId =:locationId and s.paramName =:paramName";
				query = entityManager.createQuery(sql);
				query.setParameter("paramValue", systemParam.getParamValue());
				query.setParameter("description", systemParam.getDescription());
				query.setParameter("updUser", systemParam.getUpdUser());
				query.setParameter("updDttm", systemParam.getUpdDttm());
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.setParameter("paramName", systemParam.getParamName());
				query.executeUpdate();
			} else {
				// With no existing row, the id is cleared so persist inserts a new row. The
				// incoming value is then replaced: null for SP_NUMBER_LINE_APPEND_TO_FOOTER, "0"
				// for every other name. The blocks below see this replaced value. For example, a
				// new SP_PRODUCT_BARCODE sent as "1" is stored as "0" and runs the barcode "0"
				// path.
				systemParam.setParamId(null);
				if ("SP_NUMBER_LINE_APPEND_TO_FOOTER".equals(systemParam.getParamName())) {
					systemParam.setParamValue(null);
				} else {
					systemParam.setParamValue("0");
				}				
				entityManager.persist(systemParam);
			}

			//if paramName = SP_INVENTORY_PRODUCT_WHOLESALE_PRICE then
			if (systemParam.getParamName().equals("SP_INVENTORY_PRODUCT_WHOLESALE_PRICE")) {
				// Turning wholesale price off: the backup must run before the zeroing updates, or
				// the saved prices would all be 0. Only type-1 products whose disp_status is not
				// "9" are copied, and only those not backed up yet, so that saving "off" again
				// keeps the first backup and no zero copy.
				if (systemParam.getParamValue() != null && systemParam.getParamValue().equals("0")) {
					sql = "insert into tbl_backup_product_wholesale_prices (product_id, wholesale_price, location_id, account_id, account_no, reg_user, reg_dttm, upd_user, upd_dttm) select product_id, wholesale_price, location_id, account_id, account_no, reg_user, reg_dttm, upd_user, upd_dttm from tbl_products where account_id = :accountId and location_id =:locationId and product_type =:productType and disp_status != :dispStatus"
							+ " and product_id not in (select b.product_id from tbl_backup_product_wholesale_prices as b where b.product_id is not null)";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("dispStatus", "9");
					query.setParameter("productType", "1");
					query.executeUpdate();

					// Zeroes the price of every type-1 product in the account and location. This
					// update has no disp_status condition, while the backup above has one.
					sql = "update tbl_products set wholesale_price = 0, upd_dttm =:date, upd_user = :updUser where account_id = :accountId and location_id =:locationId and product_type =:productType";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("updUser", systemParam.getUpdUser());
					query.setParameter("productType", "1");
					query.setParameter("date", new Date());
					query.executeUpdate();
					
					// Zeroes unit-product prices whose product_id belongs to a type-1 product of
					// the same account and location. It uses the same product set as the update
					// above.
					sql = "update tbl_product_unit_product set wholesale_price = 0, upd_dttm =:date, upd_user = :updUser where account_id = :accountId and location_id =:locationId and product_id in (select p.product_id from tbl_products as p where p.account_id =:accountId and p.location_id =:locationId and p.product_type =:productType)";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("updUser", systemParam.getUpdUser());
					query.setParameter("productType", "1");
					query.setParameter("date", new Date());
					query.executeUpdate();
					
				} else if (systemParam.getParamValue() != null && systemParam.getParamValue().equals("1")){
					// ifnull keeps the current price for products with no backup row, so running
					// "1" twice, or with no backup, leaves prices unchanged.
					sql = "update tbl_products set wholesale_price = ifnull((select wholesale_price from tbl_backup_product_wholesale_prices where tbl_products.product_id = tbl_backup_product_wholesale_prices.product_id),wholesale_price), upd_dttm =:date, upd_user = :updUser " +
							" where tbl_products.account_id = :accountId and tbl_products.location_id =:locationId and tbl_products.product_type =:productType and disp_status != :dispStatus";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("updUser", systemParam.getUpdUser());
					query.setParameter("dispStatus", "9");
					query.setParameter("productType", "1");
					query.setParameter("date", new Date());
					query.executeUpdate();
					
					//update tbl_product_unit_product
					sql = "update tbl_product_unit_product set wholesale_price = ifnull((select (wholesale_price * tbl_product_unit_product.quantity) from tbl_backup_product_wholesale_prices where tbl_product_unit_product.product_id = tbl_backup_product_wholesale_prices.product_id),wholesale_price), upd_dttm =:date, upd_user = :updUser " +
							" where tbl_product_unit_product.account_id = :accountId and tbl_product_unit_product.location_id =:locationId and tbl_product_unit_product.disp_status != :dispStatus";
					// The restored unit price is the backed-up product price times the row's
					// quantity. For example, a backup of 5.00 and a quantity of 12 give 60.00.
					// Rows with no backup keep their current price.
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("dispStatus", "9");
					query.setParameter("updUser", systemParam.getUpdUser());
					query.setParameter("date", new Date());
					query.executeUpdate();

					// Removes this account and location's backups once they are restored. The next
					// switch to "0" then copies current prices afresh instead of being skipped by
					// the not-in check.
					sql = "delete from BackupProductWholesalePrice where accountId = :accountId and locationId =:locationId";
					query = entityManager.createQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.executeUpdate();
				}
			}

			//if paramName = SP_PRODUCT_BARCODE then
			if (systemParam.getParamName().equals("SP_PRODUCT_BARCODE")) {
				// Same backup-then-clear order as wholesale prices, and as there a product is backed
				// up only once. Codes are saved before product_code is blanked to an empty string,
				// not to null.
				if (systemParam.getParamValue() != null && systemParam.getParamValue().equals("0")) {
					sql = "insert into tbl_backup_product_codes (product_id, product_code, location_id, account_id, account_no, reg_user, reg_dttm, upd_user, upd_dttm) select product_id, product_code, location_id, account_id, account_no, reg_user, reg_dttm, upd_user, upd_dttm from tbl_products where account_id = :accountId and location_id =:locationId and product_type =:productType and disp_status != :dispStatus"
							+ " and product_id not in (select b.product_id from tbl_backup_product_codes as b where b.product_id is not null)";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("dispStatus", "9");
					query.setParameter("productType", "1");
					query.executeUpdate();

					sql = "update tbl_products set product_code = '', upd_dttm =:date, upd_user = :updUser where account_id = :accountId and location_id =:locationId and product_type =:productType";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("productType", "1");
					query.setParameter("updUser", systemParam.getUpdUser());
					query.setParameter("date", new Date());
					query.executeUpdate();
				} else if (systemParam.getParamValue() != null && systemParam.getParamValue().equals("1")){
					// ifnull leaves product_code as it is (possibly the blank '') for products
					// that have no backup row.
					sql = "update tbl_products set product_code = ifnull((select product_code from tbl_backup_product_codes where tbl_products.product_id = tbl_backup_product_codes.product_id),product_code), upd_dttm =:date, upd_user = :updUser " +
							" where tbl_products.account_id = :accountId and tbl_products.location_id =:locationId and tbl_products.product_type =:productType and disp_status != :dispStatus";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("updUser", systemParam.getUpdUser());
					query.setParameter("dispStatus", "9");
					query.setParameter("productType", "1");
					query.setParameter("date", new Date());
					query.executeUpdate();

					// Deleting the restored backups lets a later switch to "0" back up codes
					// again.
					sql = "delete from BackupProductCode where accountId = :accountId and locationId =:locationId";
					query = entityManager.createQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.executeUpdate();
				}
			}

			// This test calls equals on the value with no null check, so the value must be
			// non-null whenever the name matches. Clearing tax_percent only touches products
			// without a default tax category. If SP_SELL_VAT_VALUE comes later in the same list,
			// it sets a percent again on those products that are not in status 9.
			if (systemParam.getParamName().equals("SP_SELL_VAT_OPTION") && systemParam.getParamValue().equals("0")) {
				sql = "update tbl_products set tax_percent = null where account_id = :accountId and location_id =:locationId and default_tax_category_id is null";
				query = entityManager.createNativeQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.executeUpdate();
			}

			//if paramName = SP_PRODUCT_MATERIAL then
			if (systemParam.getParamName().equals("SP_PRODUCT_MATERIAL")) {

				//get store is imported material automatically 
				sql = "from Store where accountId = :accountId and locationId = :locationId and storeType =:storeType";
				// The store of type "10" is looked up before either branch runs, and its
				// dispStatus is not part of the match. A deactivated store is therefore found and
				// reused.
				query = entityManager.createQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.setParameter("storeType", "10");
				List<Store> lstStore =  query.getResultList();
				Store materialStore = null;
				if (lstStore != null && lstStore.size() > 0) {
					// When several type-10 stores exist, only the first one returned is
					// reactivated below.
					materialStore = lstStore.get(0);
				}

				// Unlike the other blocks, this compares with no null check. A null value fails
				// here, and any value other than "0" takes the else branch.
				if (systemParam.getParamValue().equals("0")) {
					//deactive store material
					sql = "update Store set dispStatus=:deleteStatus where accountId = :accountId and locationId =:locationId and storeType =:storeType";
					// Marks every type-10 store of this account and location with dispStatus "9"
					// rather than deleting it. A later switch on can then find and reactivate it.
					query = entityManager.createQuery(sql);
					query.setParameter("deleteStatus", "9");
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("storeType", "10");
					query.executeUpdate();

					// Sets the material option to '0' for all type-1 products. This matters to
					// SP_INVENTORY_PRODUCT_BALANCE "1", which enables balance only where this
					// option is null or '0'.
					sql = "update tbl_products set product_material_option = '0' where account_id = :accountId and location_id =:locationId and product_type =:productType";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("productType", "1");
					query.executeUpdate();
				} else {
					// update tbl_products set product_material_option = 1 for product has material
					sql = "update tbl_products set product_material_option = '1' where account_id = :accountId and location_id =:locationId and product_type =:productType "
							+ "and product_id in (select product_id from tbl_product_materials where disp_status = :dispStatus and account_id = :accountId and location_id =:locationId)";
					// Only products with at least one material row in status "1" get option '1'.
					// Other products keep whatever option they already had.
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("productType", "1");
					query.setParameter("dispStatus", "1");
					query.executeUpdate();

					// add store material (state_id:store name)
					// .active status if store materail exists
					// else create new store materail
					if (materialStore != null) {
						// Reactivates the existing store by id only; its name and state stay as
						// they were.
						sql = "update Store set dispStatus=:activeStatus where storeId = :storeId";
						query = entityManager.createQuery(sql);
						query.setParameter("activeStatus", "1");
						query.setParameter("storeId", materialStore.getStoreId());
						query.executeUpdate();
					} else {
						// When no store exists, the description must read "stateId:storeName". For
						// example, "12:Main materials" gives stateId 12 and the name "Main
						// materials". A description with no colon throws
						// ArrayIndexOutOfBoundsException, and a non-numeric first part throws
						// NumberFormatException. A null description throws NullPointerException.
						String[] des = systemParam.getDescription().split(":");
						Long stateId = Long.parseLong(des[0]);
						String storeName = des[1];
						Store store = new Store();
						store.setStoreName(storeName);
						store.setStoreType("10");
						store.setAccountId(systemParam.getAccountId());
						store.setAccountNo(systemParam.getAccountNo());
						store.setLocationId(systemParam.getLocationId());
						store.setStateId(stateId);
						store.setAddress("");
						store.setPhone("");
						store.setDispStatus("1");
						store.setIsDefault("1");
						store.setRegDttm(systemParam.getUpdDttm());
						store.setRegUser(systemParam.getUpdUser());
						// The new store is written at the flush at the end of the method, together
						// with any newly inserted parameters.
						entityManager.persist(store);
					}
				}
			}

			if (systemParam.getParamName().equals("SP_INVENTORY_PRODUCT_BALANCE")) {
				if (systemParam.getParamValue() != null && systemParam.getParamValue().equals("0")) {
					// Turning balance off takes three steps: clear the option, zero balances and
					// portfolio amounts, then delete the type-1 transaction history. Switching
					// back to "1" restores none of the balances or transactions.
					sql = "update tbl_products set product_balance_option = '0', upd_dttm =:date, upd_user = :updUser where account_id = :accountId and location_id =:locationId and product_type =:productType";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("productType", "1");
					query.setParameter("updUser", systemParam.getUpdUser());
					query.setParameter("date", new Date());
					query.executeUpdate();
					
					sql = "update tbl_product_balances set product_balance = 0, upd_dttm =:date, upd_user = :updUser, portfolio_amount = 0 where account_id = :accountId and location_id =:locationId and product_type =:productType";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("updUser", systemParam.getUpdUser());
					query.setParameter("productType", "1");
					query.setParameter("date", new Date());
					query.executeUpdate();

					sql = "delete from tbl_product_transactions where account_id = :accountId and location_id =:locationId and product_type =:productType";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("productType", "1");
					query.executeUpdate();
				}else if(systemParam.getParamValue() != null && systemParam.getParamValue().equals("1")){
					// Re-enables balance tracking only for type-1 products not using materials.
					// Products with option '1' stay off, so an earlier SP_PRODUCT_MATERIAL in the
					// same list changes which products qualify.
					sql = "update tbl_products set product_balance_option = '1', upd_dttm =:date, upd_user = :updUser where account_id = :accountId and location_id =:locationId "
							+ " and product_type =:productType and (product_material_option is null or product_material_option = '0')";
					query = entityManager.createNativeQuery(sql);
					query.setParameter("accountId", systemParam.getAccountId());
					query.setParameter("locationId", systemParam.getLocationId());
					query.setParameter("updUser", systemParam.getUpdUser());
					query.setParameter("productType", "1");
					query.setParameter("date", new Date());
					query.executeUpdate();
				}
			}

			//if paramName = SP_INVENTORY_MATERIAL_BALANCE then
			if (systemParam.getParamName().equals("SP_INVENTORY_MATERIAL_BALANCE") && systemParam.getParamValue().equals("0")) {
				// Material balances use product type "5". As with product balances, amounts are
				// zeroed and transactions deleted, but here no upd_user or upd_dttm is written.
				sql = "update tbl_product_balances set product_balance = 0, portfolio_amount = 0 where account_id = :accountId and location_id =:locationId and product_type =:productType";
				query = entityManager.createNativeQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.setParameter("productType", "5");
				query.executeUpdate();
				
				sql = "delete from tbl_product_transactions where account_id = :accountId and location_id =:locationId and product_type =:productType";
				query = entityManager.createNativeQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.setParameter("productType", "5");
				query.executeUpdate();
			}

			//if paramName = SP_EMAIL_MARKETING_APPROVAL then 
			if (systemParam.getParamName().equals("SP_EMAIL_MARKETING_APPROVAL") && systemParam.getParamValue().equals("0")) {
				// Has no location condition: every email of the account in status '1' moves to
				// '3', whatever location saved the parameter.
				sql = "update tbl_emails set disp_status = '3' where account_id = :accountId and disp_status = '1'";
				query = entityManager.createNativeQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.executeUpdate();
			}

			//if paramName = CUSTOMER_LOAN_LIMIT then 
			if (systemParam.getParamName().equals("CUSTOMER_LOAN_LIMIT") && systemParam.getParamValue() != null && systemParam.getParamValue().equals("0")) {
				// Sets loan_limit to 0 for every customer balance in the account and location. If
				// CUSTOMER_LOAN_LIMIT_AMOUNT comes later in the same list, it overwrites this.
				sql = "update tbl_customer_balances set loan_limit = 0, upd_dttm = :date, upd_user = :updUser where account_id = :accountId and location_id =:locationId";
				query = entityManager.createNativeQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.setParameter("updUser", systemParam.getUpdUser());
				query.setParameter("date", new Date());
				query.executeUpdate();
			}

			if (systemParam.getParamName().equals("CUSTOMER_LOAN_LIMIT_AMOUNT") && systemParam.getParamValue() != null) {
				// The value is bound as a string, and the database converts it for loan_limit. A
				// non-numeric value is left to the database to reject or coerce.
				sql = "update tbl_customer_balances set loan_limit = :loanLimit, upd_dttm =:date, upd_user = :updUser where account_id = :accountId and location_id =:locationId";
				query = entityManager.createNativeQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.setParameter("date", new Date());
				query.setParameter("updUser", systemParam.getUpdUser());
				query.setParameter("loanLimit", systemParam.getParamValue());
				query.executeUpdate();
			}

			if (systemParam.getParamName().equals("SP_INVENTORY_PRODUCT_MIN_QTY") && systemParam.getParamValue() != null) {
				// Only products with product_balance_option '1' get the new minimum. Products with
				// balance tracking off keep their old min_stock_qty.
				sql = "update tbl_products set min_stock_qty = :minStock, upd_dttm =:date, upd_user = :updUser where account_id = :accountId and location_id =:locationId and product_balance_option =:productBalanceOption ";
				query = entityManager.createNativeQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.setParameter("date", new Date());
				query.setParameter("updUser", systemParam.getUpdUser());
				query.setParameter("minStock", systemParam.getParamValue());
				query.setParameter("productBalanceOption", "1");
				query.executeUpdate();
			}

			if (systemParam.getParamName().equals("SP_INVENTORY_PRODUCT_MAX_QTY") && systemParam.getParamValue() != null) {
				// Same rule as the minimum: max_stock_qty changes only on balance-tracked
				// products.
				sql = "update tbl_products set max_stock_qty = :maxStock, upd_dttm =:date, upd_user = :updUser where account_id = :accountId and location_id =:locationId and product_balance_option =:productBalanceOption ";
				query = entityManager.createNativeQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.setParameter("date", new Date());
				query.setParameter("updUser", systemParam.getUpdUser());
				query.setParameter("maxStock", systemParam.getParamValue());
				query.setParameter("productBalanceOption", "1");
				query.executeUpdate();
			}

			if (systemParam.getParamName().equals("SP_SELL_VAT_VALUE") && systemParam.getParamValue() != null) {
				// Writes the new percent to products with no default tax category, skipping status
				// 9. Products with their own tax category keep their own rate.
				sql = "update tbl_products set tax_percent = :taxPercent, upd_dttm =:date, upd_user = :updUser where account_id = :accountId and location_id =:locationId and default_tax_category_id is null and disp_status != :dispStatus";
				query = entityManager.createNativeQuery(sql);
				query.setParameter("accountId", systemParam.getAccountId());
				query.setParameter("locationId", systemParam.getLocationId());
				query.setParameter("date", new Date());
				query.setParameter("updUser", systemParam.getUpdUser());
				query.setParameter("taxPercent", systemParam.getParamValue());
				query.setParameter("dispStatus", "9");
				query.executeUpdate();
			}
		}
		// Sends the persisted parameters and stores to the database. The bulk updates above have
		// already executed.
		entityManager.flush();
	}

	@Override
	public List<EzParam> getEzParams() {
		// Returns all EzParam rows with no account or location filter, ordered by ascending
		// paramId.
		String sql = "from EzParam order by paramId asc";
		Query query = entityManager.createQuery(sql);
		List<EzParam> list = query.getResultList();
		return list;
	}

	@Override
	public List<SystemParam> getSystemParams(Long accountId, Long locationId,
			List<String> lstParamName) {

		// A locationId of 0 or more adds a location filter. Null or a negative value matches every
		// location of the account.
		String sql = "from SystemParam where accountId =:accountId";
		if (locationId != null && locationId >= 0) {
			sql += " and locationId =:locationId";
		}
		if (lstParamName != null && lstParamName.size() > 0) {
			// Builds one OR term per name with numbered placeholders. For example, ["A","B"]
			// appends " and ((paramName = :paramName0) or(paramName = :paramName1))", and the loop
			// below binds A and B in the same order. An empty or null list adds no name filter.
			sql += " and (";
			for (int i = 0; i < lstParamName.size(); i++) { 
				if(i< lstParamName.size()-1){
					sql += "(paramName = :paramName" + i + ") or";
				}else{
					sql += "(paramName = :paramName" + i + "))";
				}
			}
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);		
		if (locationId != null && locationId >= 0) {
			query.setParameter("locationId", locationId);
		}
		if (lstParamName != null && lstParamName.size() > 0) {
			for (int i = 0; i < lstParamName.size(); i++) {
				query.setParameter("paramName" + i, lstParamName.get(i));
			}
		}
		List<SystemParam> list = query.getResultList();
		return list;
	}

	@Override
	public List<SystemParam> getSystemParams(String accountNo,
			Long locationId, List<String> lstParamName) {
		// Works the same way as the accountId overload, but matches on accountNo. It uses the same
		// location rule and the same numbered name placeholders.
		String sql = "from SystemParam where accountNo =:accountNo";
		if (locationId != null && locationId >= 0) {
			sql += " and locationId =:locationId";
		}
		if (lstParamName != null && lstParamName.size() > 0) {
			sql += " and (";
			for (int i = 0; i < lstParamName.size(); i++) { 
				if(i< lstParamName.size()-1){
					sql += "(paramName = :paramName" + i + ") or";
				}else{
					sql += "(paramName = :paramName" + i + "))";
				}
			}
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountNo", accountNo);		
		if (locationId != null && locationId >= 0) {
			query.setParameter("locationId", locationId);
		}
		if (lstParamName != null && lstParamName.size() > 0) {
			for (int i = 0; i < lstParamName.size(); i++) {
				query.setParameter("paramName" + i, lstParamName.get(i));
			}
		}
		List<SystemParam> list = query.getResultList();
		return list;
	}

	@Override
	public String getParamValue(Long accountId, Long locationId,
			String paramName) {
		String sql = "from SystemParam where accountId =:accountId and paramName =:paramName";

		// Here the location filter needs locationId > 0, unlike the >= 0 used elsewhere in this
		// class. A locationId of 0 therefore matches rows of any location.
		if (locationId != null && locationId > 0) {
			sql += " and locationId =:locationId";
		}

		// When several rows match, for example across locations or as duplicates, the one with the
		// highest paramId supplies the value.
		sql += " order by paramId desc";

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);	
		query.setParameter("paramName", paramName);
		if (locationId != null && locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		List<SystemParam> list = query.getResultList();
		if (list != null && list.size() > 0) {
			return list.get(0).getParamValue();
		}

		// Null means no row matched. A matching row whose value is null also yields null.
		return null;
	}

	@Override
	public void updateSystemParamValue(Long accountId, Long locationId,
			String paramName, String paramValue) {
		// A bulk update of every matching row that sets value and updDttm but leaves updUser as it
		// was. When nothing matches, no row is inserted, and none of updateSystemParams' side
		// effects run.
		String sql = "update SystemParam set paramValue =:paramValue, updDttm =:updDttm where accountId =:accountId and paramName =:paramName ";

		// The literal above ends in a space, so appending "and ..." still forms valid JPQL.
		if (locationId != null && locationId >= 0) {
			sql += "and locationId =:locationId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("paramValue", paramValue);
		query.setParameter("updDttm", new Date());
		query.setParameter("accountId", accountId);
		query.setParameter("paramName", paramName);
		if (locationId != null && locationId >= 0) {
			query.setParameter("locationId", locationId);
		}
		query.executeUpdate();
	}

	@Override
	public String checkConnection() {
		// A native query with no table. getSingleResult gives the literal 'ok', converted to a
		// String. A database that cannot be reached surfaces as a persistence exception instead.
		String sql = "select 'ok'";
		Query query = entityManager.createNativeQuery(sql);
		return query.getSingleResult().toString();
	}

	@Override
	public List<SystemParam> getListSystemParams(Long accountId, Long locationId) {
		// Uses the same account and optional location filter as getSystemParams. Rows with a null
		// description are left out, and the rest come sorted by description.
		String sql = "from SystemParam where accountId =:accountId";
		if (locationId != null && locationId >= 0) {
			sql += " and locationId =:locationId";
		}
		sql += " and description is not null order by description asc";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);		
		if (locationId != null && locationId >= 0) {
			query.setParameter("locationId", locationId);
		}
		List<SystemParam> list = query.getResultList();
		return list;
	}

	@Override
	public void updateSystemParamValue(String accountNo, Long locationId,
			String paramName, String paramValue) {
		// Same bulk update as the accountId overload, matched on accountNo. It also has no insert
		// when nothing matches and does not change updUser.
		String sql = "update SystemParam set paramValue =:paramValue, updDttm =:updDttm where accountNo =:accountNo and paramName =:paramName ";

		if (locationId != null && locationId >= 0) {
			sql += "and locationId =:locationId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("paramValue", paramValue);
		query.setParameter("updDttm", new Date());
		query.setParameter("accountNo", accountNo);
		query.setParameter("paramName", paramName);
		if (locationId != null && locationId >= 0) {
			query.setParameter("locationId", locationId);
		}
		query.executeUpdate();
	}
}
