/*
 * Returns the CostepObservation of an Observation by handing CostepObservation.class to the shared
 * detail lookup, which restricts on the observation's identifier. The result is null when none
 * exists and IllegalStateException when more than one does.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ICostepObservationDAO;
import esac.archive.ssa.persistence.model.CostepObservation;
import esac.archive.ssa.persistence.model.Observation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for CostepObservation, which is looked up through its associated Observation.
 */
public class CostepObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		ICostepObservationDAO {
	private static Log log = LogFactory.getLog(CostepObservationDAOImpl.class);

	public final Class<CostepObservation> getPersistentClass() {
		return CostepObservation.class;
	}

	@Override
	public final CostepObservation getEmptyCostepObservation() {
		log.debug("Into CostepObservationDAOImpl.getEmptyCostepObservation");
		return new CostepObservation();
	}

	@Override
	public final CostepObservation queryCostepObservationByObservation(
			final Observation observation) {
		log.debug("Into CostepObservationDAOImpl.queryCostepObservationByObservation("
				+ observation + ")");
		// The simple class name shapes the messages, e.g.
		// "CostepObservationDAOImpl.queryCostepObservationByObservation does not accept [null] as
		// input." for a null observation.
		return this.queryObservationDetailByObservation(CostepObservation.class,
				observation);
	}
}
