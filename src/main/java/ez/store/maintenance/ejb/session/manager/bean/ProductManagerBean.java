/*
 * Maintains a store's product catalogue through the inherited entityManager. It covers products,
 * their per-unit rows (ProductUnitProduct), material links, favourites, images, tax rows, balances
 * and transaction rows. Writes are mostly bulk JPQL or native update and delete statements,
 * assembled as strings, bound by name and usually followed by a flush. Bulk statements bypass the
 * persistence context, so entities already loaded in the same transaction keep their old field
 * values. Reads build JPQL with optional filters, and each clause is appended and bound under the
 * same test, so both tests must change together. Two import methods preload lookup maps keyed by
 * lower-cased names, then walk invoice rows, creating whatever categories, units, manufacturers,
 * tax categories, products and unit rows are missing.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.InvoiceDetail;
import ez.store.maintenance.ejb.entity.Manufacture;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductCategory;
import ez.store.maintenance.ejb.entity.ProductUnit;
import ez.store.maintenance.ejb.entity.ProductUnitProduct;
import ez.store.maintenance.ejb.entity.ProductUnitProductPK;
import ez.store.maintenance.ejb.entity.TaxCategory;
import ez.store.maintenance.ejb.entity.vo.ViewProduct;
import ez.store.maintenance.ejb.entity.vo.ViewProductMaterial;
import ez.store.maintenance.ejb.entity.vo.ViewProductUnitProduct;
import ez.store.maintenance.ejb.entity.vo.ViewService;
import ez.store.maintenance.ejb.session.manager.IProductManager;
import ez.store.maintenance.ejb.session.service.bean.SystemParamServiceBean;
import ez.utils.string.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * Local stateless session bean behind IProductManager. It declares no fields of its own and works
 * only through inherited members: entityManager, generateUID, getAllObject and the ORDER_CLAUSE
 * pattern. Each call therefore runs inside the container's transaction and persistence context.
 */
@Stateless
@Local(IProductManager.class)
public class ProductManagerBean extends BaseMaintenanceManagerBean implements IProductManager {

	/**
	 * Saves a product and creates its default unit row. A missing id is first generated from
	 * generateUID for the account number. The product is merged, and then a ProductUnitProduct
	 * keyed by (productId, defaultProductUnitId) is persisted with defaultUnit "1", quantity 1,
	 * and the product's prices, status and registration stamps. The argument itself is returned
	 * after the flush, not the managed copy that merge produces.
	 */
	@Override
	public Product addProduct(Product bean) {
		// The unit row is keyed on the product id, so the id must exist before that row is built.
		// generateUID must return a decimal digit string; otherwise the BigInteger constructor
		// throws NumberFormatException.
		if (bean.getProductId() == null) {
			String uid = generateUID(bean.getAccountNo());
			bean.setProductId(new BigInteger(uid));
		}

		if (bean.getProductId() == null)
			entityManager.persist(bean);
		else
			entityManager.merge(bean);

		// The unit row's composite key is the product id paired with the default unit id. Calling
		// this twice for the same product and unit tries to persist a second row with the same
		// key.
		ProductUnitProductPK id = new ProductUnitProductPK();
		id.setProductId(bean.getProductId());
		id.setProductUnitId(bean.getDefaultProductUnitId());

		ProductUnitProduct unitProduct = new ProductUnitProduct();
		unitProduct.setId(id);
		// Flag "1" marks the default row. updateProduct and updateProductNotProductUnit locate the
		// current default unit by this flag and require exactly one such row per product.
		unitProduct.setDefaultUnit("1");
		unitProduct.setAccountId(bean.getAccountId());
		unitProduct.setAccountNo(bean.getAccountNo());
		unitProduct.setLocationId(bean.getLocationId());
		// The default unit is its own base, so its quantity is 1. Conversion rows (flag "0") are
		// later priced as their quantity times the product price, and this row gets the plain
		// price.
		unitProduct.setQuantity(new BigDecimal(1));
		unitProduct.setWholesalePrice(bean.getWholesalePrice());
		unitProduct.setAveragePrice(bean.getAveragePrice());
		unitProduct.setPrice(bean.getPrice());
		unitProduct.setDispStatus(bean.getDispStatus());
		unitProduct.setRegDttm(bean.getRegDttm());
		unitProduct.setRegUser(bean.getRegUser());
		entityManager.persist(unitProduct);
		
		// Flushing here makes the product and unit row visible to later queries in the same
		// transaction. It also raises constraint errors inside this call rather than at commit.
		entityManager.flush();
		return bean;
	}

	/**
	 * Rewrites a product and the data copied from it, in a fixed order. It reconciles the default
	 * unit row, reprices conversion rows, updates the Product row, then trims or syncs material,
	 * transaction, tax and balance rows. Every new value comes from the bean, and because the
	 * statements are bulk updates, managed copies of these rows are not refreshed. The argument is
	 * returned after a final flush.
	 */
	@Override
	public Product updateProduct(Product bean) {
		String sql = "select id.productUnitId from ProductUnitProduct where defaultUnit = :defaultUnit and id.productId = :productId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("defaultUnit", "1");
		query.setParameter("productId", bean.getProductId());
		// Reads the current default unit id by the "1" flag. getSingleResult throws
		// NoResultException when the product has no default row and NonUniqueResultException when
		// it has several. The cast expects the unit id attribute to be mapped as Long.
		Long productUnitId = (Long) query.getSingleResult();

		// Compares by long value because both sides are boxed Longs. The bean's default unit id
		// must be non-null or unboxing throws NullPointerException.
		if (productUnitId.longValue() != bean.getDefaultProductUnitId().longValue()) {
			// The default unit changed, so the old default row is deleted first. Otherwise the
			// product would keep two rows flagged "1" after the new one is set up.
			sql = "delete from ProductUnitProduct where defaultUnit = :defaultUnit and id.productId = :productId and id.productUnitId = :productUnitId";
			query = entityManager.createQuery(sql);
			query.setParameter("defaultUnit", "1");
			query.setParameter("productId", bean.getProductId());
			query.setParameter("productUnitId", productUnitId);
			query.executeUpdate();

			// Then looks for a row that already pairs the product with the new unit, such as a
			// former conversion unit. If one is found it is repriced in place; if none is found, a
			// fresh default row is persisted.
			sql = "from ProductUnitProduct where id.productId = :productId and id.productUnitId = :productUnitId";
			query = entityManager.createQuery(sql);
			query.setParameter("productId", bean.getProductId());
			query.setParameter("productUnitId", bean.getDefaultProductUnitId());
			List<ProductUnitProduct> list = query.getResultList();

			// The list is at most one row, because the query filters on both parts of the
			// composite key.
			if (list != null && list.size() > 0) {
				ProductUnitProduct pup = list.get(0);

				// The key is taken from the fetched row, which equals the bean's product and new
				// unit id. Prices and audit columns come from the bean, and the status is forced
				// to "1".
				StringBuilder sqlBuilder = new StringBuilder("update ProductUnitProduct set wholesalePrice = :wholesalePrice");
				sqlBuilder.append(" ,price = :price");
				sqlBuilder.append(" ,averagePrice = :averagePrice");
				sqlBuilder.append(" ,dispStatus = :dispStatus");
				sqlBuilder.append(" ,updDttm = :updDttm");
				sqlBuilder.append(" ,updUser = :updUser");
				sqlBuilder.append(" where id.productId = :productId and id.productUnitId = :productUnitId");

				query = entityManager.createQuery(sqlBuilder.toString());
				query.setParameter("wholesalePrice", bean.getWholesalePrice());
				query.setParameter("price", bean.getPrice());
				query.setParameter("averagePrice", bean.getAveragePrice());
				query.setParameter("dispStatus", "1");
				query.setParameter("updDttm", bean.getUpdDttm());
				query.setParameter("updUser", bean.getUpdUser());
				query.setParameter("productId", pup.getId().getProductId());
				query.setParameter("productUnitId", pup.getId().getProductUnitId());
				query.executeUpdate();
			} else {
				// No row exists for the new unit yet. A default row with quantity 1 is built, and
				// both its registration and update stamps are taken from the bean's update fields.
				ProductUnitProductPK id = new ProductUnitProductPK();
				id.setProductId(bean.getProductId());
				id.setProductUnitId(bean.getDefaultProductUnitId());

				ProductUnitProduct unitProduct = new ProductUnitProduct();
				unitProduct.setId(id);
				unitProduct.setDefaultUnit("1");
				unitProduct.setAccountId(bean.getAccountId());
				unitProduct.setAccountNo(bean.getAccountNo());
				unitProduct.setLocationId(bean.getLocationId());
				unitProduct.setQuantity(new BigDecimal(1));
				unitProduct.setWholesalePrice(bean.getWholesalePrice());
				unitProduct.setAveragePrice(bean.getAveragePrice());
				unitProduct.setPrice(bean.getPrice());
				unitProduct.setDispStatus("1");
				unitProduct.setRegDttm(bean.getUpdDttm());
				unitProduct.setRegUser(bean.getUpdUser());
				unitProduct.setUpdDttm(bean.getUpdDttm());
				unitProduct.setUpdUser(bean.getUpdUser());

				entityManager.persist(unitProduct);
			}

			/*
			 * cap nhat san pham trong hop thi thong tin don vi moi trong san pham
			 */
			if ("5".equals(bean.getProductType())) {
				// For a product of type "5", ProductMaterial rows that use this product as a
				// material under the old default unit are moved to the new unit id. This keeps
				// those links pointing at a unit the product still has.
				StringBuilder sqlBuilder = new StringBuilder("update ProductMaterial set id.materialUnitId = :materialUnitId");
				sqlBuilder.append(" ,updDttm = :updDttm");
				sqlBuilder.append(" ,updUser = :updUser");
				sqlBuilder.append(" where id.materialId = :productId and id.materialUnitId = :productUnitId");

				query = entityManager.createQuery(sqlBuilder.toString());
				query.setParameter("materialUnitId", bean.getDefaultProductUnitId());
				query.setParameter("updDttm", bean.getUpdDttm());
				query.setParameter("updUser", bean.getUpdUser());
				query.setParameter("productId", bean.getProductId());
				// productUnitId still holds the old default unit read at the start. That value is
				// what selects the material rows to move.
				query.setParameter("productUnitId", productUnitId);
				query.executeUpdate();

			}
		} else {
			// The default unit did not change. Only the existing default row's prices, location
			// and audit columns are refreshed; its flag and quantity stay as they are.
			StringBuilder sqlBuilder = new StringBuilder("update ProductUnitProduct set wholesalePrice = :wholesalePrice");
			sqlBuilder.append(" ,price = :price");
			sqlBuilder.append(" ,averagePrice = :averagePrice");
			sqlBuilder.append(" ,locationId = :locationId");
			sqlBuilder.append(" ,updDttm = :updDttm");
			sqlBuilder.append(" ,updUser = :updUser");
			sqlBuilder.append(" where id.productId = :productId and id.productUnitId = :productUnitId");

			query = entityManager.createQuery(sqlBuilder.toString());
			query.setParameter("productId", bean.getProductId());
			query.setParameter("productUnitId", bean.getDefaultProductUnitId());
			query.setParameter("wholesalePrice", bean.getWholesalePrice());
			query.setParameter("price", bean.getPrice());
			query.setParameter("averagePrice", bean.getAveragePrice());
			query.setParameter("locationId", bean.getLocationId());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.executeUpdate();
		}

		/*
		 * Update lai han ban va gia ban cho cac don vi chuyen doi
		 */
		StringBuilder sqlBuilder = new StringBuilder("update ProductUnitProduct set wholesalePrice = quantity*(:wholesalePrice), price = quantity*(:price)");
		// Reprices every conversion row (flag "0") of the product from its own quantity. With a
		// price of 10 and a row of quantity 12, the row's price becomes 120. Wholesale follows the
		// same rule, and averagePrice is not touched.
		sqlBuilder.append(" ,updDttm = :updDttm");
		sqlBuilder.append(" ,updUser = :updUser");
		sqlBuilder.append(" where id.productId = :productId and defaultUnit =:defaultUnit");
		query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", bean.getProductId());
		query.setParameter("defaultUnit", "0");
		query.setParameter("wholesalePrice", bean.getWholesalePrice());
		query.setParameter("price", bean.getPrice());
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.executeUpdate();

		// Updates the Product row. Columns listed unconditionally are overwritten even with null.
		// The optional columns (includeTaxOption, color, material option, balance option,
		// taxPercent, retailPrice) are written only when the bean carries a value, so a blank
		// string or null keeps the stored value.
		sqlBuilder = new StringBuilder("update Product set productCode = :productCode");
		sqlBuilder.append(" ,manufactureId = :manufactureId");
		sqlBuilder.append(" ,productName = :productName");
		sqlBuilder.append(" ,wholesalePrice = :wholesalePrice");
		sqlBuilder.append(" ,price = :price");
		sqlBuilder.append(" ,minStockQty = :minStockQty");
		sqlBuilder.append(" ,maxStockQty = :maxStockQty");
		sqlBuilder.append(" ,defaultProductCategoryId = :defaultProductCategoryId");
		sqlBuilder.append(" ,defaultProductUnitId = :defaultProductUnitId");
		sqlBuilder.append(" ,locationId = :locationId");
		sqlBuilder.append(" ,shortDescription = :shortDescription");
		sqlBuilder.append(" ,description = :description");
		sqlBuilder.append(" ,dispStatus = :dispStatus");
		// Each optional SET clause has a matching setParameter guarded by the identical test.
		// Binding a name the statement lacks, or leaving out one it contains, makes the query
		// fail.
		if (!StringUtils.isNull(bean.getIncludeTaxOption())) {
			sqlBuilder.append(" ,includeTaxOption = :includeTaxOption");
		}
		if (!StringUtils.isNull(bean.getColor())) {
			sqlBuilder.append(" ,color = :color");
		}
		if (!StringUtils.isNull(bean.getProductMaterialOption())) {
			sqlBuilder.append(" ,productMaterialOption = :productMaterialOption");
		}
		if (!StringUtils.isNull(bean.getProductBalanceOption())) {
			sqlBuilder.append(" ,productBalanceOption = :productBalanceOption");
		}
		if (bean.getTaxPercent() != null) {
			sqlBuilder.append(" ,taxPercent = :taxPercent");
		}
		if (bean.getRetailPrice() != null) {
			sqlBuilder.append(" ,retailPrice = :retailPrice");
		}
		sqlBuilder.append(" ,defaultTaxCategoryId = :defaultTaxCategoryId");
		sqlBuilder.append(" ,updDttm = :updDttm");
		sqlBuilder.append(" ,updUser = :updUser");
		sqlBuilder.append(" where productId = :productId");

		query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", bean.getProductId());
		query.setParameter("productCode", bean.getProductCode());
		query.setParameter("manufactureId", bean.getManufactureId());
		query.setParameter("productName", bean.getProductName());
		query.setParameter("wholesalePrice", bean.getWholesalePrice());
		query.setParameter("price", bean.getPrice());
		query.setParameter("minStockQty", bean.getMinStockQty());
		query.setParameter("maxStockQty", bean.getMaxStockQty());
		query.setParameter("defaultProductCategoryId", bean.getDefaultProductCategoryId());
		query.setParameter("defaultProductUnitId", bean.getDefaultProductUnitId());
		query.setParameter("locationId", bean.getLocationId());
		query.setParameter("shortDescription", bean.getShortDescription());
		query.setParameter("description", bean.getDescription());
		query.setParameter("dispStatus", bean.getDispStatus());
		// These tests mirror the appends above one for one and must stay in the same shape.
		if (!StringUtils.isNull(bean.getIncludeTaxOption())) {
			query.setParameter("includeTaxOption", bean.getIncludeTaxOption());
		}
		if (!StringUtils.isNull(bean.getColor())) {
			query.setParameter("color", bean.getColor());
		}
		if (!StringUtils.isNull(bean.getProductMaterialOption())) {
			query.setParameter("productMaterialOption", bean.getProductMaterialOption());
		}
		if (!StringUtils.isNull(bean.getProductBalanceOption())) {
			query.setParameter("productBalanceOption", bean.getProductBalanceOption());
		}
		if (bean.getTaxPercent() != null) {
			query.setParameter("taxPercent", bean.getTaxPercent());
		}
		if (bean.getRetailPrice() != null) {
			query.setParameter("retailPrice", bean.getRetailPrice());
		}
		query.setParameter("defaultTaxCategoryId", bean.getDefaultTaxCategoryId());
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.executeUpdate();

		// Material option "0" on a type "1" product removes every ProductMaterial row whose
		// productId is this product, within the bean's account and location.
		if ("0".equals(bean.getProductMaterialOption()) && "1".equals(bean.getProductType())) {
			sql = "delete from ProductMaterial where accountId = :accountId and locationId =:locationId and id.productId =:productId";
			query = entityManager.createQuery(sql);
			query.setParameter("accountId", bean.getAccountId());
			query.setParameter("locationId", bean.getLocationId());
			query.setParameter("productId", bean.getProductId());
			query.executeUpdate();
		}
		// For a type "5" product, the product's display status is copied onto each ProductMaterial
		// row that references it as the material. A link therefore shows the same status as the
		// material it uses.
		if ("5".equals(bean.getProductType())) {
			sql = "update ProductMaterial set dispStatus =:dispStatus where accountId =:accountId and locationId =:locationId and id.materialId =:productId";
			query = entityManager.createQuery(sql);
			query.setParameter("dispStatus", bean.getDispStatus());
			query.setParameter("accountId", bean.getAccountId());
			query.setParameter("locationId", bean.getLocationId());
			query.setParameter("productId", bean.getProductId());
			query.executeUpdate();
		}
		// Balance option "0" deletes the product's rows from tbl_product_transactions through
		// native SQL, which skips the persistence context entirely. The ProductBalance update
		// further down zeroes the balance under the same condition.
		if ("0".equals(bean.getProductBalanceOption())) {
			String _sql = "delete from tbl_product_transactions where account_id = :accountId and location_id =:locationId and product_id = :productId";

			Query _query = entityManager.createNativeQuery(_sql);
			_query.setParameter("accountId", bean.getAccountId());
			_query.setParameter("locationId", bean.getLocationId());
			_query.setParameter("productId", bean.getProductId());
			_query.executeUpdate();
		}

		// ProductTax keeps its own copy of the product name and a tax type; both are synced from
		// the bean. The id is bound through longValue(), which keeps only the low 64 bits of a
		// BigInteger beyond the long range.
		sql = "update ProductTax set taxType =:taxType, productName =:productName where accountId =:accountId and locationId =:locationId and id.productId =:productId";
		query = entityManager.createQuery(sql);
		query.setParameter("taxType", bean.getIncludeTaxOption());
		query.setParameter("productName", bean.getProductName());
		query.setParameter("accountId", bean.getAccountId());
		query.setParameter("locationId", bean.getLocationId());
		query.setParameter("productId", bean.getProductId().longValue());
		query.executeUpdate();

		// ProductBalance mirrors code, name, manufacturer, unit and category. With balance option
		// "0" it also sets productBalance and portfolioAmount to 0, which matches the transaction
		// rows removed earlier.
		sqlBuilder = new StringBuilder("update ProductBalance set productCode = :productCode");
		sqlBuilder.append(" ,productName = :productName");
		sqlBuilder.append(" ,manufactureId = :manufactureId");
		sqlBuilder.append(" ,productUnitId = :productUnitId");
		sqlBuilder.append(" ,productCategoryId = :productCategoryId");
		sqlBuilder.append(" ,updDttm = :updDttm");
		sqlBuilder.append(" ,updUser = :updUser");
		if ("0".equals(bean.getProductBalanceOption())) {
			sqlBuilder.append(" ,productBalance = 0");
			sqlBuilder.append(" ,portfolioAmount = 0");
		}
		sqlBuilder.append(" where productId = :productId");

		query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", bean.getProductId());
		query.setParameter("productCode", bean.getProductCode());
		query.setParameter("productName", bean.getProductName());
		query.setParameter("manufactureId", bean.getManufactureId());
		query.setParameter("productUnitId", bean.getDefaultProductUnitId());
		query.setParameter("productCategoryId", bean.getDefaultProductCategoryId());
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.executeUpdate();

		// The flush pushes any pending persist from the unit step before the bean is returned
		// unchanged.
		entityManager.flush();
		return bean;

	}
	
