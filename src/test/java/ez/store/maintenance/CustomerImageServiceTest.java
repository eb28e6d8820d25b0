/*
 * Adds one avatar image for a customer, changes its content and default flag, and reads it back by
 * customer id. It then deletes the image by customer id and checks that no row is left for that
 * customer.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.CustomerImage;
import ez.store.maintenance.ejb.session.service.ICustomerImageService;
import ez.store.maintenance.ejb.session.service.bean.CustomerImageServiceBean;

/** J30: customer images through ICustomerImageService. */
public class CustomerImageServiceTest {
	private static ICustomerImageService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(CustomerImageServiceBean.class);
	}

	/** J30 */
	@Test
	public void addUpdateFindDelete() throws Exception {
		BigInteger customer = BigInteger.valueOf(9051);
		CustomerImage image = new CustomerImage();
		image.setCustomerId(customer);
		image.setAvatarImageContent(new byte[] { 1, 2, 3 });
		image.setImagePosition(1);
		// The returned entity carries the generated id that the update below needs.
		image = service.addCustomerImage(image);

		image.setAvatarImageContent(new byte[] { 4, 5 });
		image.setIsDefault("1");
		// The update by image id returns 0; the new flag is read straight from the table.
		assertEquals(0, service.updateCustomerImage(image.getCustomerImageId(), image));
		assertEquals("1", Deployed.rows("select is_default from tbl_customer_images where customer_image_id = ?",
				image.getCustomerImageId()).get(0)[0]);
		assertArrayEquals(new byte[] { 4, 5 }, service.getCustomerImageByIdCustomer(customer).getAvatarImageContent());

		// The delete takes the customer id, not the image id, and removes the row itself.
		service.deleteCustomerImage(customer);
		assertNull(service.getCustomerImageByIdCustomer(customer));
		assertEquals(0, Deployed.rows("select 1 from tbl_customer_images where customer_id = 9051").size());
	}
}
