/*
 * Maps each row of tbl_invoice_types to one object: a generated id plus a value string and a label
 * string. It is a plain lookup entity with field access and no logic. The implicit no-argument
 * constructor meets JPA's need for one.
 */
package ez.store.maintenance.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_invoice_types")
public class InvoiceType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this key on insert. It is null on a new instance until the row is
     * inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "invoice_type_id")
    private Long              invoiceTypeId;

    /**
     * The value and the label are separate columns. Nothing here ties one to the other or enforces
     * uniqueness of either.
     */
    @Column(name = "invoice_type_value")
    private String            invoiceTypeValue;

    @Column(name = "invoice_type_label")
    private String            invoiceTypeLabel;

    public Long getInvoiceTypeId() {
        return invoiceTypeId;
    }

    public void setInvoiceTypeId(Long invoiceTypeId) {
        this.invoiceTypeId = invoiceTypeId;
    }

    public String getInvoiceTypeValue() {
        return invoiceTypeValue;
    }

    public void setInvoiceTypeValue(String invoiceTypeValue) {
        this.invoiceTypeValue = invoiceTypeValue;
    }

    public String getInvoiceTypeLabel() {
        return invoiceTypeLabel;
    }

    public void setInvoiceTypeLabel(String invoiceTypeLabel) {
        this.invoiceTypeLabel = invoiceTypeLabel;
    }

}
