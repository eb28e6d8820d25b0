package ez.store.maintenance.ejb.session.manager;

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
* @ucd
 * This is the Product Manager interface 
 * This interface contains all database work situations should be implemented for Product
 * 
 */
public interface IProductManager extends IBaseMaintenanceManager {

	public Product addProduct(Product product);

	public Product updateProduct(Product product);

	public Product updateProductNotProductUnit(Product product);

	public Product updateService(Product service);

	/**
	 * productId is a String here, unlike the BigInteger product ids taken by the other
	 * single-product methods.
	 */
	public void updateProductBalanceOption(Long chainId, String productId, String dispStatus, Date updateDate, String userName);

	public void resetProductBalance(BigInteger productId);

	/**
	 * Unlike the logical deletes below, this takes no user name.
	 */
	public void deleteProduct(BigInteger productId);

	public void deleteLogicalProduct(BigInteger productId, String userName);

	/**
	 * Takes Long ids, while the single-product deletes take BigInteger, so every id passed here
	 * must fit in a long.
	 */
	public void deleteLogicalListProduct(List<Long> productId, String userName);

	/**
	 * Acts on a whole chain with no product list.
	 */
	public void deleteLogicalAllProduct(Long chainId, String userName);

	/**
	 * Overloaded further down by getProductUnit with chain, store and unit ids, which returns a
	 * single ProductUnit instead of a list.
	 */
	public List<ViewProductUnitProduct> getProductUnit(BigInteger productId);

	public List<ViewProductUnitProduct> getAllProductUnit(Long chainId);

	public void updateProductUnitProduct(ProductUnitProduct productUnitProduct);

	public void deleteLogicalProductUnitProduct(ProductUnitProduct productUnitProduct);

	public List<ViewProductMaterial> getProductMaterial(BigInteger productId);

	public long getCountAllProduct(Long chainId);

	/**
	 * Takes a list of chain ids, so results can span several chains.
	 */
	public List<Product> getAllProductOfChain(List<Long> chainIds);

	/**
	 * Same chain list as getAllProductOfChain, narrowed by keyword.
	 */
	public List<Product> getAllProductOfChainByKeyWord(List<Long> chainIds, String keyword);

	public void deleteProductUnit(Long productUnitId);

	public int deleteProductCategory(Long productCategoryId);

	public ViewProduct getViewProductById(BigInteger productId);

	public ViewService getViewServiceById(BigInteger productId);

	public List<Product> getProductForPosByKeyword(Long chainId, String keyWord);

	public List<Product> getObjectProductForPosByKeyword(Long chainId, String keyWord);

	public List<Product> getSubscriberByKeyword(Long chainId, String keyword, BigInteger subscriberCategoryId);

	public List<Product> getProductForInventoryByKeyword(Long chainId, String keyWord);

	/**
	 * @ucd
	 */
	public List<Product> getProductByKeyword(Long chainId, String keyword, String type);

	/**
	 * @ucd
	 */
	public List<Product> getProductByCode(Long chainId, String productId, String type);

	/**
	 * @ucd
	 */
	public List<Product> getProductByCodeAndName(Long chainId, BigInteger productId, String productCode, String productName,
			String type);

	/**
	 * @ucd
	 */
	public List<ViewProduct> getViewProductByCodeAndName(Long chainId, String productCode, String productName, String type);

	/**
	 * @ucd
	 */
	public List<ProductUnit> getProductUnitByName(Long chainId, Long storeId, String productUnitName);

	/**
	 * serviceCode is a BigInteger, not a String code.
	 */
	public List<Product> getServiceByName(Long chainId, BigInteger serviceCode, String serviceName);

	/**
	 * import product data
	 */
	public List<InvoiceDetail> importInitialProductData(String userName, List<InvoiceDetail> results);

	/**
	 * import product data
	 */
	public List<InvoiceDetail> importProductData(String userName, List<InvoiceDetail> results);

	/**
	 * @ucd
	 */
	public List searchProduct(Long chainId, Long storeId, String productId, String productName, Long productCategoryId, Long brandId, String dispStatus, String status,
			int startIndex, int pageSize);

	/**
	 * @ucd
	 * lay toan bo product trong DB
	 */
	public List searchProductAll(Long chainId, Long storeId, String productId, String productName, Long productCategoryId, Long brandId, String dispStatus, String status, int startIndex, int pageSize);

