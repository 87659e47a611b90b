/*
 * Declares FileStatus data access: an empty-instance factory and a single-result lookup of a
 * status by its name.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.FileStatus;

public interface IFileStatusDAO extends IHibernateDAO {
    FileStatus getEmptyFileStatus();

    FileStatus queryFileStatusByName(String name);
}
