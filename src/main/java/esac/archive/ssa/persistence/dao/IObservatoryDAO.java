/*
 * Declares Observatory data access: an empty-instance factory and a single-result lookup of an
 * observatory by name.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Observatory;

public interface IObservatoryDAO extends IHibernateDAO {

	Observatory getEmptyObservatory();
	
    Observatory queryObservatoryByName(String name);

}
