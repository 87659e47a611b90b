/*
 * Counts IngestLog rows whose dateIngested lies within a fixed window before now, for five windows
 * from five minutes to a week. Each method logs and then delegates to the inherited
 * countWithinMinutesBeforeNow with its own label, the property dateIngested and a window constant.
 * The FilterDTO is passed through unchanged. The constructor hands "importLog" to the base class.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IIngestLogDAO;
import esac.archive.ssa.persistence.model.IngestLog;
import esac.archive.ssa.persistence.util.FilterDTO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for IngestLog: the ingest monitoring counts, filtered through the ingest log's import log.
 */
public class IngestLogDAOImpl extends AbstractImportMonitoringDAOImpl implements
		IIngestLogDAO {
	private static Log log = LogFactory.getLog(IngestLogDAOImpl.class);

	/**
	 * ImportLogDAOImpl passes null here instead. Changing this string changes what the base class
	 * is given for every count below.
	 */
	public IngestLogDAOImpl() {
		super("importLog");
	}

	public final Class<IngestLog> getPersistentClass() {
		return IngestLog.class;
	}

	@Override
	public final IngestLog getEmptyIngestLog() {
		log.debug("Into IngestLogDAOImpl.getEmptyIngestLog");
		return new IngestLog();
	}

	@Override
	public final Integer queryNumberOfIngestedFilesLast5Minutes(final FilterDTO filter) {
		log.debug("Into IngestLogDAOImpl.queryNumberOfIngestedFilesLast5Minutes(" + filter + ")");
		// The label only names the call in messages; the constant alone decides the span counted,
		// so a new window needs a new constant.
		return countWithinMinutesBeforeNow("IngestLogDAOImpl.queryNumberOfIngestedFilesLast5Minutes",
				filter, "dateIngested", FIVE_MINUTES);
	}

	@Override
	public final Integer queryNumberOfIngestedFilesLast30Minutes(final FilterDTO filter) {
		log.debug("Into IngestLogDAOImpl.queryNumberOfIngestedFilesLast30Minutes(" + filter + ")");
		// Same property and helper as the five-minute count; only THIRTY_MINUTES widens the span.
		return countWithinMinutesBeforeNow("IngestLogDAOImpl.queryNumberOfIngestedFilesLast30Minutes",
				filter, "dateIngested", THIRTY_MINUTES);
	}

	@Override
	public final Integer queryNumberOfIngestedFilesLastHour(final FilterDTO filter) {
		log.debug("Into IngestLogDAOImpl.queryNumberOfIngestedFilesLastHour(" + filter + ")");
		// A row ingested 45 minutes ago is counted here and by the day and week counts, but not by
		// the 5 and 30 minute counts.
		return countWithinMinutesBeforeNow("IngestLogDAOImpl.queryNumberOfIngestedFilesLastHour",
				filter, "dateIngested", ONE_HOUR);
	}

	@Override
	public final Integer queryNumberOfIngestedFilesLastDay(final FilterDTO filter) {
		log.debug("Into IngestLogDAOImpl.queryNumberOfIngestedFilesLastDay(" + filter + ")");
		return countWithinMinutesBeforeNow("IngestLogDAOImpl.queryNumberOfIngestedFilesLastDay",
				filter, "dateIngested", ONE_DAY);
	}

	@Override
	public final Integer queryNumberOfIngestedFilesLastWeek(final FilterDTO filter) {
		log.debug("Into IngestLogDAOImpl.queryNumberOfIngestedFilesLastWeek(" + filter + ")");
		return countWithinMinutesBeforeNow("IngestLogDAOImpl.queryNumberOfIngestedFilesLastWeek",
				filter, "dateIngested", ONE_WEEK);
	}
}
