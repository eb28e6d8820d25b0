/*
 * Walks one product's images through the image service: add, update, the sample image of its
 * category and of a favourite that lists it, then removal. The product and favourite are persisted
 * through the same service in location 7201, and the asserts check after each step both the
 * service answers and, once, the stored columns through Deployed.rows.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Date;

import org.junit.Test;

import ez.store.maintenance.ejb.entity.Favourite;
import ez.store.maintenance.ejb.entity.FavouriteItem;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductImage;
import ez.store.maintenance.ejb.session.service.IProductImageService;
import ez.store.maintenance.ejb.session.service.bean.ProductImageServiceBean;

/** J18: product images through IProductImageService. */
public class ProductImageServiceTest {
	/**
	 * Location shared by the product and the favourite, which the favourite lookups take as an
	 * argument.
	 */
	private static final Long STORE = 7201L;

	@Test
	public void imagesOfProductsCategoriesAndFavourites() throws Exception {
		IProductImageService service = Deployed.service(ProductImageServiceBean.class);
		Product product = new Product();
		product.setProductName("Lamp");
		product.setLocationId(STORE);
		product.setDefaultProductCategoryId(7211L);
		product.setDispStatus("1");
		// The result of persist is cast back to Product to read the id generated on insert.
		Long productId = ((Product) service.persist(product)).getProductId().longValue();
		assertFalse(service.productHasImage(productId));

		ProductImage image = new ProductImage();
		image.setProductId(productId);
		image.setProductImageContent(new byte[] { 1, 2, 3 });
		image.setImagePosition(1);
		// Not default yet; the category sample below stays null until the update makes it default.
		image.setIsDefault("0");
		Long imageId = service.addProductImage(image).getProductImageId();
		assertTrue(service.productHasImage(productId));
		assertNull(service.getProductCategorySampleImage(7211L));

		image.setImagePosition(2);
		image.setIsDefault("1");
		image.setProductImageContent(new byte[] { 4, 5 });
		image.setUpdUser("editor");
		image.setUpdDttm(new Date());
		// Changes position, default flag, content and updater in one call; the service answers 0.
		assertEquals(0, service.updateProductImage(imageId, image));
		assertArrayEquals(new Object[] { 2, "1", "editor" }, Deployed.rows(
				"select image_position, is_default, upd_user from tbl_product_images where product_image_id = ?", imageId).get(0));
		assertEquals(1, service.getProductImagebyIdProduct(productId).size());
		// Now default, the image serves as the sample of the product's category, with the updated
		// content.
		assertArrayEquals(new byte[] { 4, 5 }, service.getProductCategorySampleImage(7211L).getProductImageContent());

		Favourite favourite = new Favourite();
		favourite.setFavouriteName("Evening");
		favourite.setLocationId(STORE);
		Long favouriteId = ((Favourite) service.persist(favourite)).getFavouriteId();
		// An empty favourite has no image; adding the product as an item gives it one.
		assertFalse(service.favouriteHasImage(null, STORE, favouriteId));
		FavouriteItem item = new FavouriteItem();
		item.setFavouriteId(favouriteId);
		item.setItemId(BigInteger.valueOf(productId));
		service.persist(item);
		assertTrue(service.favouriteHasImage(null, STORE, favouriteId));
		assertEquals(imageId, service.getFavouriteSampleImage(null, STORE, favouriteId).getProductImageId());

		// Takes the product id, not the image id, and the favourite sample is gone afterwards.
		service.deleteProductImage(productId);
		assertFalse(service.productHasImage(productId));
		assertNull(service.getFavouriteSampleImage(null, STORE, favouriteId));
	}
}
