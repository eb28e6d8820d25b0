/*
 * Reads and writes product image rows through the inherited entityManager, as a stateless local
 * session bean. Each method builds its own query, binds its parameters and runs it, so the methods
 * share no state beyond the persistence context. The sample lookups return the first default image
 * (isDefault "1") or null. The has-image checks turn the size of a result list into a boolean, and
 * the update reports success as 0 and failure as -1.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.ProductImage;
import ez.store.maintenance.ejb.session.manager.IProductImageManager;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IProductImageManager.class)
public class ProductImageManagerBean extends BaseMaintenanceManagerBean implements IProductImageManager
{

	@Override
	public ProductImage addProductImage(ProductImage bean)
	{
		// persist makes the passed instance managed, and that same instance is returned.
		entityManager.persist(bean);
		return bean;
	}

	@Override
	public void deleteProductImage(Long productId)
	{
		// Native SQL runs on the table directly and removes every image row of the product; a null
		// id renders as "product_id = null", which matches no row.
		String sql = new StringBuilder("delete from tbl_product_images where product_id = ").append(
		        String.valueOf(productId)).toString();
		Query queryDeleteProductImage = entityManager.createNativeQuery(sql);
		queryDeleteProductImage.executeUpdate();
		entityManager.flush();
	}

	@Override
	public ProductImage getProductCategorySampleImage(Long productCategoryId)
	{
		// Keeps only the default image of a product with dispStatus "1" whose default category
		// matches; ordering by productId with one result picks the lowest-numbered such product,
		// and null comes back when none exists.
		String sql = "select i from ProductImage as i, Product as p where i.productId = p.productId "
		        + " and i.isDefault = :isDefault and p.dispStatus=:dispStatus and p.defaultProductCategoryId=:productCategoryId order by p.productId";
		Query query = entityManager.createQuery(sql).setMaxResults(1);
		query.setParameter("productCategoryId", productCategoryId);
		query.setParameter("isDefault", "1");
		query.setParameter("dispStatus", "1");
		query.setMaxResults(1);
		List imageList = query.getResultList();
		if (imageList.size() > 0)
			return (ProductImage) imageList.get(0);
		else
			return null;
	}

	@Override
	public boolean productHasImage(Long productId)
	{
		// Any image counts here, default or not; every matching productId is loaded just to test
		// that the list is non-empty.
		String sql = "select productId from ProductImage where productId=:productId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("productId", productId);
		List imageList = query.getResultList();
		if (imageList.size() > 0)
			return true;
		else
			return false;
	}

	@Override
	public ProductImage getFavouriteSampleImage(Long accountId, Long locationId, Long favouriteId)
	{
		// Favourite items are matched to images by itemId; no order is given, so when several
		// items have a default image, the database decides which one comes back.
		String sql = "select i from ProductImage as i, FavouriteItem as f where i.productId = f.itemId "
		        + " and i.isDefault = :isDefault  and f.favouriteId=:favouriteId ";
		Query query = entityManager.createQuery(sql).setMaxResults(1);
		query.setParameter("favouriteId", favouriteId);
		query.setParameter("isDefault", "1");
		List imageList = query.getResultList();
		if (imageList.size() > 0)
			return (ProductImage) imageList.get(0);
		else
			return null;
	}

	@Override
	public boolean favouriteHasImage(Long accountId, Long locationId, Long favouriteId)
	{
		// Unlike productHasImage, only a default image counts, and setMaxResults(1) keeps the list
		// to at most one row.
		String sql = "select i.productId from ProductImage as i, FavouriteItem as f where i.productId = f.itemId  and i.isDefault = :isDefault  and f.favouriteId=:favouriteId ";
		Query query = entityManager.createQuery(sql).setMaxResults(1);
		query.setParameter("favouriteId", favouriteId);
		query.setParameter("isDefault", "1");
		List imageList = query.getResultList();
		if (imageList.size() > 0)
			return true;
		else
			return false;
	}

	@Override
	public int updateProductImage(Long productImageId, ProductImage bean)
	{
		try
		{
			// A bulk JPQL update by productImageId; it returns 0 even when no row matches, and any
			// exception is printed and turned into -1 instead of being thrown.
			String sql = "update ProductImage set productId = :productId, productImageContent =:productImageContent, imagePosition =:imagePosition, isDefault =:isDefault, updDttm =:updDttm, updUser =:updUser where productImageId = :productImageId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("productId", bean.getProductId());
			query.setParameter("productImageContent", bean.getProductImageContent());
			query.setParameter("imagePosition", bean.getImagePosition());
			query.setParameter("isDefault", bean.getIsDefault());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("productImageId", productImageId);
			query.executeUpdate();
			return 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return -1;
		}
	}

	@Override
	public List<ProductImage> getProductImagebyIdProduct(Long productId)
	{
		// Every image of the product is returned, default or not, in no set order; the list is
		// empty when the product has none.
		String sql = "from ProductImage where productId=:productId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("productId", productId);
		return query.getResultList();
	}
}
