package esac.archive.ssa.persistence.dao.impl;

import java.util.List;

/**
 * The result rules that the DAOs share.
 */
final class QueryResults {

	private QueryResults() {
	}

	/**
	 * The only row of the results; none -> null, more than one -> IllegalStateException with the
	 * given message.
	 */
	static <T> T single(final Class<T> resultClass, final List<?> results,
			final String moreThanOneMessage) {
		if (results == null || results.size() == 0) {
			return null;
		} else if (results.size() > 1) {
			throw new IllegalStateException(moreThanOneMessage);
		} else {
			return resultClass.cast(results.get(0));
		}
	}

	/** An empty result is reported as null. */
	static <T> List<T> nullIfEmpty(final List<T> results) {
		if (results != null && results.size() != 0) {
			return results;
		} else {
			return null;
		}
	}
}
