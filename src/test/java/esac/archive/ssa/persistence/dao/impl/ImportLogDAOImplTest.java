/*
 * Tests the import-log DAO's counts and lookups. It counts files imported within the last 5
 * minutes, 30 minutes, hour, day and week, and counts files pending import narrowed by a
 * FilterDTO. It finds logs by file name and path, including the latest one, and rejects null
 * arguments. The fixtures, window constants, statuses and assertRejected come from the base class.
 * The window test stores one log per edge and compares all five counts with the expected array at
 * once.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import esac.archive.ssa.persistence.dao.IImportLogDAO;
import esac.archive.ssa.persistence.model.FileFormat;
import esac.archive.ssa.persistence.model.ImportLog;
import esac.archive.ssa.persistence.util.FilterDTO;

import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ImportLogDAOImplTest extends AbstractImportMonitoringDAOTest {

	@Autowired
	private IImportLogDAO importLogDAO;

	@Test
	public void countsImportedFilesWithinEachWindow() {
		// Dates one log at each edge minute of WINDOW_EDGES, so each window count shows whether
		// that edge is inside or outside the window.
		for (final int minutes : WINDOW_EDGES) {
			importLog("f" + minutes, minutesAgo(minutes));
		}
		flushAndClear();
		// An empty FilterDTO applies no restriction.
		final FilterDTO all = new FilterDTO();
		assertArrayEquals(IN_WINDOWS, new int[] { importLogDAO.queryNumberOfImportedFilesLast5Minutes(all),
				importLogDAO.queryNumberOfImportedFilesLast30Minutes(all),
				importLogDAO.queryNumberOfImportedFilesLastHour(all),
				importLogDAO.queryNumberOfImportedFilesLastDay(all),
				importLogDAO.queryNumberOfImportedFilesLastWeek(all) });
	}

	@Test
	public void filterNarrowsCount() {
		final Date now = new Date();
		importLog(pending, eitLevel1, fits, "match", "/new", now);
		// Each of the other three rows changes exactly one of instrument, data type or file
		// format, so a count of 1 shows that all three filter fields are applied.
		importLog(pending, dataType("LASCO", "L1"), fits, "otherInstrument", "/new", now);
		importLog(pending, dataType("EIT", "L2"), fits, "otherDataType", "/new", now);
		importLog(pending, eitLevel1, store(new FileFormat("JPEG", "-")), "otherFormat", "/new", now);
		flushAndClear();
		final FilterDTO filter = new FilterDTO();
		filter.setInstrument("EIT");
		filter.setDataType("L1");
		filter.setFileFormat("FITS");
		assertEquals(1, (int) importLogDAO.queryNumberOfFilesPendingImport(filter));
	}

	@Test
	public void countsFilesPendingImport() {
		importLog(pending, eitLevel1, fits, "a", "/new", new Date());
		// The two-argument importLog gives b a status the pending count leaves out, so only a and
		// c are counted.
		importLog("b", new Date());
		importLog(pending, eitLevel1, fits, "c", "/new", new Date());
		flushAndClear();
		assertEquals(2, (int) importLogDAO.queryNumberOfFilesPendingImport(new FilterDTO()));
	}

	@Test
	public void findsImportLogsByFileDetails() {
		// Among the logs for name a under /new, this one is the latest; the later logs differ in
		// path or in name, so the latest lookup must match both fields before comparing dates.
		final ImportLog latest = importLog(imported, eitLevel1, fits, "a", "/new", date("2020-01-02 00:00:00"));
		importLog(imported, eitLevel1, fits, "a", "/new", date("2020-01-01 00:00:00"));
		importLog(imported, eitLevel1, fits, "a", "/other", date("2020-01-03 00:00:00"));
		importLog(imported, eitLevel1, fits, "b", "/new", date("2020-01-03 00:00:00"));
		flushAndClear();
		// Only the two logs matching both name and path are returned.
		assertEquals(2, importLogDAO.findImportLogsByFileDetails("a", "/new").size());
		assertEquals(latest.getImportLogOid(),
				importLogDAO.findLatestImportLogByFileDetails("a", "/new").getImportLogOid());
	}

	@Test
	public void rejectsNullArgumentsAndReturnsNullWhenNone() {
		// With no logs stored, both lookups return null rather than an empty list or an exception.
		assertNull(importLogDAO.findImportLogsByFileDetails("a", "/new"));
		assertNull(importLogDAO.findLatestImportLogByFileDetails("a", "/new"));
		final Class<IllegalArgumentException> rejected = IllegalArgumentException.class;
		assertRejected(rejected, () -> importLogDAO.queryNumberOfFilesPendingImport(null));
		assertRejected(rejected, () -> importLogDAO.queryNumberOfImportedFilesLast5Minutes(null));
		assertRejected(rejected, () -> importLogDAO.queryNumberOfImportedFilesLast30Minutes(null));
		assertRejected(rejected, () -> importLogDAO.queryNumberOfImportedFilesLastHour(null));
		assertRejected(rejected, () -> importLogDAO.queryNumberOfImportedFilesLastDay(null));
		assertRejected(rejected, () -> importLogDAO.queryNumberOfImportedFilesLastWeek(null));
		assertRejected(rejected, () -> importLogDAO.findImportLogsByFileDetails(null, "/new"));
		assertRejected(rejected, () -> importLogDAO.findImportLogsByFileDetails("a", null));
		assertRejected(rejected, () -> importLogDAO.findLatestImportLogByFileDetails(null, "/new"));
		assertRejected(rejected, () -> importLogDAO.findLatestImportLogByFileDetails("a", null));
	}
}
