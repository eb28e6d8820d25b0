package ez.store.maintenance.ejb.entity;

import java.io.Serializable;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentityGenerator;

/**
 * The "IdOrGenerated" strategy: keeps the id that the entity already carries, and leaves the
 * database to assign one (identity column) when it carries none.
 */
public class EntityIdGenerator extends IdentityGenerator {

	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object) {
		Serializable id = session.getEntityPersister(null, object).getIdentifier(object, session);
		return id != null ? id : super.generate(session, object);
	}
}
