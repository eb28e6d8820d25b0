/*
 * Declares the product maintenance service: adding, updating and deleting products and services,
 * managing product units and their links to products, keyword lookups for POS and inventory
 * screens, paged searches with matching counts, bulk import of invoice detail rows, and copying
 * one location's product data to another account. Paged searches take filters, an order clause, a
 * current page and a page size, and several return a raw List whose rows callers must cast.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.maintenance.ejb.entity.InvoiceDetail;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductUnit;
import ez.store.maintenance.ejb.entity.ProductUnitProduct;
import ez.store.maintenance.ejb.entity.vo.ViewProduct;
import ez.store.maintenance.ejb.entity.vo.ViewProductMaterial;
import ez.store.maintenance.ejb.entity.vo.ViewProductUnitProduct;
import ez.store.maintenance.ejb.entity.vo.ViewService;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Product ids are BigInteger in most methods but Long in getAllProductByIds
 * and deleteLogicalListProduct, so callers must convert between them.
 */
public interface IProductService extends IBaseMaintenanceService {

	Product addProduct(Product product);
	Product updateProduct(Product product);
	Product updateProductNotProductUnit(Product product);
	Product updateService(Product product);
	/**
	 * Applies the balance option to a whole location and product type rather than to one product
	 * id.
	 */
	void updateProductBalanceOption(Long locationId, String productType, String productBalanceOption, Date updateDate, String updateUser);

	void resetProductBalance(BigInteger productId);

	/**
	 * The delete methods take the updating user's name; the logical forms widen from one product,
	 * to a list of ids, to every product of a location.
	 */
	void deleteProduct(BigInteger productId, String updateUser);
	void deleteLogicalProduct(BigInteger productId, String updateUser);
	void deleteLogicalListProduct(List<Long> listProductId, String updateUser);
	void deleteLogicalAllProduct(Long locationId, String updateUser);


	/**
	 * One overload lists unit links for a single product, the other for a whole location.
	 */
	List<ViewProductUnitProduct> getProductUnit(BigInteger productId);
	List<ViewProductUnitProduct> getAllProductUnit(Long locationId);

	void updateProductUnitProduct(ProductUnitProduct productUnitProduct);
	void deleteLogicalProductUnitProduct(ProductUnitProduct productUnitProduct);

	List<ViewProductMaterial> getProductMaterial(BigInteger productId);

	/**
	 * Both take a product unit id, so the count for a unit can be checked before that unit is
	 * deleted.
	 */
	long getCountAllProduct(Long productUnitId);
	void deleteProductUnit(Long puid);

	/**
	 * The final on the parameter binds only this declaration; implementing methods may drop it.
	 */
	int deleteProductCategory(final Long catId);

	ViewProduct getViewProductById(BigInteger productId);

	List<ViewProduct> getViewProductByCodeAndName(Long locationId, String productCode, String productName, String productType);

	ViewService getViewServiceById(BigInteger prId);

	/**
	 * The keyword lookups are scoped by one location; the subscriber form also narrows by a
	 * BigInteger customer id.
	 */
	List<Product> getProductForPosByKeyword(Long locationId, String keyword);
	List<Product> getObjectProductForPosByKeyword(Long locationId, String keyword);
	List<Product> getSubscriberByKeyword(Long locationId, String keyword, BigInteger customerId);

	List<Product> getProductForInventoryByKeyword(Long locationId, String keyword);

	List<Product> getProductByKeyword(Long locationId, String keyword, String productType);
	/**
	 * The chain lookups take a list of location ids instead of a single location.
	 */
	List<Product> getAllProductOfChain(List<Long> locationIds);
	List<Product> getAllProductOfChainByKeyWord(List<Long> locationIds, String keyword);

	List<Product> getProductByCode(Long locationId, String productCode, String productType);

	List<Product> getProductByCodeAndName(Long locationId, BigInteger productId, String productCode, String productName);
	/**
	 * Same as the overload above, with productType as an extra filter.
	 */
	List<Product> getProductByCodeAndName(Long locationId, BigInteger productId, String productCode, String productName, String productType);

	List<ProductUnit> getProductUnitByName(Long locationId, Long productUnitId, String unitName);

	List<Product> getServiceByName(Long locationId, BigInteger productId, String productName);

	/**
	 * Both imports take the acting user name and take and return InvoiceDetail lists.
	 */
	List<InvoiceDetail> importInitialProductData(String userName, List<InvoiceDetail> listInvoiceDetail);
	List<InvoiceDetail> importProductData(String userName, List<InvoiceDetail> listInvoiceDetail);

