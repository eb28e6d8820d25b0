/*
 * Maps view_printer_products to a JPA entity keyed by the composite PrinterProductPK. It adds the
 * printer name, the product code and name, the account, the location and a status to each
 * printer-product pair. The accessors only read or replace the fields, leaving lookups by account
 * or location to queries.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import ez.store.maintenance.ejb.entity.PrinterProductPK;

/**
 * Maps view_printer_products: the products linked to printers, with printer and product names.
 */
@Entity
@Table(name = "view_printer_products")
public class ViewPrinterProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Identity comes from the embedded key's fields, so a pair that repeats in the view resolves
	 * to one instance in a persistence context.
	 */
	@EmbeddedId
	private PrinterProductPK id;

	@Column(name = "printer_name")
	private String printerName;

	@Column(name = "product_code")
	private String productCode;

	@Column(name = "product_name")
	private String productName;

	/**
	 * The account and location ids are plain Long values with no relationship mapping.
	 */
	@Column(name = "account_id")
	private Long accountId;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "disp_status")
	private String dispStatus;

	public PrinterProductPK getId() {
		return id;
	}

	public void setId(PrinterProductPK id) {
		this.id = id;
	}

	public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
}
