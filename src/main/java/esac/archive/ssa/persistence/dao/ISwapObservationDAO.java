/*
 * Declares SwapObservation data access: an empty-instance factory and a lookup returning the
 * single SwapObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.SwapObservation;

public interface ISwapObservationDAO extends IHibernateDAO {
    SwapObservation getEmptySwapObservation();

    SwapObservation querySwapObservationByObservation(Observation observation);
}
