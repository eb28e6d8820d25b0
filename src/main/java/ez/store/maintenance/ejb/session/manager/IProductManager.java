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
	 * Only productType "1" (products without the material option) and "5" (materials) are
	 * updated; any other type changes nothing.
	 */
	public void updateProductBalanceOption(Long locationId, String productType, String productBalanceOption, Date updDttm, String updUser);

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
	public void deleteLogicalListProduct(List<Long> listProductIds, String userName);

	/**
	 * Acts on a whole location with no product list.
	 */
	public void deleteLogicalAllProduct(Long locationId, String userName);

	/**
	 * Overloaded further down by getProductUnit with account, location and unit ids, which returns a
	 * single ProductUnit instead of a list.
	 */
	public List<ViewProductUnitProduct> getProductUnit(BigInteger productId);

	public List<ViewProductUnitProduct> getAllProductUnit(Long locationId);

	public void updateProductUnitProduct(ProductUnitProduct productUnitProduct);

	public void deleteLogicalProductUnitProduct(ProductUnitProduct productUnitProduct);

	public List<ViewProductMaterial> getProductMaterial(BigInteger productId);

	public long getCountAllProduct(Long productUnitId);

	/**
	 * Takes a list of location ids, so results can span several locations.
	 */
	public List<Product> getAllProductOfChain(List<Long> locationIds);

	/**
	 * Same location list as getAllProductOfChain, narrowed by keyword.
	 */
	public List<Product> getAllProductOfChainByKeyWord(List<Long> locationIds, String keyword);

	public void deleteProductUnit(Long productUnitId);

	public int deleteProductCategory(Long productCategoryId);

	public ViewProduct getViewProductById(BigInteger productId);

	public ViewService getViewServiceById(BigInteger productId);

	public List<Product> getProductForPosByKeyword(Long locationId, String keyWord);

	public List<Product> getObjectProductForPosByKeyword(Long locationId, String keyWord);

	public List<Product> getSubscriberByKeyword(Long locationId, String keyword, BigInteger customerId);

	public List<Product> getProductForInventoryByKeyword(Long locationId, String keyWord);

	/**
	 * @ucd
	 */
	public List<Product> getProductByKeyword(Long locationId, String keyword, String type);

	/**
	 * @ucd
	 */
	public List<Product> getProductByCode(Long locationId, String productCode, String type);

	/**
	 * @ucd
	 */
	public List<Product> getProductByCodeAndName(Long locationId, BigInteger productId, String productCode, String productName,
			String type);

	/**
	 * @ucd
	 */
	public List<ViewProduct> getViewProductByCodeAndName(Long locationId, String productCode, String productName, String type);

	/**
	 * @ucd
	 */
	public List<ProductUnit> getProductUnitByName(Long locationId, Long productUnitId, String unitName);

	/**
	 * A positive productId is left out of the match, as in getProductByCodeAndName.
	 */
	public List<Product> getServiceByName(Long locationId, BigInteger productId, String serviceName);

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
	public List searchProduct(Long accountId, Long locationId, String productType, String keyword, Long productCategoryId, Long manufactureId, String dispStatus, String orderClause,
			int currentPage, int pageSize);

	/**
	 * @ucd
	 * lay toan bo product trong DB
	 */
	public List searchProductAll(Long accountId, Long locationId, String productType, String keyword, Long productCategoryId, Long manufactureId, String dispStatus, String orderClause, int currentPage, int pageSize);

	/**
	 * @ucd
	 */
	public List<ViewProduct> searchSubscriber(Long accountId, Long locationId, String productType, String keyword, Long productCategoryId, Long manufactureId, BigInteger customerId, String dispStatus, String orderClause, int currentPage, int pageSize);


	/**
	 * @ucd
	 */
	public long countProduct(Long accountId, Long locationId, String productType, String keyword, Long productCategoryId, Long manufactureId, String dispStatus);

	/**
	 * A positive customerId leaves out the products that customer already has, as in
	 * searchSubscriber.
	 */
	public long countSubscriber(Long accountId, Long locationId, BigInteger customerId, String productType, String keyword, Long productCategoryId, Long manufactureId, String dispStatus);

	/**
	 * Returns a raw List, so this signature does not fix the element type and callers cast.
	 */
	public List searchService(Long accountId, Long locationId, String productType, String keyword, Long serviceCategoryId, String dispStatus, String orderClause, int currentPage, int pageSize);

	/**
	 * @ucd
	 */
	public long countService(long accountId, long locationId, String productType, String keyword, long serviceCategoryId, String dispStatus);

	/**
	 * @ucd
	 */
	public List searchViewService(Long accountId, Long locationId, String productType, String searchWord, Long serviceCategoryId, String dispStatus, String orderClause, int currentPage, int pageSize);

	public List<Product> getListProductHasImage(Long accountId, Long locationId);

	public ProductUnitProduct addProductUnitProduct(ProductUnitProduct productUnitProduct);

	/**
	 * @ucd
	 */
	public List getProductsByUpdateDate(Long accountId, Long locationId, String productType, Date updateDate);

	/**
	 * Takes no product type, and modifiedDate plays the role updateDate has in the sibling by-date
	 * queries.
	 */
	public List getProductUnitProductsByUpdateDate(Long accountId, Long locationId, Date modifiedDate);

	/**
	 * @ucd
	 */
	public List getServicesByUpdateDate(Long accountId, Long locationId, Date updateDate);
	
	/**
	 * @ucd
	 */
	public List<Product> getAllProductByIds(List<Long> ids);

	/**
	 * @ucd
	 */
	public Product getProduct(Long accountId, Long locationId,BigInteger productId);
	/**
	 * @ucd
	 */
	public List<ProductUnit> getProductUnits(Long accountId, Long locationId);

	/**
	 * @ucd
	 */
	public String getProductTags(BigInteger id);

	/**
	 * @ucd
	 */
	public List searchProductUnits(Long accountId, Long locationId, String searchKeyword, String unitType, String orderClause);
	
	/**
	 * Overloads the seven-argument countProduct. Its primitive long parameters mean an unboxed
	 * null Long passed here throws NullPointerException.
	 */
	public long countProduct(long accountId, long locationId);

	/**
	 * @ucd
	 */
	public void cloneProductData(String oldAccountNo, Long oldLocationId, Long newAccountId, String newAccountNo, Long newLocationId, String regUser);

	/**
	 * @ucd
	 */
	public Product getProductNoDispStatus(Long accountId, Long locationId, BigInteger productId);

	/**
	 * @ucd
	 */
	public ProductUnit getProductUnit(Long accountId, Long locationId, Long productUnitId);

	/**
	 * @ucd
	 */
	public int checkBarcodeProduct(Long accountId, Long locationId, String barcode, BigInteger productId, Long unitId, int typeCheck, boolean isEdit);

	/**
	 * @ucd
	 */
	public Map<Product, String> getProductForProductUnitProductByKeyword(Long locationId, String keyword);

	/**
	 * @ucd
	 */
	public String getBarcode(Long locationId, BigInteger productId, Long productUnitId);
	
	/**
	 * Takes only an account number, with no location scope.
	 */
	public int migrateProductTrans(String accountNo);

	/**
	 * Overloads getProductsByUpdateDate with an order clause and a dispStatus filter and no
	 * account. It returns ViewProduct instead of a raw List.
	 */
	public List<ViewProduct> getProductsByUpdateDate(Long locationId, String type, Date updateDate, String orderClause, String dispStatus);

	/**
	 * @ucd
	 * Khôi phục các mặt hàng bị xóa
	 */
	public int restoreDeletedProduct(Long locationId, Date updDttm, String updateUser);
}