	/**
	 * @ucd
	 */
	public List<ViewProduct> searchSubscriber(Long chainId, Long storeId, String productId, String productName, Long productCategoryId, Long brandId, BigInteger productCategoryConfigureId, String dispStatus, String status, int startIndex, int pageSize);


	/**
	 * @ucd
	 */
	public long countProduct(Long chainId, Long storeId, String productId, String productName, Long productCategoryId, Long brandId, String dispStatus);

	/**
	 * Takes productCateId as BigInteger in addition to productCategoryId as Long, so both category
	 * filters are present.
	 */
	public long countSubscriber(Long chainId, Long storeId, BigInteger productCateId, String productId, String productName, Long productCategoryId, Long brandId, String dispStatus);

	/**
	 * Returns a raw List, so this signature does not fix the element type and callers cast.
	 */
	public List searchService(Long chainId, Long storeId, String serviceId, String serviceName, Long serviceCategoryId, String dispStatus, String status, int startIndex, int pageSize);

	/**
	 * @ucd
	 */
	public long countService(long chainId, long storeId, String serviceId, String serviceName, long serviceCategoryId, String dispStatus);

	/**
	 * @ucd
	 */
	public List searchViewService(Long chainId, Long storeId, String serviceId, String serviceName, Long serviceCategoryId, String dispStatus, String status, int startIndex, int pageSize);

	public List<Product> getListProductHasImage(Long chainId, Long categoryId);

	public ProductUnitProduct addProductUnitProduct(ProductUnitProduct productUnitProduct);

	/**
	 * @ucd
	 */
	public List getProductsByUpdateDate(Long chainId, Long storeId, String productId, Date updateDate);

	/**
	 * Takes no product id, and modifiedDate plays the role updateDate has in the sibling by-date
	 * queries.
	 */
	public List getProductUnitProductsByUpdateDate(Long chainId, Long storeId, Date modifiedDate);

	/**
	 * @ucd
	 */
	public List getServicesByUpdateDate(Long chainId, Long storeId, Date updateDate);
	
	/**
	 * @ucd
	 */
	public List<Product> getAllProductByIds(List<Long> ids);

	/**
	 * @ucd
	 */
	public Product getProduct(Long chainId, Long storeId,BigInteger productId);
	/**
	 * @ucd
	 */
	public List<ProductUnit> getProductUnits(Long chainId, Long storeId);

	/**
	 * @ucd
	 */
	public String getProductTags(BigInteger id);

	/**
	 * @ucd
	 */
	public List searchProductUnits(Long chainId, Long storeId, String name, String code, String dispStatus);
	
	/**
	 * Overloads the seven-argument countProduct. Its primitive long parameters mean an unboxed
	 * null Long passed here throws NullPointerException.
	 */
	public long countProduct(long chainId, long storeId);

	/**
	 * @ucd
	 */
	public void cloneProductData(String userName, Long chainId, Long storeId, String productId, Long newChainId, String newStoreId);

	/**
	 * @ucd
	 */
	public Product getProductNoDispStatus(Long chainId, Long storeId, BigInteger productId);

	/**
	 * @ucd
	 */
	public ProductUnit getProductUnit(Long chainId, Long storeId, Long productUnitId);

	/**
	 * @ucd
	 */
	public int checkBarcodeProduct(Long chainId, Long storeId, String userName, BigInteger productId, Long unitId, int form, boolean existProductId);

	/**
	 * @ucd
	 */
	public Map<Product, String> getProductForProductUnitProductByKeyword(Long chainId, String name);

	/**
	 * @ucd
	 */
	public String getBarcode(Long chainId, BigInteger productId, Long productUnitId);
	
	/**
	 * Takes only a user name, with no chain or store scope.
	 */
	public int migrateProductTrans(String userName);

	/**
	 * Overloads getProductsByUpdateDate with a type, a code and a name filter and no store. It
	 * returns ViewProduct instead of a raw List.
	 */
	public List<ViewProduct> getProductsByUpdateDate(Long chainId, String type, Date updateDate, String code, String name);

	/**
	 * @ucd
	 * Khôi phục các mặt hàng bị xóa
	 */
	public int restoreDeletedProduct(Long chainId, Date fromDate, String platform);
}
