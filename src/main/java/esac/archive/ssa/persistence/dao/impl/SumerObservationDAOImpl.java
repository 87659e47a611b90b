/*
 * Returns the SumerObservation tied to a given Observation and hands out new empty
 * SumerObservation instances. The lookup only logs the observation before passing it to the shared
 * queryObservationDetailByObservation. How a null or unsaved observation is handled is therefore
 * left entirely to that shared method.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ISumerObservationDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.SumerObservation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for SumerObservation, which is looked up through its associated Observation.
 */
public class SumerObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		ISumerObservationDAO {
	private static Log log = LogFactory.getLog(SumerObservationDAOImpl.class);

	public final Class<SumerObservation> getPersistentClass() {
		return SumerObservation.class;
	}

	@Override
	public final SumerObservation getEmptySumerObservation() {
		log.debug("Into SumerObservationDAOImpl.getEmptySumerObservation");
		return new SumerObservation();
	}

	@Override
	public final SumerObservation querySumerObservationByObservation(
			final Observation observation) {
		log.debug("Into SumerObservationDAOImpl.querySumerObservationByObservation("
				+ observation + ")");
		// The class literal names the detail entity that the shared query searches. It is the same
		// class that getPersistentClass returns.
		return this.queryObservationDetailByObservation(SumerObservation.class,
				observation);
	}
}
