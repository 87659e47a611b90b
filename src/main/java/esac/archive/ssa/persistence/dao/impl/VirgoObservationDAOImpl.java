/*
 * Gives out new, empty VirgoObservation instances and finds the one VirgoObservation tied to an
 * Observation through the shared detail query. A null observation raises IllegalArgumentException
 * before any query runs. A match is made by observation identifier, and no match gives null while
 * two or more raise IllegalStateException.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IVirgoObservationDAO;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.VirgoObservation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for VirgoObservation, which is looked up through its associated Observation.
 */
public class VirgoObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		IVirgoObservationDAO {
	private static Log log = LogFactory.getLog(VirgoObservationDAOImpl.class);

	public final Class<VirgoObservation> getPersistentClass() {
		return VirgoObservation.class;
	}

	@Override
	public final VirgoObservation getEmptyVirgoObservation() {
		log.debug("Into VirgoObservationDAOImpl.getEmptyVirgoObservation");
		return new VirgoObservation();
	}

	@Override
	public final VirgoObservation queryVirgoObservationByObservation(
			final Observation observation) {
		log.debug("Into VirgoObservationDAOImpl.queryVirgoObservationByObservation("
				+ observation + ")");
		// VirgoObservation.class both names the detail in the messages, for example "More than 1
		// VirgoObservation per Observation [oid]", and casts the one row that comes back.
		return this.queryObservationDetailByObservation(VirgoObservation.class,
				observation);
	}
}
