/*
 * Tests observation lookups: by mode and exact begin and end dates, by mode, type and the same
 * range, by file name and path, and the observation closest to a coronal image. Setup creates
 * modes C2 and C3 for LASCO and an EIT mode also named C2. Because two modes share that name, each
 * query must match the instrument as well as the mode name. The tests also check null-argument
 * rejection, null when nothing matches, and how each query reports two matches.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import esac.archive.ssa.persistence.dao.IObservationDAO;
import esac.archive.ssa.persistence.model.CoronalImage;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.ObservingMode;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ObservationDAOImplTest extends AbstractDAOTest {

	/**
	 * T10 and T11 are the begin and end dates the four-argument helper gives every observation.
	 */
	private static final String T10 = "2000-01-01 10:00:00", T11 = "2000-01-01 11:00:00";

	@Autowired
	private IObservationDAO observationDAO;

	/**
	 * eitC2 shares its mode name with c2 but belongs to the EIT instrument.
	 */
	private ObservingMode c2, c3, eitC2;

	@Before
	public void modes() {
		c2 = mode(instrument("LASCO"), "C2");
		c3 = mode(c2.getInstrument(), "C3");
		eitC2 = mode(instrument("EIT"), "C2");
	}

	private Observation observation(final ObservingMode mode, final String type, final String name,
			final String path) {
		final Observation observation = observation(mode, T10, T11);
		observation.setObservationType(type);
		observation.setFileName(name);
		observation.setFilePath(path);
		return observation;
	}

	/**
	 * Wraps the closest-observation query with a coronal image in the given mode at the given
	 * date; the other constructor arguments are fixed fillers.
	 */
	private Observation closestTo(final ObservingMode mode, final String date) {
		return observationDAO.queryClosestObservationToCI(new CoronalImage(mode, date(date), "t", "/p", 1L, "f", 1));
	}

	@Test
	public void findsObservationByModeAndTimeRange() {
		final Observation wanted = observation(c2, T10, T11);
		observation(c2, T10, "2000-01-01 12:00:00");
		observation(c2, "2000-01-01 09:00:00", T11);
		observation(c3, T10, T11);
		// Apart from the wanted row, each observation differs in exactly one of end date, begin
		// date, mode or instrument.
		observation(eitC2, T10, T11);
		flushAndClear();
		assertEquals(wanted.getObservationOid(),
				observationDAO.queryObservationByObservingModeAndTimeRange(c2, date(T10), date(T11)).getObservationOid());
	}

	@Test
	public void findsObservationByModeTypeAndTimeRange() {
		observation(c2, "A", null, null);
		final Observation wanted = observation(c2, "B", null, null);
		observation(eitC2, "B", null, null);
		flushAndClear();
		assertEquals(wanted.getObservationOid(), observationDAO
				.queryObservationByObservingModeAndTypeandTimeRange(c2, "B", date(T10), date(T11)).getObservationOid());
	}

	@Test
	public void findsObservationByFileNameAndPath() {
		observation(c2, null, "a.fts", "/x");
		final Observation wanted = observation(c2, null, "a.fts", "/y");
		// This row swaps name and path, so the query must not treat its two arguments as
		// interchangeable.
		observation(c2, null, "/y", "a.fts");
		flushAndClear();
		assertEquals(wanted.getObservationOid(),
				observationDAO.queryObservationByFileNameAndPath("a.fts", "/y").getObservationOid());
	}

	@Test
	public void findsObservationClosestToCoronalImage() {
		final Observation early = observation(c2, T10, T11);
		final Observation late = observation(c2, "2000-01-01 12:00:00", T11);
		observation(c2, "2000-01-01 13:00:00", T11);
		observation(c3, "2000-01-01 11:00:00", T11);
		flushAndClear();
		// At 11:10 the 12:00 begin is 50 minutes away and the 10:00 begin 70; the C3 row at 11:00
		// is closer but in the wrong mode, and the 13:00 row is 110 minutes away.
		assertEquals(late.getObservationOid(), closestTo(c2, "2000-01-01 11:10:00").getObservationOid());
		// At 10:50 the distances reverse: 50 minutes to 10:00 against 70 minutes to 12:00, so the
		// nearest begin date wins on either side.
		assertEquals(early.getObservationOid(), closestTo(c2, "2000-01-01 10:50:00").getObservationOid());
	}

	@Test
	public void rejectsNullsAndReportsNoneOrMoreThanOne() {
		observation(c2, "A", "a.fts", "/x");
		observation(c2, "A", "a.fts", "/x");
		flushAndClear();
		assertThrows(IllegalArgumentException.class,
				() -> observationDAO.queryObservationByObservingModeAndTimeRange(c2, null, date(T11)));
		assertThrows(IllegalArgumentException.class,
				() -> observationDAO.queryObservationByObservingModeAndTypeandTimeRange(c2, null, date(T10), date(T11)));
		assertThrows(IllegalArgumentException.class, () -> observationDAO.queryObservationByFileNameAndPath("a.fts", null));
		assertThrows(IllegalArgumentException.class, () -> observationDAO.queryClosestObservationToCI(null));
		assertNull(observationDAO.queryObservationByObservingModeAndTimeRange(c3, date(T10), date(T11)));
		assertNull(observationDAO.queryObservationByFileNameAndPath("b.fts", "/x"));
		// The EIT mode has no observations, so no closest one exists.
		assertNull(closestTo(eitC2, T10));
		// Two rows match mode, type and range, and that query throws IllegalStateException.
		assertThrows(IllegalStateException.class,
				() -> observationDAO.queryObservationByObservingModeAndTypeandTimeRange(c2, "A", date(T10), date(T11)));
		// The same duplication under the file-name-and-path query throws IllegalArgumentException
		// instead.
		assertThrows(IllegalArgumentException.class, () -> observationDAO.queryObservationByFileNameAndPath("a.fts", "/x"));
	}
}
