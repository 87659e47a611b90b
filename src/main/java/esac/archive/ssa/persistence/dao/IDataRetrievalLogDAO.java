/*
 * Declares DataRetrievalLog data access: an empty-instance factory and a single-result lookup of a
 * log entry by its integer request id.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.DataRetrievalLog;

public interface IDataRetrievalLogDAO extends IHibernateDAO {
    DataRetrievalLog getEmptyDataRetrievalLog();

    DataRetrievalLog queryDataRetrievalLogByReqId(Integer paramReqId);
}
