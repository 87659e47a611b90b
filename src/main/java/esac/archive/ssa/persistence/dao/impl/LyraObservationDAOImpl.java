/*
 * Looks up the LyraObservation attached to an Observation by passing LyraObservation.class and
 * that observation to the inherited queryObservationDetailByObservation, which owns the query, any
 * null handling and the shape of the result. The other two methods report the entity type and
 * build an unsaved, empty instance.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ILyraObservationDAO;
import esac.archive.ssa.persistence.model.LyraObservation;
import esac.archive.ssa.persistence.model.Observation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for LyraObservation, which is looked up through its associated Observation.
 */
public class LyraObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		ILyraObservationDAO {
	private static Log log = LogFactory.getLog(LyraObservationDAOImpl.class);

	public final Class<LyraObservation> getPersistentClass() {
		return LyraObservation.class;
	}

	@Override
	public final LyraObservation getEmptyLyraObservation() {
		log.debug("Into LyraObservationDAOImpl.getEmptyLyraObservation");
		return new LyraObservation();
	}

	@Override
	public final LyraObservation queryLyraObservationByObservation(
			final Observation observation) {
		// String concatenation prints a null observation as "null", so this trace cannot throw
		// before the helper sees the argument.
		log.debug("Into LyraObservationDAOImpl.queryLyraObservationByObservation("
				+ observation + ")");
		return this.queryObservationDetailByObservation(LyraObservation.class,
				observation);
	}
}
