/*
 * Declares AccessLog data access, adding only an empty-instance factory to the Hibernate base
 * contract.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.AccessLog;

public interface IAccessLogDAO extends IHibernateDAO {
    AccessLog getEmptyAccessLog();
}
