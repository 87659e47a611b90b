/*
 * Declares CostepObservation data access: an empty-instance factory and a lookup returning the
 * single CostepObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.CostepObservation;
import esac.archive.ssa.persistence.model.Observation;

public interface ICostepObservationDAO extends IHibernateDAO {
    CostepObservation getEmptyCostepObservation();

    CostepObservation queryCostepObservationByObservation(Observation observation);
}
