/*
 * Embeddable composite primary key of three ids that together identify one row. Equality and the
 * hash both cover all three fields, so JPA and hash-based collections treat two key objects
 * holding the same ids as the same row.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a product's material: the product, the material and the material's unit.
 */
@Embeddable
public class ProductMaterialPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "product_id")
	private BigInteger productId;

	@Column(name = "material_id")
	private BigInteger materialId;

	@Column(name = "material_unit_id")
	private Long materialUnitId;

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	public BigInteger getMaterialId() {
		return materialId;
	}

	public void setMaterialId(BigInteger materialId) {
		this.materialId = materialId;
	}

	public Long getMaterialUnitId() {
		return materialUnitId;
	}

	public void setMaterialUnitId(Long materialUnitId) {
		this.materialUnitId = materialUnitId;
	}

	@Override
	public boolean equals(Object other) {
		// A null argument fails the instanceof test, so equals(null) returns false without any
		// explicit null check.
		if (!(other instanceof ProductMaterialPK)) {
			return false;
		}
		ProductMaterialPK o = (ProductMaterialPK) other;
		// Objects.equals treats two nulls as a match, so keys (1, 2, null) and (1, 2, null) are
		// equal. BigInteger.equals compares numeric value, so separately built ids still match.
		return Objects.equals(productId, o.productId) && Objects.equals(materialId, o.materialId) && Objects.equals(materialUnitId, o.materialUnitId);
	}

	@Override
	public int hashCode() {
		// The hash reads the same three fields as equals, which keeps equal keys hashing alike.
		return Objects.hash(productId, materialId, materialUnitId);
	}
}
