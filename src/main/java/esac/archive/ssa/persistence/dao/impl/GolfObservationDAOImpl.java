/*
 * Hibernate data access for GolfObservation records, with a factory for empty instances and a
 * lookup of the one GolfObservation tied to a given Observation. The lookup joins through the
 * observation association and matches on its id, returning null when there is none and failing
 * when there are several.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.dao.IGolfObservationDAO;
import esac.archive.ssa.persistence.model.GolfObservation;
import esac.archive.ssa.persistence.model.Observation;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class GolfObservationDAOImpl extends AbstractHibernateDAOImpl implements
		IGolfObservationDAO {
	private static Log log = LogFactory.getLog(GolfObservationDAOImpl.class);

	public final Class<GolfObservation> getPersistentClass() {
		return GolfObservation.class;
	}

	@Override
	public final GolfObservation getEmptyGolfObservation() {
		log.debug("Into GolfObservationDAOImpl.getEmptyGolfObservation");
		return new GolfObservation();
	}

	@Override
	public final GolfObservation queryGolfObservationByObservation(
			final Observation observation) {
		log.debug("Into GolfObservationDAOImpl.queryGolfObservationByObservation");
		if (observation == null) {
			throw new IllegalArgumentException(
					"GolfObservationDAOImpl.queryGolfObservationByObservation does not accept [null] as input.");
		}
		// Criteria query
		final DetachedCriteria crit = DetachedCriteria
				.forClass(GolfObservation.class);
		// createCriteria on the association joins to the observation, and idEq matches that side's
		// identifier, taken from observation.getObservationOid().
		crit.createCriteria("observation").add(Restrictions.idEq(observation.getObservationOid()));
		// Query execution
		final List<?> results = this.executeCriteriaQuery(crit);
		if (results == null || results.size() == 0) {
			return null;
		} else if (results.size() > 1) {
			// Finding several records breaks the expected one-per-observation rule, so this throws
			// instead of picking one.
			throw new IllegalStateException(
					"More than 1 GolfObservation per Observation ["
							+ observation.getObservationOid() + "]");

		} else {
			return (GolfObservation) results.get(0);
		}
	}
}
