/*
 * Declares DataRetrievalStatus data access: an empty-instance factory and a single-result lookup
 * of a status by its name.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.DataRetrievalStatus;

public interface IDataRetrievalStatusDAO extends IHibernateDAO {
    DataRetrievalStatus getEmptyDataRetrievalStatus();

    DataRetrievalStatus queryDataRetrievalStatusByName(String name);
}
