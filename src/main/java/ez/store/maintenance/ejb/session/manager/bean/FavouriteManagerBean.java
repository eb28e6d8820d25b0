/*
 * Stateless local session bean that stores and queries favourites and the items filed under them,
 * using JPQL through the entity manager inherited from BaseMaintenanceManagerBean. Favourite and
 * product-view reads skip rows whose dispStatus is "9". Deletions here remove rows outright with
 * bulk JPQL deletes. A favourite can have child favourites through parentId, and
 * validateDeleteFavourite reports whether a favourite has live children or any items, so a caller
 * can check before calling deleteFavourite. Items are addressed by favourite id plus an item id, a
 * favourite item id or a position, and updateFavouriteItemPosition writes a reordered list back in
 * one flush.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Favourite;
import ez.store.maintenance.ejb.entity.FavouriteItem;
import ez.store.maintenance.ejb.entity.vo.ViewFavouriteProduct;
import ez.store.maintenance.ejb.session.manager.IFavouriteManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * Session Bean implementation class FavouriteManagerBean
 */
@Stateless
@Local(IFavouriteManager.class)
public class FavouriteManagerBean extends BaseMaintenanceManagerBean implements IFavouriteManager {

	@Override
	public List<Favourite> getFavouriteByName(Long locationId, Long favouriteId, String favouriteType, String favouriteName) {
		// Finds live favourites at a location with this type and name. When favouriteId is
		// positive, that favourite is left out, so a favourite being renamed is not counted
		// against its own name. Example: with favouriteId 5 it returns every other live favourite
		// with the name; with null or 0 it returns all of them.
		String sql = "from Favourite where locationId=:locationId and favouriteType=:favouriteType and favouriteName=:favouriteName and dispStatus!=:dispStatus";
		if (favouriteId != null && favouriteId > 0) {
			sql += " and favouriteId!=:favouriteId";
		}
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("favouriteType", favouriteType);
		query.setParameter("favouriteName", favouriteName);
		query.setParameter("dispStatus", "9");
		// Uses the same test as the clause above, because binding favouriteId without its clause,
		// or adding the clause without binding it, makes the query fail.
		if (favouriteId != null && favouriteId > 0) {
			query.setParameter("favouriteId", favouriteId);
		}
		
		return query.getResultList();
	}

	@Override
	public Favourite insertFavourite(Favourite favourite) {
		// Returns the same instance that was passed in, which persist has now made managed.
		entityManager.persist(favourite);
		return favourite;
	}

	@Override
	public int updateFavourite(Favourite favourite) {
		// The managed copy returned by merge is discarded, and the result is always 0 rather than
		// a row count.
		entityManager.merge(favourite);
		return 0;
	}

	@Override
	public boolean validateDeleteFavourite(Long favouriteId) {
		
		// Blocks deletion when any favourite whose dispStatus is not "9" names this one as its
		// parentId, found through the inherited getAllObject criteria lookup.
		Map<Criteria, Object> parameters = new HashMap<Criteria, Object>();
		parameters.put(new Criteria("parentId", "="), favouriteId);
		parameters.put(new Criteria("dispStatus", "!="), "9");

		@SuppressWarnings("unchecked")
		List<Favourite> list = (List<Favourite>) getAllObject(Favourite.class, parameters);
		
		if (!list.isEmpty()) {
			return false;
		}
		
		// Items are checked without a dispStatus filter, so any item row under this favourite
		// blocks deletion. The method returns true only when both checks find nothing.
		String sql = "from FavouriteItem where favouriteId=:favouriteId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("favouriteId", favouriteId);

		@SuppressWarnings("unchecked")
		List<FavouriteItem> items = (List<FavouriteItem>) query.getResultList();
		
		if (items != null && !items.isEmpty()) {
			return false;
		}
		
		return true;
	}

	@Override
	public int deleteFavourite(Long favouriteId) {

		// Bulk JPQL deletes bypass the persistence context, so Favourite or FavouriteItem entities
		// already loaded in this transaction stay in memory. Only this favourite and the items
		// carrying its id are removed; child favourites linked through parentId are left alone,
		// which is the case validateDeleteFavourite reports on.
		String sql = "delete from Favourite where favouriteId = :favouriteId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("favouriteId", favouriteId);
		query.executeUpdate();
		
		sql = "delete from FavouriteItem where favouriteId=:favouriteId";
		query = entityManager.createQuery(sql);
		query.setParameter("favouriteId", favouriteId);
		query.executeUpdate();
		
		return 0;
	}

	@Override
	public List<Favourite> getAllFavourite(
			Map<Criteria, Object> parameters, String orderClause) {
		
		@SuppressWarnings("unchecked")
		List<Favourite> list = (List<Favourite>) getAllObject(Favourite.class, parameters, orderClause);

		return list;
	}

	@Override
	public List<Favourite> getAllFavourite(Long locationId) {
		// Returns only live favourites of the location, ordered by position.
		String sql = "from Favourite where locationId=:locationId and dispStatus!=:dispStatus order by position";

		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		
		@SuppressWarnings("unchecked")
		List<Favourite> list = (List<Favourite>) query.getResultList();
		
		return list;
	}

