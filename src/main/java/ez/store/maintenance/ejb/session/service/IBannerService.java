/*
 * Declares banner lookups and changes. Inserts and updates return a long, and the display status
 * is set apart from a full update.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.Banner;

import java.util.List;

public interface IBannerService extends IBaseMaintenanceService {
	
	public List<Banner> searchBanner();
	
	public Banner getBannerById(Long bannerId);
	
	public List<Banner> getBannerActive();
	
	public long inserBanner(Banner banner);
	
	public long updateBanner(Banner banner);
	
	public void updateDispStatusBaner(Long bannerId, String dispStatus);
	
	public void deleteBanner(Long bannerId);

}
