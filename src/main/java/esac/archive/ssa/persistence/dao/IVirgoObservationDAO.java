/*
 * Declares VirgoObservation data access: an empty-instance factory and a lookup returning the
 * single VirgoObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.VirgoObservation;

public interface IVirgoObservationDAO extends IHibernateDAO {
    VirgoObservation getEmptyVirgoObservation();

    VirgoObservation queryVirgoObservationByObservation(Observation observation);
}