	/**
	 * Runs the same sequence as updateProduct, with three differences. Conversion rows are not
	 * repriced from the new price. An existing row adopted as the new default also gets flag "1"
	 * and quantity 1. The ProductTax sync runs before the material and transaction steps rather
	 * than after them.
	 */
	@Override
	public Product updateProductNotProductUnit(Product bean) {
		String sql = "select id.productUnitId from ProductUnitProduct where defaultUnit = :defaultUnit and id.productId = :productId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("defaultUnit", "1");
		query.setParameter("productId", bean.getProductId());
		// Uses the same single-result lookup of the current default unit. It throws when the
		// product has no row flagged "1" or has more than one.
		Long productUnitId = (Long) query.getSingleResult();

		// The bean's default unit id must be non-null, because unboxing it for the comparison
		// throws NullPointerException otherwise.
		if (productUnitId.longValue() != bean.getDefaultProductUnitId().longValue()) {
			sql = "delete from ProductUnitProduct where defaultUnit = :defaultUnit and id.productId = :productId and id.productUnitId = :productUnitId";
			query = entityManager.createQuery(sql);
			query.setParameter("defaultUnit", "1");
			query.setParameter("productId", bean.getProductId());
			query.setParameter("productUnitId", productUnitId);
			query.executeUpdate();

			sql = "from ProductUnitProduct where id.productId = :productId and id.productUnitId = :productUnitId";
			query = entityManager.createQuery(sql);
			query.setParameter("productId", bean.getProductId());
			query.setParameter("productUnitId", bean.getDefaultProductUnitId());
			List<ProductUnitProduct> list = query.getResultList();

			if (list != null && list.size() > 0) {
				ProductUnitProduct pup = list.get(0);

				// Promotes the found row to be the default. Besides prices, status and audit
				// columns it sets flag "1" and quantity 1, so a row that was a conversion unit now
				// acts as the base unit.
				StringBuilder sqlBuilder = new StringBuilder("update ProductUnitProduct set wholesalePrice = :wholesalePrice");
				sqlBuilder.append(" ,price = :price");
				sqlBuilder.append(" ,defaultUnit = :defaultUnit");
				sqlBuilder.append(" ,quantity = :quantity");
				sqlBuilder.append(" ,averagePrice = :averagePrice");
				sqlBuilder.append(" ,dispStatus = :dispStatus");
				sqlBuilder.append(" ,updDttm = :updDttm");
				sqlBuilder.append(" ,updUser = :updUser");
				sqlBuilder.append(" where id.productId = :productId and id.productUnitId = :productUnitId");

				query = entityManager.createQuery(sqlBuilder.toString());
				query.setParameter("wholesalePrice", bean.getWholesalePrice());
				query.setParameter("price", bean.getPrice());
				query.setParameter("defaultUnit", "1");
				query.setParameter("quantity", new BigDecimal(1));
				query.setParameter("averagePrice", bean.getAveragePrice());
				query.setParameter("dispStatus", "1");
				query.setParameter("updDttm", bean.getUpdDttm());
				query.setParameter("updUser", bean.getUpdUser());
				query.setParameter("productId", pup.getId().getProductId());
				query.setParameter("productUnitId", pup.getId().getProductUnitId());
				query.executeUpdate();
			} else {
				// No row exists for the new unit, so a default row with quantity 1 is created. Its
				// registration and update stamps both come from the bean's update fields.
				ProductUnitProductPK id = new ProductUnitProductPK();
				id.setProductId(bean.getProductId());
				id.setProductUnitId(bean.getDefaultProductUnitId());

				ProductUnitProduct unitProduct = new ProductUnitProduct();
				unitProduct.setId(id);
				unitProduct.setDefaultUnit("1");
				unitProduct.setAccountId(bean.getAccountId());
				unitProduct.setAccountNo(bean.getAccountNo());
				unitProduct.setLocationId(bean.getLocationId());
				unitProduct.setQuantity(new BigDecimal(1));
				unitProduct.setWholesalePrice(bean.getWholesalePrice());
				unitProduct.setAveragePrice(bean.getAveragePrice());
				unitProduct.setPrice(bean.getPrice());
				unitProduct.setDispStatus("1");
				unitProduct.setRegDttm(bean.getUpdDttm());
				unitProduct.setRegUser(bean.getUpdUser());
				unitProduct.setUpdDttm(bean.getUpdDttm());
				unitProduct.setUpdUser(bean.getUpdUser());

				entityManager.persist(unitProduct);
			}

			/*
			 * cap nhat san pham trong hop thi thong tin don vi moi trong san pham
			 */
			if ("5".equals(bean.getProductType())) {
				// For type "5", material links on the old default unit are moved to the new unit,
				// as in updateProduct.
				StringBuilder sqlBuilder = new StringBuilder("update ProductMaterial set id.materialUnitId = :materialUnitId");
				sqlBuilder.append(" ,updDttm = :updDttm");
				sqlBuilder.append(" ,updUser = :updUser");
				sqlBuilder.append(" where id.materialId = :productId and id.materialUnitId = :productUnitId");

				query = entityManager.createQuery(sqlBuilder.toString());
				query.setParameter("materialUnitId", bean.getDefaultProductUnitId());
				query.setParameter("updDttm", bean.getUpdDttm());
				query.setParameter("updUser", bean.getUpdUser());
				query.setParameter("productId", bean.getProductId());
				query.setParameter("productUnitId", productUnitId);
				query.executeUpdate();

			}
		} else {
			// The default unit did not change, so only the default row's prices, location and
			// audit columns are refreshed.
			StringBuilder sqlBuilder = new StringBuilder("update ProductUnitProduct set wholesalePrice = :wholesalePrice");
			sqlBuilder.append(" ,price = :price");
			sqlBuilder.append(" ,averagePrice = :averagePrice");
			sqlBuilder.append(" ,locationId = :locationId");
			sqlBuilder.append(" ,updDttm = :updDttm");
			sqlBuilder.append(" ,updUser = :updUser");
			sqlBuilder.append(" where id.productId = :productId and id.productUnitId = :productUnitId");

			query = entityManager.createQuery(sqlBuilder.toString());
			query.setParameter("productId", bean.getProductId());
			query.setParameter("productUnitId", bean.getDefaultProductUnitId());
			query.setParameter("wholesalePrice", bean.getWholesalePrice());
			query.setParameter("price", bean.getPrice());
			query.setParameter("averagePrice", bean.getAveragePrice());
			query.setParameter("locationId", bean.getLocationId());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.executeUpdate();
		}

		// Updates the Product row with the same rules as updateProduct: unconditional columns are
		// overwritten even with null, and optional columns are skipped when the bean has no value
		// for them.
		StringBuilder sqlBuilder = new StringBuilder("update Product set productCode = :productCode");
		sqlBuilder.append(" ,manufactureId = :manufactureId");
		sqlBuilder.append(" ,productName = :productName");
		sqlBuilder.append(" ,wholesalePrice = :wholesalePrice");
		sqlBuilder.append(" ,price = :price");
		sqlBuilder.append(" ,minStockQty = :minStockQty");
		sqlBuilder.append(" ,maxStockQty = :maxStockQty");
		sqlBuilder.append(" ,defaultProductCategoryId = :defaultProductCategoryId");
		sqlBuilder.append(" ,defaultProductUnitId = :defaultProductUnitId");
		sqlBuilder.append(" ,locationId = :locationId");
		sqlBuilder.append(" ,shortDescription = :shortDescription");
		sqlBuilder.append(" ,description = :description");
		sqlBuilder.append(" ,dispStatus = :dispStatus");
		if (!StringUtils.isNull(bean.getIncludeTaxOption())) {
			sqlBuilder.append(" ,includeTaxOption = :includeTaxOption");
		}
		if (!StringUtils.isNull(bean.getColor())) {
			sqlBuilder.append(" ,color = :color");
		}
		if (!StringUtils.isNull(bean.getProductMaterialOption())) {
			sqlBuilder.append(" ,productMaterialOption = :productMaterialOption");
		}
		if (!StringUtils.isNull(bean.getProductBalanceOption())) {
			sqlBuilder.append(" ,productBalanceOption = :productBalanceOption");
		}
		if (bean.getTaxPercent() != null) {
			sqlBuilder.append(" ,taxPercent = :taxPercent");
		}
		if (bean.getRetailPrice() != null) {
			sqlBuilder.append(" ,retailPrice = :retailPrice");
		}
		sqlBuilder.append(" ,defaultTaxCategoryId = :defaultTaxCategoryId");
		sqlBuilder.append(" ,updDttm = :updDttm");
		sqlBuilder.append(" ,updUser = :updUser");
		sqlBuilder.append(" where productId = :productId");

		query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", bean.getProductId());
		query.setParameter("productCode", bean.getProductCode());
		query.setParameter("manufactureId", bean.getManufactureId());
		query.setParameter("productName", bean.getProductName());
		query.setParameter("wholesalePrice", bean.getWholesalePrice());
		query.setParameter("price", bean.getPrice());
		query.setParameter("minStockQty", bean.getMinStockQty());
		query.setParameter("maxStockQty", bean.getMaxStockQty());
		query.setParameter("defaultProductCategoryId", bean.getDefaultProductCategoryId());
		query.setParameter("defaultProductUnitId", bean.getDefaultProductUnitId());
		query.setParameter("locationId", bean.getLocationId());
		query.setParameter("shortDescription", bean.getShortDescription());
		query.setParameter("description", bean.getDescription());
		query.setParameter("dispStatus", bean.getDispStatus());
		if (!StringUtils.isNull(bean.getIncludeTaxOption())) {
			query.setParameter("includeTaxOption", bean.getIncludeTaxOption());
		}
		if (!StringUtils.isNull(bean.getColor())) {
			query.setParameter("color", bean.getColor());
		}
		if (!StringUtils.isNull(bean.getProductMaterialOption())) {
			query.setParameter("productMaterialOption", bean.getProductMaterialOption());
		}
		if (!StringUtils.isNull(bean.getProductBalanceOption())) {
			query.setParameter("productBalanceOption", bean.getProductBalanceOption());
		}
		if (bean.getTaxPercent() != null) {
			query.setParameter("taxPercent", bean.getTaxPercent());
		}
		if (bean.getRetailPrice() != null) {
			query.setParameter("retailPrice", bean.getRetailPrice());
		}
		query.setParameter("defaultTaxCategoryId", bean.getDefaultTaxCategoryId());
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.executeUpdate();

		// Syncs ProductTax's type and product name. The product id is bound through longValue(),
		// as in updateProduct.
		sql = "update ProductTax set taxType =:taxType, productName =:productName where accountId =:accountId and locationId =:locationId and id.productId =:productId";
		query = entityManager.createQuery(sql);
		query.setParameter("taxType", bean.getIncludeTaxOption());
		query.setParameter("productName", bean.getProductName());
		query.setParameter("accountId", bean.getAccountId());
		query.setParameter("locationId", bean.getLocationId());
		query.setParameter("productId", bean.getProductId().longValue());
		query.executeUpdate();

		// Removes material rows for a type "1" product that has material option "0", scoped to the
		// bean's account and location.
		if ("0".equals(bean.getProductMaterialOption()) && "1".equals(bean.getProductType())) {
			sql = "delete from ProductMaterial where accountId = :accountId and locationId =:locationId and id.productId =:productId";
			query = entityManager.createQuery(sql);
			query.setParameter("accountId", bean.getAccountId());
			query.setParameter("locationId", bean.getLocationId());
			query.setParameter("productId", bean.getProductId());
			query.executeUpdate();
		}
		if ("5".equals(bean.getProductType())) {
			sql = "update ProductMaterial set dispStatus =:dispStatus where accountId =:accountId and locationId =:locationId and id.materialId =:productId";
			query = entityManager.createQuery(sql);
			query.setParameter("dispStatus", bean.getDispStatus());
			query.setParameter("accountId", bean.getAccountId());
			query.setParameter("locationId", bean.getLocationId());
			query.setParameter("productId", bean.getProductId());
			query.executeUpdate();
		}
		// Balance option "0" clears the product's transaction rows through native SQL.
		if ("0".equals(bean.getProductBalanceOption())) {
			String _sql = "delete from tbl_product_transactions where account_id = :accountId and location_id =:locationId and product_id = :productId";

			Query _query = entityManager.createNativeQuery(_sql);
			_query.setParameter("accountId", bean.getAccountId());
			_query.setParameter("locationId", bean.getLocationId());
			_query.setParameter("productId", bean.getProductId());
			_query.executeUpdate();
		}

		sqlBuilder = new StringBuilder("update ProductBalance set productCode = :productCode");
		sqlBuilder.append(" ,productName = :productName");
		sqlBuilder.append(" ,manufactureId = :manufactureId");
		sqlBuilder.append(" ,productUnitId = :productUnitId");
		sqlBuilder.append(" ,productCategoryId = :productCategoryId");
		sqlBuilder.append(" ,updDttm = :updDttm");
		sqlBuilder.append(" ,updUser = :updUser");
		// The balance and portfolio amount are reset only for balance option "0". Other values
		// leave the stored amounts as they are.
		if ("0".equals(bean.getProductBalanceOption())) {
			sqlBuilder.append(" ,productBalance = 0");
			sqlBuilder.append(" ,portfolioAmount = 0");
		}
		sqlBuilder.append(" where productId = :productId");

		query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", bean.getProductId());
		query.setParameter("productCode", bean.getProductCode());
		query.setParameter("productName", bean.getProductName());
		query.setParameter("manufactureId", bean.getManufactureId());
		query.setParameter("productUnitId", bean.getDefaultProductUnitId());
		query.setParameter("productCategoryId", bean.getDefaultProductCategoryId());
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.executeUpdate();

		// Flushes pending changes and returns the argument unchanged.
		entityManager.flush();
		return bean;

	}
	/**
	 * Sets one balance option on many products of a location at once. For type "1" only products
	 * with material option "0" are changed. For type "5" every material-type product of the
	 * location is changed. Any other type changes nothing, and no flush is issued.
	 */
	@Override
	public void updateProductBalanceOption(Long locationId, String productType, String productBalanceOption,  Date updDttm, String updUser) {
		if ("1".equals(productType)) {
			StringBuilder sqlBuilder = new StringBuilder("update Product set productBalanceOption = :productBalanceOption");
			sqlBuilder.append(" ,updDttm = :updDttm");
			sqlBuilder.append(" ,updUser = :updUser");
			// Type "1" products whose material option is not "0" keep their current balance
			// option.
			sqlBuilder.append(" where locationId = :locationId and productType = :productTypeProduct and productMaterialOption = :productMaterialOption");

			Query query = entityManager.createQuery(sqlBuilder.toString());
			query.setParameter("locationId", locationId);
			query.setParameter("productTypeProduct", "1");
			query.setParameter("productBalanceOption", productBalanceOption);
			query.setParameter("productMaterialOption", "0");
			query.setParameter("updDttm", updDttm);
			query.setParameter("updUser", updUser);
			query.executeUpdate();
		} else if ("5".equals(productType)) {
			StringBuilder sqlBuilder = new StringBuilder("update Product set productBalanceOption = :productBalanceOption");
			sqlBuilder.append(" ,updDttm = :updDttm");
			sqlBuilder.append(" ,updUser = :updUser");
			// Material-type products are matched on location and type alone, with no
			// material-option filter.
			sqlBuilder.append(" where locationId = :locationId and productType = :productTypeMaterial");

			Query query = entityManager.createQuery(sqlBuilder.toString());
			query.setParameter("locationId", locationId);
			query.setParameter("productTypeMaterial", "5");
			query.setParameter("productBalanceOption", productBalanceOption);
			query.setParameter("updDttm", updDttm);
			query.setParameter("updUser", updUser);
			query.executeUpdate();
		}
	}

	/**
	 * Updates only the name, description, price and audit columns of the row with the bean's id.
	 * No unit, tax or balance rows are touched, and the argument is returned after a flush.
	 */
	@Override
	public Product updateService(Product bean) {
		StringBuilder sqlBuilder = new StringBuilder("update Product set productName = :productName");
		sqlBuilder.append(" ,description = :description");
		sqlBuilder.append(" ,price = :price");
		sqlBuilder.append(" ,updDttm = :updDttm");
		sqlBuilder.append(" ,updUser = :updUser");
		sqlBuilder.append(" where productId = :productId");

		Query query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("productId", bean.getProductId());
		query.setParameter("productName", bean.getProductName());
		query.setParameter("description", bean.getDescription());
		query.setParameter("price", bean.getPrice());

		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.executeUpdate();

		entityManager.flush();

		return bean;

	}

	/**
	 * Switches a product to balance option "0" and material option "1". It then zeroes its stored
	 * balance and portfolio amount and deletes all of its transaction rows. No account or location
	 * filter is applied, so every row for that id is affected. updDttm comes from the server
	 * clock, and updUser is left unchanged.
	 */
	@Override
	public void resetProductBalance(BigInteger productId) {

		StringBuilder sqlBuilder = new StringBuilder("update Product set productBalanceOption = :productBalanceOption");
		sqlBuilder.append(" ,productMaterialOption = :productMaterialOption");
		sqlBuilder.append(" ,updDttm = :updDttm");
		sqlBuilder.append(" where productId = :productId");

		Query _query = entityManager.createQuery(sqlBuilder.toString());
		_query.setParameter("productBalanceOption", "0");
		_query.setParameter("productMaterialOption", "1");
		_query.setParameter("updDttm", new Date());
		_query.setParameter("productId", productId);
		_query.executeUpdate();

		// This is native SQL on the balances table. A ProductBalance entity already loaded in this
		// persistence context keeps its old values until it is reloaded.
		String sql = "update tbl_product_balances set product_balance = 0, portfolio_amount = 0 where product_id = :productId";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("productId", productId);
		query.executeUpdate();

		// Deletes every transaction row of the product, whatever its location. Nothing is flushed
		// afterwards.
		sql = "delete from tbl_product_transactions where product_id = :productId";
		query = entityManager.createNativeQuery(sql);
		query.setParameter("productId", productId);
		query.executeUpdate();
	}

