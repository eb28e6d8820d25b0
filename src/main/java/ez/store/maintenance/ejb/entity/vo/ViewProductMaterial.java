/*
 * Maps view_product_materials to a JPA entity keyed by the composite ProductMaterialPK. It adds
 * the material's name, its unit name, the quantity and a status to each product-material link. The
 * accessors only read or replace these fields.
 */
package ez.store.maintenance.ejb.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import ez.store.maintenance.ejb.entity.ProductMaterialPK;

/**
 * Maps view_product_materials: the materials of a product with their names and unit names.
 */
@Entity
@Table(name = "view_product_materials")
public class ViewProductMaterial implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The embedded key alone decides identity, so the view must not repeat a key with different
	 * names or quantities.
	 */
	@EmbeddedId
	private ProductMaterialPK id;

	@Column(name = "material_name")
	private String materialName;

	@Column(name = "unit_name")
	private String unitName;

	/**
	 * A BigDecimal quantity keeps fractional amounts exact, such as 0.25 of a unit.
	 */
	@Column(name = "quantity")
	private BigDecimal quantity;

	@Column(name = "disp_status")
	private String dispStatus;

	public ProductMaterialPK getId() {
		return id;
	}

	public void setId(ProductMaterialPK id) {
		this.id = id;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
}
