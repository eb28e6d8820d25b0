/*
 * Keeps Banner rows. It lists them all with the latest update first, or fetches one by id, or only
 * those with dispStatus "1". It can also insert, merge or delete a banner, or set its display
 * status, by id.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Banner;
import ez.store.maintenance.ejb.session.manager.IBannerManager;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * @brief Banner Manager Bean
 * 
 */
@Stateless
@Local(IBannerManager.class)
public class BannerManagerBean extends BaseMaintenanceManagerBean implements
		IBannerManager {

	@SuppressWarnings("unchecked")
	@Override
	public List<Banner> searchBanner() {
		String sql = "from Banner order by updDttm desc";
		Query query = entityManager.createQuery(sql);
		return query.getResultList();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Banner getBannerById(Long bannerId) {
		String sql = "from Banner where bannerId =:bannerId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("bannerId", bannerId);
		List<Banner> list = query.getResultList();
		if(list != null && list.size() > 0) return list.get(0);
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Banner> getBannerActive() {
		String sql = "from Banner where dispStatus =:dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", "1");
		List<Banner> list = query.getResultList();
		// Returns null, not an empty list, when no banner has dispStatus "1", so callers must
		// check for null.
		if(list != null && list.size() > 0) return list;
		return null;
	}

	@Override
	public long inserBanner(Banner banner) {
		entityManager.persist(banner);
		// The id is read from the instance after persist rather than from a query.
		return banner.getBannerId();
	}

	@Override
	public long updateBanner(Banner banner) {
		// The id is read from the argument, not from the copy that merge works on.
		merge(banner);
		return banner.getBannerId();
	}

	@Override
	public void deleteBanner(Long bannerId) {
		String sql = "delete from Banner where bannerId = :bannerId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("bannerId", bannerId);
		query.executeUpdate();
	}

	@Override
	public void updateDispStatusBaner(Long bannerId, String dispStatus) {
		// Writes the dispStatus as given, with no check of its value; any value other than "1"
		// leaves the banner out of getBannerActive.
		String sql = "update Banner set dispStatus = :dispStatus where bannerId = :bannerId";
		Query query = entityManager.createQuery(sql);
		query.setParameter("dispStatus", dispStatus);
		query.setParameter("bannerId", bannerId);
		query.executeUpdate();
	}
}
