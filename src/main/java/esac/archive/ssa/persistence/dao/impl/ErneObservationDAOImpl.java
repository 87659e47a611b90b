/*
 * Looks up the ErneObservation attached to an Observation by passing ErneObservation.class and
 * that observation to the inherited queryObservationDetailByObservation, which owns the query, any
 * null handling and the shape of the result. The other two methods report the entity type and
 * build an unsaved, empty instance.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IErneObservationDAO;
import esac.archive.ssa.persistence.model.ErneObservation;
import esac.archive.ssa.persistence.model.Observation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for ErneObservation, which is looked up through its associated Observation.
 */
public class ErneObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		IErneObservationDAO {
	private static Log log = LogFactory.getLog(ErneObservationDAOImpl.class);

	public final Class<ErneObservation> getPersistentClass() {
		return ErneObservation.class;
	}

	@Override
	public final ErneObservation getEmptyErneObservation() {
		log.debug("Into ErneObservationDAOImpl.getEmptyErneObservation");
		return new ErneObservation();
	}

	@Override
	public final ErneObservation queryErneObservationByObservation(
			final Observation observation) {
		// String concatenation prints a null observation as "null", so this trace cannot throw
		// before the helper sees the argument.
		log.debug("Into ErneObservationDAOImpl.queryErneObservationByObservation("
				+ observation + ")");
		return this.queryObservationDetailByObservation(ErneObservation.class,
				observation);
	}
}
