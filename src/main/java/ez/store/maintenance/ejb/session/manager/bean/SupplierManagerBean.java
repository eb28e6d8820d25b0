/*
 * Maintains suppliers together with their balance rows. insert persists the supplier, then a
 * SupplierBalance with every money field at zero that copies the supplier's id, name, account and
 * location. update and deleteSupplier apply the same supplier id to both Supplier and
 * SupplierBalance through bulk JPQL, returning 0 on success and -1 after printing any exception.
 * Reads use ViewSupplier for the single lookup, the search and the per-supplier sums of balance
 * and loan amounts, while getSupplierById reads the Supplier entity directly. Both searches leave
 * out status "9".
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Supplier;
import ez.store.maintenance.ejb.entity.SupplierBalance;
import ez.store.maintenance.ejb.entity.vo.ViewSupplier;
import ez.store.maintenance.ejb.session.manager.ISupplierManager;
import ez.utils.string.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(ISupplierManager.class)
public class SupplierManagerBean extends BaseMaintenanceManagerBean implements ISupplierManager
{

    public Supplier insert(Supplier bean, String locationName)
    {
        // The supplier is persisted before the balance is built, so the balance copies the
        // supplier id as it stands after persist.
        this.persist(bean);

        // create the initial zeroed balance record for the new supplier
        SupplierBalance supplierBalance = new SupplierBalance();

        supplierBalance.setSupplierId(bean.getSupplierId());
        supplierBalance.setSupplierName(bean.getSupplierName());
        supplierBalance.setBalanceDate(new Date());
        supplierBalance.setBalanceStatus("1");
        supplierBalance.setBalanceAmount(new BigDecimal(0));
        supplierBalance.setLoanLimit(new BigDecimal(0));
        supplierBalance.setLoanAmount(new BigDecimal(0));
        supplierBalance.setTurnover(new BigDecimal(0));
        supplierBalance.setLoyaltyPoints(new BigDecimal(0));
        supplierBalance.setOrderAmount(new BigDecimal(0));
        supplierBalance.setDepositAmount(new BigDecimal(0));
        supplierBalance.setReductionAmount(new BigDecimal(0));
        supplierBalance.setPaymentByCash(new BigDecimal(0));
        supplierBalance.setPaymentByBank(new BigDecimal(0));
        supplierBalance.setPaymentByVoucher(new BigDecimal(0));
        supplierBalance.setPaymentByPrepaid(new BigDecimal(0));

        supplierBalance.setAccountId(bean.getAccountId());
        supplierBalance.setAccountNo(bean.getAccountNo());
        supplierBalance.setLocationId(bean.getLocationId());
        // locationName is the only value not taken from the supplier bean, so the caller has to
        // supply it.
        supplierBalance.setLocationName(locationName);
        supplierBalance.setRegDttm(new Date());
        supplierBalance.setRegUser(bean.getRegUser());
        persist(supplierBalance);

        return bean;
    }

    /**
     * Reads the ViewSupplier view rather than the Supplier entity, and returns the first match or
     * null.
     */
    public ViewSupplier getViewSupplierById(Long supplierId)
    {
        Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
        parameters.put(new Criteria("supplierId", "="), supplierId);
        List list = getAllObject(ViewSupplier.class, parameters);
        if (list != null && !list.isEmpty())
            return (ViewSupplier) list.get(0);
        return null;
    }

    public int update(Long supplierId, Supplier bean, String locationName)
    {
        try
        {
            // dispStatus is written too, so this update can also change a supplier's status;
            // accountId and the registration fields are left as they are.
            String sql = "update Supplier set supplierName = :supplierName, locationId =:locationId, email =:email, stateId =:stateId, phone =:phone, fax =:fax, address =:address, description =:description, updDttm =:updDttm, updUser =:updUser, dispStatus =:dispStatus where supplierId = :supplierId";

            Query query = entityManager.createQuery(sql);
            query.setParameter("supplierName", bean.getSupplierName());
            query.setParameter("locationId", bean.getLocationId());
            query.setParameter("email", bean.getEmail());
            query.setParameter("stateId", bean.getStateId());
            query.setParameter("phone", bean.getPhone());
            query.setParameter("fax", bean.getFax());
            query.setParameter("address", bean.getAddress());
            query.setParameter("description", bean.getDescription());
            query.setParameter("updDttm", bean.getUpdDttm());
            query.setParameter("updUser", bean.getUpdUser());
            query.setParameter("supplierId", supplierId);
            query.setParameter("dispStatus", bean.getDispStatus());
            query.executeUpdate();

            // Keeps the supplier name and location name copied onto the balance rows in step with
            // the supplier; every balance row for this supplier is updated.
            sql = "update SupplierBalance set supplierName = :supplierName, locationName = :locationName where supplierId = :supplierId";
            query = entityManager.createQuery(sql);
            query.setParameter("supplierName", bean.getSupplierName());
            query.setParameter("locationName", locationName);
            query.setParameter("supplierId", supplierId);
            query.executeUpdate();

            // The flush is inside the try, so a database error raised at flush time is also caught
            // and reported as -1.
            entityManager.flush();
            return 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    public int deleteSupplier(Long supplierId)
    {
        try
        {
            // The Supplier row goes first, then every SupplierBalance row with the same id. Any
            // exception from either step yields -1.
            String sql = "delete from Supplier where supplierId = :supplierId";
            Query query = entityManager.createQuery(sql);
            query.setParameter("supplierId", supplierId);

            query.executeUpdate();

            sql = "delete from SupplierBalance where supplierId = :supplierId";
            query = entityManager.createQuery(sql);
            query.setParameter("supplierId", supplierId);
            query.executeUpdate();

            entityManager.flush();
            return 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    public List searchSupplier(long accountId, long locationId, String dispStatus, String searchWord, long stateId, String orderClause)
    {
        String sql = "from ViewSupplier where (accountId =:accountId) and (locationId =:locationId) ";

        // For example, dispStatus "1" gives "dispStatus = :dispStatus", while null, empty or "9"
        // gives "dispStatus != 9". Status "9" suppliers therefore never appear in this search.
        if (!"9".equals(dispStatus) && !StringUtils.isNull(dispStatus))
        {
            sql += "and (dispStatus = :dispStatus) ";
        }
        else
        {
            sql += "and (dispStatus != ";
            sql += "9) ";
        }

        // The searchWord filter is always applied across name, phone, address and email, bound
        // below wrapped in %.
        sql += "and ((supplierName LIKE :searchWord) or (phone LIKE :searchWord) or (address LIKE :searchWord) or (email LIKE :searchWord)) ";
        if (stateId > 0)
        {
            sql += "and (stateId =:stateId) ";
        }

        if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches())
        {
            // By default, rows with the higher isDefault value come first, then rows are sorted by
            // name.
            sql += "order by isDefault desc, supplierName";
        }
        else
        {
            sql += orderClause;
        }

        Query query = entityManager.createQuery(sql);
        query.setParameter("accountId", accountId);
        query.setParameter("locationId", locationId);
        // This is the same test as above with its operands swapped; the two must stay equivalent,
        // or a placeholder is left unbound or a missing one is bound.
        if (!StringUtils.isNull(dispStatus) && !"9".equals(dispStatus))
        {
            query.setParameter("dispStatus", dispStatus);
        }
        if (stateId > 0)
        {
            query.setParameter("stateId", stateId);
        }
        query.setParameter("searchWord", "%" + searchWord + "%");

        return query.getResultList();
    }

    public List summarySupplierBalance(long accountId, long locationId, long supplierId, String groupClause, String orderClause)
    {
        // Sums balanceAmount and loanAmount over the matching view rows, always leaving out status
        // "9". groupClause is inserted as given between the filters and the ordering, and it
        // decides which rows are combined into each sum.
        String sql = "select supplierId, supplierName, phone, email, address,  accountId, accountNo, locationId, locationName, sum(balanceAmount), sum(loanAmount)  from ViewSupplier where (accountId =:accountId) and (dispStatus !=:deleteStatus) ";

        if (locationId > 0)
            sql += " and (locationId =:locationId) ";

        if (supplierId > 0)
            sql += " and (supplierId =:supplierId) ";

        if (!StringUtils.isNull(groupClause))
            sql += groupClause;

        if (orderClause.isEmpty() || !ORDER_CLAUSE.matcher(orderClause).matches())
        {
            sql += " order by supplierName";
        }
        else
        {
            sql += orderClause;
        }

        Query query = entityManager.createQuery(sql);
        query.setParameter("accountId", accountId);
        query.setParameter("deleteStatus", "9");
        if (locationId > 0)
            query.setParameter("locationId", locationId);
        if (supplierId > 0)
            query.setParameter("supplierId", supplierId);
        List list = query.getResultList();
        List<ViewSupplier> listSuppliers = new ArrayList<ViewSupplier>();
        if (list != null && !list.isEmpty())
        {
            // Array indexes follow the select list above, with 9 and 10 being the two sums as
            // BigDecimal. Rows with a null supplier id are skipped, and the result is an empty
            // list, never null, when nothing matches.
            int n = list.size();
            for (int i = 0; i < n; i++)
            {
                Object arr[] = (Object[]) list.get(i);
                if (arr[0] != null)
                {
                    ViewSupplier supplier = new ViewSupplier();
                    supplier.setSupplierId((Long) arr[0]);
                    supplier.setSupplierName((String) arr[1]);
                    supplier.setPhone((String) arr[2]);
                    supplier.setEmail((String) arr[3]);
                    supplier.setAddress((String) arr[4]);
                    supplier.setAccountId((Long) arr[5]);
                    supplier.setAccountNo((String) arr[6]);
                    supplier.setLocationId((Long) arr[7]);
                    supplier.setLocationName((String) arr[8]);
                    supplier.setBalanceAmount((BigDecimal) arr[9]);
                    supplier.setLoanAmount((BigDecimal) arr[10]);

                    listSuppliers.add(supplier);
                }
            }
            return listSuppliers;
        }
        else
            return listSuppliers;
    }

    public Supplier getSupplierById(Long supplierId)
    {
        // Reads the Supplier entity itself, unlike getViewSupplierById, and returns the first row
        // or null.
        String sql = "from Supplier where supplierId= " + supplierId;
        Query query = entityManager.createQuery(sql);
        List<Supplier> list = query.getResultList();
        if (list != null && list.size() > 0)
        {
            return list.get(0);
        }
        return null;
    }
}
