package ez.store.maintenance.ejb.session.manager;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;

import java.util.List;
import java.util.Map;

/**
 * Generic persistence operations that every maintenance manager inherits. Each query comes in
 * pairs: one overload names the entity by a String, the other by its Class. Filters are given as a
 * map keyed by Criteria. Paged variants add startIndex as the first position and maxCount as the
 * most rows to return. Sorted variants add orderBy. Count variants return a long total for the
 * same filters. updateObject either sets one field to one value, or sets several values given as a
 * second Criteria map; the rows changed are chosen by the criterias map, and the result is an int.
 * The remove overloads take the entity, either as an Object or as a Class, together with the id of
 * the row to delete.
 */
public interface IBaseMaintenanceManager
{
    /**
     * 插入一个新的对象
     * 
     * @param obj
     *            实体
     */
    public Object persist(Object obj);

    /**
     * Like persist, merge returns a plain Object, so callers cast the result back to the entity
     * type they passed in.
     */
    public Object merge(Object obj);

    /**
     * 通过实体的名字获取所有对象
     * 
     * @param entityName
     *            该实体的名字
     * @return 实体的集合
     */
    public List getAllObject(String entityName);

    /**
     * 通过实体的类型对象获取所有对象
     * 
     * @param entityClass
     *            该类型对象
     * @return 实体的集合
     */
    public List getAllObject(Class entityClass);

    /**
     * 通过实体的名字和查询条件获取所有对象
     * 
     * @param entityName
     *            实体的名字
     * @param criterias
     *            查询条件
     * @return 实体的集合
     */
    public List getAllObject(String entityName, Map<Criteria, Object> criterias);

    /**
     * 通过实体的名字和查询条件获取所有对象
     * 
     * @param entityClass
     *            实体的类型对象
     * @param criterias
     *            查询条件
     * @return 实体的集合
     */
    public List getAllObject(Class entityClass, Map<Criteria, Object> criterias);

    /**
     * 通过实体的名字和查询条件获取所有对象
     * 
     * @param entityName
     *            实体的名字
     * @param criterias
     *            查询条件
     * @param startIndex
     *            起始序号
     * @param maxCount
     *            最大数量
     * @return 实体的集合
     */
    public List getAllObject(String entityName, Map<Criteria, Object> criterias, int startIndex, int maxCount);

    /**
     * 通过实体的名字和查询条件获取所有对象
     * 
     * @param entityClass
     *            实体的类型对象
     * @param criterias
     *            查询条件
     * @param startIndex
     *            起始序号
     * @param maxCount
     *            最大数量
     * @return 实体的集合
     */
    public List getAllObject(Class entityClass, Map<Criteria, Object> criterias, int startIndex, int maxCount);

    /**
     * 通过实体的名字和查询条件及排序获取所有对象
     * 
     * @param entityName
     *            实体的名字
     * @param criterias
     *            查询条件
     * @param orderBy
     *            排序
     * @return 实体的集合
     */
    public List getAllObject(String entityName, Map<Criteria, Object> criterias, String orderBy);

    /**
     * 通过实体的名字和查询条件及排序获取所有对象
     * 
     * @param entityClass
     *            实体的类型对象
     * @param criterias
     *            查询条件
     * @param orderBy
     *            排序
     * @return 实体的集合
     */
    public List getAllObject(Class entityClass, Map<Criteria, Object> criterias, String orderBy);

    /**
     * 通过实体的名字和查询条件及排序获取所有对象
     * 
     * @param entityName
     *            实体的名字
     * @param criterias
     *            查询条件
     * @param orderBy
     *            排序
     * @return 实体的集合
     */
    public List getAllObject(String entityName, Map<Criteria, Object> criterias, String orderBy, int startIndex, int maxCount);

    /**
     * 通过实体的名字和查询条件及排序获取所有对象
     * 
     * @param entityClass
     *            实体的类型对象
     * @param criterias
     *            查询条件
     * @param orderBy
     *            排序
     * @return 实体的集合
     */
    public List getAllObject(Class entityClass, Map<Criteria, Object> criterias, String orderBy, int startIndex, int maxCount);

    /**
     * 通过实体的名字和查询条件获取所有对象的数量
     * 
     * @param entityName
     *            实体的名字
     * @param criterias
     *            查询条件
     * @return 对象的总数
     */
    public long getCountAllObject(String entityName, Map<Criteria, Object> criterias);

    /**
     * 通过实体的名字和查询条件获取所有对象的数量
     * 
     * @param entityClass
     *            实体的类型对象
     * @param criterias
     *            查询条件
     * @return 对象的总数
     */
    public long getCountAllObject(Class entityClass, Map<Criteria, Object> criterias);

    /**
     * 更新该对象的值
     * 
     * @param entityName
     *            实体的名字
     * @param fieldUpdate
     *            要更新的属性名
     * @param value
     *            要更新的属性值
     * @param criterias
     *            更新的查询条件
     * @return 更新是否成功
     */
    public int updateObject(String entityName, String fieldUpdate, Object value, Map<Criteria, Object> criterias);

    /**
     * 更新该对象的值
     * 
     * @param entityClass
     *            实体的类型对象
     * @param fieldUpdate
     *            要更新的属性名
     * @param value
     *            要更新的属性值
     * @param criterias
     *            更新的查询条件
     * @return 更新是否成功
     */
    public int updateObject(Class entityClass, String fieldUpdate, Object value, Map<Criteria, Object> criterias);

    /**
     * 更新该对象的值
     * 
     * @param entityName
     *            实体的名字
     * @param values
     *            要更新的属性
     * @param criterias
     *            更新的查询条件
     * @return 更新是否成功
     */
    public int updateObject(String entityName, Map<Criteria, Object> values, Map<Criteria, Object> criterias);

    /**
     * 更新该对象的值
     * 
     * @param entityClass
     *            实体的类型对象
     * @param values
     *            要更新的属性
     * @param criterias
     *            更新的查询条件
     * @return 更新是否成功
     */
    public int updateObject(Class entityClass, Map<Criteria, Object> values, Map<Criteria, Object> criterias);

    /**
     * 通过实体名字和实体id删除对象
     * 
     * @param entity
     *            实体的名字
     * @param id
     *            实体的id
     */
    public void remove(Object entity, Object id);

    /**
     * 通过实体名字和实体id删除对象
     * 
     * @param entityClass
     *            实体的类型对象
     * @param id
     *            实体的id
     */
    public void remove(Class entityClass, Object id);
}
