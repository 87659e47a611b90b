/*
 * Declares EitObservation data access: an empty-instance factory and a lookup returning the single
 * EitObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.EitObservation;
import esac.archive.ssa.persistence.model.Observation;

public interface IEitObservationDAO extends IHibernateDAO {
    EitObservation getEmptyEitObservation();

    EitObservation queryEitObservationByObservation(Observation observation);
}
