package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.fail;

import esac.archive.ssa.persistence.model.DataType;
import esac.archive.ssa.persistence.model.FileFormat;
import esac.archive.ssa.persistence.model.FileStatus;
import esac.archive.ssa.persistence.model.ImportLog;

import java.util.Date;

import org.junit.Before;

/**
 * Reference rows and import logs shared by the import and ingest monitoring DAO tests.
 */
public abstract class AbstractImportMonitoringDAOTest extends AbstractDAOTest {

	/** Minutes before now just inside and just outside each window, and one in the future. */
	protected static final int[] WINDOW_EDGES = { -1, 4, 6, 29, 31, 59, 61, 1439, 1441, 10079, 10081 };
	/** How many of WINDOW_EDGES fall in the 5 minute, 30 minute, hour, day and week windows. */
	protected static final int[] IN_WINDOWS = { 1, 3, 5, 7, 9 };

	protected FileStatus pending;
	protected FileStatus imported;
	protected FileFormat fits;
	protected DataType eitLevel1;

	@Before
	public void storeReferenceRows() {
		pending = store(new FileStatus("PENDING", "-"));
		imported = store(new FileStatus("IMPORTED", "-"));
		fits = store(new FileFormat("FITS", "-"));
		eitLevel1 = dataType("EIT", "L1");
	}

	protected DataType dataType(final String instrument, final String dataType) {
		final DataType row = new DataType(dataType);
		row.setInstrument(instrument);
		return store(row);
	}

	protected ImportLog importLog(final FileStatus status, final DataType dataType,
			final FileFormat format, final String fileName, final String pathNew, final Date dateImported) {
		return store(new ImportLog(status, format, dataType, fileName, 1, "/old", pathNew, dateImported));
	}

	/** An imported EIT level 1 FITS file in /new. */
	protected ImportLog importLog(final String fileName, final Date dateImported) {
		return importLog(imported, eitLevel1, fits, fileName, "/new", dateImported);
	}

	protected static Date minutesAgo(final int minutes) {
		return new Date(System.currentTimeMillis() - minutes * 60000L);
	}

	protected static void assertRejected(final Class<? extends RuntimeException> expected,
			final Runnable call) {
		try {
			call.run();
			fail("expected " + expected.getSimpleName());
		} catch (RuntimeException e) {
			if (!expected.isInstance(e)) {
				throw e;
			}
		}
	}
}
