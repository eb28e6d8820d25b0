/*
 * Stateless local session bean that looks up, creates and edits tax categories and keeps product
 * prices in step with them through the entityManager inherited from BaseMaintenanceManagerBean.
 * Writes call caculatePrice before the tax category row is changed, because its update path
 * reloads the stored category to compare the old default flag and percent with the new ones. It
 * then adds or subtracts retailPrice × percent / 100 on the price of matching products whose
 * includeTaxOption is "1". Bulk updates then copy name and percent to the category and its
 * ProductTax rows. Every write ends with a flush, and errors come back as -1 or null.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.TaxCategory;
import ez.store.maintenance.ejb.session.manager.ITaxCategoryManager;
import ez.utils.string.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(ITaxCategoryManager.class)
public class TaxCategoryManagerBean extends BaseMaintenanceManagerBean implements ITaxCategoryManager{

	/**
	 * Each optional condition is tested twice, once when the query text is built and once when its
	 * parameter is bound, so the two tests must stay identical. Otherwise the query has an unbound
	 * or unknown parameter. A null or non-positive locationId searches the whole account. A
	 * keyword such as "vat" is bound as "%vat%", a contains match on categoryName. Rows with
	 * dispStatus "9" are always left out.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<TaxCategory> searchTaxCategory(Long accountId,Long locationId,String keyword) {
		
		String sql = "from TaxCategory where accountId = :accountId and dispStatus != :dispStatus";
		if(locationId != null && locationId > 0){
			sql += " and locationId = :locationId";
		}
		if(!StringUtils.isNull(keyword)){
			sql += " and (categoryName LIKE :keyword)";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", "9");
		if(locationId != null && locationId > 0){
			query.setParameter("locationId", locationId);
		}
		if(!StringUtils.isNull(keyword)){
			query.setParameter("keyword", "%"+keyword+"%");
		}
		List<TaxCategory> list = query.getResultList();
		return list;
	}
	
	/**
	 * Finds categories in the location whose name equals taxCategoryName or whose percent equals
	 * taxPercent, so one match on either field counts as a clash. When taxCategoryId is positive,
	 * that row is excluded, so a category being edited does not clash with itself. A null or zero
	 * id checks against every category.
	 */
	@SuppressWarnings("unchecked")
	public List<TaxCategory> getTaxCategoryByName(Long locationId,Long taxCategoryId, String taxCategoryName,BigDecimal taxPercent) {
		String sql = "from TaxCategory where locationId = :locationId "
				+ "and dispStatus != :dispStatus "
				+ "and (categoryName = :taxCategoryName or taxPercent = :taxPercent)";
		
		if(taxCategoryId != null && taxCategoryId > 0){
			sql += " and taxCategoryId != :taxCategoryId";
		}
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		query.setParameter("taxCategoryName", taxCategoryName);
		query.setParameter("taxPercent", taxPercent);
		
		if(taxCategoryId != null && taxCategoryId > 0){
			query.setParameter("taxCategoryId", taxCategoryId);
		}
		List<TaxCategory> list = query.getResultList();
		return list;
	}

	/**
	 * Counts products with disp_status other than 9 whose default_tax_category_id is the given id.
	 * The id is written into the native SQL text rather than bound as a parameter.
	 */
	public long getCountAllTaxCategory(Long taxCategoryId) {
		String sql = "select count(product_id) from tbl_products where disp_status != 9 and default_tax_category_id = " + String.valueOf(taxCategoryId);
		
		Query query = entityManager.createNativeQuery(sql);
		Object count = query.getSingleResult();
		if(count != null){
			// The cast expects the database driver to return the count as BigInteger. Any other
			// numeric type would throw ClassCastException. A null result gives 0.
			BigInteger c = (BigInteger) count;
			return c.longValue();
		}
		return 0;
	}

	public int updateTaxCategory(TaxCategory taxCategory) {
		try{
			// caculatePrice must run before the bulk update below, because it reads the stored
			// percent and default flag to work out the price change.
			caculatePrice(taxCategory,false);
			
			//tax can cap nhat product_tax
			String sql = "update TaxCategory set categoryName = :categoryName, type = :type, taxPercent = :taxPercent, isDefault = :isDefault, "+
			" description = :description, updDttm = :updDttm, updUser = :updUser where taxCategoryId = :taxCategoryId";
			
			Query query = entityManager.createQuery(sql);
			query.setParameter("categoryName", taxCategory.getCategoryName());
			query.setParameter("type", taxCategory.getType());
			query.setParameter("taxPercent", taxCategory.getTaxPercent());
			query.setParameter("isDefault", taxCategory.getIsDefault());
			query.setParameter("description", taxCategory.getDescription());
			query.setParameter("updDttm", new Date());
			query.setParameter("updUser", taxCategory.getUpdUser());
			query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
			
			// A JPQL bulk update writes straight to the database and does not refresh TaxCategory
			// instances already loaded in the persistence context.
			query.executeUpdate();
			
			//cap nhat producttax
			sql = "update ProductTax set categoryName = :categoryName, taxPercent = :taxPercent where id.taxCategoryId = :taxCategoryId";
			// ProductTax rows keep their own copy of the category name and percent, keyed by
			// id.taxCategoryId. They are rewritten here so they match the category.
			query = entityManager.createQuery(sql);
			query.setParameter("categoryName", taxCategory.getCategoryName());
			query.setParameter("taxPercent", taxCategory.getTaxPercent());
			query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
			query.executeUpdate();
			// The flush sits inside the try, so constraint or database errors from the merged
			// product prices and both updates are caught too. The caller sees only -1, and the
			// exception is discarded.
			entityManager.flush();
		}catch(Exception e){
			return -1;
		}
		return 0;
	}

	public TaxCategory insertTaxCategory(TaxCategory taxCategory) {
		try{
			// The category is persisted before caculatePrice so that its taxCategoryId can be
			// bound in the ProductTax subquery. The method returns the same instance on success
			// and null on any exception.
			entityManager.persist(taxCategory);
			caculatePrice(taxCategory,true);
			entityManager.flush();
		}catch(Exception e){
			return null;
		}
		return taxCategory;
	}
	
	/**
	 * Changes only the percent, not name, type or default flag. Prices are adjusted in the same
	 * way as in updateTaxCategory.
	 */
	public int updateTaxValue(TaxCategory taxCategory){
		
		try{
			String sql = "select taxPercent from TaxCategory where taxCategoryId = :taxCategoryId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
			// getSingleResult throws NoResultException when the id is not stored. The catch below
			// turns that into -1.
			BigDecimal oldValue = (BigDecimal) query.getSingleResult();
			
			BigDecimal result = taxCategory.getTaxPercent().subtract(oldValue);
			// Before the updates below, so that it reads the old percent (as in updateTaxCategory).
			caculatePrice(taxCategory, false);
			
			sql = "update TaxCategory set taxPercent = :taxPercent where taxCategoryId = :taxCategoryId";
			query = entityManager.createQuery(sql);
			query.setParameter("taxPercent", taxCategory.getTaxPercent());
			query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
			query.executeUpdate();
			
			// Only taxPercent is copied to the ProductTax rows here, because the name is not
			// changed by this method.
			sql = "update ProductTax set taxPercent = :taxPercent where id.taxCategoryId = :taxCategoryId";
			query = entityManager.createQuery(sql);
			query.setParameter("taxPercent", taxCategory.getTaxPercent());
			query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
			query.executeUpdate();
			entityManager.flush();
		}catch(Exception e){
			return -1;
		}
		return 0;
	}
	
	
	/**Adjusts product prices for a tax category that is added or changed.
	 * @param taxCategory
	 * true when the tax is newly added, false when it is changed
	 * @param addNew
	 */
	@SuppressWarnings("unchecked")
	private void caculatePrice(TaxCategory taxCategory,Boolean addNew){
		// When a category is added, prices change only if it is the default ("1"). Adding a
		// non-default category leaves every product untouched.
		if(addNew){//add new
			BigDecimal changeValue = taxCategory.getTaxPercent();
			if("1".equals(taxCategory.getIsDefault())){
				// Selects products in the account, and in the location when locationId is
				// positive, that have includeTaxOption "1". Products with a ProductTax row for
				// this category that has status "0" and dispStatus other than "9" are excluded.
				String sql = "select productId from Product where productId not in (select id.productId from ProductTax where id.taxCategoryId = :taxCategoryId and status = :status and dispStatus != :dispStatus) and includeTaxOption = :includeTaxOption and accountId = :accountId";
				if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
					sql += " and locationId = :locationId";
				}
				Query query = entityManager.createQuery(sql);
				query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
				query.setParameter("status", "0");
				query.setParameter("includeTaxOption", "1");
				query.setParameter("dispStatus", "9");
				query.setParameter("accountId", taxCategory.getAccountId());
				if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
					query.setParameter("locationId", taxCategory.getLocationId());
				}
				List<Long> listProduct = query.getResultList();
				// When no ids are found, the entity query is skipped, so an empty list is never
				// bound to the in clause.
				if(listProduct != null && listProduct.size() > 0){
					sql = "from Product where productId in (:listProductIds) and accountId = :accountId";
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						sql += " and locationId = :locationId";
					}
					query = entityManager.createQuery(sql);
					query.setParameter("listProductIds", listProduct);
					query.setParameter("accountId", taxCategory.getAccountId());
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						query.setParameter("locationId", taxCategory.getLocationId());
					}
					List<Product> list = query.getResultList();
					for(Product product : list){
						// Products without a retail price are skipped. The tax is always worked
						// out from retailPrice and added onto price.
						if(product.getRetailPrice() != null){
							// Example: retail price 100 at 10% adds 100 × 10 / 100 = 10 to the price.
							BigDecimal changePrice = product.getRetailPrice().multiply(changeValue).divide(new BigDecimal(100));
							product.setPrice(product.getPrice().add(changePrice));
							entityManager.merge(product);
						}
					}
				}
			}
		}else{//update
			// Reads the stored category, which still holds the old values, because the callers run
			// their updates only after this method. A missing id throws NoResultException, which
			// the callers catch.
			String sql = "from TaxCategory where taxCategoryId = :taxCategoryId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
			TaxCategory oldTax = (TaxCategory) query.getSingleResult();
			
			// The branches are chosen in order. A change of the default flag comes first, so when
			// both the flag and the percent change, only the flag branch runs.
			if(!oldTax.getIsDefault().equals(taxCategory.getIsDefault())){
				// The category has just become the default. The same products as on insert get the
				// full new percent. For example, a retail price of 200 at 5% adds 10.
				if("1".equals(taxCategory.getIsDefault())){
					//update
					//not in product_tax -> include_tax = 1
					sql = "select productId from Product where productId not in (select id.productId from ProductTax where id.taxCategoryId = :taxCategoryId and status = :status and dispStatus != :dispStatus) and includeTaxOption = :includeTaxOption and accountId = :accountId";
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						sql += " and locationId = :locationId";
					}
					query = entityManager.createQuery(sql);
					query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
					query.setParameter("status", "0");
					query.setParameter("includeTaxOption", "1");
					query.setParameter("dispStatus", "9");
					query.setParameter("accountId", taxCategory.getAccountId());
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						query.setParameter("locationId", taxCategory.getLocationId());
					}
					List<Long> listProduct = query.getResultList();
					if(listProduct != null && listProduct.size() > 0){
						sql = "from Product where productId in (:listProductIds) and accountId = :accountId";
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							sql += " and locationId = :locationId";
						}
						query = entityManager.createQuery(sql);
						query.setParameter("listProductIds", listProduct);
						query.setParameter("accountId", taxCategory.getAccountId());
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							query.setParameter("locationId", taxCategory.getLocationId());
						}
						List<Product> list = query.getResultList();
						for(Product product : list){
							if(product.getRetailPrice() != null){
								BigDecimal changePrice = product.getRetailPrice().multiply(taxCategory.getTaxPercent()).divide(new BigDecimal(100));
								product.setPrice(product.getPrice().add(changePrice));
								entityManager.merge(product);
							}
						}
					}
				}else{
					//no longer default -> remove the old tax from prices
					//product_tax -> include_tax = 1
					sql = "select id.productId from ProductTax where  id.taxCategoryId = :taxCategoryId and status = :status and dispStatus != :dispStatus and accountId = :accountId";
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						sql += " and locationId = :locationId";
					}
					query = entityManager.createQuery(sql);
					query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
					query.setParameter("status", "0");
					query.setParameter("dispStatus", "9");
					query.setParameter("accountId", taxCategory.getAccountId());
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						query.setParameter("locationId", taxCategory.getLocationId());
					}
					List<Long> listProduct = query.getResultList();
					if(listProduct != null && listProduct.size() > 0){
						// Products with includeTaxOption "1" that are not in that list lose the
						// old percent. For example, a retail price of 100 at an old 8% takes 8 off
						// the price.
						sql = "from Product where productId not in (:listProductIds) and includeTaxOption = :includeTaxOption and accountId = :accountId";
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							sql += " and locationId = :locationId";
						}
						query = entityManager.createQuery(sql);
						// The Long ids are converted to BigInteger before they are bound to the
						// not in list.
						query.setParameter("listProductIds", listProduct.stream().map(BigInteger::valueOf).collect(Collectors.toList()));
						query.setParameter("includeTaxOption", "1");
						query.setParameter("accountId", taxCategory.getAccountId());
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							query.setParameter("locationId", taxCategory.getLocationId());
						}
						List<Product> list = query.getResultList();
						for(Product product : list){
							if(product.getRetailPrice() != null){
								BigDecimal changePrice = product.getRetailPrice().multiply(oldTax.getTaxPercent()).divide(new BigDecimal(100));
								product.setPrice(product.getPrice().subtract(changePrice));
								entityManager.merge(product);
							}
						}
					}else{//toan bo
						// With no matching ProductTax rows, the old percent is taken off every
						// product in scope with includeTaxOption "1".
						sql = "from Product where includeTaxOption = :includeTaxOption and accountId = :accountId";
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							sql += " and locationId = :locationId";
						}
						query = entityManager.createQuery(sql);
						query.setParameter("includeTaxOption", "1");
						query.setParameter("accountId", taxCategory.getAccountId());
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							query.setParameter("locationId", taxCategory.getLocationId());
						}
						List<Product> list = query.getResultList();
						for(Product product : list){
							if(product.getRetailPrice() != null){
								BigDecimal changePrice = product.getRetailPrice().multiply(oldTax.getTaxPercent()).divide(new BigDecimal(100));
								product.setPrice(product.getPrice().subtract(changePrice));
								entityManager.merge(product);
							}
						}
					}
				}
			}else if(oldTax.getTaxPercent() != taxCategory.getTaxPercent()){

				if("1".equals(taxCategory.getIsDefault())){
					//not in product_tax -> include_tax = 1
					sql = "select productId from Product where productId not in (select id.productId from ProductTax where id.taxCategoryId = :taxCategoryId and status = :status and dispStatus != :dispStatus) and includeTaxOption = :includeTaxOption and accountId = :accountId";
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						sql += " and locationId = :locationId";
					}
					query = entityManager.createQuery(sql);
					query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
					query.setParameter("status", "0");
					query.setParameter("includeTaxOption", "1");
					query.setParameter("dispStatus", "9");
					query.setParameter("accountId", taxCategory.getAccountId());
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						query.setParameter("locationId", taxCategory.getLocationId());
					}
					List<Long> listProduct = query.getResultList();
					if(listProduct != null && listProduct.size() > 0){
						sql = "from Product where productId in (:listProductIds) and accountId = :accountId";
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							sql += " and locationId = :locationId";
						}
						query = entityManager.createQuery(sql);
						query.setParameter("listProductIds", listProduct);
						query.setParameter("accountId", taxCategory.getAccountId());
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							query.setParameter("locationId", taxCategory.getLocationId());
						}
						List<Product> list = query.getResultList();
						for(Product product : list){
							if(product.getRetailPrice() != null){
								// The difference is negative when the percent goes down, so add
								// then lowers the price. For example, 10% down to 8% on a retail
								// price of 50 gives -2 × 50 / 100 = -1.
								BigDecimal changeTax = taxCategory.getTaxPercent().subtract(oldTax.getTaxPercent());
								BigDecimal changePrice = product.getRetailPrice().multiply(changeTax).divide(new BigDecimal(100));
								product.setPrice(product.getPrice().add(changePrice));
								entityManager.merge(product);
							}
						}
					}
				}else{
					//not default -> apply the tax difference to products in product_tax whose row is on (status not 0) and not deleted
					//product_tax -> include_tax = 1
					sql = "select id.productId from ProductTax where id.taxCategoryId = :taxCategoryId and status != :status and dispStatus != :dispStatus and accountId = :accountId";
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						sql += " and locationId = :locationId";
					}
					query = entityManager.createQuery(sql);
					query.setParameter("taxCategoryId", taxCategory.getTaxCategoryId());
					query.setParameter("status", "0");
					query.setParameter("dispStatus", "9");
					query.setParameter("accountId", taxCategory.getAccountId());
					if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
						query.setParameter("locationId", taxCategory.getLocationId());
					}
					List<Long> listProduct = query.getResultList();
					// When no ProductTax rows match, nothing is changed. Unlike the branch for
					// losing the default flag, there is no fallback that covers all products.
					if(listProduct != null && listProduct.size() > 0){
						// Only products in the list that also have includeTaxOption "1" get the
						// percent difference.
						sql = "from Product where productId in (:listProductIds) and includeTaxOption = :includeTaxOption and accountId = :accountId";
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							sql += " and locationId = :locationId";
						}
						query = entityManager.createQuery(sql);
						query.setParameter("listProductIds", listProduct.stream().map(BigInteger::valueOf).collect(Collectors.toList()));
						query.setParameter("includeTaxOption", "1");
						query.setParameter("accountId", taxCategory.getAccountId());
						if(taxCategory.getLocationId() != null && taxCategory.getLocationId() > 0){
							query.setParameter("locationId", taxCategory.getLocationId());
						}
						List<Product> list = query.getResultList();
						for(Product product : list){
							if(product.getRetailPrice() != null){
								BigDecimal changeTax = taxCategory.getTaxPercent().subtract(oldTax.getTaxPercent());
								BigDecimal changePrice = product.getRetailPrice().multiply(changeTax).divide(new BigDecimal(100));
								product.setPrice(product.getPrice().add(changePrice));
								entityManager.merge(product);
							}
						}
					}
				}
			}
		}
	}
}
