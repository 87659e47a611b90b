/*
 * Declares MdiObservation data access: an empty-instance factory and a lookup returning the single
 * MdiObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.MdiObservation;
import esac.archive.ssa.persistence.model.Observation;

public interface IMdiObservationDAO extends IHibernateDAO {
    MdiObservation getEmptyMdiObservation();

    MdiObservation queryMdiObservationByObservation(Observation observation);
}
