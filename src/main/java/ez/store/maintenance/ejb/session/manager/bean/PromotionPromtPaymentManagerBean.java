/*
 * Stores and reads promotion-for-prompt-payment rows through the inherited persistence helpers and
 * JPQL on the shared entityManager. Rows are created with persist and fetched one at a time by id
 * through getAllObject's criteria map. They are changed or removed with bulk JPQL keyed on that
 * id, listed per account with optional date and status filters, and the one valid today is chosen
 * by its date range and status "1". Search hides rows with status "9". A caller's ordering is used
 * only when it matches the inherited ORDER_CLAUSE pattern.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.PromotionPromtPayment;
import ez.store.maintenance.ejb.session.manager.IPromotionPromtPaymentManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IPromotionPromtPaymentManager.class)
public class PromotionPromtPaymentManagerBean extends BaseMaintenanceManagerBean implements IPromotionPromtPaymentManager
{
    /**
     * Hands back the very instance it was given, after persist, so the caller keeps working with
     * the object now managed by the entityManager.
     */
    public PromotionPromtPayment insert(PromotionPromtPayment bean)
    {
        this.persist(bean);
        return bean;
    }

    public PromotionPromtPayment getPromotionPromtPaymentById(Long promotionPromtPaymentId)
    {
        Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
        // Each Criteria pairs a field name with its comparison operator, and the map holds only
        // this one filter; the first match is returned, and null when there is none.
        parameters.put(new Criteria("promotionPromtPaymentId", "="), promotionPromtPaymentId);
        List list = getAllObject(PromotionPromtPayment.class, parameters);
        if (list != null && !list.isEmpty())
            return (PromotionPromtPayment) list.get(0);
        return null;
    }

    public int update(Long promotionPromtPaymentId, PromotionPromtPayment bean)
    {
        // Bulk JPQL writes straight to the database without touching entities already loaded in
        // this persistence context. accountId, dispStatus and the registration fields are never
        // changed here.
        String sql = "update PromotionPromtPayment set withinDay = :withinDay, bonusDiscountAmount =:bonusDiscountAmount, bonusDiscountPercent =:bonusDiscountPercent, fromDate =:fromDate, toDate =:toDate, description =:description, updDttm =:updDttm, updUser =:updUser where promotionPromtPaymentId = :promotionPromtPaymentId";

        Query query = entityManager.createQuery(sql);
        query.setParameter("withinDay", bean.getWithinDay());
        query.setParameter("bonusDiscountAmount", bean.getBonusDiscountAmount());
        query.setParameter("bonusDiscountPercent", bean.getBonusDiscountPercent());
        query.setParameter("fromDate", bean.getFromDate());
        query.setParameter("toDate", bean.getToDate());
        query.setParameter("description", bean.getDescription());
        query.setParameter("updDttm", bean.getUpdDttm());
        query.setParameter("updUser", bean.getUpdUser());
        query.setParameter("promotionPromtPaymentId", promotionPromtPaymentId);
        query.executeUpdate();
        
        return 0;
    }

    public int deletePromotionPromtPayment(Long promotionPromtPaymentId)
    {
        String sql = "delete from PromotionPromtPayment where promotionPromtPaymentId = :promotionPromtPaymentId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("promotionPromtPaymentId", promotionPromtPaymentId);

        query.executeUpdate();
        // Flushes any other pending changes in the context to the database before the method
        // returns.
        entityManager.flush();
        return 0;
    }

    public List searchPromotionPromtPayment(Long accountId, String dispStatus, Date fromDate, Date toDate, String orderClause)
    {
        // Status "9" is always excluded through the deleteStatus parameter bound below. Each
        // optional filter adds text only when its argument is set. The binding block repeats the
        // same tests, so every placeholder in the text gets exactly one value.
        String sql = "from PromotionPromtPayment where accountId =:accountId and dispStatus != :deleteStatus ";

        if (fromDate != null)
            sql += " and fromDate >=:fromDate";

        if (toDate != null)
            sql += " and toDate <=:toDate";

        if (!StringUtils.isNull(dispStatus))
        {
            sql += " and dispStatus=:dispStatus ";
        }

        // With a null, empty or non-matching orderClause the query ends in "order by dispStatus";
        // otherwise the given clause is appended after a single space.
        if (StringUtils.isNull(orderClause) || !ORDER_CLAUSE.matcher(orderClause).matches())
        {
            sql += " order by dispStatus";
        }
        else
        {
            sql += " " + orderClause;
        }

        Query query = entityManager.createQuery(sql);
        query.setParameter("accountId", accountId);
        query.setParameter("deleteStatus", "9");

        if (fromDate != null)
            query.setParameter("fromDate", fromDate);

        if (toDate != null)
            query.setParameter("toDate", toDate);

        if (!StringUtils.isNull(dispStatus))
        {
            query.setParameter("dispStatus", dispStatus);
        }

        return query.getResultList();
    }

    /**
     * Picks rows whose fromDate..toDate range contains the current moment and whose status is "1".
     * With no order by, when promotions overlap the first row is whatever the database returns
     * first; null when nothing is active.
     */
    public PromotionPromtPayment getCurrentAvailablePromotionPromtPayment()
    {
        Date today = new Date();
        String sql = "from PromotionPromtPayment where fromDate <=:today and toDate >=:today and dispStatus=:dispStatus ";
        Query query = entityManager.createQuery(sql);
        query.setParameter("today", today);
        query.setParameter("dispStatus", "1");

        List result = query.getResultList();
        if (result != null && result.size() > 0)
        {
            return (PromotionPromtPayment) result.get(0);
        }
        else
        {
            return null;
        }

    }
}
