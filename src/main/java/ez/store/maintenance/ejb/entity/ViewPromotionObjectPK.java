package ez.store.maintenance.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Two-part composite key embedded as an entity id. The persistence provider matches key instances
 * through equals and hashCode below, so both must use the same fields.
 */
@Embeddable
public class ViewPromotionObjectPK implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name="promotion_program_id")
    private Long promotionProgramId;

    @Column(name="promotion_object_id")
    private Long promotionObjectId;

    /**
     * Required by JPA; leaves both parts null until they are set.
     */
    public ViewPromotionObjectPK() {
    }

    public Long getPromotionProgramId() {
        return promotionProgramId;
    }

    public void setPromotionProgramId(Long promotionProgramId) {
        this.promotionProgramId = promotionProgramId;
    }

    public Long getPromotionObjectId() {
        return promotionObjectId;
    }

    public void setPromotionObjectId(Long promotionObjectId) {
        this.promotionObjectId = promotionObjectId;
    }
    public ViewPromotionObjectPK(Long promotionProgramId, Long promotionObjectId) {
        this.promotionProgramId = promotionProgramId;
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
        if (!(other instanceof ViewPromotionObjectPK)) {
            return false;
        }
        ViewPromotionObjectPK castOther = (ViewPromotionObjectPK) other;
        // Both parts of this instance must be non-null here, or equals throws
        // NullPointerException; null parts on the other instance only yield false.
        if (promotionProgramId.equals(castOther.promotionProgramId)
                && promotionObjectId.equals(castOther.promotionObjectId)){
            return true;
        }
         return false;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int hash = 17;
        // Order matters: program 1 and object 2 give (17*31+1)*31+2 = 16370, while the swapped
        // values give 16400. Int overflow wraps silently.
        hash = hash * prime + this.promotionProgramId.hashCode();
        hash = hash * prime + this.promotionObjectId.hashCode();
        return hash;
    }
}
