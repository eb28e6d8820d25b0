/*
 * Maintains printers and their links to products, stored as PrinterProduct rows keyed by a
 * composite PrinterProductPK of printer id and product id. Printers are created with merge and
 * soft-deleted by setting dispStatus to 9, which searchPrinters then filters out, while their
 * product links are deleted outright. The writers catch every exception, print it and return -1,
 * returning the printer id or 0 on success. Searches assemble JPQL from optional filters, bind
 * matching parameters under the same conditions and apply zero-based paging.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Printer;
import ez.store.maintenance.ejb.entity.PrinterProduct;
import ez.store.maintenance.ejb.entity.PrinterProductPK;
import ez.store.maintenance.ejb.entity.vo.ViewPrinterProduct;
import ez.store.maintenance.ejb.session.manager.IPrinterManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IPrinterManager.class)
public class PrinterManagerBean extends BaseMaintenanceManagerBean implements IPrinterManager {

	@Override
	public Printer addPrinters(Printer bean) {
		// Every new printer starts with dispStatus 1, overriding whatever the caller set.
		bean.setDispStatus("1");
		// merge returns a managed copy rather than managing the argument, so the reassigned bean
		// is what carries the stored state back to the caller.
		bean = entityManager.merge(bean);
		return bean;
	}

	@Override
	public long updatePrinters(Long printerId, Printer bean) {
		try {
			// Rewrites only these columns; accountId, dispStatus and registration fields stay as
			// stored. Success returns printerId whether or not a row matched, since the update
			// count is ignored.
			StringBuilder sqlBuilder = new StringBuilder("update Printer set printerName = :printerName");
			sqlBuilder.append(" ,printerType = :printerType");
			sqlBuilder.append(" ,ipAddress = :ipAddress");
			sqlBuilder.append(" ,paperSize = :paperSize");
			sqlBuilder.append(" ,locationId = :locationId");
			sqlBuilder.append(" ,updDttm = :updDttm");
			sqlBuilder.append(" ,updUser = :updUser");			
			sqlBuilder.append(" where printerId = :printerId");
			
			Query query = entityManager.createQuery(sqlBuilder.toString());
			query.setParameter("printerId", printerId);
			query.setParameter("printerName", bean.getPrinterName());
			query.setParameter("printerType", bean.getPrinterType());
			query.setParameter("ipAddress", bean.getIpAddress());
			query.setParameter("paperSize", bean.getPaperSize());
			query.setParameter("locationId", bean.getLocationId());
			query.setParameter("updDttm", bean.getUpdDttm());
			query.setParameter("updUser", bean.getUpdUser());			
			query.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
			return -1L;
		}
		return printerId;
	}

	@Override
	public long deletePrinters(Long printerId, String updUser) {
		try {
			Date updDttm = new Date();
			String sql = "update Printer set dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where printerId = :printerId";
			Query query = entityManager.createQuery(sql);
			
			// The printer row is kept but given status 9, which searchPrinters excludes.
			query.setParameter("dispStatus", "9");
			query.setParameter("updDttm", updDttm);
			query.setParameter("updUser", updUser);
			query.setParameter("printerId", printerId);
			query.executeUpdate();
			// Delete from printer_product
			sql = "delete PrinterProduct where id.printerId = :printerId";
			query = entityManager.createQuery(sql);
			query.setParameter("printerId", printerId);
			query.executeUpdate();
			// flush runs inside the try, so a failure while sending pending changes also ends in
			// -1 instead of escaping.
			entityManager.flush();
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return -1L;
		}
	}

	@Override
	public List<ViewPrinterProduct> searchPrinterProducts(Long accountId,
			Long locationId, Long printerId, Long productId, String orderClause, int currentPage, int itemsPerPage) {
		// accountId and locationId are always required; printerId and productId narrow the result
		// only when positive. There is no dispStatus filter and no default order, so without a
		// matching orderClause the row order is left to the database.
		String sql = "from ViewPrinterProduct where (accountId =:accountId) and (locationId =:locationId) ";
		if (printerId != null && printerId > 0)
			sql += " and id.printerId =:printerId ";
		if (productId != null && productId > 0)
			sql += " and id.productId =:productId ";
		// orderClause is appended only when StringUtils.isNull is false for it and it matches
		// ORDER_CLAUSE; otherwise it is ignored.
		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches())
			sql += orderClause;
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		if (printerId != null && printerId > 0)
			query.setParameter("printerId", printerId);
		if (productId != null && productId > 0)
			query.setParameter("productId", productId);
		
		// Zero-based paging: currentPage 3 with 10 per page starts at row 30; itemsPerPage of 0 or
		// less returns all rows.
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		
		return query.getResultList();
	}

	@Override
	public List<Printer> searchPrinters(Long accountId, Long locationId, Long printerId, String orderClause, int currentPage, int itemsPerPage) {
		// Rows with status 9, as set by deletePrinters, are left out.
		String sql = "from Printer where (accountId =:accountId) and (locationId =:locationId) and dispStatus !=:dispStatus";
		
		if (printerId != null && printerId > 0)
			sql += " and printerId =:printerId ";
		
		if (!StringUtils.isNull(orderClause) && ORDER_CLAUSE.matcher(orderClause).matches())
			sql += " " + orderClause;
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		
		if (printerId != null && printerId > 0)
			query.setParameter("printerId", printerId);
		
		if (itemsPerPage > 0) {
			query.setMaxResults(itemsPerPage);
			query.setFirstResult(currentPage * itemsPerPage);
		}
		
		return query.getResultList();
	}

	@Override
	public long addPrinterProduct(Printer printer, List<Long> listProductId) {
		try {
			// A null or empty list writes nothing and still returns the printer id.
			if (listProductId != null && listProductId.size() > 0) {
				for (Long productId : listProductId) {
					PrinterProduct bean = new PrinterProduct();
					PrinterProductPK id = new PrinterProductPK();
					// Each link copies the printer's id, location and account, and uses the
					// printer's registration user and time for both its registration and update
					// fields, so printer must already carry those values.
					id.setPrinterId(printer.getPrinterId());
					id.setProductId(productId);
					bean.setId(id);
					bean.setDispStatus("1");
					bean.setLocationId(printer.getLocationId());
					bean.setAccountId(printer.getAccountId());
					bean.setAccountNo(printer.getAccountNo());
					bean.setRegUser(printer.getRegUser());
					bean.setRegDttm(printer.getRegDttm());
					bean.setUpdUser(printer.getRegUser());
					bean.setUpdDttm(printer.getRegDttm());
					entityManager.persist(bean);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return -1L;
		}
		return printer.getPrinterId();
	}

	@Override
	public long updatePrinterProduct(Long oldPrinterId, Long oldProductId, Printer newPrinter, Long newProductId) {
		try {
			// Both key fields are rewritten in place by a bulk update, moving the link to another
			// printer or product; the update user and time come from newPrinter. Success returns
			// the new printer id even if no row matched.
			String sql = "update PrinterProduct set id.printerId = :newPrinterId, id.productId = :newProductId, updDttm =:updDttm, updUser =:updUser where id.printerId = :oldPrinterId and id.productId = :oldProductId";
			Query query = entityManager.createQuery(sql);
			query.setParameter("newPrinterId", newPrinter.getPrinterId());
			query.setParameter("newProductId", newProductId);
			query.setParameter("updDttm", newPrinter.getUpdDttm());
			query.setParameter("updUser", newPrinter.getUpdUser());
			query.setParameter("oldPrinterId", oldPrinterId);
			query.setParameter("oldProductId", oldProductId);
			query.executeUpdate();
			entityManager.flush();
		} catch (Exception e) {
			e.printStackTrace();
			return -1L;
		}
		return newPrinter.getPrinterId();
	}

	@Override
	public long deletePrinterProduct(Long printerId, Long productId) {
		try {			
			String sql = "delete from PrinterProduct where id.printerId = :printerId";
			// A null or non-positive productId drops the product condition, so every link of the
			// printer is deleted.
			if (productId != null && productId > 0)
				sql += " and id.productId =:productId ";
			Query query = entityManager.createQuery(sql);
			query.setParameter("printerId", printerId);
			if (productId != null && productId > 0)
				query.setParameter("productId", productId);
			query.executeUpdate();
			entityManager.flush();
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return -1L;
		}
	}
}
