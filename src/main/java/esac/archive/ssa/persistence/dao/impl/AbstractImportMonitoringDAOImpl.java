package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.util.FilterDTO;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * Base of the import and ingest monitoring DAOs: the FilterDTO restrictions on the import log and
 * the counts over the last minutes that they share.
 */
abstract class AbstractImportMonitoringDAOImpl extends AbstractHibernateDAOImpl {
	private static Log log = LogFactory.getLog(AbstractImportMonitoringDAOImpl.class);

	/**
	 * The spans of the window counts, in minutes.
	 */
	protected static final long FIVE_MINUTES = 5;
	protected static final long THIRTY_MINUTES = 30;
	protected static final long ONE_HOUR = 60;
	protected static final long ONE_DAY = 24 * ONE_HOUR;
	protected static final long ONE_WEEK = 7 * ONE_DAY;

	/**
	 * Leads from the persistent class to its import log; null when it is ImportLog itself.
	 */
	private final String importLogPath;

	protected AbstractImportMonitoringDAOImpl(final String importLogPath) {
		this.importLogPath = importLogPath;
	}

	/**
	 * Criteria on the persistent class whose import log matches the non-null fields of the filter.
	 */
	protected final DetachedCriteria createFilteredCriteria(final String caller,
			final FilterDTO filter) {
		if (filter == null) {
			throw new IllegalArgumentException(caller
					+ " does not accept [null] as input.");
		}
		final DetachedCriteria dc = DetachedCriteria.forClass(getPersistentClass());
		String importLogPrefix = "";
		if (importLogPath != null) {
			dc.createAlias(importLogPath, "importLog");
			importLogPrefix = "importLog.";
		}
		dc.createAlias(importLogPrefix + "dataType", "dataType");
		dc.createAlias(importLogPrefix + "fileFormat", "fileFormat");
		if (filter.getInstrument() != null) {
			dc.add(Restrictions.eq("dataType.instrument", filter.getInstrument()));
		}
		if (filter.getDataType() != null) {
			dc.add(Restrictions.eq("dataType.dataType", filter.getDataType()));
		}
		if (filter.getFileFormat() != null) {
			dc.add(Restrictions.eq("fileFormat.fileFormat", filter.getFileFormat()));
		}
		return dc;
	}

	/**
	 * Counts the filtered rows whose dateProperty lies within the given minutes before now.
	 */
	protected final Integer countWithinMinutesBeforeNow(final String caller,
			final FilterDTO filter, final String dateProperty, final long minutes) {
		final DetachedCriteria dc = createFilteredCriteria(caller, filter);
		final Date now = new Date();
		dc.add(Restrictions.between(dateProperty,
				new Date(now.getTime() - minutes * 60 * 1000), now));
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		return executeCountCriteriaQuery(dc);
	}
}
