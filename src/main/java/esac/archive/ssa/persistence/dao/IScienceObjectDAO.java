/*
 * Declares ScienceObject data access: an empty-instance factory and a single-result lookup by a
 * String id.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.ScienceObject;

public interface IScienceObjectDAO extends IHibernateDAO {
    ScienceObject getEmptyScienceObject();

    ScienceObject queryScienceObjectById(String id);

}
