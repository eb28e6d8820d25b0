/*
 * Generic JPA data access for stateless session beans. Each method builds JPQL text from an entity
 * name, a map of Criteria keys and an optional order clause, binds the map values as named
 * parameters, and then runs a list, paged list, count, bulk update or delete through the injected
 * entity manager. Every builder joins each key's toString() text with where/and, or with commas
 * for set lists, and then binds values from the same map. Each key's text must therefore name the
 * parameter its value is bound under. Subclasses use entityManager and ORDER_CLAUSE directly, and
 * generateUID builds account-prefixed ids from elapsed time and a random number.
 */
package ez.store.maintenance.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.session.manager.IBaseMaintenanceManager;
import ez.utils.date.DateUtil;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
@Local(IBaseMaintenanceManager.class)
public class BaseMaintenanceManagerBean implements IBaseMaintenanceManager{

	/**
	 * Accepts only a whole string of "order by" plus comma-separated, possibly dotted names, each
	 * optionally asc or desc, in any case. For example " order by stateName desc, stateId "
	 * matches. Anything else is never appended to a query.
	 */
	protected static final Pattern ORDER_CLAUSE = Pattern.compile(
			"\\s*order\\s+by\\s+[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*\\s*",
			Pattern.CASE_INSENSITIVE);

	/**
	 * Container-injected and package-visible so subclasses in this package can run their own
	 * queries on it.
	 */
	@PersistenceContext(unitName="MaintenanceEntity")
	EntityManager entityManager;
	
