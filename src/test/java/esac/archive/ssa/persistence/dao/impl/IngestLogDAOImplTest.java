/*
 * Tests the ingest-log DAO's counts of files ingested within the last 5 minutes, 30 minutes, hour,
 * day and week, filtered by a FilterDTO, and its rejection of a null filter. It reuses the window
 * edges, expected counts and helpers that the import-log test takes from the shared base class.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertArrayEquals;

import esac.archive.ssa.persistence.dao.IIngestLogDAO;
import esac.archive.ssa.persistence.model.ImportLog;
import esac.archive.ssa.persistence.model.IngestLog;
import esac.archive.ssa.persistence.util.FilterDTO;

import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class IngestLogDAOImplTest extends AbstractImportMonitoringDAOTest {

	@Autowired
	private IIngestLogDAO ingestLogDAO;

	@Test
	public void countsIngestedFilesWithinEachWindow() {
		// Imported now, so only the ingest dates tell the windows apart.
		final ImportLog importLog = importLog("a", new Date());
		// One ingest log per edge minute, all tied to the same import log; comparing the result
		// with the same IN_WINDOWS array as the import test requires both DAOs to treat the window
		// edges alike.
		for (final int minutes : WINDOW_EDGES) {
			final IngestLog ingestLog = ingestLogDAO.getEmptyIngestLog();
			ingestLog.setImportLog(importLog);
			ingestLog.setFileStatus(imported);
			ingestLog.setDateIngested(minutesAgo(minutes));
			// The rows are stored directly after being built from the DAO's empty instance.
			store(ingestLog);
		}
		flushAndClear();
		final FilterDTO all = new FilterDTO();
		assertArrayEquals(IN_WINDOWS, new int[] { ingestLogDAO.queryNumberOfIngestedFilesLast5Minutes(all),
				ingestLogDAO.queryNumberOfIngestedFilesLast30Minutes(all),
				ingestLogDAO.queryNumberOfIngestedFilesLastHour(all),
				ingestLogDAO.queryNumberOfIngestedFilesLastDay(all),
				ingestLogDAO.queryNumberOfIngestedFilesLastWeek(all) });
	}

	@Test
	public void rejectsNullFilter() {
		final Class<IllegalArgumentException> rejected = IllegalArgumentException.class;
		assertRejected(rejected, () -> ingestLogDAO.queryNumberOfIngestedFilesLast5Minutes(null));
		assertRejected(rejected, () -> ingestLogDAO.queryNumberOfIngestedFilesLast30Minutes(null));
		assertRejected(rejected, () -> ingestLogDAO.queryNumberOfIngestedFilesLastHour(null));
		assertRejected(rejected, () -> ingestLogDAO.queryNumberOfIngestedFilesLastDay(null));
		assertRejected(rejected, () -> ingestLogDAO.queryNumberOfIngestedFilesLastWeek(null));
	}
}
