/*
 * Manages Pos registrations, their PosStatus rows and ResetPos requests through JPQL on the
 * inherited entityManager, as a local stateless session bean. Lookups of registered terminals only
 * see Pos rows whose dispStatus is "1". Unregistering deletes Pos rows but keeps their PosStatus
 * rows, setting them to status "9", which getPosStatusByPosId leaves out. The search methods
 * append each optional filter and bind its parameter under the same condition, so those two passes
 * must be kept in step.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Pos;
import ez.store.maintenance.ejb.entity.PosStatus;
import ez.store.maintenance.ejb.entity.ResetPos;
import ez.store.maintenance.ejb.session.manager.IPosManager;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IPosManager.class)
public class PosManagerBean extends BaseMaintenanceManagerBean implements IPosManager {

    /**
     * Returns the first terminal in state "1" that matches all four keys, or null. With no order
     * by, which of several duplicates comes back is up to the database.
     */
    @Override
    public Pos getPosByCode(String posType, String posCode, Long locationId, Long accountId) {
        String sql = "from Pos where posType=:posType and posCode=:posCode and locationId=:locationId and accountId=:accountId and dispStatus=:dispStatus";
        Query query = entityManager.createQuery(sql);
        query.setParameter("posType", posType);
        query.setParameter("posCode", posCode);
        query.setParameter("locationId", locationId);
        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", "1");

        List<Pos> list = query.getResultList();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Works like getPosByCode but is keyed by posSerial instead of posCode.
     */
    @Override
    public Pos getPosBySerial(String posType, String posSerial, Long locationId, Long accountId) {
        String sql = "from Pos where posType=:posType and posSerial=:posSerial and locationId=:locationId and accountId=:accountId and dispStatus=:dispStatus";
        Query query = entityManager.createQuery(sql);
        query.setParameter("posType", posType);
        query.setParameter("posSerial", posSerial);
        query.setParameter("locationId", locationId);
        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", "1");

        List<Pos> list = query.getResultList();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Lists the terminals in state "1" for the location and account, sorted by tokenCode.
     */
    @Override
    public List<Pos> getPos(Long locationId, Long accountId) {
        String sql = "from Pos where locationId=:locationId and accountId=:accountId and dispStatus=:dispStatus order by tokenCode";
        
        Query query = entityManager.createQuery(sql);
        query.setParameter("locationId", locationId);
        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", "1");

        List<Pos> list = query.getResultList();        

        return list;
    }

    /**
     * The locationId and accountId filters are dropped when null or not positive, so leaving both
     * out lists matching terminals of every account. keyword is a contains match on posName or
     * posSerial, and results are sorted by accountNo descending.
     */
    @Override
    public List<Pos> searchPos(Long locationId, Long accountId, String keyword, String posType) {
        String sql = "from Pos where dispStatus = :dispStatus";
        if (!StringUtils.isNull(keyword)) {
            sql += " and (posName LIKE :keyword or posSerial LIKE :keyword)";
        }
        if (!StringUtils.isNull(posType)) {
            sql += " and posType = :posType";            
        }
        if (locationId != null && locationId > 0) {
            sql += " and locationId = :locationId";
        }
        if (accountId != null && accountId > 0) {
            sql += " and accountId = :accountId";
        }
        sql += " order by accountNo desc";
        
        Query query = entityManager.createQuery(sql);
        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", "%" + keyword + "%");
        }
        if (!StringUtils.isNull(posType)) {
            query.setParameter("posType", posType);            
        }
        if (locationId != null && locationId > 0) {
            query.setParameter("locationId", locationId);
        }
        if (accountId != null && accountId > 0) {
            query.setParameter("accountId", accountId);
        }
        query.setParameter("dispStatus", "1");

        List<Pos> list = query.getResultList();        

        return list;
    }

    /**
     * Persists through the inherited helper and returns the same instance.
     */
    @Override
    public Pos registerPos(Pos bean) {
        persist(bean);
        return bean;
    }

    /**
     * posSerial is always part of the match, while posCode narrows it only when given. The same
     * criteria drive both statements, so the status rows that get flagged belong to the terminals
     * that were deleted.
     */
    @Override
    public void unregisterPos(String posType, String posCode, String posSerial, Long locationId, Long accountId) {
        String sql = "delete from Pos where posType=:posType and posSerial=:posSerial and locationId=:locationId and accountId=:accountId";
        if (!StringUtils.isNull(posCode)) {
            sql += " and posCode=:posCode";
        }
        Query query = entityManager.createQuery(sql);
        query.setParameter("posType", posType);
        if (!StringUtils.isNull(posCode)) {
            query.setParameter("posCode", posCode);
        }
        query.setParameter("posSerial", posSerial);
        query.setParameter("locationId", locationId);
        query.setParameter("accountId", accountId);

        query.executeUpdate();
        
        // Status rows are kept and marked with "9" rather than deleted, and that is the value
        // getPosStatusByPosId filters out.
        sql = "update PosStatus set dispStatus = :deleteStatus where posType=:posType and posSerial=:posSerial and locationId=:locationId and accountId=:accountId";
        if (!StringUtils.isNull(posCode)) {
            sql += " and posCode=:posCode";
        }
        query = entityManager.createQuery(sql);
        query.setParameter("deleteStatus", "9");
        query.setParameter("posType", posType);
        if (!StringUtils.isNull(posCode)) {
            query.setParameter("posCode", posCode);
        }
        query.setParameter("posSerial", posSerial);
        query.setParameter("locationId", locationId);
        query.setParameter("accountId", accountId);

        query.executeUpdate();
    }
    
    /**
     * Removes all of an account's terminals by accountNo and then flags their status rows with
     * "9", in the same order as unregisterPos.
     */
    @Override
    public void unregisterAllPos(String accountNo) {
        String sql = "delete from Pos where accountNo=:accountNo";
        Query query = entityManager.createQuery(sql);
        query.setParameter("accountNo", accountNo);
        query.executeUpdate();
        
        sql = "update PosStatus set dispStatus = :deleteStatus where accountNo=:accountNo";
        query = entityManager.createQuery(sql);
        query.setParameter("deleteStatus", "9");
        query.setParameter("accountNo", accountNo);
        query.executeUpdate();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public List<PosStatus> searchPosStatus(String keyword, String posType, String dispStatus, Date fromDate,
            Date toDate, Long locationId, Long accountId) {
        // posStatusId > 0 serves as the base condition, so every optional filter below can begin
        // with " and".
        String sql = "from PosStatus where posStatusId > 0";

        if (!StringUtils.isNull(keyword)) {
            sql += " and (posName LIKE :keyword or posSerial LIKE :keyword or versionNumber LIKE :keyword or accountNo LIKE :keyword or accountId LIKE :keyword or locationId LIKE :keyword)";
        }
        if (!StringUtils.isNull(posType)) {
            sql += " and posType = :posType";
        }
        if (!StringUtils.isNull(dispStatus)) {
            sql += " and dispStatus = :dispStatus";
        }
        // The updDttm range is half-open, with fromDate inclusive and toDate exclusive.
        if (fromDate != null) {
            sql += " and updDttm >=:fromDate";
        }
        if (toDate != null) {
            sql += " and updDttm <:toDate";
        }
        if (locationId != null && locationId > 0) {
            sql += " and locationId = :locationId";
        }
        if (accountId != null && accountId > 0) {
            sql += " and accountId = :accountId";
        }
        Query query = entityManager.createQuery(sql);
        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", "%" + keyword + "%");
        }
        if (!StringUtils.isNull(posType)) {
            query.setParameter("posType", posType);
        }
        if (!StringUtils.isNull(dispStatus)) {
            query.setParameter("dispStatus", dispStatus);
        }
        if (fromDate != null) {
            query.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            query.setParameter("toDate", toDate);
        }
        if (locationId != null && locationId > 0) {
            query.setParameter("locationId", locationId);
        }
        if (accountId != null && accountId > 0) {
            query.setParameter("accountId", accountId);
        }

        return query.getResultList();
    }

    /**
     * Uses the entity manager directly rather than the inherited persist helper; bean becomes
     * managed and is returned as is.
     */
    @Override
    public PosStatus insert(PosStatus bean) {
        entityManager.persist(bean);
        return bean;
    }

    /**
     * merge copies bean's state into the persistence context. The managed copy it returns is
     * discarded, so later changes to bean are not tracked.
     */
    @Override
    public void update(Long posStatusId, PosStatus bean) {
        entityManager.merge(bean);
    }

    /**
     * Returns the status row with this id, or null when there is none; rows in status "9" are
     * included.
     */
    @Override
    public PosStatus getPosStatusById(Long posStatusId) {
        String sql = "from PosStatus where posStatusId = :posStatusId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("posStatusId", posStatusId);

        @SuppressWarnings("unchecked")
        List<PosStatus> list = query.getResultList();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Lists the terminal's status rows except those with dispStatus "9", so rows flagged by
     * unregisterPos or unregisterAllPos do not appear here.
     */
    @Override
    public List<PosStatus> getPosStatusByPosId(Long posId) {
        String sql = "from PosStatus where posId = :posId and dispStatus !=:deleteStatus";
        Query query = entityManager.createQuery(sql);
        query.setParameter("posId", posId);
        query.setParameter("deleteStatus", "9");

        return query.getResultList();
    }

    /**
     * When date is given, only requests registered at or after it are kept. Without it, all
     * requests for the serial at that location and account are returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ResetPos> getPosReset(Long accountId, Long locationId, Long posId, String serial, Date date) {
        String sql = "from ResetPos where locationId=:locationId and accountId=:accountId  and posSerial=:posSerial";
        if (date != null) {
            sql += "  and regDttm >=:date";
        }
        Query query = entityManager.createQuery(sql);
        query.setParameter("locationId", locationId);
        query.setParameter("accountId", accountId);
        if (date != null) {
            query.setParameter("date", date);
        }
        query.setParameter("posSerial", serial);

        List<ResetPos> list = query.getResultList();
        return list;
    }
    
    /**
     * Sets the status on every reset request for that serial at the location and account, whatever
     * its regDttm, not just the latest one.
     */
    @Override
    public void savePosResetStatus(Long accountId, Long locationId, Long posId, String serial, String dispStatus) {
        String sql = "update ResetPos set dispStatus=:dispStatus where locationId=:locationId and accountId=:accountId  and posSerial=:posSerial";
        Query query = entityManager.createQuery(sql);
        query.setParameter("locationId", locationId);
        query.setParameter("accountId", accountId);
        query.setParameter("posSerial", serial);
        query.setParameter("dispStatus", dispStatus);        
        query.executeUpdate();
    }

    /**
     * Persists the reset request directly through the entity manager and returns the same
     * instance.
     */
    @Override
    public ResetPos insertResetPos(ResetPos bean) {
        entityManager.persist(bean);
        return bean;
    }    
    
    /**
     * Deletes every Pos row at the location in any dispStatus. Unlike unregisterPos, it leaves the
     * PosStatus rows untouched.
     */
    @Override
    public void deletePosByLocationId(Long locationId) {
        String sql = "delete from Pos where locationId=:locationId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("locationId", locationId);

        query.executeUpdate();
    }
}
