/*
 * Stateless local EJB that adds, updates, reads and deletes customer avatar images. Updates go
 * through a JPQL bulk statement that overwrites every column from the passed bean and reports 0 or
 * -1. Reads return the first image found for a customer. Deletion runs native SQL against the
 * table directly.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.CustomerImage;
import ez.store.maintenance.ejb.session.manager.ICustomerImageManager;

import java.math.BigInteger;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(ICustomerImageManager.class)
public class CustomerImageManagerBean extends BaseMaintenanceManagerBean implements ICustomerImageManager {

	@Override
	public CustomerImage addCustomerImage(CustomerImage bean) {

		entityManager.persist(bean);

		return bean;
	}

	@Override
	public int updateCustomerImage(Long customerImageId, CustomerImage bean) {
		// Returns 0 even when no row matches customerImageId, and -1 for any exception.
		try {
			String sql = "update CustomerImage set customerId = :customerId, avatarImageContent =:avatarImageContent, imagePosition =:imagePosition," +
					" isDefault =:isDefault, updDttm =:updDttm, updUser =:updUser where customerImageId = :customerImageId";

			Query query = entityManager.createQuery(sql);
			query.setParameter("customerId", bean.getCustomerId());
			query.setParameter("avatarImageContent", bean.getAvatarImageContent());
			query.setParameter("imagePosition", bean.getImagePosition());
			query.setParameter("isDefault", bean.getIsDefault());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());
			query.setParameter("customerImageId", customerImageId);

			query.executeUpdate();
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public CustomerImage getCustomerImageByIdCustomer(BigInteger customerId) {
		// There is no isDefault or position filter, so with several images the database's first
		// row is used. getResultList executes the query twice when one exists.
		String sql = "from CustomerImage where customerId=:customerId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("customerId", customerId);
		if (query.getResultList().size() > 0) {
			return (CustomerImage) query.getResultList().get(0);
		}
		return null;
	}

	@Override
	public void deleteCustomerImage(BigInteger customerId) {
		
		// Native SQL removes every image row of the customer outright, unlike the soft delete used
		// for cards. flush writes pending changes before returning.
		String sql = "delete from tbl_customer_images where customer_id = " + String.valueOf(customerId);
        Query queryDeleteCustomerImage = entityManager.createNativeQuery(sql);
        queryDeleteCustomerImage.executeUpdate();
        entityManager.flush();
	}
}
