/*
 * Exposes product, service and product-unit maintenance as a remote stateless EJB. Almost every
 * method resolves the product manager through getManagerBean, casts it to IProductManager and
 * returns the manager's result unchanged. The exceptions are getListProductHasImage, which turns
 * the manager's products into a list of ids, and the four-argument getProductByCodeAndName, which
 * adds a null product type. Ids arrive as BigInteger for single products and as Long for lists,
 * locations and units, and that matches what each manager method is given. The bean keeps no
 * fields, so no state is shared between calls.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.maintenance.ejb.entity.InvoiceDetail;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductUnit;
import ez.store.maintenance.ejb.entity.ProductUnitProduct;
import ez.store.maintenance.ejb.entity.vo.ViewProduct;
import ez.store.maintenance.ejb.entity.vo.ViewProductMaterial;
import ez.store.maintenance.ejb.entity.vo.ViewProductUnitProduct;
import ez.store.maintenance.ejb.entity.vo.ViewService;
import ez.store.maintenance.ejb.session.manager.IProductManager;
import ez.store.maintenance.ejb.session.manager.bean.ProductManagerBean;
import ez.store.maintenance.ejb.session.service.IProductService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/**
 * No instance fields exist, so any pooled instance the container picks gives the same behaviour.
 */
@Stateless
@Remote({ IProductService.class })
public class ProductServiceBean extends BaseMaintenanceServiceBean implements IProductService {

	@Override
	public Product addProduct(Product bean) {
		// Returns the Product the manager hands back, which need not be the same instance as the
		// argument.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).addProduct(bean);
	}

	@Override
	public Product updateProduct(Product bean) {
		// Each update variant goes to a different manager method (updateProduct,
		// updateProductNotProductUnit, updateService), so callers pick the path by which of these
		// methods they call.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).updateProduct(bean);
	}
	
