/*
 * Gets the CeliasObservation linked to an Observation through the shared detail lookup, keyed by
 * the observation's identifier. A missing detail comes back as null, and two or more raise
 * IllegalStateException.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ICeliasObservationDAO;
import esac.archive.ssa.persistence.model.CeliasObservation;
import esac.archive.ssa.persistence.model.Observation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for CeliasObservation, which is looked up through its associated Observation.
 */
public class CeliasObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		ICeliasObservationDAO {
	private static Log log = LogFactory.getLog(CeliasObservationDAOImpl.class);

	public final Class<CeliasObservation> getPersistentClass() {
		return CeliasObservation.class;
	}

	@Override
	public final CeliasObservation getEmptyCeliasObservation() {
		log.debug("Into CeliasObservationDAOImpl.getEmptyCeliasObservation");
		return new CeliasObservation();
	}

	@Override
	public final CeliasObservation queryCeliasObservationByObservation(
			final Observation observation) {
		log.debug("Into CeliasObservationDAOImpl.queryCeliasObservationByObservation("
				+ observation + ")");
		// CeliasObservation.class fixes both the entity queried and the simple name used in the
		// messages, so a null observation is reported as
		// CeliasObservationDAOImpl.queryCeliasObservationByObservation.
		return this.queryObservationDetailByObservation(CeliasObservation.class,
				observation);
	}
}
