/*
 * Declares ObservingMode data access: an empty-instance factory and a single-result lookup keyed
 * on both a mode name and an instrument name.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.ObservingMode;

public interface IObservingModeDAO extends IHibernateDAO {

	ObservingMode getEmptyObservingMode();
	
    ObservingMode queryObservingModeByNameAndInstrument(String name, String instrument);
}
