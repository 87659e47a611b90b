package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.model.Observation;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;

/**
 * Base of the DAOs for the instrument details of an Observation (XObservation), which are looked
 * up through their associated Observation.
 */
abstract class AbstractObservationDetailDAOImpl extends AbstractHibernateDAOImpl {

	/**
	 * The detail of detailClass whose observation matches the given one by Hibernate Example
	 * (non-null plain properties, identifier ignored); none -> null, more than one ->
	 * IllegalStateException.
	 */
	protected final <T> T queryObservationDetailByObservation(
			final Class<T> detailClass, final Observation observation) {
		final String detailName = detailClass.getSimpleName();
		if (observation == null) {
			throw new IllegalArgumentException(detailName + "DAOImpl.query"
					+ detailName + "ByObservation does not accept [null] as input.");
		}
		final DetachedCriteria crit = DetachedCriteria.forClass(detailClass);
		crit.createCriteria("observation").add(Example.create(observation));
		return querySingleResult(detailClass, crit, "More than 1 " + detailName
				+ " per Observation [" + observation.getObservationOid() + "]");
	}

	/**
	 * The only row the criteria selects; none -> null, more than one -> IllegalStateException
	 * with the given message.
	 */
	protected final <T> T querySingleResult(final Class<T> resultClass,
			final DetachedCriteria crit, final String moreThanOneMessage) {
		final List<?> results = this.executeCriteriaQuery(crit);
		if (results == null || results.size() == 0) {
			return null;
		} else if (results.size() > 1) {
			throw new IllegalStateException(moreThanOneMessage);
		} else {
			return resultClass.cast(results.get(0));
		}
	}
}
