/*
 * Exposes remote, stateless operations on GettingStarted records (insert, update, delete, lookups
 * by id or user, listing and keyword search) by forwarding each call to the GettingStarted
 * manager. Every public method fetches the manager through the private helper and returns its
 * result untouched, so validation and persistence sit in the manager. No fields are held, so calls
 * share no state and need no order.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.GettingStarted;
import ez.store.maintenance.ejb.session.manager.IGettingStartedManager;
import ez.store.maintenance.ejb.session.manager.bean.GettingStartedManagerBean;
import ez.store.maintenance.ejb.session.service.IGettingStartedService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IGettingStartedService.class)
public class GettingStartedServiceBean extends BaseMaintenanceServiceBean implements IGettingStartedService {
	
	/**
	 * Looks the manager up again on every call rather than caching it, and casts to
	 * IGettingStartedManager; a class whose instance does not implement that interface would throw
	 * ClassCastException here.
	 */
	private IGettingStartedManager getGettingStartedManagerBean() {
		return (IGettingStartedManager) getManagerBean(GettingStartedManagerBean.class);
	}
	
	public GettingStarted insertGettingStarted(GettingStarted bean) {
		return getGettingStartedManagerBean().insertGettingStarted(bean);
	}
	
	public long updateGettingStarted(GettingStarted bean) {
		return getGettingStartedManagerBean().updateGettingStarted(bean);
	}
	
	/**
	 * Only the record id is passed, so unlike the lookups no accountId reaches the manager.
	 */
	public long deleteGettingStarted(Long gettingStartedId) {
		return getGettingStartedManagerBean().deleteGettingStarted(gettingStartedId);
	}
	
	public GettingStarted getGettingStartedById(Long accountId, Long gettingStartedId) {
		return getGettingStartedManagerBean().getGettingStartedById(accountId, gettingStartedId);
	}
	
	@Override
	public GettingStarted getGettingStartedByUserId(Long accountId, Long userId) {
		return getGettingStartedManagerBean().getGettingStartedByUserId(accountId, userId);
	}
	
	public List<GettingStarted> getAllGettingStarted(Long accountId) {
		return getGettingStartedManagerBean().getAllGettingStarted(accountId);
	}
	
	public List<GettingStarted> searchGettingStarted(Long accountId, String keyword, String orderClause) {
		return getGettingStartedManagerBean().searchGettingStarted(accountId, keyword, orderClause);
	}
}