	/**
	 * Hard delete. It removes the product's unit rows, its ProductMaterial rows (by productId),
	 * favourites stored with item type "2" or "3", and its images, and finally the Product row
	 * itself. The dependents are deleted before the Product row.
	 */
	@Override
	public void deleteProduct(BigInteger productId) {
		String sql = "delete from ProductUnitProduct where id.productId = :productId";

		Query queryDeleteProductUnit = entityManager.createQuery(sql);
		queryDeleteProductUnit.setParameter("productId", productId);
		queryDeleteProductUnit.executeUpdate();

		sql = "delete from ProductMaterial where id.productId = :productId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("productId", productId);
		query.executeUpdate();

		// FavouriteItem holds the product id in itemId. Only item types "2" and "3" are removed,
		// so a favourite of another type with the same number is kept.
		sql = "delete from FavouriteItem where itemId = :itemId and (itemType=:itemTypeProduct or itemType =:itemTypeService)";
		Query queryDeleteFavouriteItem = entityManager.createQuery(sql);
		queryDeleteFavouriteItem.setParameter("itemId", productId);
		queryDeleteFavouriteItem.setParameter("itemTypeProduct", "2");
		queryDeleteFavouriteItem.setParameter("itemTypeService", "3");
		queryDeleteFavouriteItem.executeUpdate();

		// ProductImage's productId is compared with a long, so the BigInteger is passed through
		// longValue().
		sql = "delete from ProductImage where productId = :productId";
		Query queryDeleteProductImage = entityManager.createQuery(sql);
		queryDeleteProductImage.setParameter("productId", productId.longValue());
		queryDeleteProductImage.executeUpdate();

		// The Product row is deleted last, after the rows that refer to it by id in the tables
		// above.
		sql = "delete from Product where productId = :productId";
		Query queryDeleteProduct = entityManager.createQuery(sql);
		queryDeleteProduct.setParameter("productId", productId);
		queryDeleteProduct.executeUpdate();
		entityManager.flush();
	}

