/*
 * Declares Group data access: an empty-instance factory and a single-result lookup of a group by
 * name.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Group;

public interface IGroupDAO extends IHibernateDAO {
    Group getEmptyGroup();

    public Group queryGroupByName(String name);
}
