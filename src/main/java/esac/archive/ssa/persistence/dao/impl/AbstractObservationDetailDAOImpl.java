package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.model.Observation;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * Base of the DAOs for the instrument details of an Observation (XObservation), which are looked
 * up through their associated Observation.
 */
abstract class AbstractObservationDetailDAOImpl extends AbstractHibernateDAOImpl {

	/**
	 * The detail of detailClass whose observation has the given one's identifier; none -> null,
	 * more than one -> IllegalStateException.
	 */
	protected final <T> T queryObservationDetailByObservation(
			final Class<T> detailClass, final Observation observation) {
		final String detailName = detailClass.getSimpleName();
		if (observation == null) {
			throw new IllegalArgumentException(detailName + "DAOImpl.query"
					+ detailName + "ByObservation does not accept [null] as input.");
		}
		final DetachedCriteria crit = DetachedCriteria.forClass(detailClass);
		crit.createCriteria("observation").add(Restrictions.idEq(observation.getObservationOid()));
		return QueryResults.single(detailClass, this.executeCriteriaQuery(crit),
				"More than 1 " + detailName
				+ " per Observation [" + observation.getObservationOid() + "]");
	}
}
