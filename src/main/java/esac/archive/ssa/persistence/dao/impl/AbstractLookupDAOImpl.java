package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;

/**
 * Base of the DAOs that look up a single entity: a null argument is rejected, no match gives
 * null, and more than one match is logged as a warning and the first is returned (as
 * GroupDAOImpl.queryGroupByName does). Each helper takes the call, the method with its arguments
 * (e.g. "InstrumentDAOImpl.queryInstrumentByName(EIT)"), for its messages.
 */
abstract class AbstractLookupDAOImpl extends AbstractHibernateDAOImpl {
	private static Log log = LogFactory.getLog(AbstractLookupDAOImpl.class);

	protected static void rejectNull(final String call, final Object... arguments) {
		if (Arrays.asList(arguments).contains(null)) {
			throw new IllegalArgumentException(call
					+ " does not accept [null] as input.");
		}
	}

	/** The first entity whose non-null plain properties equal the example's, or null. */
	protected final <T> T findFirstByExample(final String call, final T example) {
		return this.<T> first(call, this.findByExample(example));
	}

	protected final <T> T findFirstByCriteria(final String call,
			final DetachedCriteria criteria) {
		log.debug("About to execute CriteriaQuery [" + criteria + "]");
		return this.<T> first(call, this.executeCriteriaQuery(criteria));
	}

	@SuppressWarnings("unchecked")
	private <T> T first(final String call, final List<?> results) {
		if (results == null || results.size() == 0) {
			return null;
		}
		// The first row is taken, whose choice depends on an unspecified result order.
		if (results.size() > 1) {
			log.warn("More than 1 result found for " + call);
		}
		return (T) results.get(0);
	}
}
