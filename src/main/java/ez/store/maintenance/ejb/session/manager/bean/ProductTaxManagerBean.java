/*
 * Keeps per-product tax rows for an account and location, and keeps each affected product's price
 * in step with them. When a row has taxType "1", adding, changing or hiding it moves the product's
 * price by retailPrice × taxPercent / 100, up or down depending on status and dispStatus. Deletion
 * hides rows by setting dispStatus to "9" instead of removing them. getTaxByProduct lists rows
 * with optional filters, a checked order clause and paging.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductTax;
import ez.store.maintenance.ejb.session.manager.IProductTaxManager;
import ez.utils.string.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@SuppressWarnings("unchecked")
@Stateless
@Local(IProductTaxManager.class)
public class ProductTaxManagerBean extends BaseMaintenanceManagerBean implements IProductTaxManager
{
	/**
	 * Accepts only a whole string made of "order by" and one or more comma-separated names, dotted
	 * paths allowed, each with an optional asc or desc, in any letter case; " order by productName
	 * desc, id.productId" passes, while any other punctuation or word fails.
	 */
	private static final Pattern ORDER_CLAUSE_PATTERN = Pattern.compile(
	        "\\s*order\\s+by\\s+[A-Za-z_][\\w.]*(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z_][\\w.]*(\\s+(asc|desc))?)*\\s*",
	        Pattern.CASE_INSENSITIVE);

	private static boolean isValidOrderClause(String orderClause)
	{
		return orderClause != null && ORDER_CLAUSE_PATTERN.matcher(orderClause).matches();
	}

	@Override
	public long addProductTax(List<ProductTax> listProductTax, Boolean isAddNew)
	{
		try
		{
			// A null or empty list changes nothing and still returns 1, the same value a
			// successful run gives.
			if (listProductTax != null && listProductTax.size() > 0)
			{
				for (ProductTax bean : listProductTax)
				{
					// Finds a stored row with the same account, location, product and tax
					// category; only the size of the result is used, choosing merge when a row
					// exists and persist when none does.
					String sql = "from ProductTax where (accountId =:accountId) and (locationId =:locationId) and id.productId =:productId and id.taxCategoryId =:taxCategoryId";
					Query query = entityManager.createQuery(sql);
					query.setParameter("accountId", bean.getAccountId());
					query.setParameter("locationId", bean.getLocationId());
					query.setParameter("productId", bean.getId().getProductId());
					query.setParameter("taxCategoryId", bean.getId().getTaxCategoryId());
					List<Product> list = query.getResultList();
					if (list != null && list.size() > 0)
						entityManager.merge(bean);
					else
						entityManager.persist(bean);
					// isAddNew must not be null, because unboxing it throws NullPointerException,
					// which the catch below rethrows wrapped.
					if (!isAddNew && "1".equals(bean.getTaxType()))
					{
						sql = "from Product where productId = :productId";
						query = entityManager.createQuery(sql);
						query.setParameter("productId", BigInteger.valueOf(bean.getId().getProductId()));
						// increase or decrease price by tax percent
						list = query.getResultList();
						for (Product product : list)
						{
							// For example, retailPrice 200 and taxPercent 8 give 16; dividing by
							// 100 always ends in a finite decimal, so the exact BigDecimal divide
							// never throws.
							BigDecimal changePrice = product.getRetailPrice().multiply(bean.getTaxPercent())
							        .divide(new BigDecimal(100));
							// The price falls for status "0" with dispStatus "1" or for status "1"
							// with dispStatus "9", and rises for every other pair, so a price of
							// 180 becomes 164 or 196 in the example above.
							if (("0".equals(bean.getStatus()) && "1".equals(bean.getDispStatus()))
							        || ("1".equals(bean.getStatus()) && "9".equals(bean.getDispStatus())))
								product.setPrice(product.getPrice().subtract(changePrice));
							else
								product.setPrice(product.getPrice().add(changePrice));
							entityManager.merge(product);
						}
					}
				}
				return 1;
			}
			else
				return 1;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Thrown, so that the container rolls back the rows and prices already changed.
			throw new RuntimeException(e);
		}
	}

	@Override
	public long deleteProductTax(Long accountId, Long locationId, Long productId, Long taxId)
	{
		try
		{
			// Selects the rows about to be hidden: rows of the account not already at dispStatus
			// "9" and not at status "0", narrowed by location, tax and product only where each id
			// is non-null and positive.
			String sql = "from ProductTax where accountId =:accountId ";
			if (locationId != null && locationId > 0)
				sql += " and locationId =:locationId ";
			if (taxId != null && taxId > 0)
				sql += " and id.taxCategoryId =:taxId ";
			if (productId != null && productId > 0)
				sql += " and id.productId =:productId ";
			sql += " and dispStatus !=:dispStatus and status !=:status ";
			Query query = entityManager.createQuery(sql);
			query.setParameter("accountId", accountId);
			if (locationId != null && locationId > 0)
				query.setParameter("locationId", locationId);
			if (taxId != null && taxId > 0)
				query.setParameter("taxId", taxId);
			if (productId != null && productId > 0)
				query.setParameter("productId", productId);
			query.setParameter("dispStatus", "9");
			query.setParameter("status", "0");
			List<ProductTax> list = query.getResultList();
			// Only a row of taxType "1" moved its product's price, so only such a row reduces it.
			for (ProductTax productTax : list)
			{
				if ("1".equals(productTax.getTaxType()))
				{
					sql = "from Product where productId = :productId";
					query = entityManager.createQuery(sql);
					query.setParameter("productId", BigInteger.valueOf(productTax.getId().getProductId()));
					// decrease price
					List<Product> listProduct = query.getResultList();
					for (Product product : listProduct)
					{
						// For example, retailPrice 200 with taxPercent 8 takes 16 off the price.
						BigDecimal changePrice = product.getRetailPrice().multiply(productTax.getTaxPercent())
						        .divide(new BigDecimal(100));
						product.setPrice(product.getPrice().subtract(changePrice));
						entityManager.merge(product);
					}
				}
			}
			// This runs after the price changes because the select above skips rows already at "9"
			// and would find none if it ran first; it lacks the status conditions, so every row
			// matching the filters ends at "9".
			sql = "update ProductTax set dispStatus =:dispStatus where accountId =:accountId ";
			if (locationId != null && locationId > 0)
				sql += " and locationId =:locationId ";
			if (taxId != null && taxId > 0)
				sql += " and id.taxCategoryId =:taxId ";
			if (productId != null && productId > 0)
				sql += " and id.productId =:productId ";
			query = entityManager.createQuery(sql);
			query.setParameter("dispStatus", "9");
			query.setParameter("accountId", accountId);
			if (locationId != null && locationId > 0)
				query.setParameter("locationId", locationId);
			if (taxId != null && taxId > 0)
				query.setParameter("taxId", taxId);
			if (productId != null && productId > 0)
				query.setParameter("productId", productId);
			query.executeUpdate();
			entityManager.flush();
			return 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Thrown, so that the container rolls back the rows and prices already changed.
			throw new RuntimeException(e);
		}
	}

	@Override
	public List<ProductTax> getTaxByProduct(Long accountId, Long locationId, Long productId, Long taxCategoryId,
	        String dispStatus, String orderClause, int currentPage, int itemsPerPage)
	{
		// accountId and locationId are always bound, even when null; the other filters apply only
		// when given, and an order clause that fails the pattern is dropped, so the rows come back
		// unordered.
		String sql = "from ProductTax where (accountId =:accountId) and (locationId =:locationId) ";
		if (productId != null && productId > 0)
			sql += " and id.productId =:productId ";
		if (taxCategoryId != null && taxCategoryId > 0)
			sql += " and id.taxCategoryId =:taxCategoryId ";
		if (!StringUtils.isNull(dispStatus))
			sql += " and dispStatus =:dispStatus ";
		if (!StringUtils.isNull(orderClause) && isValidOrderClause(orderClause))
			sql += orderClause;
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		if (!StringUtils.isNull(dispStatus))
			query.setParameter("dispStatus", dispStatus);
		if (productId != null && productId > 0)
			query.setParameter("productId", productId);
		if (taxCategoryId != null && taxCategoryId > 0)
			query.setParameter("taxCategoryId", taxCategoryId);
		// currentPage counts from 0, so page 2 with 20 items per page starts at row 40 and returns
		// at most 20 rows; an itemsPerPage of 0 or less returns every row.
		if (itemsPerPage > 0)
		{
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		return query.getResultList();
	}

	@Override
	public long updateProductTax(ProductTax productTax)
	{
		try
		{
			// Writes the given values to every row of the account that matches the optional
			// location, tax and product filters; with those ids unset, the update covers all of
			// the account's rows.
			String sql = "update ProductTax set productName =:productName, categoryName =:categoryName, taxPercent =:taxPercent, taxType =:taxType, status =:status, "
			        + " dispStatus =:dispStatus where accountId =:accountId ";
			if (productTax.getLocationId() != null && productTax.getLocationId() > 0)
				sql += " and locationId =:locationId ";
			if (productTax.getId().getTaxCategoryId() != null && productTax.getId().getTaxCategoryId() > 0)
				sql += " and id.taxCategoryId =:taxId ";
			if (productTax.getId().getProductId() != null && productTax.getId().getProductId() > 0)
				sql += " and id.productId =:productId ";
			Query query = entityManager.createQuery(sql);
			query.setParameter("accountId", productTax.getAccountId());
			if (productTax.getLocationId() != null && productTax.getLocationId() > 0)
				query.setParameter("locationId", productTax.getLocationId());
			if (productTax.getId().getTaxCategoryId() != null && productTax.getId().getTaxCategoryId() > 0)
				query.setParameter("taxId", productTax.getId().getTaxCategoryId());
			if (productTax.getId().getProductId() != null && productTax.getId().getProductId() > 0)
				query.setParameter("productId", productTax.getId().getProductId());
			query.setParameter("productName", productTax.getProductName());
			query.setParameter("categoryName", productTax.getCategoryName());
			query.setParameter("taxPercent", productTax.getTaxPercent());
			query.setParameter("taxType", productTax.getTaxType());
			query.setParameter("status", productTax.getStatus());
			query.setParameter("dispStatus", productTax.getDispStatus());
			query.executeUpdate();
			// Only the new taxType decides whether prices move; productId must then be non-null,
			// because unboxing a null Long for BigInteger.valueOf throws NullPointerException.
			if ("1".equals(productTax.getTaxType()))
			{
				sql = "from Product where productId = :productId";
				query = entityManager.createQuery(sql);
				query.setParameter("productId", BigInteger.valueOf(productTax.getId().getProductId()));
				// increase or decrease price by tax percent
				List<Product> list = query.getResultList();
				for (Product product : list)
				{
					BigDecimal changePrice = product.getRetailPrice().multiply(productTax.getTaxPercent())
					        .divide(new BigDecimal(100));
					// dispStatus "1" adds the change and any other value subtracts it, so 16 turns
					// a price of 180 into 196 or 164.
					if ("1".equals(productTax.getDispStatus()))
						product.setPrice(product.getPrice().add(changePrice));
					else
						product.setPrice(product.getPrice().subtract(changePrice));
					entityManager.merge(product);
				}
			}
			entityManager.flush();
			return 0;
		}
		catch (Exception e)
		{
			// Thrown, so that the container rolls back the update when the price change fails.
			throw new RuntimeException(e);
		}
	}
}
