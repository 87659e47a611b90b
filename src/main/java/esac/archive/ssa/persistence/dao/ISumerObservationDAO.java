/*
 * Declares SumerObservation data access: an empty-instance factory and a lookup returning the
 * single SumerObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.SumerObservation;

public interface ISumerObservationDAO extends IHibernateDAO {
    SumerObservation getEmptySumerObservation();

    SumerObservation querySumerObservationByObservation(Observation observation);
}
