package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.model.ObservingMode;

import java.util.Date;
import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Base of the DAOs whose entities belong to an observing mode. The mode and its instrument are
 * matched by name through aliases, so a mode that was never loaded from the session still works.
 */
abstract class AbstractObservingModeDAOImpl extends AbstractHibernateDAOImpl {

	protected final void restrictToInstrument(final DetachedCriteria dc,
			final String instrumentName) {
		// The instrument alias is resolved through the observingMode alias, so it comes second.
		dc.createAlias("observingMode", "observingMode");
		dc.createAlias("observingMode.instrument", "instrument");
		dc.add(Restrictions.eq("instrument.name", instrumentName));
	}

	protected final void restrictToObservingMode(final DetachedCriteria dc,
			final ObservingMode observingMode) {
		restrictToInstrument(dc, observingMode.getInstrument().getName());
		dc.add(Restrictions.eq("observingMode.name", observingMode.getName()));
	}

	/**
	 * Criteria for the entities of the observing mode whose dateProperty is nearest the date, on
	 * either side (both sides when they are equally near); null when the mode has none.
	 */
	protected final DetachedCriteria buildCriteriaClosestToDate(
			final Class<?> entityClass, final String dateProperty,
			final ObservingMode observingMode, final Date date) {
		final Date before = queryBoundaryDate(entityClass, observingMode,
				Restrictions.le(dateProperty, date), Projections.max(dateProperty));
		final Date after = queryBoundaryDate(entityClass, observingMode,
				Restrictions.ge(dateProperty, date), Projections.min(dateProperty));
		if (before == null && after == null) {
			return null;
		}
		final long beforeDistance = before == null ? Long.MAX_VALUE : date.getTime() - before.getTime();
		final long afterDistance = after == null ? Long.MAX_VALUE : after.getTime() - date.getTime();
		final DetachedCriteria dc = DetachedCriteria.forClass(entityClass);
		restrictToObservingMode(dc, observingMode);
		if (beforeDistance < afterDistance) {
			dc.add(Restrictions.eq(dateProperty, before));
		} else if (afterDistance < beforeDistance) {
			dc.add(Restrictions.eq(dateProperty, after));
		} else {
			dc.add(Restrictions.in(dateProperty, new Object[] { before, after }));
		}
		return dc;
	}

	/** The max or min of the date projection over the mode's entities on one side; null if none. */
	private Date queryBoundaryDate(final Class<?> entityClass,
			final ObservingMode observingMode, final Criterion side,
			final Projection projection) {
		final DetachedCriteria dc = DetachedCriteria.forClass(entityClass);
		restrictToObservingMode(dc, observingMode);
		dc.add(side);
		dc.setProjection(projection);
		final List<?> result = executeCriteriaQuery(dc);
		return result.isEmpty() ? null : (Date) result.get(0);
	}

	/**
	 * The one entity whose non-null plain properties equal the example's; null when none. A
	 * duplicate is raised as IllegalArgumentException, as the full-disk image lookup does.
	 */
	protected final Object findSingleByExample(final Object example,
			final String description) {
		final List<?> results = findByExample(example);
		if (results == null || results.size() == 0) {
			return null;
		} else if (results.size() > 1) {
			throw new IllegalArgumentException("More than 1 "
					+ example.getClass().getSimpleName() + " found for: "
					+ description);
		} else {
			return results.get(0);
		}
	}
}
