/*
 * Reads the ingest queue: it lists all entries or the first n, counts them, and finds the entry
 * for one import log. Listing and counting start from the base class's filtered criteria, after
 * the constructor has given the base class "importLog". The two list methods sort by ascending
 * ingestQueueOid; the count leaves order out because order cannot change a total. The import-log
 * lookup builds its own criteria and expects at most one row.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IIngestQueueDAO;
import esac.archive.ssa.persistence.model.ImportLog;
import esac.archive.ssa.persistence.model.IngestQueue;
import esac.archive.ssa.persistence.util.FilterDTO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for IngestQueue, listed in queue order (oldest entry, lowest oid, first) and filtered
 * through the entry's import log.
 */
public class IngestQueueDAOImpl extends AbstractImportMonitoringDAOImpl implements
		IIngestQueueDAO {
	private static Log log = LogFactory.getLog(IngestQueueDAOImpl.class);

	public IngestQueueDAOImpl() {
		// ImportLogDAOImpl passes null here, while this DAO and IngestLogDAOImpl pass the import
		// log association name.
		super("importLog");
	}

	public final Class<IngestQueue> getPersistentClass() {
		return IngestQueue.class;
	}

	@Override
	public final IngestQueue getEmptyIngestQueue() {
		log.debug("Into IngestQueueDAOImpl.getEmptyIngestQueue");
		return new IngestQueue();
	}

	@Override
	public final List<?> getAll(final FilterDTO filter) {
		log.debug("Into IngestQueueDAOImpl.getAll(" + filter + ")");
		final DetachedCriteria dc = createFilteredCriteria("IngestQueueDAOImpl.getAll", filter);
		// Ascending oid is the queue order. For example, with oids 7, 3 and 9 queued this returns
		// 3, 7, 9.
		dc.addOrder(Order.asc("ingestQueueOid"));
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		return QueryResults.nullIfEmpty(executeCriteriaQuery(dc));
	}

	@Override
	public final List<?> getFirstNumberOfElements(final FilterDTO filter,
			final int firstElements) {
		log.debug("Into IngestQueueDAOImpl.getFirstNumberOfElements(" + filter + ","
				+ firstElements + ")");
		final DetachedCriteria dc = createFilteredCriteria(
				"IngestQueueDAOImpl.getFirstNumberOfElements", filter);
		// The same order as getAll, so this result is a prefix of that list; asking for two of
		// oids 7, 3 and 9 gives 3 and 7.
		dc.addOrder(Order.asc("ingestQueueOid"));
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		return QueryResults.nullIfEmpty(executeCriteriaQuery(dc, firstElements));
	}

	@Override
	public final Integer getCountOfAll(final FilterDTO filter) {
		log.debug("Into IngestQueueDAOImpl.getCountOfAll(" + filter + ")");
		final DetachedCriteria dc = createFilteredCriteria("IngestQueueDAOImpl.getCountOfAll",
				filter);
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		// No order is added, because sorting cannot change the count.
		return executeCountCriteriaQuery(dc);
	}

	@Override
	public final IngestQueue findIngestQueueByImportLog(final ImportLog importLog) {
		log.debug("Into IngestQueueDAOImpl.findIngestQueueByImportLog(" + importLog + ")");
		// This check must come first: the duplicate message below calls getImportLogOid, which
		// would throw NullPointerException on a null argument.
		if (importLog == null) {
			throw new IllegalArgumentException(
					"IngestQueueDAOImpl.findIngestQueueByImportLog does not accept [null] as input.");
		}
		// Built directly rather than through createFilteredCriteria, so no FilterDTO applies to
		// this lookup.
		final DetachedCriteria dc = DetachedCriteria.forClass(IngestQueue.class);
		// Matched by the import log's identifier.
		dc.add(Restrictions.eq("importLog", importLog));
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		// An import log is queued at most once; a duplicate is an inconsistent data state.
		return QueryResults.single(IngestQueue.class, executeCriteriaQuery(dc),
				"More than 1 IngestQueue per ImportLog [" + importLog.getImportLogOid() + "]");
	}
}
