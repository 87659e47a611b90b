/*
 * Declares Study data access: an empty-instance factory and single-result lookups either by name
 * or by integer id within an instrument.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Study;

public interface IStudyDAO extends IHibernateDAO {
    Study getEmptyStudy();

    Study queryStudyByName(String name);
    
    Study queryStudyByIdAndInstrument(Integer id, String instrument);
}
