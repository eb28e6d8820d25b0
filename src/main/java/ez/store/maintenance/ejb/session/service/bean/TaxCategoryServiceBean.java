/*
 * Exposes tax-category search, lookup, counting, insert and update as a stateless remote EJB. Each
 * call is forwarded unchanged to the tax-category manager, its result is returned as is, and no
 * state is kept between calls.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.TaxCategory;
import ez.store.maintenance.ejb.session.manager.ITaxCategoryManager;
import ez.store.maintenance.ejb.session.manager.bean.TaxCategoryManagerBean;
import ez.store.maintenance.ejb.session.service.ITaxCategoryService;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ITaxCategoryService.class)
public class TaxCategoryServiceBean extends BaseMaintenanceServiceBean implements ITaxCategoryService {
	/**
	 * A no-argument overload of the inherited getManagerBean. The call inside, with a class
	 * argument, resolves to the base method rather than back to this one.
	 */
	private ITaxCategoryManager getManagerBean() {
		return (ITaxCategoryManager) this.getManagerBean(TaxCategoryManagerBean.class);
	}
	public List<TaxCategory> searchTaxCategory(Long accountId, Long locationId,String keyword) {
		return this.getManagerBean().searchTaxCategory(accountId, locationId,keyword);
	}
	public List<TaxCategory> getTaxCategoryByName(Long locationId,Long taxCategoryId,String taxCategoryName,BigDecimal taxPercent) {
		return this.getManagerBean().getTaxCategoryByName(locationId,taxCategoryId,taxCategoryName,taxPercent);
	}
	public long getCountAllTaxCategory(Long taxCategoryId) {
		return this.getManagerBean().getCountAllTaxCategory(taxCategoryId);
	}
	public int updateTaxCategory(TaxCategory taxCategory) {
		return this.getManagerBean().updateTaxCategory(taxCategory);
	}
	/**
	 * At this layer it differs from updateTaxCategory only in which manager method it reaches;
	 * both return the manager's int unchanged.
	 */
	public int updateTaxValue(TaxCategory taxCategory) {
		return this.getManagerBean().updateTaxValue(taxCategory);
	}
	public TaxCategory insertTaxCategory(TaxCategory taxCategory) {
		return this.getManagerBean().insertTaxCategory(taxCategory);
	}
}