	/**
	 * searchProduct and searchProductAll take identical parameters and both return a raw List.
	 */
	List searchProduct(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId,
			String dispStatus, String orderClause, int currentPage, int itemsPerPage);

	List searchProductAll(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId,
			String dispStatus, String orderClause, int currentPage, int itemsPerPage);

	/**
	 * Returns typed ViewProduct rows and adds customerId between manufactureId and dispStatus.
	 */
	List<ViewProduct> searchSubscriber(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId,
	BigInteger customerId, String dispStatus, String orderClause, int currentPage, int itemsPerPage);

	long countProduct(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId,
			String dispStatus);
	/**
	 * customerId comes right after locationId here, not in the place it holds in searchSubscriber,
	 * so arguments must be ordered by this signature.
	 */
	long countSubscriber(Long accountId, Long locationId, BigInteger customerId, String productType, String keyword, Long defaultProductCategoryId, Long manufactureId, 
			String dispStatus);

	List searchService(Long accountId, Long locationId, String productType, String keyword, Long defaultProductCategoryId, String dispStatus, String orderClause,
			int currentPage, int itemsPerPage);

	/**
	 * accountId, locationId and defaultProductCategoryId are primitive, unlike in searchService;
	 * passing a null Long unboxes and throws NullPointerException before the call runs.
	 */
	long countService(long accountId, long locationId,
			String productType, String keyword, long defaultProductCategoryId, String dispStatus);

	/**
	 * Same filters as searchService, with the keyword named searchWord and the ordering named
	 * orderBy.
	 */
	List searchViewService(Long accountId, Long locationId, String productType, String searchWord, Long defaultProductCategoryId, String dispStatus, String orderBy, int currentPage, int itemsPerPage);

	/**
	 * Returns BigInteger product ids, not product entities.
	 */
	List<BigInteger> getListProductHasImage(Long accountId, Long locationId);

	/**
	 * Raw List result; the overload below drops accountId, adds orderClause and dispStatus strings,
	 * and returns typed ViewProduct rows.
	 */
	List getProductsByUpdateDate(Long accountId, Long locationId, String productType, Date lastAccessTime);

	ProductUnitProduct addProductUnitProduct(ProductUnitProduct entity);

	/**
	 * The update-date lookups take the last access time and return raw Lists.
	 */
	List getProductUnitProductsByUpdateDate(Long accountId, Long locationId, Date lastAccessTime);

	List getServiceByUpdateDate(Long accountId, Long locationId, Date lastAccessTime);

	List<Product> getAllProductByIds(List<Long> productId);

	Product getProduct(Long accountId, Long locationId, BigInteger productId);

	List<ProductUnit> getProductUnits(Long accountId, Long locationId);

	String getProductTags(BigInteger productId);

	List searchProductUnits(Long accountId, Long locationId, String searchKeyword, String unitType, String orderClause);

	/**
	 * This overload takes primitive longs, so a null Long argument unboxes and throws
	 * NullPointerException; its two-argument form cannot be confused with the seven-argument
	 * countProduct.
	 */
	long countProduct(long accountId, long locationId);

	/**
	 * Takes the source account number and location, then the target account id, account number and
	 * location, and the registering user.
	 */
	void cloneProductData(String oldAccountNo, Long oldLocationId, Long newAccountId, String newAccountNo, Long newLocationId,
			String regUser);

	//for oncache
	Product getProductNoDispStatus(Long accountId, Long locationId, BigInteger productId);
	/**
	 * Unlike getProductUnit(BigInteger), which returns a list of view rows, this overload returns
	 * one ProductUnit by account, location and unit id.
	 */
	ProductUnit getProductUnit(Long accountId, Long locationId, Long puId);
	/**
	 * typeCheck is an int and isAdd a boolean; both go to the manager unchanged.
	 */
	int checkBarcodeProduct(Long accountId, Long locationId, String barcode, BigInteger productId, Long unitId, int typeCheck, boolean isAdd);
	/**
	 * Returns a Map keyed by Product with a String value for each.
	 */
	Map<Product, String> getProductForProductUnitProductByKeyword(Long locationId, String keyword);
	String getBarcode(Long locationId, BigInteger productId, Long puId);
	/**
	 * Takes only an account number and returns an int.
	 */
	int migrateProductTrans(String accountNo);
	List<ViewProduct> getProductsByUpdateDate(Long locationId, String productType, Date lastAccessTime, String orderClause, String dispStatus);
	/**
	 * Takes the location, update time and updating user, and passes them on as given.
	 */
	int restoreDeletedProduct(Long locationId, Date updDttm, String updateUser);
	
}
