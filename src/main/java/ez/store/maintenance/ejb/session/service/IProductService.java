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
 * Product ids are BigInteger in most methods but Long in getAllProductByIds, getProductUnits,
 * getProductUnitByName and deleteLogicalListProduct, so callers must convert between them.
 */
public interface IProductService extends IBaseMaintenanceService {

	Product addProduct(Product product);
	Product updateProduct(Product product);
	Product updateProductNotProductUnit(Product product);
	Product updateService(Product product);
	void updateProductBalanceOption(Long storeId, String productCode, String balanceOption, Date updateDate, String updateUser);

	void resetProductBalance(BigInteger productId);

	/**
	 * Delete variants cover one id, a list of ids, or every product in a store; all take the
	 * acting user.
	 */
	void deleteProduct(BigInteger productId, String updateUser);
	void deleteLogicalProduct(BigInteger productId, String updateUser);
	void deleteLogicalListProduct(List<Long> listProductId, String updateUser);
	void deleteLogicalAllProduct(Long storeId, String updateUser);


	List<ViewProductUnitProduct> getProductUnit(BigInteger productId);
	List<ViewProductUnitProduct> getAllProductUnit(Long storeId);

	void updateProductUnitProduct(ProductUnitProduct productUnitProduct);
	void deleteLogicalProductUnitProduct(ProductUnitProduct productUnitProduct);

	List<ViewProductMaterial> getProductMaterial(BigInteger id);

	long getCountAllProduct(Long chainId); //todo usage chainId or storId?
	void deleteProductUnit(Long puid);

	/**
	 * final on an interface parameter does not bind implementers, who may drop it.
	 */
	int deleteProductCategory(final Long catId);

	ViewProduct getViewProductById(BigInteger productId);

	List<ViewProduct> getViewProductByCodeAndName(Long chainId, String name, String updateDate, String status);

	ViewService getViewServiceById(BigInteger prId);

	List<Product> getProductForPosByKeyword(Long storeId, String keyword);
	List<Product> getObjectProductForPosByKeyword(Long storeId, String keyword);
	List<Product> getSubscriberByKeyword(Long storeId, String keyword, BigInteger subscriberIdToExclude);

	List<Product> getProductForInventoryByKeyword(Long storeId, String keyword);

	List<Product> getProductByKeyword(Long storeId, String keyword, String kitchenPrinter);
	List<Product> getAllProductOfChain(List<Long> storeIds);
	List<Product> getAllProductOfChainByKeyWord(List<Long> storeIds, String keyword);

	List<Product> getProductByCode(Long chainId, String code, String name);

	List<Product> getProductByCodeAndName(Long id, BigInteger productIdToExclude, String code, String name);
	/**
	 * Same as the overload above, with barcode as an extra filter.
	 */
	List<Product> getProductByCodeAndName(Long id, BigInteger productIdToExclude, String code, String name, String barcode);

	List<ProductUnit> getProductUnitByName(Long storeId, Long productIdToExclude, String name);

	List<Product> getServiceByName(Long storeId, BigInteger productIdToExclude, String name);

	/**
	 * Both imports read from a path and take and return InvoiceDetail lists.
	 */
	List<InvoiceDetail> importInitialProductData(String fullPathName, List<InvoiceDetail> details);
	List<InvoiceDetail> importProductData(String fullPath, List<InvoiceDetail> details);

	/**
	 * Raw List result: the signature does not fix the element type, so callers must cast each
	 * element.
	 */
	List searchProduct(Long storeId, Long chainId, String code, String name, Long productType, Long status,
			String barcode, String sortField, int startIdx, int maxCount);

	List searchProductAll(Long storeId, Long chainId, String code, String name, Long productType, Long status,
			String updateUser, String keyword, int startIdx, int maxCount);

	List<ViewProduct> searchSubscriber(Long storeId, Long chainId, String name, String brandName, Long categoryId, Long status,
	BigInteger subscriberId, String barcode, String sortField, int startIdx, int maxCount);

	/**
	 * The boxed Long filters here may be null; the primitive overload below cannot receive null.
	 */
	long countProduct(Long storeId, Long chainId, String name, String brandName, Long categoryId, Long status,
			String barcode);
	long countSubscriber(Long storeId, Long chainId, BigInteger subscriberId, String name, String brandName, Long categoryId, Long status, 
			String barcode);

	List searchService(Long storeId, Long chainId, String code, String name, Long categoryId, String serviceTag, String sortField,
			int startIdx, int maxCount);

	/**
	 * storeId, chainId and categoryId are primitive, unlike in searchService; passing a null Long
	 * unboxes and throws NullPointerException before the call runs.
	 */
	long countService(long storeId, long chainId,
			String code, String name, long categoryId, String serviceTag);

	List searchViewService(Long storeId, Long storeGroupId, String code, String name, Long categoryId, String serviceTag, String orderBy, int startIndex, int pageSize);

	List<BigInteger> getListProductHasImage(Long storeId, Long storeGroupId);

	/**
	 * Raw List result; the overload below drops storeId, adds updateDate and status strings, and
	 * returns typed ViewProduct rows.
	 */
	List getProductsByUpdateDate(Long storeId, Long storeGroupId, String excludeStoreCode, Date lastAccessTime);

	ProductUnitProduct addProductUnitProduct(ProductUnitProduct entity);

	List getProductUnitProductsByUpdateDate(Long storeId, Long storeGroupId, Date lastAccessTime);

	List getServiceByUpdateDate(Long storeId, Long storeGroupId, Date lastAccessTime);

	List<Product> getAllProductByIds(List<Long> productId);

	Product getProduct(Long storeId, Long storeGroupId, BigInteger productId);

	List<ProductUnit> getProductUnits(Long productId, Long storeId);

	String getProductTags(BigInteger productId);

	List searchProductUnits(Long storeId, Long storeGroupId, String code, String name, String barcode);

	/**
	 * Primitive ids: a null Long argument throws NullPointerException when unboxed.
	 */
	long countProduct(long storeId, long storeGroupId);

	void cloneProductData(String baseAccount, Long fromStoreId, Long toStoreId, String fromAccount, Long groupId,
			String fromStoreCode);

	//for oncache
	Product getProductNoDispStatus(Long id, Long groupId, BigInteger productId);
	ProductUnit getProductUnit(Long productId, Long id, Long puId);
	/**
	 * conversionRate is an int, so fractional rates cannot be passed.
	 */
	int checkBarcodeProduct(Long storeId, Long groupId, String barcode, BigInteger productId, Long unitId, int conversionRate, boolean isNotNewProduct);
	Map<Product, String> getProductForProductUnitProductByKeyword(Long id, String keyWord);
	String getBarcode(Long id, BigInteger productId, Long puId);
	int migrateProductTrans(String updateUser);
	List<ViewProduct> getProductsByUpdateDate(Long storeGroupId, String excludeStoreCode, Date lastAccessTime, String updateDate, String status);
	/**
	 * Uses the same date and update-date inputs as the ViewProduct overload of
	 * getProductsByUpdateDate.
	 */
	int restoreDeletedProduct(Long storeGroupId, Date lastAccessTime, String updateDate);
	
}
