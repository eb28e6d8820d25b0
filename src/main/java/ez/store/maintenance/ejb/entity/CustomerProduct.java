/*
 * Maps tbl_customer_products with CustomerProductPK as the entity's only mapped state. Because
 * @EmbeddedId is on getId, the provider goes through getId and setId.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_customer_products")
public class CustomerProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomerProductPK id;

    public CustomerProduct() {
    
    }

    @EmbeddedId
    public CustomerProductPK getId() {
        return id;
    }

    public void setId(CustomerProductPK id) {
        this.id = id;
    }

}
