/*
 * Composite key of two Long ids, used as the embedded id of ProductTax. equals and hashCode read
 * the same two fields, so equal keys hash alike, as JPA and hash-based collections require.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a product's tax: the product and the tax category.
 */
@Embeddable
public class ProductTaxPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "product_id")
	private Long productId;

	@Column(name = "tax_category_id")
	private Long taxCategoryId;

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getTaxCategoryId() {
		return taxCategoryId;
	}

	public void setTaxCategoryId(Long taxCategoryId) {
		this.taxCategoryId = taxCategoryId;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ProductTaxPK)) {
			return false;
		}
		ProductTaxPK o = (ProductTaxPK) other;
		// Keys with the same product id and a null category id on both sides compare equal,
		// because Objects.equals treats two nulls as a match.
		return Objects.equals(productId, o.productId) && Objects.equals(taxCategoryId, o.taxCategoryId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(productId, taxCategoryId);
	}
}
