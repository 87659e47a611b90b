/*
 * Declares UvcsObservation data access: an empty-instance factory and a lookup returning the
 * single UvcsObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.UvcsObservation;

public interface IUvcsObservationDAO extends IHibernateDAO {
    UvcsObservation getEmptyUvcsObservation();

    UvcsObservation queryUvcsObservationByObservation(Observation observation);
}
