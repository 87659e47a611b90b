/*
 * Finds the CdsObservation of an Observation by passing its own class to the shared detail lookup.
 * That lookup matches on the observation's identifier and gives null for no match or
 * IllegalStateException for several.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ICdsObservationDAO;
import esac.archive.ssa.persistence.model.CdsObservation;
import esac.archive.ssa.persistence.model.Observation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for CdsObservation, which is looked up through its associated Observation.
 */
public class CdsObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		ICdsObservationDAO {
	private static Log log = LogFactory.getLog(CdsObservationDAOImpl.class);

	public final Class<CdsObservation> getPersistentClass() {
		return CdsObservation.class;
	}

	@Override
	public final CdsObservation getEmptyCdsObservation() {
		log.debug("Into CdsObservationDAOImpl.getEmptyCdsObservation");
		return new CdsObservation();
	}

	@Override
	public final CdsObservation queryCdsObservationByObservation(
			final Observation observation) {
		log.debug("Into CdsObservationDAOImpl.queryCdsObservationByObservation("
				+ observation + ")");
		// The class literal also builds the error text: a null observation raises
		// "CdsObservationDAOImpl.queryCdsObservationByObservation does not accept [null] as
		// input." The debug line above has already logged it as null.
		return this.queryObservationDetailByObservation(CdsObservation.class,
				observation);
	}
}
