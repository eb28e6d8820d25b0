/*
 * Tests customer-user login lookup, update and delete against the deployed remote service, all
 * under one fixed account id. A user is added through the service and is then found again only by
 * the matching account, name and password, and only while its display status allows it. Raw SQL
 * through Deployed.rows checks what actually reached the table.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.CustomerUser;
import ez.store.maintenance.ejb.session.service.ICustomerUserService;
import ez.store.maintenance.ejb.session.service.bean.CustomerUserServiceBean;

/** J32: customer users through ICustomerUserService. */
public class CustomerUserServiceTest {
	/**
	 * Shared by both tests and set once in deploy before either runs.
	 */
	private static ICustomerUserService service;
	private static final Long ACCOUNT = 903L;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(CustomerUserServiceBean.class);
	}

	private static CustomerUser user(String name, String password, String status) {
		CustomerUser user = new CustomerUser();
		user.setAccountId(ACCOUNT);
		user.setUserName(name);
		user.setUserPassword(password);
		user.setDispStatus(status);
		// Returns the entity the service hands back, which carries the generated id that the test
		// then uses.
		return service.addCustomerUser(user);
	}

	/** J32 */
	@Test
	public void logInAddUpdateDelete() throws Exception {
		CustomerUser user = user("mai", "secret", "1");
		assertEquals(user.getCustomerUserId(), service.getCustomerUser(ACCOUNT, "mai", "secret").getCustomerUserId());
		// A wrong password yields null rather than an exception.
		assertNull(service.getCustomerUser(ACCOUNT, "mai", "wrong"));
		// The same name and password under account 904 are not found, so the lookup is scoped by
		// account.
		assertNull(service.getCustomerUser(ACCOUNT + 1, "mai", "secret"));

		user.setUserPassword("changed");
		service.updateCustomerUser(user.getCustomerUserId(), user);
		// After the update, the old password no longer matches.
		assertNull(service.getCustomerUser(ACCOUNT, "mai", "secret"));
		assertEquals("changed", Deployed.rows("select user_password from tbl_customer_users where customer_user_id = ?",
				user.getCustomerUserId()).get(0)[0]);
		assertEquals(user.getCustomerUserId(), service.getCustomerUser(ACCOUNT, "mai", "changed").getCustomerUserId());

		service.deleteCustomerUser(user.getCustomerUserId());
		assertEquals(0, Deployed.rows("select 1 from tbl_customer_users where customer_user_id = ?", user.getCustomerUserId()).size());
	}

	@Test
	public void inactiveUserCannotLogIn() {
		// Status "0" here, against "1" in the other test, is the only difference, and it makes the
		// login lookup return null.
		user("lan", "secret", "0");
		assertNull(service.getCustomerUser(ACCOUNT, "lan", "secret"));
	}
}
