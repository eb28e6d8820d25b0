/*
 * Stateless remote bean and shared parent of the maintenance service beans. getManagerBean lets
 * subclasses reach local manager beans in the same module. The bean forwards generic list, count,
 * persist, merge, update and remove calls to the base maintenance manager. Entity types are named
 * by Class or by class-name string, and filters by a Criteria-keyed map, with optional order
 * clause and page index and size. No fields hold state, and every call does a fresh JNDI lookup;
 * lookup failures become RuntimeException. It also builds account-prefixed unique ids from elapsed
 * time plus a random two-digit suffix.
 */
package ez.store.maintenance.ejb.session.service.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.session.manager.IBaseMaintenanceManager;
import ez.store.maintenance.ejb.session.manager.bean.BaseMaintenanceManagerBean;
import ez.store.maintenance.ejb.session.service.IBaseMaintenanceService;
import ez.utils.date.DateUtil;
import ez.utils.string.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

@Stateless
@Remote(value = { IBaseMaintenanceService.class })
public class BaseMaintenanceServiceBean  implements IBaseMaintenanceService{
	// Resolved through getManagerBean, so BaseMaintenanceManagerBean must declare @Local with an
	// interface that implements IBaseMaintenanceManager.
	private IBaseMaintenanceManager getBaseManagerBean(){
		return (IBaseMaintenanceManager)getManagerBean(BaseMaintenanceManagerBean.class);
	}

	// Looks up the manager in the module namespace by its first @Local interface
	protected Object getManagerBean(Class clazz){
		// For a class AreaManagerBean annotated @Local(IAreaManager.class) the name is
		// "java:module/AreaManagerBean!" followed by the interface's fully qualified name. A class
		// with no @Local gives a null annotation, and an empty value array gives an index error,
		// so both fail before any lookup happens.
		try {
			return new InitialContext().lookup("java:module/" + clazz.getSimpleName() + "!"
					+ ((Local)clazz.getAnnotation(Local.class)).value()[0].getName());
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}
	
	public List getAllObject(String clazzName){
		return getBaseManagerBean().getAllObject(clazzName);
	};
	
	public List getAllObject(Class clazz){
		return getBaseManagerBean().getAllObject(clazz);
	};
	
	public List getAllObject(String clazzName,Map<Criteria, Object> mapParameters){
		return getBaseManagerBean().getAllObject(clazzName,mapParameters);
	};
	
	public List getAllObject(Class clazz,Map<Criteria, Object> mapParameters){
		return getBaseManagerBean().getAllObject(clazz,mapParameters);
	};
	
	public Object persist(Object object){
		return getBaseManagerBean().persist(object);
	};
	
	public Object merge(Object object){
		return getBaseManagerBean().merge(object);
	};
	
	// Overloads taking an id name and value update one object by that id; those taking two maps
	// separate the values to set from the conditions selecting rows. All return the manager's int.
	public int updateObject(String clazzName, String idName, Object idValue,Map<Criteria, Object> mapParameters){
		return getBaseManagerBean().updateObject(clazzName,idName,idValue,mapParameters);
	};
	
	public int updateObject(Class clazz, String idName, Object idValue,Map<Criteria, Object> mapParameters){
		return getBaseManagerBean().updateObject(clazz,idName,idValue,mapParameters);
	};
	
	public int updateObject(Class clazz,Map<Criteria, Object> mapUpdateParameters,Map<Criteria, Object> mapConditionParameters){
		return getBaseManagerBean().updateObject(clazz,mapUpdateParameters,mapConditionParameters);
	};
	
	public int updateObject(String clazzName,Map<Criteria, Object> mapUpdateParameters,Map<Criteria, Object> mapConditionParameters){
		return getBaseManagerBean().updateObject(clazzName,mapUpdateParameters,mapConditionParameters);
	};
	
	// Takes both the object and its id; the class-based overload below identifies the entity by
	// type and id alone.
	public void remove(Object object, Object objectId){
		getBaseManagerBean().remove(object, objectId);
	};
	
	public void remove(Class clazz,Object objectId){
		getBaseManagerBean().remove(clazz,objectId);
	};
	
	public long getCountAllObject(String clazzName,Map<Criteria, Object> mapParameters){
		return getBaseManagerBean().getCountAllObject(clazzName,mapParameters);
	};
	
	public long getCountAllObject(Class clazz,Map<Criteria, Object> mapParameters){
		return getBaseManagerBean().getCountAllObject(clazz,mapParameters);
	};
	
	public List getAllObject(String clazzName,Map<Criteria, Object> mapParameters,String orderClause){
		return getBaseManagerBean().getAllObject(clazzName,mapParameters, orderClause);
	};

	public List getAllObject(Class clazz,Map<Criteria, Object> mapParameters,String orderClause){
		return getBaseManagerBean().getAllObject(clazz,mapParameters,orderClause);
	};
	
	// Overloads with pageIndex and pageSize pass paging to the manager without changing the
	// values.
	public List getAllObject (Class clazz,Map<Criteria, Object> mapParameters,int pageIndex,int pageSize){
		return getBaseManagerBean().getAllObject(clazz, mapParameters, pageIndex, pageSize);
	}
	
	public List getAllObject(Class clazz,Map<Criteria, Object> mapParameters,String orderClause, int pageIndex,int pageSize){
		return getBaseManagerBean().getAllObject(clazz, mapParameters, orderClause, pageIndex, pageSize);
	}
	
	public List getAllObject(String clazzName,Map<Criteria, Object> mapParameters,String orderClause, int pageIndex,int pageSize){
		return getBaseManagerBean().getAllObject(clazzName, mapParameters, orderClause, pageIndex, pageSize);
	}
	
	public List getAllObject(String clazzName,Map<Criteria, Object> mapParameters, int pageIndex,int pageSize){
		return getBaseManagerBean().getAllObject(clazzName, mapParameters, pageIndex, pageSize);
	}
	
	public String convertString2Ansi(String str){
		return StringUtils.convertString2Ansi(str);
	}
	
	// The id is accountNo, then elapsed milliseconds since the fixed start date, then a number
	// from 10 to 99. If accountNo is null, string concatenation yields "null" as the prefix.
	@Override
	public String generateUID(String accountNo) {
		Date currentDate = new Date();
		Date startDate = DateUtil.convertString2Date("2011-11-11 00:00:00", "yyyy-MM-dd hh:mm:ss");
		String milisecond = String.valueOf(currentDate.getTime()-startDate.getTime());
		// Keeps only the leading 12 digits when the count grows longer. For example, 1234567890123
		// becomes 123456789012, which drops the last digit of precision rather than wrapping.
		if(milisecond.length() > 12){
			milisecond = milisecond.substring(0, 12);
		}
		Random rand = new Random();
		// nextInt(90) gives 0 to 89, so adding 10 always yields exactly two digits. For example,
		// accountNo "A1", elapsed "123456789012" and random 47 give "A112345678901247".
		int randomNum = rand.nextInt(90)+10;
		String uid = accountNo+milisecond+randomNum;
		return uid.toString();
	}
}
