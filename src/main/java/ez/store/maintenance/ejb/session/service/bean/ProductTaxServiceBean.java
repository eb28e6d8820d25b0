/*
 * Exposes product-tax operations as a remote stateless EJB. Each call goes through the private
 * getProductTaxManager helper to reach the tax manager, and its long or list result is returned
 * unchanged. No fields are kept, so calls share no state and can come in any order.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.ProductTax;
import ez.store.maintenance.ejb.session.manager.IProductTaxManager;
import ez.store.maintenance.ejb.session.manager.bean.ProductTaxManagerBean;
import ez.store.maintenance.ejb.session.service.IProductTaxService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote({ IProductTaxService.class })
public class ProductTaxServiceBean extends BaseMaintenanceServiceBean implements IProductTaxService{

	private IProductTaxManager getProductTaxManager() {
		// Every public method gets its manager here, so the lookup and cast happen in one place; a
		// wrong manager type fails here with ClassCastException.
		return (IProductTaxManager) getManagerBean(ProductTaxManagerBean.class);
	}
	
	@Override
	public long addProductTax(List<ProductTax> listProductTax, Boolean isAddNew) {
		// isAddNew is a boxed Boolean and is passed on as it is, so a null reaches the manager.
		return getProductTaxManager().addProductTax(listProductTax, isAddNew);
	}

	@Override
	public long deleteProductTax(Long accountId, Long locationId, Long productId, Long taxId) {
		return getProductTaxManager().deleteProductTax(accountId, locationId, productId, taxId);
	}
	
	@Override
	public long updateProductTax(ProductTax bean) {
		return getProductTaxManager().updateProductTax(bean);
	}
	
	@Override
	public List<ProductTax> getTaxByProduct(Long accountId, Long locationId,  Long productId,Long taxCategoryId,  String dispStatus, String orderClause, int currentPage ,int itemsPerPage ) {
		// Paging arguments and the order clause go through unchecked, and the list comes back as
		// the manager builds it.
		return getProductTaxManager().getTaxByProduct( accountId, locationId,  productId, taxCategoryId,   dispStatus,  orderClause,  currentPage , itemsPerPage );
	}

}
