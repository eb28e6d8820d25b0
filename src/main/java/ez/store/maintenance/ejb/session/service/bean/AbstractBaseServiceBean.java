/*
 * Looks up beans through JNDI by appending "/local" or "/remote" to a name, given either as a
 * string or as a class's simple name. Any NamingException is wrapped in an unchecked
 * RuntimeException, so callers handle no checked exceptions.
 */
package ez.store.maintenance.ejb.session.service.bean;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public abstract class AbstractBaseServiceBean {
	protected Object getManager(String className) {
		try {
			return new InitialContext().lookup(className+"/local");
		} catch (NamingException e) {
			 throw new RuntimeException(e);
		}
	}
	
	/**
	 * Only the simple name is used, so two classes with the same simple name in different packages
	 * resolve to the same entry.
	 */
	protected Object getManager(Class klass){
		String className = klass.getSimpleName();
		try {
			return new InitialContext().lookup(className+"/local");
		} catch (NamingException e) {
			 throw new RuntimeException(e);
		}
	}
	
	protected Object getService(String className){
		try {
			return new InitialContext().lookup(className+"/remote");
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}
	
	protected Object getService(Class klass){
		String className = klass.getSimpleName();
		try {
			return new InitialContext().lookup(className+"/remote");
		} catch (NamingException e) {
			 throw new RuntimeException(e);
		}
	}
}
