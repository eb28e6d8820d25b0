/*
 * Reads store rows for an account and location: a store name by id through native SQL, a count of
 * active stores, a filtered search, the default active store, and the active stores of type "11".
 * In these queries status "1" marks a store as active. Each method reads through the inherited
 * entityManager; none writes.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.maintenance.ejb.entity.Store;
import ez.store.maintenance.ejb.session.manager.IStoreManager;
import ez.utils.string.StringUtils;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
@Local(IStoreManager.class)
public class StoreManagerBean extends BaseMaintenanceManagerBean implements IStoreManager {

    
    public String getStoreName(Long storeId)
    {
        // getSingleResult throws when no store has this id or when several do; the one value
        // returned is cast to String.
        String sql = "select store_name from tbl_stores where store_id = " + storeId;
        Query query = entityManager.createNativeQuery(sql);
        
        Object storeName = query.getSingleResult(); 
        
        return (String)storeName;
    }
    
	public long countStore(Long locationId) {
		long count = 0;
		// Counts distinct store ids with status "1" at the location; a JPQL count comes back as a
		// Long.
		String sql = "select count(distinct storeId) from Store where locationId = :locationId and dispStatus = :dispStatus";
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "1");

		try {
			count = (Long) query.getSingleResult();
		} catch (NumberFormatException e) {
			count = 0;
		}

		return count;
	}

	public List searchStore(long accountId, long locationId, String dispStatus,
			String storeType, String searchWord, String orderClause) {
		// accountId always filters the search; a locationId of 0 or less searches every location.
		StringBuilder sql = new StringBuilder("from Store where (accountId =:accountId) ");
		if (locationId > 0) {
			sql.append("and (locationId =:locationId) ");
		}

		if (!StringUtils.isNull(dispStatus)) {
			// The given dispStatus excludes stores with that status rather than selecting them.
			sql.append("and (dispStatus != :dispStatus) ");
		}
		
		if (!StringUtils.isNull(storeType)) {
			sql.append("and (storeType = :storeType) ");
		}
		
		if (!StringUtils.isNull(searchWord)) {
			// One searchWord parameter serves all five fields and is bound wrapped in %, so a
			// store matches when any of these fields contains the word.
			sql.append("and ((storeName LIKE :searchWord) or (email LIKE :searchWord) or (address LIKE :searchWord) or (phone LIKE :searchWord) or (description LIKE :searchWord)) ");
		}

		if (StringUtils.isNull(orderClause) || !ORDER_CLAUSE.matcher(orderClause).matches()) {
			sql.append("order by storeName");
		} else {
			// Appended with no separator of its own; each clause before it ends with a space.
			sql.append(orderClause);
		}

		Query query = entityManager.createQuery(sql.toString());
		query.setParameter("accountId", accountId);
		if (locationId > 0) {
			query.setParameter("locationId", locationId);
		}

		if (!StringUtils.isNull(dispStatus)) {
			query.setParameter("dispStatus", dispStatus);
		}
		
		if (!StringUtils.isNull(storeType)) {
			query.setParameter("storeType", storeType);
		}
		
		if(!StringUtils.isNull(searchWord)) {
			query.setParameter("searchWord", "%" + searchWord + "%");
		}
		
		return query.getResultList();
	}
	
	public Store getWebStore(Long accountId, Long locationId){
		String sql = "from Store where (accountId =:accountId) and (locationId =:locationId) and (dispStatus = :dispStatus)  and (isDefault = :isDefault) ";
		Query query = entityManager.createQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "1");
		query.setParameter("isDefault", "1");		
		// getSingleResult throws NoResultException when no active default store exists, and
		// NonUniqueResultException when more than one does.
		return (Store) query.getSingleResult();
	}
	
	/**
	 * Uses the same location rule as searchStore, with status "1" and store type "11" fixed, and
	 * orders the result by name.
	 */
	public List<Store> getActiveStores(Long accountId, Long locationId){
		StringBuilder sql = new StringBuilder("from Store where (accountId =:accountId) ");

		sql.append("and (dispStatus = :dispStatus) ");		
		sql.append("and (storeType = :storeType) ");
		
		if (locationId > 0) {
			sql.append("and (locationId =:locationId) ");
		}

		sql.append("order by storeName");

		Query query = entityManager.createQuery(sql.toString());
		query.setParameter("accountId", accountId);		
		query.setParameter("dispStatus", "1");		
		query.setParameter("storeType", "11");
		if (locationId > 0) {
			query.setParameter("locationId", locationId);
		}
		return query.getResultList();
	}
}
