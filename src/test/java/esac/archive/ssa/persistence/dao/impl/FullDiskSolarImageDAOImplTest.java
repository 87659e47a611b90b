/*
 * Tests the full-disk solar image DAO against six images stored before each test. Five belong to
 * one EIT mode and are spread over the day from START to END, each differing in type, wavelength
 * or resolution. The sixth belongs to an MDI mode. Each test calls one query and compares the
 * sorted file names of the result, so the query's row order never matters. The tests also pin down
 * the DAO's contract at the edges: it returns null rather than an empty list when nothing matches,
 * and it throws IllegalArgumentException both for a null argument and for a duplicated path and
 * name.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import esac.archive.ssa.persistence.dao.IFullDiskSolarImageDAO;
import esac.archive.ssa.persistence.model.FullDiskSolarImage;
import esac.archive.ssa.persistence.model.ObservingMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class FullDiskSolarImageDAOImplTest extends AbstractDAOTest {

	/**
	 * Every fixture image shares this path, so the file name alone tells rows apart in the
	 * path-and-name lookup.
	 */
	private static final String PATH = "/eit/";
	/**
	 * START and END are exactly one day apart and coincide with the dates of images a and e, which
	 * makes the range queries show whether both bounds are inclusive.
	 */
	private static final Date START = date("2020-01-01 00:00:00");
	private static final Date END = date("2020-01-02 00:00:00");

	@Autowired
	private IFullDiskSolarImageDAO dao;

	/**
	 * The EIT mode created in setup, kept so the tests can query by mode.
	 */
	private ObservingMode eit;

	/**
	 * Builds each row from the DAO's empty instance and saves it through the DAO, with a fixed
	 * path and a fixed file size of 100.
	 */
	private void image(final ObservingMode mode, final String name, final String when, final String type,
			final String wave, final int resolution) {
		final FullDiskSolarImage image = dao.getEmptyFullDiskSolarImage();
		image.setObservingMode(mode);
		image.setFileName(name);
		image.setFilePath(PATH);
		image.setFileSize(100L);
		image.setObservationDate(date(when));
		image.setObservationType(type);
		image.setWavelengthRange(wave);
		image.setResolution(resolution);
		dao.save(image);
	}

	@Before
	public void storeImages() {
		eit = mode(instrument("EIT"), "FULL");
		// Against a, image d differs only in resolution, b only in wavelength and c only in
		// observation type, so each filter has one row it alone excludes.
		image(eit, "a", "2020-01-01 00:00:00", "FULL_SUN", "195", 1024);
		image(eit, "b", "2020-01-01 06:00:00", "FULL_SUN", "304", 1024);
		image(eit, "c", "2020-01-01 12:00:00", "SYNOPTIC", "195", 1024);
		image(eit, "d", "2020-01-01 18:00:00", "FULL_SUN", "195", 512);
		image(eit, "e", "2020-01-02 00:00:00", "FULL_SUN", "195", 1024);
		// Image f matches a in time, type, wavelength and resolution but belongs to another
		// instrument, so only the instrument or mode filter keeps it out.
		image(mode(instrument("MDI"), "FULL"), "f", "2020-01-01 00:00:00", "FULL_SUN", "195", 1024);
		flushAndClear();
	}

	/** The sorted file names of entity rows, or of projected rows {filePath, fileName, fileSize, date}. */
	private static List<String> names(final List<?> rows) {
		final List<String> names = new ArrayList<String>();
		for (Object row : rows) {
			names.add(row instanceof Object[] ? (String) ((Object[]) row)[1] : ((FullDiskSolarImage) row).getFileName());
		}
		// Sorting makes the assertions independent of the order the query returns; a null result
		// would throw NullPointerException in the loop, so only matching queries are passed here.
		Collections.sort(names);
		return names;
	}

	private static List<String> list(final String... names) {
		final List<String> list = new ArrayList<String>();
		for (String name : names) {
			list.add(name);
		}
		return list;
	}

	@Test
	public void findsImagesByModeAndTime() {
		// Both a and f start at START, but f is in the MDI mode, so only a is returned.
		assertEquals(list("a"), names(dao.queryFullDiskSolarImagesByObservingModeAndTime(eit, START)));
		assertEquals(list("c"), names(dao.queryFullDiskSolarImagesByObservingModeAndTypeAndTime(eit, "SYNOPTIC",
				date("2020-01-01 12:00:00"))));
		// No FULL_SUN image exists at noon, and the DAO returns null rather than an empty list.
		assertNull(dao.queryFullDiskSolarImagesByObservingModeAndTypeAndTime(eit, "FULL_SUN",
				date("2020-01-01 12:00:00")));
	}

	@Test
	public void listsAndCountsByWavelengthWithinInclusiveRange() {
		// Of the EIT rows, b is out on wavelength 304 and d on resolution 512; a at START and e at
		// END are kept, so both range ends are inclusive.
		assertEquals(list("a", "c", "e"), names(dao.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
				"EIT", START, END, 1024, "195")));
		// The count agrees with the listing's three rows and comes back as an Integer.
		assertEquals(Integer.valueOf(3),
				dao.countFullDiskSolarImagesByInstrumentResolutionWaveAndTime("EIT", START, END, 1024, "195"));
		assertNull(dao.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("EIT", START, END, 1024, "171"));
	}

	@Test
	public void listsAndCountsByObservationType() {
		// Here c drops out on type SYNOPTIC and d on resolution, while b is kept because
		// wavelength is not a filter in this query.
		assertEquals(list("a", "b", "e"), names(dao.queryFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
				"EIT", START, END, 1024, "FULL_SUN")));
		assertEquals(Integer.valueOf(3),
				dao.countFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime("EIT", START, END, 1024, "FULL_SUN"));
	}

	@Test
	public void findsImageByPathAndNameAndRejectsDuplicates() {
		assertEquals(date("2020-01-01 12:00:00"),
				dao.queryFullDiskSolarImageByFilePathAndName(PATH, "c").getObservationDate());
		// An unknown name gives null rather than an exception.
		assertNull(dao.queryFullDiskSolarImageByFilePathAndName(PATH, "z"));
		// A database without the unique key (rolled back with the test) may hold the pair twice.
		session().createSQLQuery("alter table soho.full_disk_solar_image drop constraint "
				+ "full_disk_solar_image_file_path_file_name_key").executeUpdate();
		// Reusing name c under PATH gives two rows for one pair, and the lookup must then throw
		// IllegalArgumentException instead of returning either row.
		image(eit, "c", "2020-01-03 00:00:00", "FULL_SUN", "195", 1024);
		flushAndClear();
		try {
			dao.queryFullDiskSolarImageByFilePathAndName(PATH, "c");
			fail("two images with one path and name");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void samplesSpreadOverTheRange() {
		// Asking for 2 of the three matching rows (a, c, e) returns the first and the last, so the
		// sample spans the whole range.
		assertEquals(list("a", "e"), names(dao.sampleFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
				2, "EIT", "195", START, END, 1024)));
		// Asking for more rows than match (5 against a, b, e) returns all of them.
		assertEquals(list("a", "b", "e"), names(dao.sampleFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
				5, "EIT", "FULL_SUN", START, END, 1024)));
	}

	@Test
	public void findsLatestImage() {
		// Of the three 195-wavelength rows at resolution 1024, e is the latest because it lies on
		// END.
		assertEquals(list("e"), names(dao.queryLatestFullDiskSolarImageByInstrumentResolutionAndWave("EIT", "195", 1024)));
		assertEquals(list("c"),
				names(dao.queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType("EIT", "SYNOPTIC", 1024)));
	}

	@Test
	public void rejectsNullArguments() {
		// Each lambda passes null in one argument position, which covers every query method the
		// DAO offers here.
		final List<Runnable> calls = new ArrayList<Runnable>();
		calls.add(() -> dao.queryFullDiskSolarImagesByObservingModeAndTime(null, START));
		calls.add(() -> dao.queryFullDiskSolarImagesByObservingModeAndTypeAndTime(eit, null, START));
		calls.add(() -> dao.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("EIT", START, null, 1, "1"));
		calls.add(() -> dao.countFullDiskSolarImagesByInstrumentResolutionWaveAndTime(null, START, END, 1, "1"));
		calls.add(() -> dao.queryFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime("EIT", START, END, null, "1"));
		calls.add(() -> dao.countFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime("EIT", START, END, 1, null));
		calls.add(() -> dao.queryFullDiskSolarImageByFilePathAndName(PATH, null));
		calls.add(() -> dao.sampleFullDiskSolarImagesByInstrumentResolutionWaveAndTime(null, "EIT", "1", START, END, 1));
		calls.add(() -> dao.sampleFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(1, "EIT", "1", null, END, 1));
		calls.add(() -> dao.queryLatestFullDiskSolarImageByInstrumentResolutionAndWave("EIT", "1", null));
		calls.add(() -> dao.queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType(null, "1", 1));
		// The index in the failure message tells which call accepted null.
		for (int i = 0; i < calls.size(); i++) {
			try {
				calls.get(i).run();
				fail("call " + i + " accepted null");
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
