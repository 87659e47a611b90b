/*
 * Finds the SwapObservation row for a given Observation and creates new empty SwapObservation
 * instances. The lookup does no checking of its own. It logs the observation and delegates to
 * queryObservationDetailByObservation, so null handling and the empty result both come from that
 * shared method.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ISwapObservationDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.SwapObservation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for SwapObservation, which is looked up through its associated Observation.
 */
public class SwapObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		ISwapObservationDAO {
	private static Log log = LogFactory.getLog(SwapObservationDAOImpl.class);

	public final Class<SwapObservation> getPersistentClass() {
		return SwapObservation.class;
	}

	@Override
	public final SwapObservation getEmptySwapObservation() {
		log.debug("Into SwapObservationDAOImpl.getEmptySwapObservation");
		return new SwapObservation();
	}

	@Override
	public final SwapObservation querySwapObservationByObservation(
			final Observation observation) {
		log.debug("Into SwapObservationDAOImpl.querySwapObservationByObservation("
				+ observation + ")");
		// The class argument picks the detail entity to query. It is the same type that
		// getPersistentClass returns.
		return this.queryObservationDetailByObservation(SwapObservation.class,
				observation);
	}
}
