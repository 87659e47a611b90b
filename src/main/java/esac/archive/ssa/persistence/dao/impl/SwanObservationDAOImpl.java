/*
 * Returns the SwanObservation linked to a given Observation and supplies new empty SwanObservation
 * instances. Nothing is checked here: the observation is logged and handed straight to the shared
 * queryObservationDetailByObservation. Null input and the no-match case behave however that shared
 * method makes them behave.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ISwanObservationDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.SwanObservation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for SwanObservation, which is looked up through its associated Observation.
 */
public class SwanObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		ISwanObservationDAO {
	private static Log log = LogFactory.getLog(SwanObservationDAOImpl.class);

	public final Class<SwanObservation> getPersistentClass() {
		return SwanObservation.class;
	}

	@Override
	public final SwanObservation getEmptySwanObservation() {
		log.debug("Into SwanObservationDAOImpl.getEmptySwanObservation");
		return new SwanObservation();
	}

	@Override
	public final SwanObservation querySwanObservationByObservation(
			final Observation observation) {
		log.debug("Into SwanObservationDAOImpl.querySwanObservationByObservation("
				+ observation + ")");
		// SwanObservation.class tells the shared query which detail table to search. It matches
		// the class that getPersistentClass reports.
		return this.queryObservationDetailByObservation(SwanObservation.class,
				observation);
	}
}
