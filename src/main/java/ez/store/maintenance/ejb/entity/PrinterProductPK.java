/*
 * Composite key value compared by its two parts, so the persistence context and hash-based
 * collections treat two instances with equal printerId and productId as the same key.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of PrinterProduct (and ViewPrinterProduct): the printer and the product it prints.
 */
@Embeddable
public class PrinterProductPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "printer_id")
	private Long printerId;

	@Column(name = "product_id")
	private Long productId;

	public Long getPrinterId() {
		return printerId;
	}

	public void setPrinterId(Long printerId) {
		this.printerId = printerId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	@Override
	public boolean equals(Object other) {
		// Objects.equals lets null parts match null, so two keys with both parts unset are equal.
		return other instanceof PrinterProductPK && Objects.equals(printerId, ((PrinterProductPK) other).printerId)
				&& Objects.equals(productId, ((PrinterProductPK) other).productId);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields equals compares; for example printerId 3 and productId 7 give
		// 31*(31*1+3)+7 = 1061. Changing a part with a setter after the key is in a HashSet or
		// HashMap changes its hash, and the collection no longer finds it.
		return Objects.hash(printerId, productId);
	}
}
