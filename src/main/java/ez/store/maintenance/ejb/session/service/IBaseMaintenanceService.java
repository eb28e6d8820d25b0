/*
 * Declares generic entity operations that every other service interface here extends. Entities are
 * named either by a class-name String or by a Class, and filters travel as a map keyed by
 * Criteria. Reads come in plain, ordered and paged overloads. Counts, bulk updates and removes
 * follow the same two naming styles.
 */
package ez.store.maintenance.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;

import java.util.List;
import java.util.Map;

public interface IBaseMaintenanceService {
	
	/**
	 * Takes and returns Object, so callers cast the result back to their entity type.
	 */
	public Object persist(Object entity);
	
	public Object merge(Object entity);

	public List getAllObject(String clazzName);
	
	public List getAllObject(Class classType);
	
	public List getAllObject(String clazzName, Map<Criteria,Object> criterias);
	
	public List getAllObject(Class classType, Map<Criteria,Object> criterias);
	
	/**
	 * pageIndex and pageSize are primitive ints, so paging values cannot be passed as null.
	 */
	public List getAllObject(Class classType, Map<Criteria,Object> criterias, int pageIndex, int pageSize);
	
	public List getAllObject(String clazzName, Map<Criteria,Object> criterias, int pageIndex, int pageSize);
	
	public List getAllObject(String clazzName, Map<Criteria,Object> criterias, String orderBy);

	public List getAllObject(String clazzName, Map<Criteria,Object> criterias, String orderBy, int pageIndex, int pageSize);
	
	public List getAllObject(Class classType, Map<Criteria,Object> criterias, String orderBy, int pageIndex, int pageSize);
	
	public List getAllObject(Class classType, Map<Criteria,Object> criterias, String orderBy);
	
	public long getCountAllObject(String clazzName, Map<Criteria,Object> criterias);
	
	public long getCountAllObject(Class classType, Map<Criteria,Object> criterias);
	
	public int updateObject(String clazzName, String idName, Object idValue, Map<Criteria,Object> criterias);
	
	public int updateObject(Class classType, String idName, Object idValue, Map<Criteria,Object> criterias);
	
	/**
	 * Here both the fields to set and the filters are Criteria maps, unlike the id-based overloads
	 * above.
	 */
	public int updateObject(String clazzName, Map<Criteria,Object> fieldInfo, Map<Criteria,Object> criterias);
	
	public int updateObject(Class classType, Map<Criteria,Object> fieldInfo, Map<Criteria,Object> criterias);
	
	public void remove(Object object, Object objectId);
	
	public void remove(Class classType, Object objectId);
	
	public String convertString2Ansi(String longString);
	public String generateUID(String prefix);
}
