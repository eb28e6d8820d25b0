/*
 * Declares banner operations: list all, lookup by id, active banners, insert and update returning
 * a long, display-status change, and delete by id.
 */
package ez.store.maintenance.ejb.session.manager;

import ez.store.maintenance.ejb.entity.Banner;

import java.util.List;

public interface IBannerManager extends IBaseMaintenanceManager
{
    public List<Banner> searchBanner();

    public Banner getBannerById(Long bannerId);

    public List<Banner> getBannerActive();

    public long inserBanner(Banner banner);

    public long updateBanner(Banner banner);

    public void updateDispStatusBaner(Long bannerId, String dispStatus);

    public void deleteBanner(Long bannerId);
}
