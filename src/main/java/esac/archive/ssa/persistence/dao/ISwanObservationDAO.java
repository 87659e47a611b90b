/*
 * Declares SwanObservation data access: an empty-instance factory and a lookup returning the
 * single SwanObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.SwanObservation;

public interface ISwanObservationDAO extends IHibernateDAO {
    SwanObservation getEmptySwanObservation();

    SwanObservation querySwanObservationByObservation(Observation observation);
}
