/*
 * Declares CeliasObservation data access: an empty-instance factory and a lookup returning the
 * single CeliasObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.CeliasObservation;
import esac.archive.ssa.persistence.model.Observation;

public interface ICeliasObservationDAO extends IHibernateDAO {
    CeliasObservation getEmptyCeliasObservation();

    CeliasObservation queryCeliasObservationByObservation(Observation observation);

}
