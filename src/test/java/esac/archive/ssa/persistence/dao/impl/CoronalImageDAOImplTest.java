/*
 * Tests the coronal image queries on LASCO modes C2 and C3 and on an EIT mode also named C2, so
 * matching on mode name alone would also take EIT images. images() adds four LASCO 1024 images,
 * plus a 512 image and an EIT image that resolution or instrument must exclude. Lookups that find
 * nothing return null, not an empty list.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import esac.archive.ssa.persistence.dao.ICoronalImageDAO;
import esac.archive.ssa.persistence.model.CoronalImage;
import esac.archive.ssa.persistence.model.ObservingMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CoronalImageDAOImplTest extends AbstractDAOTest {

	@Autowired
	private ICoronalImageDAO coronalImageDAO;

	private ObservingMode c2, c3, eit;

	@Before
	public void modes() {
		c2 = mode(instrument("LASCO"), "C2");
		c3 = mode(c2.getInstrument(), "C3");
		eit = mode(instrument("EIT"), "C2");
	}

	private CoronalImage image(final ObservingMode mode, final Date date, final int resolution, final String name) {
		return store(new CoronalImage(mode, date, "t", "/p", 1L, name, resolution));
	}

	/**
	 * Pastes a one-digit day into January 2000, so day(3) is 2000-01-03 00:00:00 local time. Only
	 * days 1 to 9 give a well-formed string.
	 */
	private static Date day(final int day) {
		return date("2000-01-0" + day + " 00:00:00");
	}

	/**
	 * Multiplies in long arithmetic; daysAgo(30) is 2,592,000,000 ms, which would overflow an int.
	 */
	private static Date daysAgo(final int days) {
		return new Date(System.currentTimeMillis() - days * 86400000L);
	}

	/** LASCO 1024 images on days 1 to 4, over both modes, and others that must not match. */
	private void images() {
		// Even days go to C2 and odd days to C3, so d1 and d3 are on C3 and d2 and d4 are on C2. A
		// LASCO query that returns all four therefore spans both modes.
		for (int day = 1; day <= 4; day++) {
			image(day % 2 == 0 ? c2 : c3, day(day), 1024, "d" + day);
		}
		image(c2, day(2), 512, "r512");
		image(eit, day(2), 1024, "eit");
		flushAndClear();
	}

	/** The file names of the images or of the {filePath, fileName, fileSize, observationDate} rows. */
	private static List<String> names(final List<?> results) {
		final List<String> names = new ArrayList<String>();
		for (final Object result : results) {
			names.add(result instanceof CoronalImage ? ((CoronalImage) result).getFileName() : (String) ((Object[]) result)[1]);
		}
		return names;
	}

	@Test
	public void findsClosestImagesToObservation() {
		image(c2, date("2000-01-01 10:00:00"), 1, "before");
		image(c2, date("2000-01-01 12:00:00"), 1, "after");
		image(c2, date("2000-01-01 08:00:00"), 1, "far");
		image(c3, date("2000-01-01 11:00:00"), 1, "c3");
		flushAndClear();
		// At 11:00, before and after are both one hour away and both come back. far is three hours
		// off, and c3, though at exactly 11:00, belongs to mode C3.
		assertEquals(new HashSet<String>(Arrays.asList("after", "before")), new HashSet<String>(names(coronalImageDAO
				.queryClosestCIToObservation(observation(c2, "2000-01-01 11:00:00", "2000-01-01 11:00:00")))));
		// At 11:30, after is 30 minutes away and before is 90, so only after is returned.
		assertEquals(Arrays.asList("after"), names(coronalImageDAO.queryClosestCIToObservation(
				observation(c2, "2000-01-01 11:30:00", "2000-01-01 11:30:00"))));
	}

	@Test
	public void queriesImagesByInstrumentResolutionAndTime() {
		images();
		// From day 2 to day 4 the LASCO 1024 images are d2, d3 and d4 in date order; the limit of
		// 2 keeps d2 and d3.
		assertEquals(Arrays.asList("d2", "d3"),
				names(coronalImageDAO.queryCoronalImagesByInstrumentResolutionAndTime("LASCO", "1024", day(2), day(4), 2)));
	}

	@Test
	public void countsImagesByInstrumentResolutionAndTime() {
		images();
		// The same range counts all three, d2, d3 and d4. So the trailing 2 does not cap the
		// count, and the day 4 end is inclusive.
		assertEquals(Integer.valueOf(3),
				coronalImageDAO.countCoronalImagesByInstrumentResolutionAndTime("LASCO", "1024", day(2), day(4), 2));
	}

	@Test
	public void findsImageByFilePathAndName() {
		// This image has the same name a under path /q, so only the path tells it apart from the
		// wanted image at /p.
		store(new CoronalImage(c2, day(1), "t", "/q", 1L, "a", 1));
		final CoronalImage wanted = image(c2, day(1), 1, "a");
		image(c2, day(1), 1, "b");
		flushAndClear();
		assertEquals(wanted.getCoronalImagesOid(),
				coronalImageDAO.queryCoronalImageByFilePathAndName("/p", "a").getCoronalImagesOid());
	}

	@Test
	public void samplesImagesSpreadOverTheRange() {
		images();
		// Buckets {d1, d2}, {d3}, {d4}; the oldest of each, capped at two rows.
		assertEquals(Arrays.asList("d1", "d3"),
				names(coronalImageDAO.sampleCoronalImagesByInstrumentResolutionAndTime(3, "LASCO", "1024", day(1), day(4), 2)));
	}

	@Test
	public void queriesLatestImagesOfTheLastDays() {
		image(c3, daysAgo(3), 1024, "3");
		image(c2, daysAgo(1), 1024, "1");
		image(c2, daysAgo(10), 1024, "10");
		image(c2, daysAgo(1), 512, "512");
		image(eit, daysAgo(1), 1024, "eit");
		flushAndClear();
		// 10 falls outside the last 5 days, and 512 and eit fail on resolution and instrument. The
		// rest come newest first, 1 before 3.
		assertEquals(Arrays.asList("1", "3"), names(coronalImageDAO.queryLatestCoronalImageByInstrumentAndResolution("LASCO", "1024", 5)));
	}

	@Test
	public void rejectsNullsAndReportsNone() {
		images();
		assertThrows(IllegalArgumentException.class, () -> coronalImageDAO.queryClosestCIToObservation(null));
		assertThrows(IllegalArgumentException.class,
				() -> coronalImageDAO.queryCoronalImagesByInstrumentResolutionAndTime("LASCO", null, day(1), day(4), 2));
		assertThrows(IllegalArgumentException.class,
				() -> coronalImageDAO.countCoronalImagesByInstrumentResolutionAndTime("LASCO", "1024", day(1), null, 2));
		assertThrows(IllegalArgumentException.class, () -> coronalImageDAO.queryCoronalImageByFilePathAndName(null, "d1"));
		assertThrows(IllegalArgumentException.class,
				() -> coronalImageDAO.sampleCoronalImagesByInstrumentResolutionAndTime(null, "LASCO", "1024", day(1), day(4), 2));
		assertThrows(IllegalArgumentException.class,
				() -> coronalImageDAO.queryLatestCoronalImageByInstrumentAndResolution("LASCO", "1024", null));
		assertNull(coronalImageDAO.queryClosestCIToObservation(observation(mode(eit.getInstrument(), "EUV"), "2000-01-01 00:00:00", "2000-01-01 00:00:00")));
		assertNull(coronalImageDAO.queryCoronalImagesByInstrumentResolutionAndTime("LASCO", "256", day(1), day(4), 2));
		assertNull(coronalImageDAO.queryCoronalImageByFilePathAndName("/p", "d9"));
		// Every image here is dated in January 2000, far outside the last 5 days, so the latest
		// query finds none.
		assertNull(coronalImageDAO.queryLatestCoronalImageByInstrumentAndResolution("LASCO", "1024", 5));
	}
}
