/*
 * Looks up the EitObservation attached to an Observation by passing EitObservation.class and that
 * observation to the inherited queryObservationDetailByObservation, which owns the query, any null
 * handling and the shape of the result. The other two methods report the entity type and build an
 * unsaved, empty instance.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IEitObservationDAO;
import esac.archive.ssa.persistence.model.EitObservation;
import esac.archive.ssa.persistence.model.Observation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for EitObservation, which is looked up through its associated Observation.
 */
public class EitObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		IEitObservationDAO {
	private static Log log = LogFactory.getLog(EitObservationDAOImpl.class);

	public final Class<EitObservation> getPersistentClass() {
		return EitObservation.class;
	}

	@Override
	public final EitObservation getEmptyEitObservation() {
		log.debug("Into EitObservationDAOImpl.getEmptyEitObservation");
		return new EitObservation();
	}

	@Override
	public final EitObservation queryEitObservationByObservation(
			final Observation observation) {
		// String concatenation prints a null observation as "null", so this trace cannot throw
		// before the helper sees the argument.
		log.debug("Into EitObservationDAOImpl.queryEitObservationByObservation("
				+ observation + ")");
		return this.queryObservationDetailByObservation(EitObservation.class,
				observation);
	}
}