	@Override
	public Product updateProductNotProductUnit(Product bean) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).updateProductNotProductUnit(bean);
	}
	@Override
	public Product updateService(Product bean) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).updateService(bean);
	}
	
	// The update time and user come from the caller; this bean adds no audit values of its own.
	@Override
	public void updateProductBalanceOption(Long locationId, String productType, String productBalanceOption, Date UpdDttm, String UpdUser) {
		((IProductManager) getManagerBean(ProductManagerBean.class)).updateProductBalanceOption(locationId, productType, productBalanceOption, UpdDttm, UpdUser);
	}

	@Override
	public void resetProductBalance(BigInteger productId) {
		((IProductManager) getManagerBean(ProductManagerBean.class)).resetProductBalance(productId);
	}
	
	// This calls the manager's deleteLogicalProduct, so it has the same effect as
	// deleteLogicalProduct below with the same arguments.
	@Override
	public void deleteProduct(BigInteger productId,String updUser) {
		((IProductManager) getManagerBean(ProductManagerBean.class)).deleteLogicalProduct(productId,updUser);
	}

	@Override
	public void deleteLogicalProduct(BigInteger productId, String updUser) {
		((IProductManager) getManagerBean(ProductManagerBean.class)).deleteLogicalProduct(productId, updUser);
	}

	// The list holds Long ids, while the single-product delete takes a BigInteger, so callers
	// convert between the two.
	@Override
	public void deleteLogicalListProduct(List<Long> listProductIds, String updUser) {
		((IProductManager) getManagerBean(ProductManagerBean.class)).deleteLogicalListProduct(listProductIds, updUser);
		
	}
	
	// Scoped by location id alone; no product ids are given.
	@Override
	public void deleteLogicalAllProduct(Long locationId, String updUser) {
		((IProductManager) getManagerBean(ProductManagerBean.class)).deleteLogicalAllProduct(locationId, updUser);	
	}

	
	@Override
	public List<ViewProductUnitProduct> getProductUnit(BigInteger productId) {
		// This overload takes a BigInteger product id and returns a list of views; the
		// three-argument Long overload further down returns a single ProductUnit.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductUnit(productId);
	}
	
	@Override
	public List<ViewProductUnitProduct> getAllProductUnit(Long locationId) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getAllProductUnit(locationId);
	}
	
	// The whole ProductUnitProduct bean is forwarded, and nothing is returned to confirm the
	// update.
	@Override
	public void updateProductUnitProduct(ProductUnitProduct bean){
		((IProductManager) getManagerBean(ProductManagerBean.class)).updateProductUnitProduct(bean);
	}
	
	@Override
	public void deleteLogicalProductUnitProduct(ProductUnitProduct bean){
		((IProductManager) getManagerBean(ProductManagerBean.class)).deleteLogicalProductUnitProduct(bean);
	}

	@Override
	public List<ViewProductMaterial> getProductMaterial(BigInteger productId) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductMaterial(productId);
	}
	@Override
	public long getCountAllProduct(Long productUnitId){
		// The count is keyed by a product-unit id, not by a location or account.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getCountAllProduct(productUnitId);
	}
	
	@Override
	public void deleteProductUnit(Long productUnitId) {
		((IProductManager) getManagerBean(ProductManagerBean.class)).deleteProductUnit(productUnitId);
	}
	
	@Override
	public int deleteProductCategory(Long categoryId) {
		// The manager's int is returned without interpretation.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).deleteProductCategory(categoryId);
	}


	@Override
	public ViewProduct getViewProductById(BigInteger productId){
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getViewProductById(productId);
	}

	@Override
	public ViewService getViewServiceById(BigInteger productId){
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getViewServiceById(productId);
	}
	@Override
	public List<Product> getProductForPosByKeyword(Long locationId, String keyword){
		// The POS, inventory and general keyword searches go to three separate manager methods;
		// only the general one also takes a product type.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductForPosByKeyword(locationId, keyword);
	}
	@Override
	public List<Product> getProductForInventoryByKeyword(Long locationId, String keyword){
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductForInventoryByKeyword(locationId, keyword);
	}
	
	@Override
	public List<Product> getProductByKeyword(Long locationId, String keyword, String productType){
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductByKeyword(locationId, keyword, productType);
	}

	@Override
	public List<Product> getProductByCode(Long locationId, String productCode, String productType){
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductByCode(locationId, productCode, productType);
	}
	

	@Override
	public List<Product> getProductByCodeAndName(Long locationId, BigInteger productId, String productCode, String productName) {
		// This passes null for productType, so it is the same call as the five-argument overload
		// below with productType set to null.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductByCodeAndName(locationId, productId, productCode, productName,null);
	}
	
	@Override
	public List<Product> getProductByCodeAndName(Long locationId, BigInteger productId, String productCode, String productName,String productType) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductByCodeAndName(locationId, productId, productCode, productName,productType);
	}

	@Override
	public List<ProductUnit> getProductUnitByName(Long locationId, Long productUnitId, String unitName) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductUnitByName(locationId, productUnitId, unitName);
	}
	@Override
	public List<Product> getServiceByName(Long locationId, BigInteger productId,String productName){
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getServiceByName(locationId, productId, productName);
	}

	@Override
	public List<InvoiceDetail> importInitialProductData(String userName, List<InvoiceDetail> listInvoiceDetail) {
		// Both import methods take and return InvoiceDetail lists, but they go to different
		// manager methods: importInitialProductData here and importProductData next.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).importInitialProductData(userName, listInvoiceDetail);
	}
	
	@Override
	public List<InvoiceDetail> importProductData(String userName, List<InvoiceDetail> listInvoiceDetail) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).importProductData(userName, listInvoiceDetail);
	}
	
	@Override
	public List searchProduct(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId, String dispStatus, 
							  String orderClause, int currentPage, int itemsPerPage) {
		
		// currentPage and itemsPerPage are passed through without bounds checks, and the raw List
		// is returned with whatever element type the manager uses.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).searchProduct(accountId, locationId, productType, keyword, defaultProductCategoryId, 
																	  manufactureId, dispStatus, orderClause, currentPage, itemsPerPage);
	}

	@Override
	public List searchProductAll(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId,
			Long manufactureId, String dispStatus, String orderClause, int currentPage, int itemsPerPage) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).searchProductAll(accountId, locationId, productType, keyword, defaultProductCategoryId, manufactureId, dispStatus, orderClause, currentPage, itemsPerPage);
	}
	
	@Override
	public long countProduct(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId, String dispStatus) {
		// Takes the same filters as searchProduct but no ordering or paging arguments.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).countProduct( accountId, locationId, productType, keyword, defaultProductCategoryId, manufactureId, dispStatus);
	}
	
	@Override
	public List searchService(Long accountId, Long locationId, String productType,String keyword, Long defaultProductCategoryId, String dispStatus,
			String orderClause, int currentPage, int itemsPerPage) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).searchService(accountId, locationId, productType, keyword, defaultProductCategoryId, dispStatus, 
																	  orderClause, currentPage, itemsPerPage);
	}
	
	// Account, location and category ids are primitive longs here, unlike searchService; a caller
	// holding a null Long gets a NullPointerException while unboxing, before this method runs.
	@Override
	public long countService(long accountId, long locationId, String productType,String keyword, long defaultProductCategoryId,	String dispStatus) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).countService(accountId, locationId, productType, keyword, defaultProductCategoryId, dispStatus);
	}

	@Override
	public List searchViewService(Long accountId, Long locationId,
			String productType, String searchWord, Long defaultProductCategoryId,
			String dispStatus, String orderClause, int currentPage, int itemsPerPage) {

		// Same parameter shape as searchService, with the keyword named searchWord; the call goes
		// to a different manager method.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).searchViewService(accountId, locationId, productType, searchWord, defaultProductCategoryId, dispStatus, orderClause, currentPage, itemsPerPage);
	}
	
	@Override
	public List<BigInteger> getListProductHasImage(Long accountId, Long locationId){
		// The manager returns full Product objects; only their ids leave this method.
		List<Product> list = ((IProductManager) getManagerBean(ProductManagerBean.class)).getListProductHasImage(accountId, locationId);
		// Created before the check so that the caller always gets a list, never null.
		List<BigInteger> listId = new ArrayList<BigInteger>();
		// A null or empty result from the manager skips the loop, and the empty list is returned.
		if(list != null && list.size() > 0){
			for(Product product : list){
				// Ids keep the manager's order and are not deduplicated. For example, products
				// with ids 5, 9, 5 give [5, 9, 5], and a product whose id is null adds a null
				// entry.
				listId.add(product.getProductId());
			}
			return listId;
		}else{
			// Both branches return the same list object; this one is always empty.
			return listId;
		}
	}

	@Override
	public List getProductsByUpdateDate(Long accountId, Long locationId,
			String productType, Date date) {
		// This overload takes an account id and returns a raw List. The next one drops the
		// account, adds ordering and display status, and is typed as ViewProduct.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductsByUpdateDate(accountId, locationId, productType, date);
	}

	@Override
	public List<ViewProduct> getProductsByUpdateDate(Long locationId,
			String productType, Date date, String orderClause,
			String dispStatus) {
		return  ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductsByUpdateDate(locationId, productType, date, orderClause, dispStatus);
	}

	@Override
	public ProductUnitProduct addProductUnitProduct(ProductUnitProduct bean) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).addProductUnitProduct(bean);
	}

	@Override
	public List getProductUnitProductsByUpdateDate(Long accountId,
			Long locationId, Date date) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductUnitProductsByUpdateDate(accountId, locationId, date);
	}

	@Override
	public List getServiceByUpdateDate(Long accountId, Long locationId,
			Date date) {
		// The manager method is named getServicesByUpdateDate, plural, unlike this service method.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getServicesByUpdateDate(accountId, locationId, date);
	}
	
	@Override
	public List<Product> getAllProductOfChain(List<Long> LocationIDs){
		// The chain is given as a list of location ids and is passed through unchanged.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getAllProductOfChain(LocationIDs);
	}

	@Override
	public List<Product> getAllProductOfChainByKeyWord(List<Long> LocationIDs, String keyword){
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getAllProductOfChainByKeyWord(LocationIDs, keyword);
	}
	@Override
	public List<ViewProduct> getViewProductByCodeAndName(Long locationId, String productCode, String productName, String productType) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getViewProductByCodeAndName(locationId, productCode, productName, productType);
	}
	
	@Override
	public List<Product> getAllProductByIds(List<Long> productIds){
		// Takes Long ids, unlike the BigInteger used for single-product lookups.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getAllProductByIds(productIds);
	}
	
	@Override
	public Product getProduct(Long accountId, Long locationId, BigInteger productId){
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProduct(accountId, locationId, productId);
	}

	@Override
	public Product getProductNoDispStatus(Long accountId, Long locationId, BigInteger productId){
		// A separate manager path from getProduct, reached with the same three arguments.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductNoDispStatus(accountId, locationId, productId);
	}
	@Override
	public List<ProductUnit> getProductUnits(Long accountId, Long locationId){
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductUnits(accountId, locationId);
	}

	@Override
	public String getProductTags(BigInteger productId) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductTags(productId);
	}

	@Override
	public List<ViewProduct> searchSubscriber(Long accountId, Long locationId,
			String productType, String keyword, Long defaultProductCategoryId,
			Long manufactureId, BigInteger customerId, String dispStatus,
			String orderClause, int currentPage, int itemsPerPage) {
		// customerId sits after manufactureId here but right after locationId in countSubscriber,
		// so callers pairing the two must order the arguments differently.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).searchSubscriber(accountId, locationId, productType, keyword, defaultProductCategoryId, manufactureId, customerId, dispStatus, orderClause, currentPage, itemsPerPage);
	}

	@Override
	public long countSubscriber(Long accountId, Long locationId, BigInteger customerId, String productType, String keyword, Long defaultProductCategoryId,Long manufactureId, String dispStatus) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).countSubscriber(accountId, locationId, customerId, productType, keyword, defaultProductCategoryId, manufactureId, dispStatus);
	}

	@Override
	public List<Product> getSubscriberByKeyword(Long locationId, String keyword,	BigInteger customerId) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getSubscriberByKeyword(locationId, keyword, customerId);
	}

	@Override
	public List searchProductUnits(Long accountId, Long locationId, String searchKeyword,String unitType, String orderClause) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).searchProductUnits(accountId, locationId, searchKeyword, unitType, orderClause);
	}

	@Override
	public long countProduct(long accountId, long locationId) {
		// A two-argument overload with primitive ids, separate from the filtered countProduct
		// above.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).countProduct(accountId, locationId);
	}

	// Takes the source account number and location together with the target account id, number and
	// location. Nothing is returned, so a failure shows only as an exception.
	@Override
	public void cloneProductData(String oldAccountNo, Long oldLocationId,
			Long newAccountId, String newAccountNo, Long newLocationId,
			String regUser) {
		((IProductManager) getManagerBean(ProductManagerBean.class)).cloneProductData(oldAccountNo, oldLocationId, newAccountId, newAccountNo, newLocationId, regUser);
	}

	@Override
	public List<Product> getObjectProductForPosByKeyword(Long locationId,String keyword) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getObjectProductForPosByKeyword(locationId, keyword);
	}

	@Override
	public ProductUnit getProductUnit(Long accountId, Long locationId, Long productUnitId) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductUnit(accountId, locationId, productUnitId);
	}

	@Override
	public int checkBarcodeProduct(Long accountId, Long locationId, String Barcode, BigInteger productId, Long unitId,
			 int typeCheck, boolean isAdd) {
		// typeCheck and isAdd are forwarded unchanged, and the int result is returned without
		// interpretation.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).checkBarcodeProduct(accountId, locationId, Barcode, productId, unitId, typeCheck, isAdd);
	}

	@Override
	public Map<Product, String> getProductForProductUnitProductByKeyword(Long locationId, String keyword) {
		// The map uses Product objects as keys, so lookups on it depend on how Product defines
		// equality.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getProductForProductUnitProductByKeyword(locationId, keyword);
	}

	@Override
	public String getBarcode(Long locationId, BigInteger productId, Long unitId) {
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).getBarcode(locationId, productId, unitId);
	}

	@Override
	public int migrateProductTrans(String accountNo) {
		// Keyed only by an account number string; the manager's int is returned as is.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).migrateProductTrans(accountNo);
	}

	@Override
	public int restoreDeletedProduct(Long locationId, Date updDttm, String updateUser) {
		// The update time and user again come from the caller.
		return ((IProductManager) getManagerBean(ProductManagerBean.class)).restoreDeletedProduct(locationId, updDttm, updateUser);
	}

}
