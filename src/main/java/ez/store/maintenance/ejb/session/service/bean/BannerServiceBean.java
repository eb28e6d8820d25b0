/*
 * Stateless remote bean serving IBannerService that passes banner listing, lookup, insert, update,
 * delete and display-status changes straight to the local banner manager. Return values, including
 * the long from insert and update, are the manager's own. The manager is resolved on each call
 * through the inherited getManagerBean.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.Banner;
import ez.store.maintenance.ejb.session.manager.IBannerManager;
import ez.store.maintenance.ejb.session.manager.bean.BannerManagerBean;
import ez.store.maintenance.ejb.session.service.IBannerService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(value={IBannerService.class})
public class BannerServiceBean extends BaseMaintenanceServiceBean implements IBannerService {
	
	private IBannerManager getBannerManager(){
		return (IBannerManager)getManagerBean(BannerManagerBean.class);
	}

	@Override
	public List<Banner> searchBanner() {
		return getBannerManager().searchBanner();
	}

	@Override
	public Banner getBannerById(Long bannerId) {
		return getBannerManager().getBannerById(bannerId);
	}

	// Which banners count as active is decided entirely by the manager.
	@Override
	public List<Banner> getBannerActive() {
		return getBannerManager().getBannerActive();
	}
	
	
	@Override
	public long inserBanner(Banner banner) {
		return getBannerManager().inserBanner(banner);
	}

	@Override
	public long updateBanner(Banner banner) {
		return getBannerManager().updateBanner(banner);
	}

	@Override
	public void deleteBanner(Long bannerId) {
		getBannerManager().deleteBanner(bannerId);
	}

	// The display status string is passed through without checking its value.
	@Override
	public void updateDispStatusBaner(Long bannerId, String dispStatus) {
		getBannerManager().updateDispStatusBaner(bannerId, dispStatus);
	}

	
}
