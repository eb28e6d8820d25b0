/*
 * Combined key of a customer product row: the customer id and the product id together identify it,
 * and equals and hashCode compare both so the provider can match keys.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a customer's product (subscription): the customer and the product. Mapped on the getters,
 * as CustomerProduct is.
 */
@Embeddable
public class CustomerProductPK implements Serializable {
	private static final long serialVersionUID = 1L;

	private BigInteger customerId;

	private BigInteger productId;

	@Column(name = "customer_id")
	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	@Column(name = "product_id")
	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	/**
	 * Two keys are equal when both ids match, with two null ids counting as equal; a null or
	 * non-key argument gives false.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof CustomerProductPK)) {
			return false;
		}
		CustomerProductPK o = (CustomerProductPK) other;
		return Objects.equals(customerId, o.customerId) && Objects.equals(productId, o.productId);
	}

	/**
	 * Built from the same two ids as equals, so equal keys produce the same hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(customerId, productId);
	}
}
