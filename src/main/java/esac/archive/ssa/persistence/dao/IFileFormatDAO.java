/*
 * Declares FileFormat data access: an empty-instance factory and a single-result lookup of a
 * format by its name.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.FileFormat;

public interface IFileFormatDAO extends IHibernateDAO {
    FileFormat getEmptyFileFormat();

    FileFormat queryFileFormatByName(String name);
}
