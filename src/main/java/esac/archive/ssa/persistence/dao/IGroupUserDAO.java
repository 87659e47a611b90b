/*
 * Declares GroupUser data access, adding only an empty-instance factory to the Hibernate base.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.GroupUser;

public interface IGroupUserDAO extends IHibernateDAO {
    GroupUser getEmptyGroupUser();
}
