/*
 * Declares LascoObservation data access: an empty-instance factory and lookups by parent
 * Observation, by begin date within a virtual instrument, and by raw record oid, each returning
 * one entity. The lookup by fileorig is the only one returning a list.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.LascoObservation;
import esac.archive.ssa.persistence.model.Observation;

import java.util.Date;
import java.util.List;

public interface ILascoObservationDAO extends IHibernateDAO {
    LascoObservation getEmptyLascoObservation();

    LascoObservation queryLascoObservationByObservation(Observation observation);

	LascoObservation queryLascoObservationByBeginDate(Date beginDateParam, String virtualInstrument);

	List<LascoObservation> queryLascoObservationByFileorig(String fileorig);

	LascoObservation queryLascoObservationByRawLascoObsOid(Integer rawLascoObsOidParam);
	
}
