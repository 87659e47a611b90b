/*
 * Declares GolfObservation data access: an empty-instance factory and a lookup returning the
 * single GolfObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.GolfObservation;
import esac.archive.ssa.persistence.model.Observation;

public interface IGolfObservationDAO extends IHibernateDAO {
    GolfObservation getEmptyGolfObservation();

    GolfObservation queryGolfObservationByObservation(Observation observation);
}