	/**
	 * Finds another local session bean through JNDI under its simple class name plus "/local"; a
	 * NamingException is rethrown unchecked, so callers need no checked handling.
	 */
	protected Object getManager(Class klass) {
		try {
			return new InitialContext().lookup(klass.getSimpleName()+"/local");
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the same instance it was given, which becomes managed once persist succeeds; the
	 * insert itself may reach the database only at flush or commit.
	 */
	public Object persist(Object object) {
		entityManager.persist(object);
		return object;
	}

	/**
	 * Unlike persist, merge returns the managed copy, which can differ from the argument, so
	 * callers must keep using the returned object.
	 */
	public Object merge(Object object) {
		return entityManager.merge(object);
	}
	
	/**
	 * Loads every row of the named entity with a bare from clause; on any query failure the stack
	 * trace is printed and null is returned, not an empty list.
	 */
	public List getAllObject(String clazzName){
		String sql = new StringBuilder("from ").append(clazzName).toString();
		Query query = entityManager.createQuery(sql);
		
		try{
			return query.getResultList();
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public List getAllObject(Class clazz){
		return getAllObject(clazz.getSimpleName());
	}
	
	public List getAllObject(String clazzName, Map<Criteria, Object> mapParameters){
		return getAllObject(clazzName,mapParameters,"");		
	}
	
	public List getAllObject(Class clazz, Map<Criteria, Object> mapParameters){
		return getAllObject(clazz.getSimpleName(),mapParameters);
	}	
	
	/**
	 * A null map means no conditions here and in the overloads that delegate here, unlike the
	 * paged, count and update methods. orderClause must be non-null; an empty or non-matching
	 * clause is dropped without notice, so rows come back in database order.
	 */
	public List getAllObject(String clazzName, Map<Criteria, Object> mapParameters, String orderClause){
		StringBuilder sql = new StringBuilder("from ");
		sql.append(clazzName);
		
		if(mapParameters != null){
			Iterator<Criteria> iterator = mapParameters.keySet().iterator();
			if(iterator.hasNext()){
				Criteria key = iterator.next();
				// The first key opens the where clause and later keys are joined with and, so keys
				// a and b give from X where a and b; the order follows the map's own iteration.
				sql.append(new StringBuilder(" where ").append(key.toString()).toString());
				while(iterator.hasNext()){
					key = iterator.next();
					sql.append(new StringBuilder(" and ").append(key.toString()).toString());
				}
			}
		}
		
		// The regex check keeps arbitrary text out of the query; only clauses like order by name
		// desc pass.
		if(!orderClause.equalsIgnoreCase("") && ORDER_CLAUSE.matcher(orderClause).matches()){
			sql.append(new StringBuilder(" ").append(orderClause).toString());
		}
		
		Query query = entityManager.createQuery(sql.toString());
		if(mapParameters != null){
			// Binding has to follow createQuery and use the same map, so that every named
			// parameter in the where text gets a value.
			setConditionParameters(query, mapParameters);
		}
		try{
			return query.getResultList();
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public List getAllObject(Class clazz, Map<Criteria, Object> mapParameters, String orderClause){
		return getAllObject(clazz.getSimpleName(),mapParameters,orderClause);
	}	
	
	/**
	 * Builds update X set f1 , f2 where idName = :idName, binding each set value under its full
	 * getValueName with no dot stripping. mapParameters must not be null. Returns the updated row
	 * count, or -1 after printing the trace on failure.
	 */
	public int updateObject(String clazzName, String idName, Object idValue,  Map<Criteria, Object> mapParameters){
		int result = -1;
		
		StringBuilder sql = new StringBuilder("update ");
		sql.append(clazzName);
		sql.append(" set ");
		
		Iterator<Criteria> iterator = mapParameters.keySet().iterator();
		if(iterator.hasNext()){
			Criteria key = iterator.next();
			sql.append(key.toString());
			while(iterator.hasNext()){
				key = iterator.next();
				sql.append(new StringBuilder(" , ").append(key.toString()).toString());
			}			
		}
		// idName serves as both field and parameter name, so contactId gives where contactId =
		// :contactId and must be a plain identifier.
		sql.append(new StringBuilder(" where ").append(idName).append(" = :").append(idName).toString());
		Query query = entityManager.createQuery(sql.toString());
		
		iterator = mapParameters.keySet().iterator();
		while(iterator.hasNext()){
			Criteria key = iterator.next();
			query.setParameter(key.getValueName(), mapParameters.get(key));
		}
		query.setParameter(idName, idValue);
		try{
			result = query.executeUpdate();
		}catch(Exception e){
			e.printStackTrace();
			result = -1;
		}		
		return result;
		
	}	
	
	public int updateObject(Class clazz, String idName, Object idValue,  Map<Criteria, Object> mapParameters){
		return updateObject(clazz.getSimpleName(),idName,idValue,mapParameters);
	}
	
	public int updateObject(Class clazz, Map<Criteria, Object> mapUpdateParameters, Map<Criteria, Object> mapConditionParameters){
		return updateObject(clazz.getSimpleName(),mapUpdateParameters,mapConditionParameters);
	}
	
	/**
	 * Set keys are joined with commas and condition keys with and. Set values are bound by full
	 * getValueName and conditions through setConditionParameters. With an empty condition map no
	 * where clause is added, so every row of the entity is updated. Returns the row count, or -1
	 * on failure.
	 */
	public int updateObject(String clazzName, Map<Criteria, Object> mapUpdateParameters, Map<Criteria, Object> mapConditionParameters){
		int result = -1;
		
		StringBuilder sql = new StringBuilder("update ");
		sql.append(clazzName);
		sql.append(" set ");
		
		Iterator<Criteria> updateIterator = mapUpdateParameters.keySet().iterator();
		if(updateIterator.hasNext()){
			Criteria updateKey = updateIterator.next();
			sql.append(updateKey.toString());
			while(updateIterator.hasNext()){
				updateKey = updateIterator.next();
				sql.append(new StringBuilder(" , ").append(updateKey.toString()).toString());
			}			
		}
		
		Iterator<Criteria> conditionIterator = mapConditionParameters.keySet().iterator();
		if(conditionIterator.hasNext()){
			Criteria conditionKey = conditionIterator.next();
			sql.append(new StringBuilder(" where ").append(conditionKey.toString()).toString());
			while(conditionIterator.hasNext()){
				conditionKey = conditionIterator.next();
				sql.append(new StringBuilder(" and ").append(conditionKey.toString()).toString());
			}			
		}
						
		Query query = entityManager.createQuery(sql.toString());
		
		updateIterator = mapUpdateParameters.keySet().iterator();
		while(updateIterator.hasNext()){
			Criteria updateKey = updateIterator.next();
			query.setParameter(updateKey.getValueName(), mapUpdateParameters.get(updateKey));
		}
		
		setConditionParameters(query, mapConditionParameters);
		
		try{
			result = query.executeUpdate();
		}catch(Exception e){
			e.printStackTrace();
			result = -1;
		}		
		return result;	
	}	
	
	/**
	 * Looks up by the argument's runtime class and id, so a detached or fresh instance with a
	 * known id can be removed; a missing row is ignored.
	 */
	public void remove(Object object, Object objectId){
		Object entity = entityManager.find(object.getClass(), objectId);
		if(entity != null) entityManager.remove(entity);
	}
	
	public void remove(Class clazz, Object objectId){
		Object entity = entityManager.find(clazz, objectId);
		if(entity != null) entityManager.remove(entity);
	}	
	
	/**
	 * Counts under alias e. Unlike the list methods, a failure is rethrown unchecked instead of
	 * being turned into null, and the map must not be null.
	 */
	public long getCountAllObject(String clazzName, Map<Criteria,Object> mapParameters){
		
		StringBuilder sql = new StringBuilder("select count(e) from ");
		sql.append(clazzName);
		sql.append(" e");
		
		Iterator<Criteria> iterator = mapParameters.keySet().iterator();
		if(iterator.hasNext()){
			Criteria key = iterator.next();
			sql.append(new StringBuilder(" where ").append(key.toString()).toString());
			while(iterator.hasNext()){
				key = iterator.next();
				sql.append(new StringBuilder(" and ").append(key.toString()).toString());
			}
		}
		
		Query query = entityManager.createQuery(sql.toString());
		setConditionParameters(query, mapParameters);
		
		try{
			// A JPQL count yields a Long, so the cast holds.
			return (Long)query.getSingleResult();
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	
	public long getCountAllObject(Class clazz, Map<Criteria, Object> mapParameters){
		return getCountAllObject(clazz.getSimpleName(),mapParameters);
	}
	
	/**
	 * Same query shape as the unpaged version, except that the map must not be null here.
	 */
	public List getAllObject(String clazzName, Map<Criteria, Object> mapParameters, String orderClause, int pageIndex, int pageSize){
		StringBuilder sql = new StringBuilder("from ");
		sql.append(clazzName);
		
		Iterator<Criteria> iterator = mapParameters.keySet().iterator();
		if(iterator.hasNext()){
			Criteria key = iterator.next();
			sql.append(new StringBuilder(" where ").append(key.toString()).toString());
			while(iterator.hasNext()){
				key = iterator.next();
				sql.append(new StringBuilder(" and ").append(key.toString()).toString());
			}
		}
		
		// As in the unpaged version, a rejected clause is dropped, not reported.
		if(!orderClause.equalsIgnoreCase("") && ORDER_CLAUSE.matcher(orderClause).matches()){
			sql.append(new StringBuilder(" ").append(orderClause).toString());
		}
		
		Query query = entityManager.createQuery(sql.toString());
		setConditionParameters(query, mapParameters);
		
		query.setMaxResults(pageSize);
		// pageIndex is zero-based: pageIndex 2 with pageSize 10 starts at row 20 and returns at
		// most 10 rows.
		query.setFirstResult(pageIndex * pageSize);
		try{
			return query.getResultList();
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}		
	
	public List getAllObject(Class clazz, Map<Criteria, Object> mapParameters, int pageIndex, int pageSize){
		return getAllObject(clazz.getSimpleName(),mapParameters,pageIndex,pageSize);
	}
	
	public List getAllObject(String clazzName, Map<Criteria, Object> mapParameters, int pageIndex, int pageSize){
		return getAllObject(clazzName,mapParameters,"",pageIndex,pageSize);
	}
		
	public List getAllObject(Class clazz, Map<Criteria, Object> mapParameters, String orderClause, int pageIndex, int pageSize){
		return getAllObject(clazz.getSimpleName(),mapParameters,orderClause,pageIndex,pageSize);
	}
	
	/**
	 * Binds each condition under the part of its field name after the first dot; a "like"
	 * condition is bound as %value%.
	 */
	private void setConditionParameters(Query query, Map<Criteria, Object> mapParameters){
		Iterator<Criteria> iterator = mapParameters.keySet().iterator();
		while(iterator.hasNext()){
			Criteria key = iterator.next();
			String keyValueName = key.getValueName();
			// For example, c.stateId binds as stateId, and a name with no dot is used unchanged.
			if(keyValueName.indexOf(".") > -1) keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
			String operator = key.getOperator();
			
			// The operator test ignores case, and the wildcards are added here, so callers pass
			// the bare search text.
			if(operator.equalsIgnoreCase("like")){
				query.setParameter(keyValueName,  new StringBuilder("%").append(mapParameters.get(key)).append("%").toString());
			}else{
				query.setParameter(keyValueName, mapParameters.get(key));
			}
		}
	}
	
	/**
	 * Concatenates accountNo, then the milliseconds elapsed since a fixed start date cut to at
	 * most 12 digits, then a random number from 10 to 99. For example, accountNo 55, elapsed
	 * 123456789012 and random 42 give 5512345678901242. A null accountNo becomes the text null
	 * through String.valueOf.
	 */
	public String generateUID(String accountNo){
		Date currentDate = new Date();
		Date startDate = DateUtil.convertString2Date("2011-11-11 00:00:00", "yyyy-MM-dd hh:mm:ss");
		String milisecond = String.valueOf(currentDate.getTime() - startDate.getTime());
		// substring keeps the leading, most significant 12 digits and drops the trailing ones.
		if(milisecond.length() > 12){
			milisecond = milisecond.substring(0, 12);
		}
		
		Random rand = new Random();
		// nextInt(90) yields 0 to 89, so adding 10 gives 10 to 99, always two digits.
		int randomNum = rand.nextInt((99 - 10) + 1) + 10;
		
		String uid = new StringBuilder(String.valueOf(accountNo)).append(milisecond).append(randomNum).toString();
		return uid;
	}

}
