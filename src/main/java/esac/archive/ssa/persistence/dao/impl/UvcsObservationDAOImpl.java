/*
 * Gives out new, empty UvcsObservation instances and finds the one UvcsObservation that belongs to
 * an Observation. The lookup is handed to the inherited detail query, which needs a non-null
 * observation, matches on its identifier, returns null when there is no row and throws
 * IllegalStateException when there is more than one.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IUvcsObservationDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.UvcsObservation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for UvcsObservation, which is looked up through its associated Observation.
 */
public class UvcsObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		IUvcsObservationDAO {
	private static Log log = LogFactory.getLog(UvcsObservationDAOImpl.class);

	public final Class<UvcsObservation> getPersistentClass() {
		return UvcsObservation.class;
	}

	@Override
	public final UvcsObservation getEmptyUvcsObservation() {
		log.debug("Into UvcsObservationDAOImpl.getEmptyUvcsObservation");
		return new UvcsObservation();
	}

	@Override
	public final UvcsObservation queryUvcsObservationByObservation(
			final Observation observation) {
		log.debug("Into UvcsObservationDAOImpl.queryUvcsObservationByObservation("
				+ observation + ")");
		// The class passed in is used to build the messages, for example
		// "UvcsObservationDAOImpl.queryUvcsObservationByObservation does not accept [null] as
		// input.", and to cast the single row.
		return this.queryObservationDetailByObservation(UvcsObservation.class,
				observation);
	}
}
