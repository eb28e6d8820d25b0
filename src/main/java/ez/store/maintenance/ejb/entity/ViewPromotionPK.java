package ez.store.maintenance.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Three-part composite key. equals and hashCode must cover the same three fields, so adding a part
 * means changing both methods.
 */
@Embeddable
public class ViewPromotionPK implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name="promotion_program_id")
    private Long promotionProgramId;

    @Column(name="promotion_detail_id")
    private Long promotionDetailId;

    @Column(name="promotion_object_id")
    private Long promotionObjectId;

    /**
     * Required by JPA; leaves all three parts null until they are set.
     */
    public ViewPromotionPK() {
    }

    public Long getPromotionProgramId() {
        return promotionProgramId;
    }

    public void setPromotionProgramId(Long promotionProgramId) {
        this.promotionProgramId = promotionProgramId;
    }

    public Long getPromotionDetailId() {
        return promotionDetailId;
    }

    public void setPromotionDetailId(Long promotionDetailId) {
        this.promotionDetailId = promotionDetailId;
    }

    public Long getPromotionObjectId() {
        return promotionObjectId;
    }

    public void setPromotionObjectId(Long promotionObjectId) {
        this.promotionObjectId = promotionObjectId;
    }
    public ViewPromotionPK(Long promotionProgramId, Long promotionDetailId, Long promotionObjectId) {
        this.promotionProgramId = promotionProgramId;
        this.promotionDetailId = promotionDetailId;
        this.promotionObjectId = promotionObjectId;
    }

    /**
     * This method overrides the default equals method of Object class.
     * It compares the value of the object passed as parameter with the
     * current instance.
     *
     * @param other : Object of same class to compare with
     * @return returns true if both the objects have same values for all
     * corresponding instance variables.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPromotionPK)) {
            return false;
        }
        ViewPromotionPK castOther = (ViewPromotionPK) other;
        // All three parts of this instance must be non-null here, or equals throws
        // NullPointerException; null parts on the other instance only yield false.
        if (promotionProgramId.equals(castOther.promotionProgramId)
                && promotionDetailId.equals(castOther.promotionDetailId)
                && promotionObjectId.equals(castOther.promotionObjectId)){
            return true;
        }
         return false;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int hash = 17;
        // Each part is folded in turn: program 1, detail 2 and object 3 give ((17*31+1)*31+2)*31+3
        // = 507473. Reordering these lines changes every hash, and int overflow wraps silently.
        hash = hash * prime + this.promotionProgramId.hashCode();
        hash = hash * prime + this.promotionDetailId.hashCode();
        hash = hash * prime + this.promotionObjectId.hashCode();
        return hash;
    }
}