	@Override
	public List<ViewFavouriteProduct> getAllProduct(Long favouriteId) {
		// Reads the ViewFavouriteProduct view rather than FavouriteItem, and drops view rows whose
		// dispStatus is "9".
		String sql = "from ViewFavouriteProduct where favouriteId=:favouriteId and dispStatus!=:dispStatus";
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("favouriteId", favouriteId);
		query.setParameter("dispStatus", "9");
		
		@SuppressWarnings("unchecked")
		List<ViewFavouriteProduct> list = (List<ViewFavouriteProduct>) query.getResultList();
		
		return list;
	}
	
	@Override
	public FavouriteItem insertFavouriteItem(FavouriteItem favouriteItem) {
		entityManager.persist(favouriteItem);
		return favouriteItem;
	}

	@Override
	public void removeItemFromFavouriteById(Long favouriteId,
			Long itemId) {
		String sql = "delete from FavouriteItem where favouriteId=:favouriteId and itemId=:itemId";
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("favouriteId", favouriteId);
		// BigInteger.valueOf takes a primitive long, so itemId is unboxed, and a null itemId
		// throws NullPointerException before the query runs. The value is bound as a BigInteger,
		// not a Long.
		query.setParameter("itemId", java.math.BigInteger.valueOf(itemId));
		query.executeUpdate();
	}
	
	@Override
	public void removeItemFromFavouriteByPosition(Long favouriteId, int position) {
		// Deletes one slot by position; the positions of the remaining items are left as they
		// were.
		String sql = "delete from FavouriteItem where favouriteId=:favouriteId and position=:position";

		Query query = entityManager.createQuery(sql);
		query.setParameter("favouriteId", favouriteId);
		query.setParameter("position", position);
		query.executeUpdate();
	}

	@Override
	public List<FavouriteItem> getAllFavouriteItem(Long favouriteId) {
		// Has no dispStatus filter, so every item row of the favourite is returned, ordered by
		// position.
		String sql = "from FavouriteItem where favouriteId=:favouriteId order by position";
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("favouriteId", favouriteId);
		
		@SuppressWarnings("unchecked")
		List<FavouriteItem> list = (List<FavouriteItem>) query.getResultList();
		
		return list;
	}

	@Override
	public int updateFavouriteItem(FavouriteItem favouriteItem) {
		entityManager.merge(favouriteItem);
		return 0;
	}

	@Override
	public int deleteFavouriteItem(Long favouriteItemId) {

		String sql = "delete from FavouriteItem where favouriteItemId = :favouriteItemId";

		Query query = entityManager.createQuery(sql);
		query.setParameter("favouriteItemId", favouriteItemId);
		query.executeUpdate();
		
		return 0;
	}
	
	@Override
	public Favourite getFavourite(Long locationId, Long favouriteId) {
		// When favouriteId is null or not positive, the id clause is left off and the method
		// returns the first live favourite of the location. The query has no order by, so which
		// favourite that is can vary. Returns null when nothing matches.
		String sql = "from Favourite where locationId=:locationId and dispStatus!=:dispStatus";
		
		if (favouriteId != null && favouriteId > 0) {
			sql += " and favouriteId=:favouriteId";
		}
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("dispStatus", "9");
		if (favouriteId != null && favouriteId > 0) {
			query.setParameter("favouriteId", favouriteId);
		}
		
		@SuppressWarnings("unchecked")
		List<Favourite> list = query.getResultList();
		
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		
		return null;
	}

	@Override
	public FavouriteItem getFavouriteItem(Long locationId, Long favouriteId,
			int position) {
		// Filters on the item row's own locationId as well as favouriteId and ignores dispStatus.
		// Returns the first match, or null when there is none.
		String sql = "from FavouriteItem where locationId=:locationId and favouriteId=:favouriteId and position=:position ";
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("favouriteId", favouriteId);
		query.setParameter("position", position);
		
		@SuppressWarnings("unchecked")
		List<FavouriteItem> list = query.getResultList();
		
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		
		return null;
	}
	
	@Override
	public FavouriteItem getFavouriteItem(Long locationId, Long favouriteId,
			Long favouriteItemId) {
		// Follows the same pattern as the position overload above, but matches on favouriteItemId.
		String sql = "from FavouriteItem where locationId=:locationId and favouriteId=:favouriteId and favouriteItemId=:favouriteItemId ";
		
		Query query = entityManager.createQuery(sql);
		query.setParameter("locationId", locationId);
		query.setParameter("favouriteId", favouriteId);
		query.setParameter("favouriteItemId", favouriteItemId);
		
		@SuppressWarnings("unchecked")
		List<FavouriteItem> list = query.getResultList();
		
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		
		return null;
	}
	
	@Override
	public int updateFavouriteItemPosition(Long favouriteId, List<FavouriteItem> listItems) {
		// Merges each item on its own, so the new positions come from the items as passed. A null
		// or empty list merges nothing.
		if (listItems != null && listItems.size() > 0) {
			for (FavouriteItem item : listItems) {
				entityManager.merge(item);
			}
		}
		
		// flush sends the merged updates to the database now, so a constraint failure surfaces
		// inside this call rather than at commit. It runs even when the list was empty.
		entityManager.flush();
		
		return 0;
	}
}
