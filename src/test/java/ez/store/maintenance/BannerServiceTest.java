/*
 * Deploys the banner service bean once and runs a single test through banner create, active
 * listing, ordering, update, status change and delete. Banners are built with only a status and an
 * update time, counted in whole days after the epoch, so the order of the list can be predicted.
 * Status "1" puts a banner in the active list and "0" keeps it out.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.maintenance.ejb.entity.Banner;
import ez.store.maintenance.ejb.session.service.IBannerService;
import ez.store.maintenance.ejb.session.service.bean.BannerServiceBean;

/** J54: banners through IBannerService. */
public class BannerServiceTest {
	private static IBannerService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(BannerServiceBean.class);
	}

	/**
	 * The update time is given in milliseconds; 86400000L is one day, so 86400000L * 365 is day
	 * 365 after the epoch.
	 */
	private static Banner banner(String dispStatus, long updated) {
		Banner banner = new Banner();
		banner.setDispStatus(dispStatus);
		banner.setUpdDttm(new Date(updated));
		return banner;
	}

	/**
	 * A null list from the service counts as not active rather than failing.
	 */
	private static boolean active(Long bannerId) {
		List<Banner> active = service.getBannerActive();
		return active != null && active.stream().anyMatch(b -> b.getBannerId().equals(bannerId));
	}

	@Test
	public void banners() throws Exception {
		long id = service.inserBanner(banner("1", 86400000L * 365));
		long hidden = service.inserBanner(banner("0", 86400000L * 366));
		assertTrue(active(id));
		assertFalse(active(hidden));
		List<Banner> all = service.searchBanner();
		// The hidden banner, updated on day 366, comes before the one from day 365, so
		// searchBanner lists the most recently updated first.
		assertTrue(all.indexOf(all.stream().filter(b -> b.getBannerId() == hidden).findFirst().get())
				< all.indexOf(all.stream().filter(b -> b.getBannerId() == id).findFirst().get()));

		Banner banner = service.getBannerById(id);
		// Moving the update to day 400 puts this banner at the head of searchBanner.
		banner.setUpdDttm(new Date(86400000L * 400));
		assertEquals(id, service.updateBanner(banner));
		assertEquals(id, service.searchBanner().get(0).getBannerId().longValue());

		// Changing the status to "1" moves the hidden banner into the active list; the status
		// column is then read directly from the table.
		service.updateDispStatusBaner(hidden, "1");
		assertTrue(active(hidden));
		assertEquals("1", Deployed.rows("select disp_status from tbl_banners where banner_id = ?", hidden).get(0)[0]);
		service.deleteBanner(id);
		assertNull(service.getBannerById(id));
	}
}
