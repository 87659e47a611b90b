/*
 * Declares ScienceSlit data access: an empty-instance factory and a single-result lookup keyed on
 * a String id together with an instrument.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.ScienceSlit;

public interface IScienceSlitDAO extends IHibernateDAO {
    ScienceSlit getEmptyScienceSlit();

    ScienceSlit queryScienceSlitByIdAndInstrument(String id, String instrument);
}
