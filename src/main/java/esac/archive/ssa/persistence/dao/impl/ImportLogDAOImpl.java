/*
 * Counts and finds ImportLog rows with Hibernate DetachedCriteria. The pending count starts from
 * the base class's filtered criteria and adds a join on the file status. The window counts each
 * call the inherited countWithinMinutesBeforeNow on dateImported with their own window constant.
 * The two file lookups share a private builder that matches fileName and pathNew exactly: one
 * returns every match, the other only the newest by dateImported. The constructor passes null to
 * the base class, where the ingest-side DAOs pass "importLog".
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IImportLogDAO;
import esac.archive.ssa.persistence.model.ImportLog;
import esac.archive.ssa.persistence.util.FilterDTO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for ImportLog: the import monitoring counts and the lookups by file name and new path.
 */
public class ImportLogDAOImpl extends AbstractImportMonitoringDAOImpl implements
		IImportLogDAO {
	private static Log log = LogFactory.getLog(ImportLogDAOImpl.class);

	/**
	 * Unlike IngestLogDAOImpl and IngestQueueDAOImpl, which pass "importLog", this DAO gives the
	 * base class null.
	 */
	public ImportLogDAOImpl() {
		super(null);
	}

	public final Class<ImportLog> getPersistentClass() {
		return ImportLog.class;
	}

	@Override
	public final ImportLog getEmptyImportLog() {
		log.debug("Into ImportLogDAOImpl.getEmptyImportLog");
		return new ImportLog();
	}

	@Override
	public final Integer queryNumberOfFilesPendingImport(final FilterDTO filter) {
		log.debug("Into ImportLogDAOImpl.queryNumberOfFilesPendingImport(" + filter + ")");
		final DetachedCriteria dc = createFilteredCriteria(
				"ImportLogDAOImpl.queryNumberOfFilesPendingImport", filter);
		// The alias joins the file status association; without it Criteria cannot resolve the
		// fileStatus.status path used in the next restriction.
		dc.createAlias("fileStatus", "fileStatus");
		// Only rows whose status equals the exact literal PENDING are counted; a status spelled
		// with other case or spacing does not match.
		dc.add(Restrictions.eq("fileStatus.status", "PENDING"));
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		return executeCountCriteriaQuery(dc);
	}

	@Override
	public final Integer queryNumberOfImportedFilesLast5Minutes(final FilterDTO filter) {
		log.debug("Into ImportLogDAOImpl.queryNumberOfImportedFilesLast5Minutes(" + filter + ")");
		return countWithinMinutesBeforeNow("ImportLogDAOImpl.queryNumberOfImportedFilesLast5Minutes",
				filter, "dateImported", FIVE_MINUTES);
	}

	@Override
	public final Integer queryNumberOfImportedFilesLast30Minutes(final FilterDTO filter) {
		log.debug("Into ImportLogDAOImpl.queryNumberOfImportedFilesLast30Minutes(" + filter + ")");
		return countWithinMinutesBeforeNow("ImportLogDAOImpl.queryNumberOfImportedFilesLast30Minutes",
				filter, "dateImported", THIRTY_MINUTES);
	}

	@Override
	public final Integer queryNumberOfImportedFilesLastHour(final FilterDTO filter) {
		log.debug("Into ImportLogDAOImpl.queryNumberOfImportedFilesLastHour(" + filter + ")");
		return countWithinMinutesBeforeNow("ImportLogDAOImpl.queryNumberOfImportedFilesLastHour",
				filter, "dateImported", ONE_HOUR);
	}

	@Override
	public final Integer queryNumberOfImportedFilesLastDay(final FilterDTO filter) {
		log.debug("Into ImportLogDAOImpl.queryNumberOfImportedFilesLastDay(" + filter + ")");
		return countWithinMinutesBeforeNow("ImportLogDAOImpl.queryNumberOfImportedFilesLastDay",
				filter, "dateImported", ONE_DAY);
	}

	@Override
	public final Integer queryNumberOfImportedFilesLastWeek(final FilterDTO filter) {
		log.debug("Into ImportLogDAOImpl.queryNumberOfImportedFilesLastWeek(" + filter + ")");
		return countWithinMinutesBeforeNow("ImportLogDAOImpl.queryNumberOfImportedFilesLastWeek",
				filter, "dateImported", ONE_WEEK);
	}

	@Override
	public final List<?> findImportLogsByFileDetails(final String fileName,
			final String filePath) {
		log.debug("Into ImportLogDAOImpl.findImportLogsByFileDetails(" + fileName + ","
				+ filePath + ")");
		final DetachedCriteria dc = createFileDetailsCriteria(
				"ImportLogDAOImpl.findImportLogsByFileDetails", fileName, filePath);
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		return QueryResults.nullIfEmpty(executeCriteriaQuery(dc));
	}

	@Override
	public final ImportLog findLatestImportLogByFileDetails(final String fileName,
			final String filePath) {
		log.debug("Into ImportLogDAOImpl.findLatestImportLogByFileDetails(" + fileName + ","
				+ filePath + ")");
		final DetachedCriteria dc = createFileDetailsCriteria(
				"ImportLogDAOImpl.findLatestImportLogByFileDetails", fileName, filePath);
		// Newest dateImported comes first, so the top row is the latest import of that file. Rows
		// with equal dates come back in whatever order the database picks.
		dc.addOrder(Order.desc("dateImported"));
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		final List<?> importLogs = executeCriteriaQuery(dc, 1);
		// A null list and an empty list both mean the file has no import log, and both give null
		// rather than an exception.
		if (importLogs == null || importLogs.size() == 0) {
			return null;
		} else {
			return (ImportLog) importLogs.get(0);
		}
	}

	/**
	 * The import logs with that file name whose new path is filePath.
	 */
	private DetachedCriteria createFileDetailsCriteria(final String caller,
			final String fileName, final String filePath) {
		// Both arguments are checked together, and the message starts with the caller's label so
		// the exception names the public lookup that received the null.
		if (fileName == null || filePath == null) {
			throw new IllegalArgumentException(caller + " (" + fileName + "," + filePath
					+ ")does not accept [null] as input");
		}
		final DetachedCriteria dc = DetachedCriteria.forClass(ImportLog.class);
		// Both matches are exact equality: a path that differs only by a trailing separator, or a
		// name that differs only in case, finds nothing.
		dc.add(Restrictions.eq("fileName", fileName));
		dc.add(Restrictions.eq("pathNew", filePath));
		return dc;
	}
}
