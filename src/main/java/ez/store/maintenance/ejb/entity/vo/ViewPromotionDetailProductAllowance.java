/*
 * Maps view_promotion_detail_product_allowances to a JPA entity. Each promotion detail sits next
 * to its program, type and status, and the ids and names of two products: a buy product and
 * another product. Identity is promotion_detail_id alone, so the view yields at most one instance
 * per detail in a persistence context. The accessors only read or replace fields.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps view_promotion_detail_product_allowances: products given for a bought product, with both products.
 */
@Entity
@Table(name = "view_promotion_detail_product_allowances")
public class ViewPromotionDetailProductAllowance implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With promotion_detail_id as the only key, several view rows for one detail would all map to
	 * the same instance, showing only one of their product pairings.
	 */
	@Id
	@Column(name = "promotion_detail_id")
	private Long promotionDetailId;

	@Column(name = "promotion_program_id")
	private Long promotionProgramId;

	/**
	 * The detail type and the status are raw text; this class does not branch on them.
	 */
	@Column(name = "promotion_detail_type")
	private String promotionDetailType;

	@Column(name = "disp_status")
	private String dispStatus;

	@Column(name = "product_id")
	private Long productId;

	@Column(name = "product_name")
	private String productName;

	/**
	 * buyProductId and productId are both Long, so they compare directly with each other.
	 */
	@Column(name = "buy_product_id")
	private Long buyProductId;

	@Column(name = "buy_product_name")
	private String buyProductName;

	public Long getPromotionDetailId() {
		return promotionDetailId;
	}

	public void setPromotionDetailId(Long promotionDetailId) {
		this.promotionDetailId = promotionDetailId;
	}

	public Long getPromotionProgramId() {
		return promotionProgramId;
	}

	public void setPromotionProgramId(Long promotionProgramId) {
		this.promotionProgramId = promotionProgramId;
	}

	public String getPromotionDetailType() {
		return promotionDetailType;
	}

	public void setPromotionDetailType(String promotionDetailType) {
		this.promotionDetailType = promotionDetailType;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Long getBuyProductId() {
		return buyProductId;
	}

	public void setBuyProductId(Long buyProductId) {
		this.buyProductId = buyProductId;
	}

	public String getBuyProductName() {
		return buyProductName;
	}

	public void setBuyProductName(String buyProductName) {
		this.buyProductName = buyProductName;
	}
}
