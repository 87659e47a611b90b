/*
 * Declares Origin data access: an empty-instance factory and a single-result lookup of an origin
 * by name.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Origin;

public interface IOriginDAO extends IHibernateDAO {

	Origin getEmptyOrigin();
	
    Origin queryOriginByName(String name);

}
