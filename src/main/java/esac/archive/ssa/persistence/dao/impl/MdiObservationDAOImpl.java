/*
 * Looks up the MdiObservation attached to an Observation by passing MdiObservation.class and that
 * observation to the inherited queryObservationDetailByObservation, which owns the query, any null
 * handling and the shape of the result. The other two methods report the entity type and build an
 * unsaved, empty instance.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IMdiObservationDAO;
import esac.archive.ssa.persistence.model.MdiObservation;
import esac.archive.ssa.persistence.model.Observation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for MdiObservation, which is looked up through its associated Observation.
 */
public class MdiObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		IMdiObservationDAO {
	private static Log log = LogFactory.getLog(MdiObservationDAOImpl.class);

	public final Class<MdiObservation> getPersistentClass() {
		return MdiObservation.class;
	}

	@Override
	public final MdiObservation getEmptyMdiObservation() {
		log.debug("Into MdiObservationDAOImpl.getEmptyMdiObservation");
		return new MdiObservation();
	}

	@Override
	public final MdiObservation queryMdiObservationByObservation(
			final Observation observation) {
		// String concatenation prints a null observation as "null", so this trace cannot throw
		// before the helper sees the argument.
		log.debug("Into MdiObservationDAOImpl.queryMdiObservationByObservation("
				+ observation + ")");
		return this.queryObservationDetailByObservation(MdiObservation.class,
				observation);
	}
}
