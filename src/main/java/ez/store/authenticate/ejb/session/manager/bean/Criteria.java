package ez.store.authenticate.ejb.session.manager.bean;

import java.io.Serializable;

/**
 * A key of the filter and update maps: a field name and an operator. toString gives the HQL
 * condition, e.g. "c.parentId = :parentId"; the parameter is named by the part after the first dot.
 */
public class Criteria implements Serializable {
	private static final long serialVersionUID = 1L;

	private String valueName;

	private String operator;

	public Criteria(String valueName, String operator) {
		this.valueName = valueName;
		this.operator = operator;
	}

	public String getValueName() {
		return valueName;
	}

	public String getOperator() {
		return operator;
	}

	@Override
	public String toString() {
		return valueName + " " + operator + " :" + valueName.substring(valueName.indexOf(".") + 1);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Criteria && toString().equals(obj.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
