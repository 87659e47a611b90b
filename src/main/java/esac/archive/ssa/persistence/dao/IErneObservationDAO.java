/*
 * Declares ErneObservation data access: an empty-instance factory and a lookup returning the
 * single ErneObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.ErneObservation;
import esac.archive.ssa.persistence.model.Observation;

public interface IErneObservationDAO extends IHibernateDAO {
    ErneObservation getEmptyErneObservation();

    ErneObservation queryErneObservationByObservation(Observation observation);
}
