/*
 * Embeddable two-part key that pairs a BigInteger product id with a Long unit id, used as the id
 * of ProductUnitProduct. Equality and the hash cover both fields, so JPA and hash collections can
 * match keys built separately.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a product's unit: the product and the unit.
 */
@Embeddable
public class ProductUnitProductPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "product_id")
	private BigInteger productId;

	@Column(name = "product_unit_id")
	private Long productUnitId;

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	public Long getProductUnitId() {
		return productUnitId;
	}

	public void setProductUnitId(Long productUnitId) {
		this.productUnitId = productUnitId;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ProductUnitProductPK)) {
			return false;
		}
		ProductUnitProductPK o = (ProductUnitProductPK) other;
		// BigInteger.equals compares numeric value, so keys built from separate BigInteger objects
		// for the same product still match. Two null fields on both sides also count as equal.
		return Objects.equals(productId, o.productId) && Objects.equals(productUnitId, o.productUnitId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(productId, productUnitId);
	}
}