	/**
	 * Soft delete of one product. Unit rows, material rows, favourites and images are physically
	 * removed as in deleteProduct. The Product row is kept and marked with status "9", which the
	 * listing queries in this bean exclude. The ProductBalance row is not changed here.
	 */
	@Override
	public void deleteLogicalProduct(BigInteger productId, String updUser) {
		Date updDttm = new Date();
		String sql = "delete from ProductUnitProduct where id.productId = :productId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("productId", productId);
		query.executeUpdate();

		sql = "delete from ProductMaterial where id.productId = :productId";
		query = entityManager.createQuery(sql);
		query.setParameter("productId", productId);
		query.executeUpdate();

		sql = "delete from FavouriteItem where itemId = :itemId and (itemType=:itemTypeProduct or itemType =:itemTypeService)";
		Query queryDeleteFavouriteItem = entityManager.createQuery(sql);
		queryDeleteFavouriteItem.setParameter("itemId", productId);
		queryDeleteFavouriteItem.setParameter("itemTypeProduct", "2");
		queryDeleteFavouriteItem.setParameter("itemTypeService", "3");
		queryDeleteFavouriteItem.executeUpdate();

		sql = "delete from ProductImage where productId = :productId";
		query = entityManager.createQuery(sql);
		query.setParameter("productId", productId.longValue());
		query.executeUpdate();

		// Status "9" is the value that other methods bind as deleteStatus, and that
		// addProductUnitProduct and the import look for when reviving rows.
		sql = "update Product set dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where productId = :productId";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "9");
		query.setParameter("updDttm", updDttm);
		query.setParameter("updUser", updUser);
		query.setParameter("productId", productId);
		query.executeUpdate();
		entityManager.flush();

	}
	
	/**
	 * Batch form of the soft delete, for many ids, that also sets each product's productBalance to
	 * 0. A single timestamp taken at entry is shared by the Product and ProductBalance updates.
	 */
	@Override
	public void deleteLogicalListProduct(List<Long> listProductIds, String updUser) {
		Date updDttm = new Date();
		// Attributes keyed by BigInteger are bound with a converted copy of the id list. A null
		// element throws NullPointerException while unboxing.
		List<BigInteger> productIds = new ArrayList<BigInteger>();
		for (Long productId : listProductIds)
			productIds.add(BigInteger.valueOf(productId));
		String sql = "delete from ProductUnitProduct where id.productId IN (:listProductIds)";
		Query query = entityManager.createQuery(sql);
		query.setParameter("listProductIds", productIds);
		query.executeUpdate();

		sql = "delete from ProductMaterial where id.productId IN (:listProductIds)";
		query = entityManager.createQuery(sql);
		query.setParameter("listProductIds", productIds);
		query.executeUpdate();

		sql = "delete from FavouriteItem where itemId IN (:listProductIds) and (itemType=:itemTypeProduct or itemType =:itemTypeService)";
		Query queryDeleteFavouriteItem = entityManager.createQuery(sql);
		queryDeleteFavouriteItem.setParameter("listProductIds", productIds);
		queryDeleteFavouriteItem.setParameter("itemTypeProduct", "2");
		queryDeleteFavouriteItem.setParameter("itemTypeService", "3");
		queryDeleteFavouriteItem.executeUpdate();

		sql = "delete from ProductImage where productId IN (:listProductIds)";
		query = entityManager.createQuery(sql);
		// ProductImage is matched with the original Long list, in line with the longValue()
		// binding the single-id methods use for this entity.
		query.setParameter("listProductIds", listProductIds);
		query.executeUpdate();

		sql = "update Product set dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where productId IN (:listProductIds)";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "9");
		query.setParameter("updDttm", updDttm);
		query.setParameter("updUser", updUser);
		query.setParameter("listProductIds", productIds);
		query.executeUpdate();
		
		// Balances of the listed products drop to 0; portfolioAmount keeps its stored value.
		sql = "update ProductBalance set productBalance =:productBalance, updDttm =:updDttm, updUser =:updUser where productId IN (:listProductIds)";
		query = entityManager.createQuery(sql);
		query.setParameter("productBalance", new BigDecimal(0));
		query.setParameter("updDttm", updDttm);
		query.setParameter("updUser", updUser);
		query.setParameter("listProductIds", productIds);
		query.executeUpdate();
		entityManager.flush();

	}
	
	/**
	 * Soft-deletes every product of a location. The same dependent tables are cleared by
	 * locationId instead of product id. Every Product row of the location is set to status "9"
	 * whatever its type, and all of the location's ProductBalance rows are set to 0.
	 */
	@Override
	public void deleteLogicalAllProduct(Long locationId, String updUser) {
		Date updDttm = new Date();
		String sql = "delete from ProductUnitProduct where locationId = :locationId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		sql = "delete from ProductMaterial where locationId = :locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		// Only favourites of item types "2" and "3" in this location are removed.
		sql = "delete from FavouriteItem where locationId = :locationId and (itemType=:itemTypeProduct or itemType =:itemTypeService)";
		Query queryDeleteFavouriteItem = entityManager.createQuery(sql);
		queryDeleteFavouriteItem.setParameter("locationId", locationId);
		queryDeleteFavouriteItem.setParameter("itemTypeProduct", "2");
		queryDeleteFavouriteItem.setParameter("itemTypeService", "3");
		queryDeleteFavouriteItem.executeUpdate();

		sql = "delete from ProductImage where locationId = :locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.executeUpdate();

		// This update covers every Product row of the location, including services and materials
		// and rows already at status "9".
		sql = "update Product set dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where locationId = :locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "9");
		query.setParameter("updDttm", updDttm);
		query.setParameter("updUser", updUser);
		query.setParameter("locationId", locationId);
		query.executeUpdate();
		
		// The balance reset is scoped to the location and leaves portfolioAmount unchanged.
		sql = "update ProductBalance set productBalance =:productBalance, updDttm =:updDttm, updUser =:updUser where locationId = :locationId";
		query = entityManager.createQuery(sql);
		query.setParameter("productBalance", new BigDecimal(0));
		query.setParameter("updDttm", updDttm);
		query.setParameter("updUser", updUser);
		query.setParameter("locationId", locationId);
		query.executeUpdate();
		entityManager.flush();

	}

	/**
	 * Lists one product's unit rows from the ViewProductUnitProduct view, skipping status "9". The
	 * default row and conversion rows are returned together, in no specified order.
	 */
	@Override
	public List getProductUnit(BigInteger productId) {
		String sql = "from ViewProductUnitProduct where dispStatus != :dispStatus and id.productId = :productId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "9");
		query.setParameter("productId", productId);
		List<ViewProductUnitProduct> list = (List<ViewProductUnitProduct>) query.getResultList();
		return list;
	}

	/**
	 * Lists the same view for every product of a location, also without status "9" rows.
	 */
	@Override
	public List<ViewProductUnitProduct> getAllProductUnit(Long locationId) {
		String sql = "from ViewProductUnitProduct where dispStatus != :dispStatus and locationId = :locationId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "9");
		query.setParameter("locationId", locationId);
		List<ViewProductUnitProduct> list = (List<ViewProductUnitProduct>) query.getResultList();

		return list;
	}

	/**
	 * Overwrites quantity, prices, barcode and audit columns of one unit row identified by product
	 * and unit id. The flag and status stay as they are, and the Product row's prices are not
	 * recalculated from the new quantity.
	 */
	@Override
	public void updateProductUnitProduct(ProductUnitProduct bean) {
		StringBuilder sqlBuilder = new StringBuilder("update ProductUnitProduct set quantity =:quantity");
		sqlBuilder.append(" ,wholesalePrice = :wholesalePrice");
		sqlBuilder.append(" ,price = :price");
		sqlBuilder.append(" ,updDttm = :updDttm");
		sqlBuilder.append(" ,updUser = :updUser");
		sqlBuilder.append(" ,barcode = :updBarcode");
		sqlBuilder.append(" where id.productId = :productId and id.productUnitId = :productUnitId");

		Query query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("quantity", bean.getQuantity());
		query.setParameter("wholesalePrice", bean.getWholesalePrice());
		query.setParameter("price", bean.getPrice());
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.setParameter("productId", bean.getId().getProductId());
		query.setParameter("productUnitId", bean.getId().getProductUnitId());
		query.setParameter("updBarcode", bean.getBarcode());
		query.executeUpdate();
	}

	/**
	 * Soft-deletes one unit row by setting status "9". Adding the same product and unit pair later
	 * through addProductUnitProduct, or through importProductData, revives this row instead of
	 * inserting a new one.
	 */
	@Override
	public void deleteLogicalProductUnitProduct(ProductUnitProduct bean) {
		StringBuilder sqlBuilder = new StringBuilder("update ProductUnitProduct set dispStatus =:deleteStatus");
		sqlBuilder.append(" ,updDttm = :updDttm");
		sqlBuilder.append(" ,updUser = :updUser");
		sqlBuilder.append(" where id.productId = :productId and id.productUnitId = :productUnitId");

		Query query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("deleteStatus", "9");
		query.setParameter("updDttm", bean.getUpdDttm());
		query.setParameter("updUser", bean.getUpdUser());
		query.setParameter("productId", bean.getId().getProductId());
		query.setParameter("productUnitId", bean.getId().getProductUnitId());
		query.executeUpdate();
	}

	/**
	 * Returns the material rows of a composed product from ViewProductMaterial, matched on
	 * id.productId, with no status filter.
	 */
	@Override
	public List getProductMaterial(BigInteger productId) {
		String sql = "from ViewProductMaterial where id.productId = :productId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("productId", productId);
		List<ViewProductMaterial> list = (List<ViewProductMaterial>) query.getResultList();
		return list;
	}

	/**
	 * Counts the non-deleted unit rows that use a unit, across all products and locations. The
	 * native count is cast to BigInteger, which depends on the driver returning that type, and a
	 * null result is read as 0.
	 */
	@Override
	public long getCountAllProduct(Long productUnitId) {
		String sql = "select count(product_id) from tbl_product_unit_product where disp_status != 9 and product_unit_id = " + String.valueOf(productUnitId);
		Query query = entityManager.createNativeQuery(sql);
		Object count = query.getSingleResult();

		// A count query normally returns a value even when nothing matches. The null branch only
		// guards a driver that returns null.
		if (count != null) {
			BigInteger c = (BigInteger) count;
			return c.longValue();
		} else
			return 0;
	}

	/**
	 * Deletes a unit everywhere. First every product's row for it in tbl_product_unit_product is
	 * removed, then the unit row in tbl_product_units. Product.defaultProductUnitId is not changed
	 * here.
	 */
	@Override
	public void deleteProductUnit(Long productUnitId) {
		String sql = "delete from tbl_product_unit_product where product_unit_id = " + String.valueOf(productUnitId);
		Query queryDeleteProductUnit = entityManager.createNativeQuery(sql);
		queryDeleteProductUnit.executeUpdate();

		Query queryDeleteUnit = entityManager.createNativeQuery("delete from tbl_product_units where product_unit_id = " + String.valueOf(productUnitId));
		queryDeleteUnit.executeUpdate();

		entityManager.flush();
	}

	/**
	 * Physically deletes one category row by id through native SQL and flushes. The return value
	 * is always 0 rather than the number of rows deleted.
	 */
	@Override
	public int deleteProductCategory(Long categoryId) {
		String sql = "delete from tbl_product_categories where product_category_id = " + categoryId;
		Query query = entityManager.createNativeQuery(sql);
		query.executeUpdate();
		entityManager.flush();
		return 0;
	}

	/**
	 * Looks up a ViewProduct by id through the inherited getAllObject. The criteria are equality
	 * on productId and "!=" on dispStatus "9". Returns the first match, or null when none exists.
	 */
	@Override
	public ViewProduct getViewProductById(BigInteger productId) {

		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("productId", "="), productId);
		parameters.put(new Criteria("dispStatus", "!="), "9");

		List list = this.getAllObject(ViewProduct.class, parameters);

		if (list != null && list.size() > 0) {
			return (ViewProduct) list.get(0);
		}
		return null;
	}

	/**
	 * Same lookup for ViewService: the first non-deleted row with that id, or null.
	 */
	@Override
	public ViewService getViewServiceById(BigInteger productId) {
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("productId", "="), productId);
		parameters.put(new Criteria("dispStatus", "!="), "9");

		List list = this.getAllObject(ViewService.class, parameters);

		if (list != null && list.size() > 0) {
			return (ViewService) list.get(0);
		}
		return null;
	}

	/**
	 * Returns active products (status "1") whose type is one of the values bound as productType
	 * "1", serviceType "3" or subscriberType "4", ordered by code. A null location searches every
	 * location, and a blank keyword skips the text filter. Otherwise the keyword is matched as a
	 * substring of code or name, and % or _ inside it act as LIKE wildcards.
	 */
	@Override
	public List<Product> getProductForPosByKeyword(Long locationId, String keyword) {
		String sql = "FROM Product WHERE dispStatus=:dispStatus ";
		if(!StringUtils.isNull(keyword))
			sql +=" AND ((productCode LIKE :productCode) OR (productName LIKE :productName)) " ;
		// The type filter is always present and always bound, unlike the keyword and location
		// clauses.
		sql +=" AND ((productType=:productType) OR (productType=:serviceType) OR (productType=:subscriberType))";
		if(locationId != null)
			sql +=" AND locationId=:locationId ";
		sql += " ORDER BY productCode";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "1");
		
		if(locationId != null)
			query.setParameter("locationId", locationId);
		
		if(!StringUtils.isNull(keyword)) {
			query.setParameter("productCode", "%" + keyword + "%");
			query.setParameter("productName", "%" + keyword + "%");
		}
		query.setParameter("productType", "1");
		query.setParameter("serviceType", "3");
		query.setParameter("subscriberType", "4");
		
		return query.getResultList();
	}
	
	/**
	 * Same search as the POS one, limited to the values bound as productType "1" and materialType
	 * "5".
	 */
	@Override
	public List<Product> getProductForInventoryByKeyword(Long locationId, String keyword) {
		String sql = "FROM Product WHERE dispStatus=:dispStatus ";
		if(!StringUtils.isNull(keyword))
			sql +=" AND ((productCode LIKE :productCode) OR (productName LIKE :productName)) " ;
		sql +=" AND ((productType=:productType) OR (productType=:materialType))";
		if(locationId != null)
			sql +=" AND locationId=:locationId ";
		sql += " ORDER BY productCode";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "1");
		
		if(locationId != null)
			query.setParameter("locationId", locationId);
		
		if(!StringUtils.isNull(keyword)) {
			query.setParameter("productCode", "%" + keyword + "%");
			query.setParameter("productName", "%" + keyword + "%");
		}
		query.setParameter("productType", "1");
		query.setParameter("materialType", "5");
		
		return query.getResultList();
	}

	/**
	 * Returns active products filtered by optional keyword and type. locationId is unboxed for the
	 * comparison, so it must be non-null; 0 or a negative value searches every location.
	 */
	@Override
	public List<Product> getProductByKeyword(Long locationId, String keyword, String productType) {
		String sql = "FROM Product WHERE dispStatus=:dispStatus ";
		if (!StringUtils.isNull(keyword))
			sql += " AND ((productCode LIKE :productCode) OR (productName LIKE :productName)) ";

		if (!StringUtils.isNull(productType))
			sql += " AND productType=:productType";

		// The location clause and its binding both depend on locationId > 0, so a non-positive id
		// binds nothing.
		if (locationId > 0)
			sql += " AND locationId=:locationId ";

		sql += " ORDER BY productCode";

		Query query = entityManager.createQuery(sql);

		if (locationId > 0)
			query.setParameter("locationId", locationId);

		if (!StringUtils.isNull(keyword)) {
			query.setParameter("productCode", "%" + keyword + "%");
			query.setParameter("productName", "%" + keyword + "%");
		}

		if (!StringUtils.isNull(productType))
			query.setParameter("productType", productType);

		query.setParameter("dispStatus", "1");
		return query.getResultList();
	}
	
	/**
	 * Returns active products in one location whose code equals productCode exactly, optionally
	 * limited to one type. The result is a list because this query does not assume codes are
	 * unique.
	 */
	@Override
	public List<Product> getProductByCode(Long locationId, String productCode, String productType) {
		String sql = "from Product where locationId=:locationId and productCode=:productCode";

		if (!StringUtils.isNull(productType)) {
			sql += " and productType=:productType";
		}
		sql += " and dispStatus=:dispStatus order by productCode";

		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("productCode", productCode);

		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}
		query.setParameter("dispStatus", "1");

		return (List<Product>) query.getResultList();

	}

	/**
	 * Embeds the id into the JPQL text and returns the first active product with that id, or null
	 * when there is none.
	 */
	public Product getProductByID(BigInteger id) {
		String sql = "from Product where productId= " + id + " and dispStatus=" + "1";
		Query query = entityManager.createQuery(sql);
		List<Product> list = null;
		System.out.println("i am here");
		list = (List<Product>) query.getResultList();
		if (list!=null && list.size() > 0 ){
			return list.get(0);
		}
		return null;

	}
	
	/**
	 * Duplicate check for non-deleted products in a location. With a non-empty code, a product
	 * clashes when its code or its name equals the given values; with no code, only the name is
	 * compared. A positive productId excludes that product, so an edit does not match itself. An
	 * optional type narrows the check further.
	 */
	@Override
	public List<Product> getProductByCodeAndName(Long locationId, BigInteger productId, String productCode, String productName, String productType) {
		String sql = "from Product where locationId=:locationId  and dispStatus!=:dispStatus";
		// BigInteger.compareTo returns exactly -1, 0 or 1, so this test means productId > 0. A
		// null or 0 id, as for a new product, adds no exclusion.
		if (productId != null && (BigInteger.ZERO.compareTo(productId) == -1)) {
			sql += " and productId!=:productId";
		}
		// A null or empty code falls back to a name-only comparison, and the productCode parameter
		// is then not bound.
		if (productCode != null && !productCode.isEmpty()) {
			sql += " and ((productCode=:productCode) or (productName=:productName))";
		} else {
			sql += " and productName=:productName";
		}

		if (!StringUtils.isNull(productType)) {
			sql += " and productType=:productType";
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);

		if (productCode != null && !productCode.isEmpty()) {
			query.setParameter("productCode", productCode);
		}
		query.setParameter("productName", productName);
		query.setParameter("dispStatus", "9");
		if (productId != null && (BigInteger.ZERO.compareTo(productId) == -1)) {
			query.setParameter("productId", productId);
		}

		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}

		return (List<Product>) query.getResultList();
	}

	/**
	 * Duplicate check for unit names: non-deleted units of the location with exactly this name.
	 * When a positive id is given, that unit is excluded, so an edit does not clash with itself.
	 */
	@Override
	public List<ProductUnit> getProductUnitByName(Long locationId, Long productUnitId, String unitName) {
		String sql = "from ProductUnit where locationId=:locationId and unitName=:unitName and dispStatus!=:dispStatus";
		if (productUnitId != null && productUnitId > 0) {
			sql += " and productUnitId!=:productUnitId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("unitName", unitName);
		query.setParameter("dispStatus", "9");
		if (productUnitId != null && productUnitId > 0) {
			query.setParameter("productUnitId", productUnitId);
		}
		return query.getResultList();
	}

	/**
	 * Duplicate check for services: type "3", exact name, same location, not deleted, optionally
	 * excluding a positive id.
	 */
	@Override
	public List<Product> getServiceByName(Long locationId, BigInteger productId, String productName) {
		String sql = "from Product where locationId=:locationId and productType =:productType and productName=:productName and dispStatus!=:dispStatus";
		if (productId != null && (BigInteger.ZERO.compareTo(productId) == -1)) {
			sql += " and productId!=:productId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("productType", "3");
		query.setParameter("productName", productName);
		query.setParameter("dispStatus", "9");

		if (productId != null && (BigInteger.ZERO.compareTo(productId) == -1)) {
			query.setParameter("productId", productId);
		}

		return query.getResultList();
	}

	/**
	 * Imports rows as initial product data. The first row's account, location and type scope every
	 * lookup. Lookup maps are filled once, keyed by lower-cased name, so matching ignores case and
	 * entities created during the import are found by later rows. Each row gets missing ids filled
	 * in, creating entities for unknown names. It then either overwrites the same-named product,
	 * including its prices, or creates a new product with a default unit row. The rows are changed
	 * in place and the same list is returned.
	 */
	@Override
	public List<InvoiceDetail> importInitialProductData(String userName, List<InvoiceDetail> listInvoiceDetail) {
		// The scope is read from the first row, so an empty or null list is returned unchanged
		// before any lookup.
		if (listInvoiceDetail == null || listInvoiceDetail.isEmpty())
			return listInvoiceDetail;

		// Lookups and new entities use only these first-row values. A row from another location is
		// still resolved against this location's data.
		Long accountId = listInvoiceDetail.get(0).getAccountId();
		String accountNo = listInvoiceDetail.get(0).getAccountNo();
		Long locationId = listInvoiceDetail.get(0).getLocationId();
		String productType = listInvoiceDetail.get(0).getProductType();

		Long minQty = 0L;
		Long maxQty = 0L;
		// Each parameter is fetched twice, once for the blank test and once for parsing. A value
		// that is not a whole number makes Long.parseLong throw NumberFormatException, which stops
		// the import before any row is written.
		SystemParamServiceBean spb = new SystemParamServiceBean();
		if (!StringUtils.isNull(spb.getParamValue(accountId, locationId, "SP_INVENTORY_PRODUCT_MIN_QTY"))) {
			minQty = Long.parseLong(spb.getParamValue(accountId, locationId, "SP_INVENTORY_PRODUCT_MIN_QTY"));
		}
		if (!StringUtils.isNull(spb.getParamValue(accountId, locationId, "SP_INVENTORY_PRODUCT_MAX_QTY"))) {
			maxQty = Long.parseLong(spb.getParamValue(accountId, locationId, "SP_INVENTORY_PRODUCT_MAX_QTY"));
		}

		// Categories are keyed by lower-cased name. When two names differ only in case, the one
		// later in the result list overwrites the earlier entry, and a null name throws
		// NullPointerException.
		Map<String, ProductCategory> mapCategories = new HashMap<String, ProductCategory>();
		Query query = entityManager.createQuery("from ProductCategory where locationId = :locationId and dispStatus != :dispStatus");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<ProductCategory> listCategory = query.getResultList();
		if (listCategory != null && !listCategory.isEmpty()) {
			for (int i = 0; i < listCategory.size(); i++) {
				ProductCategory productCategory = listCategory.get(i);
				mapCategories.put(productCategory.getCategoryName().toLowerCase(), productCategory);
			}
		}

		Map<String, Manufacture> mapManufactures = new HashMap<String, Manufacture>();
		query = entityManager.createQuery("from Manufacture where locationId = :locationId and dispStatus != :dispStatus");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<Manufacture> listManufacture = query.getResultList();
		if (listManufacture != null && !listManufacture.isEmpty()) {
			for (int i = 0; i < listManufacture.size(); i++) {
				Manufacture manufacture = listManufacture.get(i);
				mapManufactures.put(manufacture.getManufactureName().toLowerCase(), manufacture);
			}
		}

		Map<String, ProductUnit> mapProductUnits = new HashMap<String, ProductUnit>();
		query = entityManager.createQuery("from ProductUnit where locationId = :locationId and dispStatus != :dispStatus");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<ProductUnit> listUnit = query.getResultList();
		if (listUnit != null && !listUnit.isEmpty()) {
			for (int i = 0; i < listUnit.size(); i++) {
				ProductUnit productUnit = listUnit.get(i);
				mapProductUnits.put(productUnit.getUnitName().toLowerCase(), productUnit);
			}
		}

		// Only products of the first row's type are loaded. Rows are therefore matched against
		// existing products of that type alone.
		Map<String, Product> mapProducts = new HashMap<String, Product>();
		query = entityManager.createQuery("from Product where locationId = :locationId and dispStatus != :dispStatus and productType=:productType");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		query.setParameter("productType", productType);
		List<Product> listProduct = query.getResultList();
		if (listProduct != null && !listProduct.isEmpty()) {
			for (int i = 0; i < listProduct.size(); i++) {
				Product product = listProduct.get(i);
				mapProducts.put(product.getProductName().toLowerCase(), product);
			}
		}

		// Unit rows are grouped by product id. These managed entities are the ones repriced later
		// when an existing product keeps its default unit.
		Map<BigInteger, List<ProductUnitProduct>> mapProductUnitProducts = new HashMap<BigInteger, List<ProductUnitProduct>>();
		query = entityManager.createQuery("from ProductUnitProduct where locationId = :locationId and dispStatus != :dispStatus ");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<ProductUnitProduct> listProductUnitProduct = query.getResultList();
		if (listProductUnitProduct != null && !listProductUnitProduct.isEmpty()) {
			for (int i = 0; i < listProductUnitProduct.size(); i++) {
				ProductUnitProduct productUnitProduct = listProductUnitProduct.get(i);
				if (mapProductUnitProducts.containsKey(productUnitProduct.getId().getProductId())) {
					mapProductUnitProducts.get(productUnitProduct.getId().getProductId()).add(productUnitProduct);
				} else {
					List<ProductUnitProduct> list = new ArrayList<ProductUnitProduct>();
					list.add(productUnitProduct);
					mapProductUnitProducts.put(productUnitProduct.getId().getProductId(), list);
				}
			}
		}

		// These are the defaults when a parameter row is missing: barcode, wholesale and VAT off,
		// and balance and material options "0".
		boolean productBarcode = false;
		boolean productWholesale = false;
		String productBalance = "0";
		String productMaterial = "0";
		String materialBalance = "0";
		boolean checkVAT = false;
		// One native query fetches the six parameters of this location. Each result row is an
		// Object[] holding name and value, and both are cast to String.
		Query _query = entityManager.createNativeQuery("select param_name, param_value from tbl_system_params where location_id = " + locationId
				+ " and (param_name = '" + "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE" + "' or " + "param_name = '" + "SP_PRODUCT_BARCODE" + "' or "
				+ "param_name = '" + "SP_SELL_VAT_OPTION" + "' or " + "param_name = '" + "SP_INVENTORY_PRODUCT_BALANCE" + "' or " + "param_name = '"
				+ "SP_PRODUCT_MATERIAL" + "' or " + "param_name = '" + "SP_INVENTORY_MATERIAL_BALANCE" + "')");
		List _list = _query.getResultList();
		if (_list != null && !_list.isEmpty()) {
			for (int i = 0; i < _list.size(); i++) {
				Object[] arr = (Object[]) _list.get(i);
				String paramName = (String) arr[0];
				String paramValue = (String) arr[1];
				// Wholesale, barcode and VAT switch on only for the exact value "1". The balance
				// and material parameters are copied as stored, even when null.
				if ("SP_INVENTORY_PRODUCT_WHOLESALE_PRICE".equals(paramName) && "1".equals(paramValue))
					productWholesale = true;
				if ("SP_PRODUCT_BARCODE".equals(paramName) && "1".equals(paramValue))
					productBarcode = true;
				if ("SP_SELL_VAT_OPTION".equals(paramName) && "1".equals(paramValue))
					checkVAT = true;
				if ("SP_INVENTORY_PRODUCT_BALANCE".equals(paramName)) {
					productBalance = paramValue;
				}
				if ("SP_PRODUCT_MATERIAL".equals(paramName)) {
					productMaterial = paramValue;
				}
				if ("SP_INVENTORY_MATERIAL_BALANCE".equals(paramName)) {
					materialBalance = paramValue;
				}
			}
		}

		// Tax categories load only when VAT is on and the import type is "1". Otherwise the map
		// and list stay empty, and name or percent lookups find nothing.
		Map<String, TaxCategory> mapTaxCategory = new HashMap<String, TaxCategory>();
		List<TaxCategory> listTaxCategory = new ArrayList<TaxCategory>();

		if (checkVAT && "1".equals(productType)) {
			query = entityManager.createQuery("from TaxCategory where locationId = :locationId and dispStatus != :dispStatus");
			query.setParameter("locationId", locationId);
			query.setParameter("dispStatus", "9");
			listTaxCategory = query.getResultList();
			if (listTaxCategory != null && !listTaxCategory.isEmpty()) {
				for (int i = 0; i < listTaxCategory.size(); i++) {
					TaxCategory taxCategory = listTaxCategory.get(i);
					mapTaxCategory.put(taxCategory.getCategoryName().toLowerCase(), taxCategory);
				}
			}
		}

		// Rows are handled in list order. Anything created for one row goes into its map, so a
		// later row with the same name in any case reuses it instead of creating another.
		for (InvoiceDetail invoiceDetail : listInvoiceDetail) {
			// A row that already has a category id keeps it. Otherwise the name is looked up, and
			// a new category is created when it is unknown. A null category name throws
			// NullPointerException at toLowerCase.
			if (invoiceDetail.getProductCategoryId() == null) {
				ProductCategory category = mapCategories.get(invoiceDetail.getCategoryName().toLowerCase());
				if (category == null) {
					ProductCategory bean = new ProductCategory();
					bean.setAccountId(accountId);
					bean.setAccountNo(accountNo);
					bean.setLocationId(locationId);
					bean.setCategoryName(invoiceDetail.getCategoryName());
					bean.setDispStatus("1");
					bean.setRegDttm(new Date());
					bean.setRegUser(userName);
					bean.setUpdDttm(new Date());
					bean.setUpdUser(userName);
					// New categories are roots: parent 0, depth 0, an empty tree path, and zero
					// commission and margin rates.
					bean.setParentId(0L);
					bean.setLevelDepth(0);
					bean.setTreePath("");
					bean.setCommissionRate(new BigDecimal(0));
					bean.setMarginRate(new BigDecimal(0));
					// The id is read straight after persist. The entity's id must therefore be
					// assigned when persist runs, not deferred to the flush, or the row receives a
					// null category id.
					this.entityManager.persist(bean);
					mapCategories.put(invoiceDetail.getCategoryName().toLowerCase(), bean);
					invoiceDetail.setProductCategoryId(bean.getProductCategoryId());
				} else
					invoiceDetail.setProductCategoryId(category.getProductCategoryId());
			}

			// Units are resolved by name, and both productUnitId and baseUnitId point at the same
			// unit, since this import creates no conversion rows.
			if (invoiceDetail.getProductUnitId() == null) {
				ProductUnit unit = mapProductUnits.get(invoiceDetail.getUnitName().toLowerCase());
				if (unit == null) {
					ProductUnit bean = new ProductUnit();
					bean.setAccountId(accountId);
					bean.setAccountNo(accountNo);
					bean.setLocationId(locationId);
					bean.setDispStatus("1");
					bean.setUnitName(invoiceDetail.getUnitName());
					bean.setRegDttm(new Date());
					bean.setRegUser(userName);
					bean.setUpdDttm(new Date());
					bean.setUpdUser(userName);
					this.entityManager.persist(bean);
					mapProductUnits.put(bean.getUnitName().toLowerCase(), bean);
					invoiceDetail.setProductUnitId(bean.getProductUnitId());
					invoiceDetail.setBaseUnitId(bean.getProductUnitId());
				} else {
					invoiceDetail.setProductUnitId(unit.getProductUnitId());
					invoiceDetail.setBaseUnitId(unit.getProductUnitId());
				}
			}

			// A tax category is resolved only when VAT is on, the row is type "1", no id is set,
			// and both a percent and a category name are present. Lookup goes by lower-cased name
			// first, then by equal percent.
			if (checkVAT && "1".equals(invoiceDetail.getProductType()) && invoiceDetail.getTaxCategoryId() == null
					&& invoiceDetail.getTaxPercent() != null && !StringUtils.isNull(invoiceDetail.getTaxCategoryName())) {
				TaxCategory taxCategory = null;
				if (mapTaxCategory != null)
					taxCategory = mapTaxCategory.get(invoiceDetail.getTaxCategoryName().toLowerCase());

				if (taxCategory == null) {
					for (TaxCategory t : listTaxCategory) {
						// Percents are compared as doubles, so 10 and 10.00 match even though
						// BigDecimal.equals treats them as different. The loop does not stop at a
						// match, so with two categories at 10 percent the later one in the list is
						// chosen.
						if (t.getTaxPercent().doubleValue() == invoiceDetail.getTaxPercent().doubleValue()) {
							taxCategory = t;
						}
					}
				}

				// When nothing matches, a category is created with the row's name and percent. It
				// is added to both the map and the list, so later rows find it by either name or
				// percent.
				if (taxCategory == null) {
					TaxCategory bean = new TaxCategory();
					bean.setAccountId(accountId);
					bean.setAccountNo(accountNo);
					bean.setLocationId(locationId);
					bean.setDispStatus("1");
					bean.setCategoryName(invoiceDetail.getTaxCategoryName());
					bean.setTaxPercent(invoiceDetail.getTaxPercent());
					bean.setRegDttm(new Date());
					bean.setRegUser(userName);
					bean.setUpdDttm(new Date());
					bean.setUpdUser(userName);
					this.entityManager.persist(bean);
					mapTaxCategory.put(bean.getCategoryName().toLowerCase(), bean);
					listTaxCategory.add(bean);
					invoiceDetail.setTaxCategoryId(bean.getTaxCategoryId());
					invoiceDetail.setTaxCategoryName(bean.getCategoryName());
				} else if (taxCategory != null) {
					invoiceDetail.setTaxCategoryId(taxCategory.getTaxCategoryId());
					invoiceDetail.setTaxCategoryName(taxCategory.getCategoryName());
				}
			}

			// Manufacturers use the same rule: the row's id if set, else the lower-cased name
			// looked up in the map, else a new entity. A null name throws NullPointerException.
			if (invoiceDetail.getManufactureId() == null) {
				Manufacture manufacture = mapManufactures.get(invoiceDetail.getManufactureName().toLowerCase());
				if (manufacture == null) {
					Manufacture bean = new Manufacture();
					bean.setAccountId(accountId);
					bean.setAccountNo(accountNo);
					bean.setLocationId(locationId);
					bean.setDispStatus("1");
					bean.setManufactureName(invoiceDetail.getManufactureName());
					bean.setRegDttm(new Date());
					bean.setRegUser(userName);
					bean.setUpdDttm(new Date());
					bean.setUpdUser(userName);
					this.entityManager.persist(bean);
					mapManufactures.put(bean.getManufactureName().toLowerCase(), bean);
					invoiceDetail.setManufactureId(bean.getManufactureId());
				} else {
					invoiceDetail.setManufactureId(manufacture.getManufactureId());
				}
			}

			// Check product exists
			Product _product = mapProducts.get(invoiceDetail.getProductName().toLowerCase());
			// A product of the same type with the same name, ignoring case, already exists. It is
			// overwritten from the row instead of being duplicated.
			if (_product != null) {
				// The previous default unit is saved before the product is changed, so a unit
				// change can be detected afterwards. It must be non-null, because equals is later
				// called on it.
				Long _defaultProductUnitId = _product.getDefaultProductUnitId();

				// The code is taken from the row only when the barcode switch is on and the row
				// has one. Otherwise the product's code is set to an empty string, replacing any
				// existing code.
				if (productBarcode && invoiceDetail.getProductCode() != null)
					_product.setProductCode(invoiceDetail.getProductCode());
				else
					_product.setProductCode("");

				// Wholesale falls back to 0 when the switch is off or the row has no value. Price
				// and tax percent likewise fall back to 0 when the row has none.
				if (productWholesale && invoiceDetail.getWholesalePrice() != null)
					_product.setWholesalePrice(invoiceDetail.getWholesalePrice());
				else
					_product.setWholesalePrice(new BigDecimal(0));

				if (invoiceDetail.getPrice() != null)
					_product.setPrice(invoiceDetail.getPrice());
				else
					_product.setPrice(new BigDecimal(0));

				if (invoiceDetail.getTaxPercent() != null) {
					_product.setTaxPercent(invoiceDetail.getTaxPercent());
				} else {
					_product.setTaxPercent(new BigDecimal(0));
				}

				// Category, unit, manufacturer and tax category ids are copied from the row as
				// resolved above. A null tax category id clears the product's tax category.
				_product.setDefaultProductCategoryId(invoiceDetail.getProductCategoryId());
				_product.setDefaultProductUnitId(invoiceDetail.getProductUnitId());
				_product.setManufactureId(invoiceDetail.getManufactureId());
				_product.setDefaultTaxCategoryId(invoiceDetail.getTaxCategoryId());
				_product.setUpdDttm(new Date());
				_product.setUpdUser(userName);
				_product.setDescription(invoiceDetail.getDescription());

				this.entityManager.merge(_product);
				invoiceDetail.setProductId(_product.getProductId());
				// The balance option reported back on the row is the product's own when set.
				// Otherwise it is the location default for the row's type: the product balance
				// parameter for "1", the material balance parameter for "5". Other types leave the
				// row's value as it was.
				if ("1".equals(invoiceDetail.getProductType())) {
					if (!StringUtils.isNull(_product.getProductBalanceOption())) {
						invoiceDetail.setProductBalanceOption(_product.getProductBalanceOption());
					} else {
						invoiceDetail.setProductBalanceOption(productBalance);
					}
				} else if ("5".equals(invoiceDetail.getProductType())) {
					if (!StringUtils.isNull(_product.getProductBalanceOption())) {
						invoiceDetail.setProductBalanceOption(_product.getProductBalanceOption());
					} else {
						invoiceDetail.setProductBalanceOption(materialBalance);
					}
				}
				// The material option goes back the same way: the product's value when set, else
				// the location parameter.
				if (!StringUtils.isNull(_product.getProductMaterialOption())) {
					invoiceDetail.setProductMaterialOption(_product.getProductMaterialOption());
				} else {
					invoiceDetail.setProductMaterialOption(productMaterial);
				}

				// The default unit changed. The old default row is deleted, and a new default row
				// with quantity 1 and the product's updated prices is persisted for the new unit.
				if (!_defaultProductUnitId.equals(invoiceDetail.getProductUnitId())) {
					String sql = "delete from ProductUnitProduct where id.productId = :productId and id.productUnitId = :productUnitId";
					query = entityManager.createQuery(sql);
					query.setParameter("productId", _product.getProductId());
					query.setParameter("productUnitId", _defaultProductUnitId);
					query.executeUpdate();

					ProductUnitProductPK id = new ProductUnitProductPK();
					id.setProductId(_product.getProductId());
					id.setProductUnitId(invoiceDetail.getProductUnitId());

					ProductUnitProduct unitProduct = new ProductUnitProduct();
					unitProduct.setId(id);
					unitProduct.setDefaultUnit("1");
					unitProduct.setAccountId(_product.getAccountId());
					unitProduct.setAccountNo(_product.getAccountNo());
					unitProduct.setLocationId(locationId);
					unitProduct.setQuantity(new BigDecimal(1));

					// Prices come from the product as just overwritten, so the new default row
					// matches it. Wholesale is 0 when the switch is off.
					if (productWholesale && _product.getWholesalePrice() != null)
						unitProduct.setWholesalePrice(_product.getWholesalePrice());
					else
						unitProduct.setWholesalePrice(new BigDecimal(0));

					unitProduct.setAveragePrice(_product.getAveragePrice());
					unitProduct.setPrice(_product.getPrice());
					unitProduct.setDispStatus(_product.getDispStatus());
					unitProduct.setRegDttm(new Date());
					unitProduct.setRegUser(userName);
					unitProduct.setUpdDttm(new Date());
					unitProduct.setUpdUser(userName);

					this.entityManager.persist(unitProduct);
				} else {
					// The default unit is unchanged, so each unit row loaded at the start is
					// repriced as the row price times its quantity. A price of 5 gives a
					// 24-quantity row 120, and the default row (quantity 1) gets 5. Rows created
					// earlier in this same call are not in the map and are skipped.
					if (mapProductUnitProducts.containsKey(_product.getProductId())) {
						for (ProductUnitProduct productUnitProduct : mapProductUnitProducts.get(_product.getProductId())) {
							if (productWholesale && invoiceDetail.getWholesalePrice() != null) {
								productUnitProduct.setWholesalePrice(invoiceDetail.getWholesalePrice().multiply(productUnitProduct.getQuantity()));
							} else {
								productUnitProduct.setWholesalePrice(new BigDecimal(0));
							}

							if (invoiceDetail.getPrice() != null)
								productUnitProduct.setPrice(invoiceDetail.getPrice().multiply(productUnitProduct.getQuantity()));
							else
								productUnitProduct.setPrice(new BigDecimal(0));

							productUnitProduct.setUpdDttm(new Date());
							productUnitProduct.setUpdUser(userName);

							this.entityManager.merge(productUnitProduct);
						}
					}
				}
			} else {
				// No product of this name exists yet. A new active product is built with the
				// location's balance default for its type and min and max stock from the system
				// parameters. Zero is used for average, reduction, min and max prices, and 0 for
				// the industry id.
				Product product = new Product();
				product.setAccountId(accountId);
				product.setAccountNo(accountNo);
				product.setLocationId(locationId);
				product.setRegUser(userName);
				product.setRegDttm(new Date());
				product.setUpdDttm(new Date());
				product.setUpdUser(userName);
				if ("1".equals(invoiceDetail.getProductType())) {
					product.setProductBalanceOption(productBalance);
				} else if ("5".equals(invoiceDetail.getProductType())) {
					product.setProductBalanceOption(materialBalance);
				}
				// New products always start with material option "0", whatever the location's
				// material parameter says.
				product.setProductMaterialOption("0");
				product.setDefaultProductCategoryId(invoiceDetail.getProductCategoryId());
				product.setDefaultProductUnitId(invoiceDetail.getProductUnitId());
				product.setDispStatus("1");
				product.setManufactureId(invoiceDetail.getManufactureId());
				product.setDefaultTaxCategoryId(invoiceDetail.getTaxCategoryId());
				product.setTaxPercent(invoiceDetail.getTaxPercent());
				product.setMaxStockQty(maxQty);
				product.setMinStockQty(minQty);

				if (productWholesale && invoiceDetail.getWholesalePrice() != null)
					product.setWholesalePrice(invoiceDetail.getWholesalePrice());
				else
					product.setWholesalePrice(new BigDecimal(0));

				if (invoiceDetail.getPrice() != null)
					product.setPrice(invoiceDetail.getPrice());
				else
					product.setPrice(new BigDecimal(0));

				product.setMinPrice(new BigDecimal(0));
				product.setMaxPrice(new BigDecimal(0));

				if (productBarcode && invoiceDetail.getProductCode() != null)
					product.setProductCode(invoiceDetail.getProductCode());
				else
					product.setProductCode("");
				product.setProductName(invoiceDetail.getProductName());
				// A row may carry its own id. When it does not, a fresh one is generated from
				// generateUID for each new product.
				product.setProductId(invoiceDetail.getProductId());
				if (product.getProductId() == null) {
					String uid = generateUID(accountNo);
					product.setProductId(new BigInteger(uid));
				}

				product.setProductType(invoiceDetail.getProductType());
				product.setAveragePrice(new BigDecimal(0));
				product.setReductionPrice(new BigDecimal(0));
				product.setReductionPercent(new BigDecimal(0));
				product.setDefaultProductIndustryId(0L);
				product.setDescription(invoiceDetail.getDescription());

				if (product.getProductId() == null)
					this.entityManager.persist(product);
				else
					this.entityManager.merge(product);

				// The new product is registered by its lower-cased name, so a later row with the
				// same name updates it instead of creating a second one.
				mapProducts.put(invoiceDetail.getProductName().toLowerCase(), product);
				invoiceDetail.setProductId(product.getProductId());
				invoiceDetail.setProductBalanceOption(product.getProductBalanceOption());
				invoiceDetail.setProductMaterialOption(product.getProductMaterialOption());

				// Each new product receives exactly one unit row, the default one, with quantity 1
				// and the product's prices.
				ProductUnitProductPK id = new ProductUnitProductPK();
				id.setProductId(product.getProductId());
				id.setProductUnitId(product.getDefaultProductUnitId());

				ProductUnitProduct unitProduct = new ProductUnitProduct();
				unitProduct.setId(id);
				unitProduct.setDefaultUnit("1");
				unitProduct.setAccountId(product.getAccountId());
				unitProduct.setAccountNo(product.getAccountNo());
				unitProduct.setLocationId(locationId);
				unitProduct.setQuantity(new BigDecimal(1));

				if (productWholesale && product.getWholesalePrice() != null)
					unitProduct.setWholesalePrice(product.getWholesalePrice());
				else
					unitProduct.setWholesalePrice(new BigDecimal(0));

				unitProduct.setAveragePrice(product.getAveragePrice());
				unitProduct.setPrice(product.getPrice());
				unitProduct.setDispStatus(product.getDispStatus());
				unitProduct.setRegDttm(product.getRegDttm());
				unitProduct.setRegUser(product.getRegUser());
				unitProduct.setUpdDttm(new Date());
				unitProduct.setUpdUser(userName);

				this.entityManager.persist(unitProduct);
			}
		}
		// A single flush at the end writes every persisted and merged entity. An error for any row
		// surfaces here as an exception for the whole call.
		entityManager.flush();

		return listInvoiceDetail;
	}

	/**
	 * Imports product rows that may carry a conversion unit. Scope and lookup maps are built as in
	 * importInitialProductData, plus a map of products keyed by lower-cased code. Each row first
	 * resolves category, unit and base unit, tax category and manufacturer. It then matches an
	 * existing product by name, else by code, else creates one. Matched products keep their prices
	 * and only gain a code or name, plus a conversion row when needed. A new product gets a base
	 * unit row and, if the row's unit differs, a conversion row.
	 */
	@Override
	public List<InvoiceDetail> importProductData(String userName, List<InvoiceDetail> listInvoiceDetail) {
		// Returns an empty or null list unchanged, since the scope is read from the first row.
		if (listInvoiceDetail == null || listInvoiceDetail.isEmpty()) {
			return listInvoiceDetail;
		}

		Long accountId = listInvoiceDetail.get(0).getAccountId();
		String accountNo = listInvoiceDetail.get(0).getAccountNo();
		Long locationId = listInvoiceDetail.get(0).getLocationId();
		String productType = listInvoiceDetail.get(0).getProductType();

		Long minQty = 0L;
		Long maxQty = 0L;
		SystemParamServiceBean spb = new SystemParamServiceBean();
		if (!StringUtils.isNull(spb.getParamValue(accountId, locationId, "SP_INVENTORY_PRODUCT_MIN_QTY"))) {
			minQty = Long.parseLong(spb.getParamValue(accountId, locationId, "SP_INVENTORY_PRODUCT_MIN_QTY"));
		}
		if (!StringUtils.isNull(spb.getParamValue(accountId, locationId, "SP_INVENTORY_PRODUCT_MAX_QTY"))) {
			maxQty = Long.parseLong(spb.getParamValue(accountId, locationId, "SP_INVENTORY_PRODUCT_MAX_QTY"));
		}

		Map<String, ProductCategory> mapCategories = new HashMap<String, ProductCategory>();
		Query query = entityManager.createQuery("from ProductCategory where locationId = :locationId and dispStatus != :dispStatus");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<ProductCategory> listCategory = query.getResultList();
		if (listCategory != null && !listCategory.isEmpty()) {
			for (int i = 0; i < listCategory.size(); i++) {
				ProductCategory productCategory = listCategory.get(i);
				mapCategories.put(productCategory.getCategoryName().toLowerCase(), productCategory);
			}
		}

		Map<String, Manufacture> mapManufactures = new HashMap<String, Manufacture>();
		query = entityManager.createQuery("from Manufacture where locationId = :locationId and dispStatus != :dispStatus");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<Manufacture> listManufacture = query.getResultList();
		if (listManufacture != null && !listManufacture.isEmpty()) {
			for (int i = 0; i < listManufacture.size(); i++) {
				Manufacture manufacture = listManufacture.get(i);
				mapManufactures.put(manufacture.getManufactureName().toLowerCase(), manufacture);
			}
		}

		Map<String, ProductUnit> mapProductUnits = new HashMap<String, ProductUnit>();
		query = entityManager.createQuery("from ProductUnit where locationId = :locationId and dispStatus != :dispStatus");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<ProductUnit> listUnit = query.getResultList();
		if (listUnit != null && !listUnit.isEmpty()) {
			for (int i = 0; i < listUnit.size(); i++) {
				ProductUnit productUnit = listUnit.get(i);
				mapProductUnits.put(productUnit.getUnitName().toLowerCase(), productUnit);
			}
		}

		Map<String, Product> mapProducts = new HashMap<String, Product>();
		// Products with a blank code are not indexed by code. When codes repeat ignoring case, the
		// product later in the result list wins.
		Map<String, Product> mapProductCode = new HashMap<String, Product>();
		query = entityManager.createQuery("from Product where locationId = :locationId and dispStatus != :dispStatus and productType=:productType");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		query.setParameter("productType", productType);
		List<Product> listProduct = query.getResultList();
		if (listProduct != null && !listProduct.isEmpty()) {
			for (int i = 0; i < listProduct.size(); i++) {
				Product product = listProduct.get(i);
				mapProducts.put(product.getProductName().toLowerCase(), product);

				if (!StringUtils.isNull(product.getProductCode()))
					mapProductCode.put(product.getProductCode().toLowerCase(), product);
			}
		}

		Map<BigInteger, List<ProductUnitProduct>> mapProductUnitProducts = new HashMap<BigInteger, List<ProductUnitProduct>>();
		query = entityManager.createQuery("from ProductUnitProduct where locationId = :locationId and dispStatus != :dispStatus ");
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		List<ProductUnitProduct> listProductUnitProduct = query.getResultList();
		if (listProductUnitProduct != null && !listProductUnitProduct.isEmpty()) {
			for (int i = 0; i < listProductUnitProduct.size(); i++) {
				ProductUnitProduct productUnitProduct = listProductUnitProduct.get(i);
				if (mapProductUnitProducts.containsKey(productUnitProduct.getId().getProductId())) {
					mapProductUnitProducts.get(productUnitProduct.getId().getProductId()).add(productUnitProduct);
				} else {
					List<ProductUnitProduct> list = new ArrayList<ProductUnitProduct>();
					list.add(productUnitProduct);
					mapProductUnitProducts.put(productUnitProduct.getId().getProductId(), list);
				}
			}
		}

		boolean productBarcode = false;
		boolean productWholesale = false;
		String productBalance = "0";
		String productMaterial = "0";
		String materialBalance = "0";
		boolean checkVAT = false;
		Query _query = entityManager.createNativeQuery("select param_name, param_value from tbl_system_params where location_id = " + locationId
				+ " and (param_name = '" + "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE" + "' or " + "param_name = '" + "SP_PRODUCT_BARCODE" + "' or "
				+ "param_name = '" + "SP_SELL_VAT_OPTION" + "' or " + "param_name = '" + "SP_INVENTORY_PRODUCT_BALANCE" + "' or " + "param_name = '"
				+ "SP_PRODUCT_MATERIAL" + "' or " + "param_name = '" + "SP_INVENTORY_MATERIAL_BALANCE" + "')");
		List _list = _query.getResultList();
		if (_list != null && !_list.isEmpty()) {
			for (int i = 0; i < _list.size(); i++) {
				Object[] arr = (Object[]) _list.get(i);
				String paramName = (String) arr[0];
				String paramValue = (String) arr[1];
				if ("SP_INVENTORY_PRODUCT_WHOLESALE_PRICE".equals(paramName) && "1".equals(paramValue))
					productWholesale = true;
				if ("SP_PRODUCT_BARCODE".equals(paramName) && "1".equals(paramValue))
					productBarcode = true;
				if ("SP_SELL_VAT_OPTION".equals(paramName) && "1".equals(paramValue))
					checkVAT = true;
				if ("SP_INVENTORY_PRODUCT_BALANCE".equals(paramName)) {
					productBalance = paramValue;
				}
				if ("SP_PRODUCT_MATERIAL".equals(paramName)) {
					productMaterial = paramValue;
				}
				if ("SP_INVENTORY_MATERIAL_BALANCE".equals(paramName)) {
					materialBalance = paramValue;
				}
			}
		}

		Map<String, TaxCategory> mapTaxCategory = new HashMap<String, TaxCategory>();
		List<TaxCategory> listTaxCategory = new ArrayList<TaxCategory>();

		if (checkVAT && "1".equals(productType)) {
			query = entityManager.createQuery("from TaxCategory where locationId = :locationId and dispStatus != :dispStatus");
			query.setParameter("locationId", locationId);
			query.setParameter("dispStatus", "9");
			listTaxCategory = query.getResultList();
			if (listTaxCategory != null && !listTaxCategory.isEmpty()) {
				for (int i = 0; i < listTaxCategory.size(); i++) {
					TaxCategory taxCategory = listTaxCategory.get(i);
					mapTaxCategory.put(taxCategory.getCategoryName().toLowerCase(), taxCategory);
				}
			}
		}

		// One UID is generated per call, and each new product without an id takes the next
		// integer. If generateUID returns 500, new products receive 501, 502 and so on, in row
		// order.
		BigInteger productId = new BigInteger("0");

		String uid = generateUID(accountNo);
		productId = new BigInteger(uid);

		// Rows are processed in order, and the name map is updated as products are created, so
		// later rows with a repeated name reuse the earlier product.
		for (InvoiceDetail invoiceDetail : listInvoiceDetail) {
			if (invoiceDetail.getProductCategoryId() == null) {
				ProductCategory category = mapCategories.get(invoiceDetail.getCategoryName().toLowerCase());
				if (category == null) {
					ProductCategory bean = new ProductCategory();
					bean.setAccountId(accountId);
					bean.setAccountNo(accountNo);
					bean.setLocationId(locationId);
					bean.setCategoryName(invoiceDetail.getCategoryName());
					bean.setDispStatus("1");
					bean.setRegDttm(new Date());
					bean.setRegUser(userName);
					bean.setUpdDttm(new Date());
					bean.setUpdUser(userName);
					bean.setParentId(0L);
					bean.setLevelDepth(0);
					bean.setTreePath("");
					bean.setCommissionRate(new BigDecimal(0));
					bean.setMarginRate(new BigDecimal(0));
					this.entityManager.persist(bean);
					mapCategories.put(invoiceDetail.getCategoryName().toLowerCase(), bean);
					invoiceDetail.setProductCategoryId(bean.getProductCategoryId());
				} else
					invoiceDetail.setProductCategoryId(category.getProductCategoryId());
			}

			// Units resolve as in the initial import, and then the base unit is resolved. A row
			// that already has a unit id skips both steps and keeps whatever baseUnitId it
			// carries.
			if (invoiceDetail.getProductUnitId() == null) {
				ProductUnit unit = mapProductUnits.get(invoiceDetail.getUnitName().toLowerCase());
				if (unit == null) {
					ProductUnit bean = new ProductUnit();
					bean.setAccountId(accountId);
					bean.setAccountNo(accountNo);
					bean.setLocationId(locationId);
					bean.setDispStatus("1");
					bean.setUnitName(invoiceDetail.getUnitName());
					bean.setRegDttm(new Date());
					bean.setRegUser(userName);
					bean.setUpdDttm(new Date());
					bean.setUpdUser(userName);
					this.entityManager.persist(bean);
					mapProductUnits.put(bean.getUnitName().toLowerCase(), bean);
					invoiceDetail.setProductUnitId(bean.getProductUnitId());
					invoiceDetail.setBaseUnitId(bean.getProductUnitId());
				} else {
					invoiceDetail.setProductUnitId(unit.getProductUnitId());
					invoiceDetail.setBaseUnitId(unit.getProductUnitId());
				}

				// The name comparison is case-sensitive. "Box" and "box" therefore count as
				// different here, yet the lower-cased lookup returns the same unit, so both ids
				// end up equal. A null base unit name throws NullPointerException when the names
				// differ.
				if (!invoiceDetail.getUnitName().equals(invoiceDetail.getBaseUnitName())) {
					ProductUnit baseUnit = mapProductUnits.get(invoiceDetail.getBaseUnitName().toLowerCase());
					if (baseUnit == null) {
						ProductUnit bean = new ProductUnit();
						bean.setAccountId(accountId);
						bean.setAccountNo(accountNo);
						bean.setLocationId(locationId);
						bean.setDispStatus("1");
						bean.setUnitName(invoiceDetail.getBaseUnitName());
						bean.setRegDttm(new Date());
						bean.setRegUser(userName);
						bean.setUpdDttm(new Date());
						bean.setUpdUser(userName);
						this.entityManager.persist(bean);
						mapProductUnits.put(bean.getUnitName().toLowerCase(), bean);
						invoiceDetail.setBaseUnitId(bean.getProductUnitId());
					} else {
						invoiceDetail.setBaseUnitId(baseUnit.getProductUnitId());
					}
				}
			}

			// The tax category is resolved by name, then by equal percent (the last match wins),
			// and created when missing, as in the initial import.
			if (checkVAT && "1".equals(invoiceDetail.getProductType()) && invoiceDetail.getTaxCategoryId() == null
					&& invoiceDetail.getTaxPercent() != null && !StringUtils.isNull(invoiceDetail.getTaxCategoryName())) {
				TaxCategory taxCategory = null;
				if (mapTaxCategory != null)
					taxCategory = mapTaxCategory.get(invoiceDetail.getTaxCategoryName().toLowerCase());

				if (taxCategory == null) {
					for (TaxCategory t : listTaxCategory) {
						if (t.getTaxPercent().doubleValue() == invoiceDetail.getTaxPercent().doubleValue()) {
							taxCategory = t;
						}
					}
				}

				if (taxCategory == null) {
					TaxCategory bean = new TaxCategory();
					bean.setAccountId(accountId);
					bean.setAccountNo(accountNo);
					bean.setLocationId(locationId);
					bean.setDispStatus("1");
					bean.setCategoryName(invoiceDetail.getTaxCategoryName());
					bean.setTaxPercent(invoiceDetail.getTaxPercent());
					bean.setRegDttm(new Date());
					bean.setRegUser(userName);
					bean.setUpdDttm(new Date());
					bean.setUpdUser(userName);
					this.entityManager.persist(bean);
					mapTaxCategory.put(bean.getCategoryName().toLowerCase(), bean);
					listTaxCategory.add(bean);
					invoiceDetail.setTaxCategoryId(bean.getTaxCategoryId());
					invoiceDetail.setTaxCategoryName(bean.getCategoryName());
				} else if (taxCategory != null) {
					invoiceDetail.setTaxCategoryId(taxCategory.getTaxCategoryId());
					invoiceDetail.setTaxCategoryName(taxCategory.getCategoryName());
				}
			}

			if (invoiceDetail.getManufactureId() == null) {
				Manufacture manufacture = mapManufactures.get(invoiceDetail.getManufactureName().toLowerCase());
				if (manufacture == null) {
					Manufacture bean = new Manufacture();
					bean.setAccountId(accountId);
					bean.setAccountNo(accountNo);
					bean.setLocationId(locationId);
					bean.setDispStatus("1");
					bean.setManufactureName(invoiceDetail.getManufactureName());
					bean.setRegDttm(new Date());
					bean.setRegUser(userName);
					bean.setUpdDttm(new Date());
					bean.setUpdUser(userName);
					this.entityManager.persist(bean);
					mapManufactures.put(bean.getManufactureName().toLowerCase(), bean);
					invoiceDetail.setManufactureId(bean.getManufactureId());
				} else {
					invoiceDetail.setManufactureId(manufacture.getManufactureId());
				}
			}

			// Check product exists
			Product _product = mapProducts.get(invoiceDetail.getProductName().toLowerCase());
			// Matched by name: only the code is replaced from the row, even with null or blank.
			// Prices, category and unit of the product stay unchanged.
			if (_product != null) {
				_product.setProductCode(invoiceDetail.getProductCode());

				this.entityManager.merge(_product);

				// The product's stored default unit is used as the base unit for this row.
				Long _defaultProductUnitId = _product.getDefaultProductUnitId();
				invoiceDetail.setProductId(_product.getProductId());
				if ("1".equals(invoiceDetail.getProductType())) {
					if (!StringUtils.isNull(_product.getProductBalanceOption())) {
						invoiceDetail.setProductBalanceOption(_product.getProductBalanceOption());
					} else {
						invoiceDetail.setProductBalanceOption(productBalance);
					}
				} else if ("5".equals(invoiceDetail.getProductType())) {
					if (!StringUtils.isNull(_product.getProductBalanceOption())) {
						invoiceDetail.setProductBalanceOption(_product.getProductBalanceOption());
					} else {
						invoiceDetail.setProductBalanceOption(materialBalance);
					}
				}
				if (!StringUtils.isNull(_product.getProductMaterialOption())) {
					invoiceDetail.setProductMaterialOption(_product.getProductMaterialOption());
				} else {
					invoiceDetail.setProductMaterialOption(productMaterial);
				}
				// The != compares Long references, so equal ids outside the small cached range
				// count as different and are simply reassigned. Either way baseUnitId ends up
				// equal to the product's default unit.
				if (_defaultProductUnitId != invoiceDetail.getBaseUnitId()) {
					invoiceDetail.setBaseUnitId(_defaultProductUnitId);
				}

				// A conversion row is added only when the row's unit is not the base unit and the
				// product had no row for that unit when the maps were loaded.
				boolean existUnit = false;
				if (!invoiceDetail.getProductUnitId().equals(invoiceDetail.getBaseUnitId())) {
					if (mapProductUnitProducts.containsKey(_product.getProductId())) {
						for (ProductUnitProduct productUnitProduct : mapProductUnitProducts.get(_product.getProductId())) {
							if (productUnitProduct.getId().getProductUnitId().equals(invoiceDetail.getProductUnitId())) {
								existUnit = true;
							}
						}
					}

					if (!existUnit) {
						ProductUnitProductPK id = new ProductUnitProductPK();
						id.setProductId(_product.getProductId());
						id.setProductUnitId(invoiceDetail.getProductUnitId());

						ProductUnitProduct unitProduct = new ProductUnitProduct();
						unitProduct.setId(id);
						unitProduct.setDefaultUnit("0");
						unitProduct.setAccountId(_product.getAccountId());
						unitProduct.setAccountNo(_product.getAccountNo());
						unitProduct.setLocationId(locationId);
						// The conversion quantity is base units per row unit, rounded to 4 places
						// half-up. baseQuantity 24 with quantity 1 gives 24.0000, and baseQuantity
						// 1 with quantity 3 gives 0.3333. A zero quantity makes divide throw
						// ArithmeticException.
						unitProduct.setQuantity(invoiceDetail.getBaseQuantity().divide(invoiceDetail.getQuantity(), 4, RoundingMode.HALF_UP));

						if (productWholesale && invoiceDetail.getWholesalePrice() != null) {
							// Wholesale is the row's wholesale price times the quantity, or 0 when
							// the switch is off or there is no price.
							unitProduct.setWholesalePrice(invoiceDetail.getWholesalePrice().multiply(unitProduct.getQuantity()));
						} else {
							unitProduct.setWholesalePrice(new BigDecimal(0));
						}

						unitProduct.setAveragePrice(_product.getAveragePrice());
						// The price is the row's price times the quantity. The row's price must be
						// non-null here, because this step has no fallback to 0.
						unitProduct.setPrice(invoiceDetail.getPrice().multiply(unitProduct.getQuantity()));
						unitProduct.setDispStatus(_product.getDispStatus());
						unitProduct.setRegDttm(new Date());
						unitProduct.setRegUser(userName);
						unitProduct.setUpdDttm(new Date());
						unitProduct.setUpdUser(userName);
						// If a soft-deleted row (status "9") exists for the same product and unit,
						// the new object is merged onto it. This rewrites it with the product's
						// status and new prices; otherwise the row is persisted.
						// addProductUnitProduct applies the same reuse rule.
						String sql = "from ProductUnitProduct where accountId=:accountId and locationId=:locationId  and id.productId =:productId and id.productUnitId =:productUnitId and dispStatus =:deleteStatus";
						query = entityManager.createQuery(sql);
						query.setParameter("accountId", unitProduct.getAccountId());
						query.setParameter("locationId", unitProduct.getLocationId());
						query.setParameter("productId", unitProduct.getId().getProductId());
						query.setParameter("productUnitId", unitProduct.getId().getProductUnitId());
						query.setParameter("deleteStatus", "9");
						List<ProductUnitProduct> list = query.getResultList();
						if (list != null && list.size() > 0) {
							this.entityManager.merge(unitProduct);
						} else {
							this.entityManager.persist(unitProduct);
						}
					}
				}
			} else if (!StringUtils.isNull(invoiceDetail.getProductCode()) && mapProductCode.containsKey(invoiceDetail.getProductCode().toLowerCase())) {
				_product = mapProductCode.get(invoiceDetail.getProductCode().toLowerCase());
				_product.setProductName(invoiceDetail.getProductName());

				this.entityManager.merge(_product);

				Long _defaultProductUnitId = _product.getDefaultProductUnitId();
				invoiceDetail.setProductId(_product.getProductId());
				if ("1".equals(invoiceDetail.getProductType())) {
					if (!StringUtils.isNull(_product.getProductBalanceOption())) {
						invoiceDetail.setProductBalanceOption(_product.getProductBalanceOption());
					} else {
						invoiceDetail.setProductBalanceOption(productBalance);
					}
				} else if ("5".equals(invoiceDetail.getProductType())) {
					if (!StringUtils.isNull(_product.getProductBalanceOption())) {
						invoiceDetail.setProductBalanceOption(_product.getProductBalanceOption());
					} else {
						invoiceDetail.setProductBalanceOption(materialBalance);
					}
				}
				if (!StringUtils.isNull(_product.getProductMaterialOption())) {
					invoiceDetail.setProductMaterialOption(_product.getProductMaterialOption());
				} else {
					invoiceDetail.setProductMaterialOption(productMaterial);
				}
				if (_defaultProductUnitId != invoiceDetail.getBaseUnitId()) {
					invoiceDetail.setBaseUnitId(_defaultProductUnitId);
				}

				boolean existUnit = false;
				if (!invoiceDetail.getProductUnitId().equals(invoiceDetail.getBaseUnitId())) {
					if (mapProductUnitProducts.containsKey(_product.getProductId())) {
						for (ProductUnitProduct productUnitProduct : mapProductUnitProducts.get(_product.getProductId())) {
							if (productUnitProduct.getId().getProductUnitId().equals(invoiceDetail.getProductUnitId())) {
								existUnit = true;
							}
						}
					}

					if (!existUnit) {
						ProductUnitProductPK id = new ProductUnitProductPK();
						id.setProductId(_product.getProductId());
						id.setProductUnitId(invoiceDetail.getProductUnitId());

						ProductUnitProduct unitProduct = new ProductUnitProduct();
						unitProduct.setId(id);
						unitProduct.setDefaultUnit("0");
						unitProduct.setAccountId(_product.getAccountId());
						unitProduct.setAccountNo(_product.getAccountNo());
						unitProduct.setLocationId(locationId);
						unitProduct.setQuantity(invoiceDetail.getBaseQuantity().divide(invoiceDetail.getQuantity(), 4, RoundingMode.HALF_UP));

						if (productWholesale && invoiceDetail.getWholesalePrice() != null) {
							unitProduct.setWholesalePrice(invoiceDetail.getWholesalePrice().multiply(unitProduct.getQuantity()));
						} else {
							unitProduct.setWholesalePrice(new BigDecimal(0));
						}

						// Pricing differs from the name-match branch here. The average price is
						// scaled by the quantity, while the row's price is stored unscaled.
						unitProduct.setAveragePrice(_product.getAveragePrice().multiply(unitProduct.getQuantity()));
						unitProduct.setPrice(invoiceDetail.getPrice());
						unitProduct.setDispStatus(_product.getDispStatus());
						unitProduct.setRegDttm(new Date());
						unitProduct.setRegUser(userName);
						unitProduct.setUpdDttm(new Date());
						unitProduct.setUpdUser(userName);
						String sql = "from ProductUnitProduct where accountId=:accountId and locationId=:locationId  and id.productId =:productId and id.productUnitId =:productUnitId and dispStatus =:deleteStatus";
						query = entityManager.createQuery(sql);
						query.setParameter("accountId", unitProduct.getAccountId());
						query.setParameter("locationId", unitProduct.getLocationId());
						query.setParameter("productId", unitProduct.getId().getProductId());
						query.setParameter("productUnitId", unitProduct.getId().getProductUnitId());
						query.setParameter("deleteStatus", "9");
						List<ProductUnitProduct> list = query.getResultList();
						if (list != null && list.size() > 0) {
							this.entityManager.merge(unitProduct);
						} else {
							this.entityManager.persist(unitProduct);
						}
					}
				}
			} else { // Them moi san pham neu chua ton tai.
				// Neither name nor code matched, so a new active product is created. Its base unit
				// becomes its default unit.
				Product product = new Product();
				product.setAccountId(accountId);
				product.setAccountNo(accountNo);
				product.setLocationId(locationId);
				product.setRegUser(userName);
				product.setRegDttm(new Date());
				product.setUpdDttm(new Date());
				product.setUpdUser(userName);
				if ("1".equals(invoiceDetail.getProductType())) {
					product.setProductBalanceOption(productBalance);
				} else if ("5".equals(invoiceDetail.getProductType())) {
					product.setProductBalanceOption(materialBalance);
				}
				product.setProductMaterialOption("0");
				product.setDefaultProductCategoryId(invoiceDetail.getProductCategoryId());
				// The default unit is the base unit, not the row's own unit. A row priced per box
				// still creates a product priced per base unit.
				product.setDefaultProductUnitId(invoiceDetail.getBaseUnitId());
				product.setDispStatus("1");
				product.setManufactureId(invoiceDetail.getManufactureId());
				product.setDefaultTaxCategoryId(invoiceDetail.getTaxCategoryId());
				product.setTaxPercent(invoiceDetail.getTaxPercent());
				product.setMaxStockQty(maxQty);
				product.setMinStockQty(minQty);

				if (productWholesale && invoiceDetail.getWholesalePrice() != null) {
					// Product prices are per base unit: the row price times its quantity, divided
					// by baseQuantity, rounded to 4 places. One box at 48 with baseQuantity 24
					// gives 48 × 1 / 24 = 2.0000. A zero baseQuantity makes divide throw.
					product.setWholesalePrice(invoiceDetail.getWholesalePrice().multiply(invoiceDetail.getQuantity()).divide(invoiceDetail.getBaseQuantity(), 4, RoundingMode.HALF_UP));
				} else {
					product.setWholesalePrice(new BigDecimal(0));
				}

				if (invoiceDetail.getPrice() != null) {
					product.setPrice(invoiceDetail.getPrice().multiply(invoiceDetail.getQuantity()).divide(invoiceDetail.getBaseQuantity(), 4, RoundingMode.HALF_UP));
				} else {
					product.setPrice(new BigDecimal(0));
				}

				product.setMinPrice(new BigDecimal(0));
				product.setMaxPrice(new BigDecimal(0));

				if (productBarcode && invoiceDetail.getProductCode() != null)
					product.setProductCode(invoiceDetail.getProductCode());
				else
					product.setProductCode("");

				product.setProductName(invoiceDetail.getProductName());
				// The row's own id is used when present. Otherwise the per-call counter is
				// advanced by one and assigned.
				product.setProductId(invoiceDetail.getProductId());
				if (product.getProductId() == null) {
					productId = productId.add(new BigInteger("1"));
					product.setProductId(productId);
				}

				product.setProductType(invoiceDetail.getProductType());
				product.setAveragePrice(new BigDecimal(0));
				product.setReductionPrice(new BigDecimal(0));
				product.setReductionPercent(new BigDecimal(0));
				product.setDefaultProductIndustryId(0L);
				product.setDescription(invoiceDetail.getDescription());

				if (product.getProductId() == null) {
					this.entityManager.persist(product);
				} else {
					this.entityManager.merge(product);
				}

				// The new product is added to the name map only, not the code map. A later row
				// with the same code but a different name creates another product.
				mapProducts.put(invoiceDetail.getProductName().toLowerCase(), product);
				invoiceDetail.setProductId(product.getProductId());
				invoiceDetail.setProductBalanceOption(product.getProductBalanceOption());
				invoiceDetail.setProductMaterialOption(product.getProductMaterialOption());

				// The base unit row carries flag "1", quantity 1 and the per-base-unit prices just
				// computed.
				ProductUnitProductPK baseId = new ProductUnitProductPK();
				baseId.setProductId(product.getProductId());
				baseId.setProductUnitId(invoiceDetail.getBaseUnitId());

				ProductUnitProduct baseUnitProduct = new ProductUnitProduct();
				baseUnitProduct.setId(baseId);
				baseUnitProduct.setDefaultUnit("1");
				baseUnitProduct.setAccountId(product.getAccountId());
				baseUnitProduct.setAccountNo(product.getAccountNo());
				baseUnitProduct.setLocationId(locationId);
				baseUnitProduct.setQuantity(new BigDecimal(1));

				if (productWholesale && product.getWholesalePrice() != null) {
					baseUnitProduct.setWholesalePrice(product.getWholesalePrice());
				} else {
					baseUnitProduct.setWholesalePrice(new BigDecimal(0));
				}

				baseUnitProduct.setAveragePrice(product.getAveragePrice());
				baseUnitProduct.setPrice(product.getPrice());
				baseUnitProduct.setDispStatus(product.getDispStatus());
				baseUnitProduct.setRegDttm(product.getRegDttm());
				baseUnitProduct.setRegUser(product.getRegUser());
				baseUnitProduct.setUpdDttm(new Date());
				baseUnitProduct.setUpdUser(userName);

				this.entityManager.persist(baseUnitProduct);

				// Objects.equals compares values and tolerates null. A conversion row is therefore
				// added only when the row's unit really differs from its base unit.
				if (!Objects.equals(invoiceDetail.getProductUnitId(), invoiceDetail.getBaseUnitId())) {
					ProductUnitProductPK id = new ProductUnitProductPK();
					id.setProductId(product.getProductId());
					id.setProductUnitId(invoiceDetail.getProductUnitId());

					ProductUnitProduct unitProduct = new ProductUnitProduct();
					unitProduct.setId(id);
					unitProduct.setDefaultUnit("0");
					unitProduct.setAccountId(product.getAccountId());
					unitProduct.setAccountNo(product.getAccountNo());
					unitProduct.setLocationId(locationId);
					// The conversion row takes the row's unscaled prices. In the earlier example
					// it gets quantity 24 and price 48, which equals 24 × 2.0000.
					unitProduct.setQuantity(invoiceDetail.getBaseQuantity().divide(invoiceDetail.getQuantity(), 4, RoundingMode.HALF_UP));

					if (productWholesale && invoiceDetail.getWholesalePrice() != null) {
						unitProduct.setWholesalePrice(invoiceDetail.getWholesalePrice());
					} else {
						unitProduct.setWholesalePrice(new BigDecimal(0));
					}

					unitProduct.setAveragePrice(product.getAveragePrice());
					unitProduct.setPrice(invoiceDetail.getPrice());
					unitProduct.setDispStatus(product.getDispStatus());
					unitProduct.setRegDttm(product.getRegDttm());
					unitProduct.setRegUser(product.getRegUser());
					unitProduct.setUpdDttm(new Date());
					unitProduct.setUpdUser(userName);

					// The same revival check is applied: a soft-deleted row for this product and
					// unit is merged over, otherwise a new row is persisted.
					String sql = "from ProductUnitProduct where accountId=:accountId and locationId=:locationId  and id.productId =:productId and id.productUnitId =:productUnitId and dispStatus =:deleteStatus";
					query = entityManager.createQuery(sql);
					query.setParameter("accountId", unitProduct.getAccountId());
					query.setParameter("locationId", unitProduct.getLocationId());
					query.setParameter("productId", unitProduct.getId().getProductId());
					query.setParameter("productUnitId", unitProduct.getId().getProductUnitId());
					query.setParameter("deleteStatus", "9");
					List<ProductUnitProduct> list = query.getResultList();
					if (list != null && list.size() > 0) {
						this.entityManager.merge(unitProduct);
					} else {
						this.entityManager.persist(unitProduct);
					}
				}
			}
		}

		// One flush writes all entities created or merged during the import.
		entityManager.flush();

		return listInvoiceDetail;
	}

	/**
	 * Paged search over ViewProduct for one account and location, excluding status "9" (bound as
	 * deleteStatus) and "7" (inactiveStatus). The keyword is matched as a substring of code, name,
	 * price or description. A null keyword becomes the pattern "%null%", so pass an empty string
	 * to match everything.
	 */
	@Override
	public List searchProduct(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId, String dispStatus, String orderClause, int currentPage,
			int itemsPerPage) {
		String sql = "from ViewProduct where (accountId =:accountId) and (locationId =:locationId)" + " and ((dispStatus != :deleteStatus) and (dispStatus != :inactiveStatus))"
				+ " and ((productCode LIKE :keyword) or (productName LIKE :keyword)" + " or (price LIKE :keyword) or (description LIKE :keyword)) ";

		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}
		if (!StringUtils.isNull(productType)) {
			sql += " and (productType = :productType) ";
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			// A category filter also matches products whose tree path contains that category.
			// Wrapping treePath in commas makes "%,7,%" find 7 as a whole element of "3,7,12" but
			// not inside "17".
			sql += " and ((defaultProductCategoryId =:defaultProductCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath))";
		}
		if (manufactureId != null && manufactureId > 0) {
			sql += " and manufactureId =:manufactureId ";
		}

		// orderClause must be non-null, because isEmpty is called on it. Only text fully matching
		// the inherited ORDER_CLAUSE pattern is appended verbatim; anything else falls back to
		// ordering by name.
		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches())
			sql += "order by productName";
		else
			sql += orderClause;

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		query.setParameter("deleteStatus", "9");
		query.setParameter("inactiveStatus", "7");
		// The keyword is wrapped in % without escaping, so % or _ typed by a user act as LIKE
		// wildcards.
		query.setParameter("keyword", "%" + keyword + "%");
		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			query.setParameter("defaultProductCategoryId", defaultProductCategoryId);
			query.setParameter("keywordTreePath", "%," + defaultProductCategoryId + ",%");
		}
		if (manufactureId != null && manufactureId > 0) {
			query.setParameter("manufactureId", manufactureId);
		}

		// Paging applies only when itemsPerPage is positive. currentPage is zero-based, so page 2
		// with 20 items per page starts at result 40.
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		return query.getResultList();
	}
	
	/**
	 * Works like searchProduct with three differences. Every status is included unless dispStatus
	 * is given. A blank keyword skips the text filter. The keyword is also matched against
	 * productId.
	 */
	@Override
	public List searchProductAll(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId, String dispStatus, String orderClause, int currentPage,
			int itemsPerPage) {
		String sql = "from ViewProduct where (accountId =:accountId) and (locationId =:locationId)";

		if (!StringUtils.isNull(keyword)) {
			// Both the clause and the keyword binding depend on the same blank test, so a null
			// keyword adds no filter here.
			sql += " and ((productCode LIKE :keyword) or (productName LIKE :keyword)" + " or (price LIKE :keyword) or (description LIKE :keyword) or (productId LIKE :keyword) )";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}
		if (!StringUtils.isNull(productType)) {
			sql += " and (productType = :productType) ";
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			sql += " and ((defaultProductCategoryId =:defaultProductCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath))";
		}
		if (manufactureId != null && manufactureId > 0) {
			sql += " and manufactureId =:manufactureId ";
		}

		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches())
			sql += "order by productName";
		else
			sql += orderClause;

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		if (!StringUtils.isNull(keyword)) {
			query.setParameter("keyword", "%" + keyword + "%");
		}

		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			query.setParameter("defaultProductCategoryId", defaultProductCategoryId);
			query.setParameter("keywordTreePath", "%," + defaultProductCategoryId + ",%");
		}
		if (manufactureId != null && manufactureId > 0) {
			query.setParameter("manufactureId", manufactureId);
		}

		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		return query.getResultList();
	}

	/**
	 * Counts what searchProduct returns, without paging or ordering. The two must keep the same
	 * filters for page counts to agree.
	 */
	@Override
	public long countProduct(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId, String dispStatus) {
		String sql = "select count(productId) from ViewProduct where (accountId =:accountId) and (locationId =:locationId) and ((dispStatus != :deleteStatus) and (dispStatus != :inactiveStatus))"
				+ " and ((productCode LIKE :keyword) or (productName LIKE :keyword)" + " or (price LIKE :keyword) or (description LIKE :keyword)) ";

		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}
		if (!StringUtils.isNull(productType)) {
			sql += " and (productType = :productType) ";
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			sql += " and ((defaultProductCategoryId =:defaultProductCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath))";
		}
		if (manufactureId != null && manufactureId > 0) {
			sql += " and manufactureId =:manufactureId";
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}

		query.setParameter("deleteStatus", "9");
		query.setParameter("inactiveStatus", "7");
		query.setParameter("keyword", "%" + keyword + "%");
		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			query.setParameter("defaultProductCategoryId", defaultProductCategoryId);
			query.setParameter("keywordTreePath", "%," + defaultProductCategoryId + ",%");
		}
		if (manufactureId != null && manufactureId > 0) {
			query.setParameter("manufactureId", manufactureId);
		}

		return (Long) query.getSingleResult();
	}

	/**
	 * Paged search over Product rows of a given type, not the view, with no code matching. The
	 * category filter applies when the id is non-null and not -1, so 0 does filter here.
	 */
	@Override
	public List searchService(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, String dispStatus, String orderClause, int currentPage, int itemsPerPage) {
		String sql = "from Product where (accountId =:accountId) and (locationId =:locationId)" + " and (productType = :productType) and" + " ((dispStatus != :deleteStatus) and (dispStatus != :inactiveStatus))"
				+ " and ((productName LIKE :keyword)" + " or (price LIKE :keyword) or (description LIKE :keyword)) ";

		// Only -1 or null disables the category filter in this method.
		if (defaultProductCategoryId != null && defaultProductCategoryId != -1) {
			sql += " and (defaultProductCategoryId = :defaultProductCategoryId) ";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}

		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches())
			sql += "order by productName";
		else
			sql += orderClause;

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("productType", productType);

		if (defaultProductCategoryId != null && defaultProductCategoryId != -1) {
			query.setParameter("defaultProductCategoryId", defaultProductCategoryId);
		}

		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}

		query.setParameter("deleteStatus", "9");
		query.setParameter("inactiveStatus", "7");
		query.setParameter("keyword", "%" + keyword + "%");

		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		return query.getResultList();
	}

	/**
	 * Count counterpart of searchService. Here the category filter applies only when the id is
	 * greater than 0, so 0 and -1 both mean no filter.
	 */
	@Override
	public long countService(long accountId, long locationId, String productType, String keyword, long defaultProductCategoryId, String dispStatus) {
		String sql = "select count(productId) from Product where (accountId =:accountId) and (locationId =:locationId)" + " and (productType = :productType) and"
				+ " ((dispStatus != :deleteStatus) and (dispStatus != :inactiveStatus))" + " and ((productName LIKE :keyword)" + " or (price LIKE :keyword) or (description LIKE :keyword)) ";

		// The count skips the category filter for 0, whereas searchService applies it for 0.
		if (defaultProductCategoryId > 0) {
			sql += " and (defaultProductCategoryId = :defaultProductCategoryId) ";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("productType", productType);

		if (defaultProductCategoryId > 0) {
			query.setParameter("defaultProductCategoryId", defaultProductCategoryId);
		}

		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}

		query.setParameter("deleteStatus", "9");
		query.setParameter("inactiveStatus", "7");
		query.setParameter("keyword", "%" + keyword + "%");

		return (Long) query.getSingleResult();
	}

	/**
	 * Same search as searchService, run on ViewService. The keyword parameter is named searchWord.
	 */
	@Override
	public List searchViewService(Long accountId, Long locationId, String productType, String searchWord, Long defaultProductCategoryId, String dispStatus, String orderClause, int currentPage,
			int itemsPerPage) {
		String sql = "from ViewService where (accountId =:accountId) and (locationId =:locationId)" + " and (productType = :productType) and" + " ((dispStatus != :deleteStatus) and (dispStatus != :inactiveStatus))"
				+ " and ((productName LIKE :searchWord)" + " or (price LIKE :searchWord) or (description LIKE :searchWord)) ";

		if (defaultProductCategoryId != null && defaultProductCategoryId != -1) {
			sql += " and (defaultProductCategoryId = :defaultProductCategoryId) ";
		}
		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}

		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches())
			sql += "order by productName";
		else
			sql += orderClause;

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("productType", productType);

		if (defaultProductCategoryId != null && defaultProductCategoryId != -1) {
			query.setParameter("defaultProductCategoryId", defaultProductCategoryId);
		}

		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}

		query.setParameter("deleteStatus", "9");
		query.setParameter("inactiveStatus", "7");
		query.setParameter("searchWord", "%" + searchWord + "%");

		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		return query.getResultList();
	}

	/**
	 * Returns products of the account and location that have at least one ProductImage, joined by
	 * id and excluding status "9". distinct collapses a product with several images to one entry.
	 * A query failure is printed and rethrown wrapped in RuntimeException.
	 */
	@Override
	public List<Product> getListProductHasImage(Long accountId, Long locationId) {
		// The join is written as a theta join on productId between the two entities, not through a
		// mapped relationship.
		String sql = "select distinct p from Product as p, ProductImage as i where (p.productId = i.productId)" + " and p.accountId = :accountId" + " and p.locationId = :locationId"
				+ " and p.dispStatus != :dispStatus";

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");

		List<Product> list = new ArrayList<Product>();

		try {
			list = (List<Product>) query.getResultList();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return list;
	}

	/**
	 * Returns ViewProduct rows of an account registered or updated at or after the date. Status is
	 * not filtered, so soft-deleted products are included. locationId is unboxed and must be
	 * non-null; 0 or less covers every location.
	 */
	@Override
	public List getProductsByUpdateDate(Long accountId, Long locationId, String productType, Date date) {
		String sql = "from ViewProduct where accountId=:accountId and (regDttm>=:updDate or updDttm>=:updDate)";

		if (!StringUtils.isNull(productType)) {
			sql += " and productType=:productType";
		}
		if (locationId > 0) {
			sql += " and locationId =:locationId";
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		if (locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}
		query.setParameter("updDate", date);
		List<ViewProduct> list = (List<ViewProduct>) query.getResultList();
		return list;
	}

	/**
	 * Lists a location's ViewProduct rows with optional type and status filters. When a date is
	 * given it must equal updDttm exactly, not just be on or before it. The default order is
	 * newest update first.
	 */
	@Override
	public List<ViewProduct> getProductsByUpdateDate(Long locationId, String productType, Date date, String orderClause,
			String dispStatus) {
		String sql = "from ViewProduct where locationId =:locationId";

		if (!StringUtils.isNull(productType)) {
			sql += " and productType=:productType";
		}

		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (dispStatus = :dispStatus) ";
		}

		if (date != null) {
			// Exact equality on a timestamp column matches only rows carrying precisely the same
			// instant.
			sql += " and updDttm =:updDate";
		}

		if (StringUtils.isNull(orderClause) || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql += " order by updDttm desc";
		} else {
			sql += " " + orderClause;
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}

		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}

		if (date != null) {
			query.setParameter("updDate", date);
		}

		List<ViewProduct> list = (List<ViewProduct>) query.getResultList();
		return list;
	}

	/**
	 * Adds a unit row, reviving a soft-deleted one for the same product and unit in the same
	 * account and location. A revived row takes the bean's quantity, prices, status and barcode,
	 * with the bean's registration stamps used as its update stamps. The revived row is returned;
	 * otherwise the bean is persisted and returned.
	 */
	@Override
	public ProductUnitProduct addProductUnitProduct(ProductUnitProduct bean) {
		String sql = "from ProductUnitProduct where accountId=:accountId and locationId=:locationId  and id.productId =:productId and id.productUnitId =:productUnitId and dispStatus =:deleteStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", bean.getAccountId());
		query.setParameter("locationId", bean.getLocationId());
		query.setParameter("productId", bean.getId().getProductId());
		query.setParameter("productUnitId", bean.getId().getProductUnitId());
		query.setParameter("deleteStatus", "9");
		List<ProductUnitProduct> list = query.getResultList();
		// Only rows at status "9" are looked for, so the returned entity is either the revived row
		// or the bean that was just persisted.
		if (list != null && list.size() > 0) {
			ProductUnitProduct pup = list.get(0);
			pup.setQuantity(bean.getQuantity());
			pup.setPrice(bean.getPrice());
			pup.setWholesalePrice(bean.getWholesalePrice());
			pup.setAveragePrice(bean.getAveragePrice());
			pup.setDispStatus(bean.getDispStatus());
			pup.setUpdDttm(bean.getRegDttm());
			pup.setUpdUser(bean.getRegUser());
			pup.setBarcode(bean.getBarcode());
			this.entityManager.merge(pup);

			return pup;
		} else {
			this.entityManager.persist(bean);
			return bean;
		}
	}

	/**
	 * Returns view unit rows of an account and location registered or updated since the date, with
	 * no status filter.
	 */
	@Override
	public List getProductUnitProductsByUpdateDate(Long accountId, Long locationId, Date date) {
		String sql = "from ViewProductUnitProduct where  accountId=:accountId and locationId=:locationId"
				+ " and (regDttm>=:updDate or updDttm>=:updDate )";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("updDate", date);
		return query.getResultList();
	}

	/**
	 * Returns ViewService rows of type "3" for the account, registered or updated since the date.
	 * locationId must be non-null, and 0 or less covers every location.
	 */
	@Override
	public List getServicesByUpdateDate(Long accountId, Long locationId, Date date) {
		String sql = "from ViewService where accountId=:accountId and (productType = :productType)" + " and (regDttm>=:updDate or updDttm>=:updDate )";

		if (locationId > 0) {
			sql += " and locationId =:locationId";
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		if (locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		query.setParameter("productType", "3");
		query.setParameter("updDate", date);
		List<ViewService> list = (List<ViewService>) query.getResultList();
		return list;
	}

	/**
	 * Returns active products of several locations, ordered by code. The list's toString, such as
	 * "[3, 8]", becomes " 3, 8 " once the brackets are replaced, and that text is embedded as the
	 * IN list.
	 */
	@Override
	public List<Product> getAllProductOfChain(List<Long> locationIDs) {
		// The ids come from Long.toString, so the embedded text holds only digits, minus signs,
		// commas and spaces.
		String idList = locationIDs.toString().replace("[", " ").replace("]", " ");
		System.out.println("IDS:" + idList);
		String sql = "FROM Product WHERE locationId IN (" + idList + ") ";
		sql += " AND disp_status= 1 ORDER BY product_code";
		Query query = entityManager.createQuery(sql);
		return query.getResultList();

	}

	/**
	 * Same chain-wide listing, filtered by a substring of code or name.
	 */
	@Override
	public List<Product> getAllProductOfChainByKeyWord(List<Long> locationIDs, String keyword) {
		String idList = locationIDs.toString().replace("[", " ").replace("]", " ");
		String sql = "FROM Product WHERE ((productCode LIKE :productCode) OR (productName LIKE :productName)) AND locationId IN (" + idList + ") ";
		sql += " AND disp_status= 1 ORDER BY product_code";
		Query query = entityManager.createQuery(sql);
		query.setParameter("productCode", "%" + keyword + "%");
		query.setParameter("productName", "%" + keyword + "%");
		return query.getResultList();

	}

	/**
	 * Returns non-deleted view rows in a location whose code, name and type all match exactly. A
	 * null argument binds as null, and an equality with null matches no row.
	 */
	@Override
	public List<ViewProduct> getViewProductByCodeAndName(Long locationId, String productCode, String productName, String productType) {

		StringBuilder sqlBuilder = new StringBuilder("from ViewProduct where locationId=:locationId  and dispStatus!=:dispStatus");

		sqlBuilder.append(" and productCode = :productCode");

		sqlBuilder.append(" and productName = :productName");

		sqlBuilder.append(" and productType = :productType");

		Query query = entityManager.createQuery(sqlBuilder.toString());
		query.setParameter("dispStatus", "9");
		query.setParameter("productCode", productCode);
		query.setParameter("productName", productName);
		query.setParameter("locationId", locationId);
		query.setParameter("productType", productType);

		return (List<ViewProduct>) query.getResultList();
	}

	/**
	 * Returns non-deleted products for the given ids. The ids are embedded the same way as in
	 * getAllProductOfChain, and the result order is unspecified.
	 */
	@Override
	public List<Product> getAllProductByIds(List<Long> productIds) {
		String idList = productIds.toString().replace("[", " ").replace("]", " ");
		String sql = "FROM Product WHERE productId IN (" + idList + ") ";
		sql += " AND dispStatus != 9";
		Query query = entityManager.createQuery(sql);
		return query.getResultList();
	}

	/**
	 * Fetches a non-deleted product by id through getAllObject. Returns the first match, or null
	 * when none exists.
	 */
	@Override
	public Product getProduct(Long accountId, Long locationId, BigInteger productId) {
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("productId", "="), productId);
		parameters.put(new Criteria("dispStatus", "!="), "9");

		List list = this.getAllObject(Product.class, parameters);

		if (list != null && list.size() > 0) {
			return (Product) list.get(0);
		}
		return null;
	}
	/**
	 * Same lookup without the status criterion, so soft-deleted products are returned as well.
	 */
	@Override
	public Product getProductNoDispStatus(Long accountId, Long locationId, BigInteger productId) {
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("productId", "="), productId);

		List list = this.getAllObject(Product.class, parameters);

		if (list != null && list.size() > 0) {
			return (Product) list.get(0);
		}
		return null;
	}

	/**
	 * Returns non-deleted units of a location, in no specified order.
	 */
	@Override
	public List<ProductUnit> getProductUnits(Long accountId, Long locationId) {
		String sql = "from ProductUnit where locationId=:locationId and dispStatus!=:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		return query.getResultList();
	}

	/**
	 * Returns the product's shortDescription. A null id returns null without querying.
	 */
	@Override
	public String getProductTags(BigInteger productId) {
		if (productId == null)
			return null;

		String sql = "select shortDescription from Product where productId =:productId and dispStatus != :deleteStatus";

		Query query = entityManager.createQuery(sql);
		query.setParameter("productId", productId);
		query.setParameter("deleteStatus", "9");

		// getSingleResult throws NoResultException when the product is missing or soft-deleted.
		return (String) query.getSingleResult();
	}
	
	/**
	 * Works like searchProduct with an extra customer filter. For a positive customerId, products
	 * already linked to that customer through CustomerProduct are left out by a NOT IN subquery.
	 */
	@Override
	public List<ViewProduct> searchSubscriber(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId, BigInteger customerId, String dispStatus, String orderClause, int currentPage, int itemsPerPage) {
		String sql = "from ViewProduct as p where (p.accountId =:accountId) and (p.locationId =:locationId)" + " and ((p.dispStatus != :deleteStatus) and (p.dispStatus != :inactiveStatus))"
				+ " and ((p.productCode LIKE :keyword) or (p.productName LIKE :keyword)" + " or (p.price LIKE :keyword) or (p.description LIKE :keyword)) ";
		if (customerId != null && (BigInteger.ZERO.compareTo(customerId) == -1)) {
			// The subquery is added and bound only for a positive customerId, so null or 0 lists
			// every product.
			sql += " and (p.productId not in ( select c.id.productId from CustomerProduct as c where c.id.customerId =:customerId )) ";
		}

		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (p.dispStatus = :dispStatus) ";
		}
		if (!StringUtils.isNull(productType)) {
			sql += " and (p.productType = :productType) ";
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			sql += " and ((p.defaultProductCategoryId =:defaultProductCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath))";
		}
		if (manufactureId != null && manufactureId > 0) {
			sql += " and p.manufactureId =:manufactureId ";
		}

		if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches())
			sql += "order by p.productName";
		else
			sql += orderClause;

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		query.setParameter("deleteStatus", "9");
		query.setParameter("inactiveStatus", "7");
		query.setParameter("keyword", "%" + keyword + "%");
		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			query.setParameter("defaultProductCategoryId", defaultProductCategoryId);
			query.setParameter("keywordTreePath", "%," + defaultProductCategoryId + ",%");
		}
		if (manufactureId != null && manufactureId > 0) {
			query.setParameter("manufactureId", manufactureId);
		}
		if (customerId != null && (BigInteger.ZERO.compareTo(customerId) == -1)) {
			query.setParameter("customerId", customerId);
		}

		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		return query.getResultList();
	}
	
	/**
	 * Count counterpart of searchSubscriber, with the same filters and no paging.
	 */
	@Override
	public long countSubscriber(Long accountId, Long locationId, BigInteger customerId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId, String dispStatus) {
		String sql = "select count(p.productId) from ViewProduct as p where (p.accountId =:accountId) and (p.locationId =:locationId)" + " and ((p.dispStatus != :deleteStatus) and (p.dispStatus != :inactiveStatus))"
				+ " and ((p.productCode LIKE :keyword) or (p.productName LIKE :keyword)" + " or (p.price LIKE :keyword) or (p.description LIKE :keyword)) ";
		if (customerId != null && (BigInteger.ZERO.compareTo(customerId) == -1)) {
			sql += " and (p.productId not in ( select c.id.productId from CustomerProduct as c where c.id.customerId =:customerId )) ";
		}

		if (!StringUtils.isNull(dispStatus)) {
			sql += " and (p.dispStatus = :dispStatus) ";
		}
		if (!StringUtils.isNull(productType)) {
			sql += " and (p.productType = :productType) ";
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			sql += " and ((p.defaultProductCategoryId =:defaultProductCategoryId) or (concat(',',treePath,',') LIKE :keywordTreePath))";
		}
		if (manufactureId != null && manufactureId > 0) {
			sql += " and p.manufactureId =:manufactureId";
		}

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}
		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		query.setParameter("deleteStatus", "9");
		query.setParameter("inactiveStatus", "7");
		query.setParameter("keyword", "%" + keyword + "%");
		if (!StringUtils.isNull(productType)) {
			query.setParameter("productType", productType);
		}
		if (defaultProductCategoryId != null && defaultProductCategoryId > 0) {
			query.setParameter("defaultProductCategoryId", defaultProductCategoryId);
			query.setParameter("keywordTreePath", "%," + defaultProductCategoryId + ",%");
		}
		if (manufactureId != null && manufactureId > 0) {
			query.setParameter("manufactureId", manufactureId);
		}
		if (customerId != null && (BigInteger.ZERO.compareTo(customerId) == -1)) {
			query.setParameter("customerId", customerId);
		}
		return (Long) query.getSingleResult();
	}
	
	/**
	 * POS-style search over types "1", "3" and "4" that leaves out products already linked to the
	 * customer.
	 */
	@Override
	public List<Product> getSubscriberByKeyword(Long locationId, String keyword,BigInteger customerId) {
		String sql = "FROM Product  as p where p.dispStatus=:dispStatus ";
		if (customerId != null && (BigInteger.ZERO.compareTo(customerId) == -1)) {
			sql += " and (p.productId not in ( select c.id.productId from CustomerProduct as c where c.id.customerId =:customerId )) ";
		}
		if(!StringUtils.isNull(keyword))
			sql +=" AND ((p.productCode LIKE :productCode) OR (p.productName LIKE :productName)) " ;
		sql +=" AND ((p.productType=:productType) OR (p.productType=:serviceType) OR (p.productType=:subscriberType))";
		if(locationId != null)
			sql +=" AND p.locationId=:locationId ";
		sql += " ORDER BY p.productCode";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "1");
		
		if(locationId != null)
			query.setParameter("locationId", locationId);
		
		if(!StringUtils.isNull(keyword)) {
			query.setParameter("productCode", "%" + keyword + "%");
			query.setParameter("productName", "%" + keyword + "%");
		}
		if (customerId != null && (BigInteger.ZERO.compareTo(customerId) == -1)) {
			query.setParameter("customerId", customerId);
		}
		query.setParameter("productType", "1");
		query.setParameter("serviceType", "3");
		query.setParameter("subscriberType", "4");
		
		return query.getResultList();
	}

	/**
	 * Returns non-deleted units of an account and location of one unit type, with an optional
	 * substring filter on the name. The order clause is appended only when it matches
	 * ORDER_CLAUSE; otherwise the results are unordered.
	 */
	@Override
	public List searchProductUnits(Long accountId, Long locationId, String searchKeyword, String unitType,
			String orderClause) {
		StringBuilder sql = new StringBuilder(
				"from ProductUnit where accountId=:accountId and locationId=:locationId and unitType=:unitType and dispStatus!=:dispStatus ");

		if (!StringUtils.isNull(searchKeyword)) {
			sql.append("and unitName LIKE :unitName ");
		}
		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql.append(orderClause);
		}

		Query query = entityManager.createQuery(sql.toString());
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);

		// The unitType clause is always in the statement, so a blank unitType is bound as "1"
		// instead of being dropped.
		if (!StringUtils.isNull(unitType)) {
			query.setParameter("unitType", unitType);
		} else {
			query.setParameter("unitType", "1");
		}

		if (!StringUtils.isNull(searchKeyword)) {
			query.setParameter("unitName", "%" + searchKeyword + "%");
		}

		query.setParameter("dispStatus", "9");

		return query.getResultList();
	}

	/**
	 * Counts every Product row of the account and location, of any type and any status, including
	 * soft-deleted ones.
	 */
	@Override
	public long countProduct(long accountId, long locationId) {
		String sql = "select count(productId) from Product where (accountId =:accountId) and (locationId =:locationId)";

		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);

		return (Long) query.getSingleResult();
	}

	/**
	 * Copies a location's product data by calling the stored procedure pro_sys_clone_location with
	 * the old and new account and location values and the registering user. What gets copied is
	 * decided inside the procedure.
	 */
	@Override
	public void cloneProductData(String oldAccountNo, Long oldLocationId, Long newAccountId, String newAccountNo,
			Long newLocationId, String regUser) {
		String sql = "call pro_sys_clone_location(:oldAccountNo,:oldLocationId,:newAccountId,:newAccountNo,:newLocationId,:regUser)";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("oldAccountNo", oldAccountNo);
		query.setParameter("oldLocationId", oldLocationId);
		query.setParameter("newAccountId", newAccountId);
		query.setParameter("newAccountNo", newAccountNo);
		query.setParameter("newLocationId", newLocationId);
		query.setParameter("regUser", regUser);
		query.executeUpdate();

	}

	/**
	 * Expands the POS search with one extra entry per conversion unit. For each matched product,
	 * each active row with flag "0" adds a clone of the product whose code is that unit's barcode
	 * and whose defaultProductUnitId is that unit. A product with box and pack rows therefore
	 * yields three entries.
	 */
	@Override
	public List<Product> getObjectProductForPosByKeyword(Long locationId, String keyword) {
		List<Product> lstProduct  =new ArrayList<Product>();
		List<ProductUnitProduct> lstProductUnitProduct  =new ArrayList<ProductUnitProduct>();
		List<Product> lstProductFull  =new ArrayList<Product>();
		
		String sql = "FROM Product WHERE dispStatus=:dispStatus ";
		if(!StringUtils.isNull(keyword))
			sql +=" AND ((productCode LIKE :productCode) OR (productName LIKE :productName)) " ;
		sql +=" AND ((productType=:productType) OR (productType=:serviceType) OR (productType=:subscriberType))";
		if(locationId != null)
			sql +=" AND locationId=:locationId ";
		sql += " ORDER BY productCode";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "1");
		
		if(locationId != null)
			query.setParameter("locationId", locationId);
		
		if(!StringUtils.isNull(keyword)) {
			query.setParameter("productCode", "%" + keyword + "%");
			query.setParameter("productName", "%" + keyword + "%");
		}
		query.setParameter("productType", "1");
		query.setParameter("serviceType", "3");
		query.setParameter("subscriberType", "4");
		// The query runs twice so that the loop iterates one list while clones are appended to the
		// other.
		lstProduct =  query.getResultList();
		lstProductFull = query.getResultList();
		for (Product product : lstProduct) {
			// A native query mapped to ProductUnitProduct runs once per product. A long result
			// list therefore costs one extra round trip per entry.
			String sqlNativeQuery = "SELECT * FROM tbl_product_unit_product pu WHERE pu.disp_status=:dispStatus AND pu.product_id =:productId and pu.default_unit =:defaultUnit";
			if(locationId != null)
				sqlNativeQuery +=" AND pu.location_id=:locationId ";
			
			Query queryNavite = entityManager.createNativeQuery(sqlNativeQuery , ProductUnitProduct.class);
			queryNavite.setParameter("dispStatus", "1");
			queryNavite.setParameter("defaultUnit", "0");
			
			if(locationId != null)
				queryNavite.setParameter("locationId", locationId);
			
			queryNavite.setParameter("productId", product.getProductId());
			lstProductUnitProduct = queryNavite.getResultList();
			// Each conversion row yields one copy, in the order the database returns the rows.
			for (ProductUnitProduct productUnitProduct : lstProductUnitProduct) {
				Product productCopy = new Product();
				try {
					productCopy = (Product) product.clone();
					productCopy.setProductCode(productUnitProduct.getBarcode());
					productCopy.setDefaultProductUnitId(productUnitProduct.getId().getProductUnitId());
					lstProductFull.add(productCopy);
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
				
			}
			
		}
			
		return lstProductFull;
	}

	/**
	 * Returns the first active unit matching the optional location, account and positive unit id,
	 * or null when none matches. With no id it returns an arbitrary active unit within that scope.
	 */
	@Override
	public ProductUnit getProductUnit(Long accountId, Long locationId, Long productUnitId) {
		String sql = "FROM ProductUnit WHERE dispStatus=:dispStatus ";
		if(locationId != null)
			sql +=" AND locationId=:locationId ";
		if(accountId != null)
			sql +=" AND accountId=:accountId ";
		// This clause has no leading space. It relies on every clause before it ending in a space,
		// which must remain true.
		if( (productUnitId != null) && (productUnitId>0) )
			sql +="AND productUnitId =:productUnitId ";
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "1");
		if(locationId != null)
			query.setParameter("locationId", locationId);
		if(accountId != null)
			query.setParameter("accountId", accountId);
		if((productUnitId != null) && (productUnitId>0))
			query.setParameter("productUnitId",productUnitId);
		List<ProductUnit> list = query.getResultList();
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Counts uses of a barcode: active type "1" products whose code equals it, plus active
	 * conversion rows (flag 0) carrying it. When editing, typeCheck 1 removes the product itself
	 * from the product count. typeCheck 2 removes that product's rows from the unit-row count, or
	 * only its row for unitId when one is given. A result of 0 means the barcode is unused.
	 */
	@Override
	public int checkBarcodeProduct(Long accountId, Long locationId, String barcode, BigInteger productId, Long unitId,
			int typeCheck, boolean isEdit) {
		int countBarcode = 0;
		String sql = "FROM Product WHERE dispStatus=:dispStatus AND accountId=:accountId AND locationId=:locationId AND productCode =:productCode and productType =:productType";
		
		//Barcode using for product
		if( (productId != null) && (typeCheck == 1) && isEdit )
			sql +=" AND productId !=:productId ";
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "1");
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("productCode", barcode);
		query.setParameter("productType", "1");
		
		if((productId != null) && (typeCheck == 1) && isEdit)
			query.setParameter("productId", productId);
		
		// The product count is the size of the fetched list, so every matching entity is loaded
		// just to be counted.
		countBarcode = query.getResultList().size();
		
		// Only conversion rows are checked here. Default rows are represented by the product codes
		// counted above.
		String sqlProductUnitProduct = "SELECT * FROM tbl_product_unit_product pu WHERE pu.disp_status=:dispStatus AND pu.account_id=:accountId AND pu.location_id=:locationId  AND pu.barcode =:barcode AND pu.default_unit = 0";
		
		// The NOT group opened here is closed by one of the two appends that follow, and their
		// tests must stay in step with this one.
		if( (productId != null) && (typeCheck != 1) && (typeCheck == 2) && isEdit)
			sqlProductUnitProduct +=" AND NOT (pu.product_id =:productId ";
		
		if( (unitId != null) && (typeCheck == 2) && isEdit)
			sqlProductUnitProduct +=" AND pu.product_unit_id =:unitId) ";
		else if( (productId != null) && (typeCheck == 2) && isEdit)
			sqlProductUnitProduct +=") ";
		Query queryProductUnitProduct = entityManager.createNativeQuery(sqlProductUnitProduct,ProductUnitProduct.class);
		queryProductUnitProduct.setParameter("dispStatus", "1");
		queryProductUnitProduct.setParameter("accountId", accountId);
		queryProductUnitProduct.setParameter("locationId", locationId);
		queryProductUnitProduct.setParameter("barcode", barcode);
		if( (productId != null) && (typeCheck != 1) && (typeCheck == 2) && isEdit)
			queryProductUnitProduct.setParameter("productId", productId);
		if( (unitId != null) && (typeCheck == 2) && isEdit)
			queryProductUnitProduct.setParameter("unitId", unitId);
		countBarcode = countBarcode + queryProductUnitProduct.getResultList().size();
		
		return countBarcode;
	}

	/**
	 * Resolves a scanned code. It first looks for an active product of type 1, 3 or 4 in the
	 * location whose own code equals it, and returns that product mapped to "productId,code".
	 * Otherwise the first active unit row with that barcode is used, and its product is mapped to
	 * "unitId,barcode,true", such as "12,8931,true". When that product is not active there, a null
	 * key is used and ",true" is omitted. Returns null when nothing matches.
	 */
	@Override
	public Map<Product, String> getProductForProductUnitProductByKeyword(Long locationId, String keyword) {
		String sqlProductFisrt = "FROM Product WHERE dispStatus=:dispStatus AND locationId=:locationId AND productCode =:productCode ";
		sqlProductFisrt +=" AND ((productType=:productType) OR (productType=:serviceType) OR (productType=:subscriberType))";
		
		Query queryProductFisrt = entityManager.createQuery(sqlProductFisrt);
		queryProductFisrt.setParameter("dispStatus", "1");
		queryProductFisrt.setParameter("locationId", locationId);
		queryProductFisrt.setParameter("productCode", keyword);
		queryProductFisrt.setParameter("productType", "1");
		queryProductFisrt.setParameter("serviceType", "3");
		queryProductFisrt.setParameter("subscriberType", "4");
		if(queryProductFisrt.getResultList().size()>0)
		{
			Product pFisrt = (Product) queryProductFisrt.getResultList().get(0);
			Map<Product, String> mFist = new HashMap<Product, String>();
			mFist.put(pFisrt, pFisrt.getProductId().toString()+","+pFisrt.getProductCode());
			return mFist;
		}
		
		
		// The unit-row search filters on location only when one is given. With a blank keyword it
		// takes any active unit row.
		ProductUnitProduct pup = null;
		String sql = "FROM ProductUnitProduct WHERE dispStatus=:dispStatus ";
		if(!StringUtils.isNull(keyword))
			sql +=" AND barcode =:productCode ";
		if(locationId != null)
			sql +=" AND locationId=:locationId ";
	
		Query queryProductUnitProduct = entityManager.createQuery(sql);
		queryProductUnitProduct.setParameter("dispStatus", "1");
		
		if(locationId != null)
			queryProductUnitProduct.setParameter("locationId", locationId);
		
		if(!StringUtils.isNull(keyword))
			queryProductUnitProduct.setParameter("productCode", keyword);
		if(queryProductUnitProduct.getResultList().size()>0)
			pup = (ProductUnitProduct) queryProductUnitProduct.getResultList().get(0);
		
		if(pup != null)
		{
			String sqlProduct = "FROM Product WHERE dispStatus=:dispStatus AND locationId=:locationId AND productId =:productId ";
			Query queryProduct = entityManager.createQuery(sqlProduct);
			queryProduct.setParameter("dispStatus", "1");
			queryProduct.setParameter("locationId", locationId);
			queryProduct.setParameter("productId", pup.getId().getProductId());
			List<Product> listProduct = queryProduct.getResultList();
			Product p = listProduct.isEmpty() ? null : listProduct.get(0);
			Map<Product, String> m = new HashMap<Product, String>();
			// The trailing ",true" tells callers that the product was found. A HashMap accepts the
			// null key used in the other branch.
			if(p!=null)
			 m.put(p, pup.getId().getProductUnitId().toString()+","+pup.getBarcode()+","+true);
			else
			 m.put(p, pup.getId().getProductUnitId().toString()+","+pup.getBarcode());
			
			return m;
		}else
		{
			return null;
		}
		
	}

	/**
	 * Returns the barcode of a product in a given unit. When that unit is the product's default,
	 * the product's own code is returned; otherwise the barcode of an active unit row for the
	 * pair.
	 */
	@Override
	public String getBarcode(Long locationId, BigInteger productId, Long unitId) {
		String sqlProductFisrt = "FROM Product WHERE dispStatus=:dispStatus AND locationId=:locationId AND defaultProductUnitId =:unitId AND productId =:productId";
		sqlProductFisrt +=" AND ((productType=:productType) OR (productType=:serviceType) OR (productType=:subscriberType))";
		
		Query queryProductFisrt = entityManager.createQuery(sqlProductFisrt);
		queryProductFisrt.setParameter("dispStatus", "1");
		queryProductFisrt.setParameter("productId", productId);
		queryProductFisrt.setParameter("locationId", locationId);
		queryProductFisrt.setParameter("unitId", unitId);
		queryProductFisrt.setParameter("productType", "1");
		queryProductFisrt.setParameter("serviceType", "3");
		queryProductFisrt.setParameter("subscriberType", "4");
		if(queryProductFisrt.getResultList().size()>0)
		{
			return ( (Product) queryProductFisrt.getResultList().get(0)).getProductCode();
		}
		
		// The second lookup runs only when the unit is not the product's default unit or the
		// product is not active of type 1, 3 or 4.
		String sqlProductUnitProduct = "SELECT * FROM tbl_product_unit_product pu WHERE pu.disp_status=:dispStatus AND pu.location_id=:locationId  AND pu.product_id =:productId AND pu.product_unit_id =:unitId";
		Query queryProductUnitProduct = entityManager.createNativeQuery(sqlProductUnitProduct,ProductUnitProduct.class);
		queryProductUnitProduct.setParameter("dispStatus", "1");
		queryProductUnitProduct.setParameter("productId", productId);
		queryProductUnitProduct.setParameter("locationId", locationId);
		queryProductUnitProduct.setParameter("unitId", unitId);
		if(queryProductUnitProduct.getResultList().size()>0)
		{
			return ((ProductUnitProduct) queryProductUnitProduct.getResultList().get(0)).getBarcode();
		}
		// The string "0" is returned when neither the product nor a unit row matches.
		return "0";
	}
	
	/**
	 * Runs pro_migrate_product_transactions for one account number and returns the update count
	 * the driver reports for the call.
	 */
	@Override
	public int migrateProductTrans(String accountNo) {
		String sql = "call pro_migrate_product_transactions(:accountNo)";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("accountNo", accountNo);
		return query.executeUpdate();
	}

	/**
	 * Runs pro_sys_revert_products for a location with an update stamp and user, and returns the
	 * driver's update count.
	 */
	@Override
	public int restoreDeletedProduct(Long locationId, Date updDttm, String updateUser) {
		String sql = "call pro_sys_revert_products(:locationId, :updDttm, :updUser)";
		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("updDttm", updDttm);
		query.setParameter("updUser", updateUser);
		return query.executeUpdate();
	}
}
