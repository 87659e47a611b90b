/*
 * Declares LyraObservation data access: an empty-instance factory and a lookup returning the
 * single LyraObservation attached to a given parent Observation.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.LyraObservation;
import esac.archive.ssa.persistence.model.Observation;

public interface ILyraObservationDAO extends IHibernateDAO {
	
	LyraObservation getEmptyLyraObservation();

	LyraObservation queryLyraObservationByObservation(Observation observation);

}
