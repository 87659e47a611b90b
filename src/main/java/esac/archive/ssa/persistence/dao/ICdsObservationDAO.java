/*
 * Declares CdsObservation data access: an empty-instance factory and a lookup returning the single
 * CdsObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.CdsObservation;
import esac.archive.ssa.persistence.model.Observation;

public interface ICdsObservationDAO extends IHibernateDAO {
    CdsObservation getEmptyCdsObservation();

    CdsObservation queryCdsObservationByObservation(Observation observation);

}
