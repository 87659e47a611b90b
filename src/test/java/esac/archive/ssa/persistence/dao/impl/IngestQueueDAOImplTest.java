/*
 * Tests the ingest queue DAO. It checks listing all entries, taking the first N and counting, each
 * narrowed by a FilterDTO, and finding the one entry for an import log. The tests pin down the
 * order of returned entries after updates and null results when nothing matches. They also check
 * IllegalArgumentException for null arguments and IllegalStateException when one import log has
 * two entries. Entries are built through the DAO's empty instance and given pending status.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import esac.archive.ssa.persistence.dao.IIngestQueueDAO;
import esac.archive.ssa.persistence.model.ImportLog;
import esac.archive.ssa.persistence.model.IngestQueue;
import esac.archive.ssa.persistence.util.FilterDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class IngestQueueDAOImplTest extends AbstractImportMonitoringDAOTest {

	@Autowired
	private IIngestQueueDAO ingestQueueDAO;

	/**
	 * Each new entry starts as pending.
	 */
	private IngestQueue queue(final ImportLog importLog) {
		final IngestQueue ingestQueue = ingestQueueDAO.getEmptyIngestQueue();
		ingestQueue.setImportLog(importLog);
		ingestQueue.setFileStatus(pending);
		return store(ingestQueue);
	}

	/**
	 * Reduces the entries to their oids, keeping list order, so the tests can compare the order.
	 */
	private static List<Integer> oids(final List<?> ingestQueues) {
		final List<Integer> oids = new ArrayList<Integer>();
		for (final Object ingestQueue : ingestQueues) {
			oids.add(((IngestQueue) ingestQueue).getIngestQueueOid());
		}
		return oids;
	}

	@Test
	public void listsCountsAndTakesFirstEntriesInQueueOrder() {
		final Date now = new Date();
		final IngestQueue first = queue(importLog("first", now));
		// The LASCO entry is outside the EIT filter, so it is counted only by the unfiltered
		// count: 3 against 4.
		queue(importLog(imported, dataType("LASCO", "L1"), fits, "lasco", "/new", now));
		final IngestQueue second = queue(importLog("second", now));
		final IngestQueue third = queue(importLog("third", now));
		session().flush();
		// Updating the first entry and its import log moves their rows behind the others.
		first.setFileStatus(imported);
		first.getImportLog().setFileSize(2);
		flushAndClear();
		final FilterDTO eit = new FilterDTO();
		eit.setInstrument("EIT");
		// The expected order stays the creation order even after the update, so the listing cannot
		// depend on the physical order of table rows.
		assertEquals(Arrays.asList(first.getIngestQueueOid(), second.getIngestQueueOid(),
				third.getIngestQueueOid()), oids(ingestQueueDAO.getAll(eit)));
		// Asking for 2 returns the first two entries in that same order.
		assertEquals(Arrays.asList(first.getIngestQueueOid(), second.getIngestQueueOid()),
				oids(ingestQueueDAO.getFirstNumberOfElements(eit, 2)));
		assertEquals(3, (int) ingestQueueDAO.getCountOfAll(eit));
		assertEquals(4, (int) ingestQueueDAO.getCountOfAll(new FilterDTO()));
	}

	@Test
	public void findsIngestQueueByImportLog() {
		queue(importLog("a", new Date()));
		final ImportLog importLog = importLog("b", new Date());
		final IngestQueue ingestQueue = queue(importLog);
		flushAndClear();
		assertEquals(ingestQueue.getIngestQueueOid(),
				ingestQueueDAO.findIngestQueueByImportLog(importLog).getIngestQueueOid());
	}

	@Test
	public void rejectsNullArgumentsAndReturnsNullWhenNoneAndRejectsDuplicates() {
		final ImportLog importLog = importLog("a", new Date());
		flushAndClear();
		final FilterDTO all = new FilterDTO();
		// An import log with no queue entry yields null from all three queries, not an empty list.
		assertNull(ingestQueueDAO.getAll(all));
		assertNull(ingestQueueDAO.getFirstNumberOfElements(all, 2));
		assertNull(ingestQueueDAO.findIngestQueueByImportLog(importLog));
		final Class<IllegalArgumentException> rejected = IllegalArgumentException.class;
		assertRejected(rejected, () -> ingestQueueDAO.getAll(null));
		assertRejected(rejected, () -> ingestQueueDAO.getFirstNumberOfElements(null, 2));
		assertRejected(rejected, () -> ingestQueueDAO.getCountOfAll(null));
		assertRejected(rejected, () -> ingestQueueDAO.findIngestQueueByImportLog(null));
		// Queuing one import log twice makes the lookup by import log ambiguous, and it then
		// throws IllegalStateException.
		queue(importLog);
		queue(importLog);
		flushAndClear();
		assertRejected(IllegalStateException.class, () -> ingestQueueDAO.findIngestQueueByImportLog(importLog));
	}
}
