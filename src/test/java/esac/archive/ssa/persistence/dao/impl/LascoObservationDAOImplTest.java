/*
 * Tests LASCO observation lookups: by begin date with instrument name, by fileorig (which returns
 * a collection), by the oid of the linked raw row, and by observation. The tests flush without
 * clearing, so assertSame passes only when the lookup returns the very instance stored in the
 * session. Null arguments give IllegalArgumentException, no match gives null, and two matches for
 * the single-result lookups give IllegalStateException.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import esac.archive.ssa.persistence.dao.ILascoObservationDAO;
import esac.archive.ssa.persistence.model.LascoObservation;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.ObservingMode;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LascoObservationDAOImplTest extends AbstractDAOTest {

	private static final String DAY1 = "2010-01-01 00:00:00";
	private static final String DAY2 = "2010-01-02 00:00:00";

	@Autowired
	private ILascoObservationDAO lascoObservationDAO;

	/**
	 * Stores a row with an optional observation, fileorig and link to another LascoObservation
	 * given as raw; every row uses the same constructor argument, so only these three fields tell
	 * rows apart.
	 */
	private LascoObservation lasco(final Observation observation, final String fileorig,
			final LascoObservation raw) {
		final LascoObservation lasco = new LascoObservation("Orange");
		lasco.setObservation(observation);
		lasco.setFileorig(fileorig);
		lasco.setLascoObservation(raw);
		return store(lasco);
	}

	@Test
	public void findsByBeginDateAndInstrument() {
		final ObservingMode c3 = mode(instrument("C3"), "normal");
		lasco(observation(mode(instrument("C2"), "normal"), DAY1, DAY2), null, null);
		final LascoObservation expected = lasco(observation(c3, DAY1, DAY2), null, null);
		// With the same dates under C2 and a later begin date under C3, only the expected row
		// matches both DAY1 and C3.
		lasco(observation(c3, DAY2, DAY2), null, null);
		session().flush();
		assertSame(expected, lascoObservationDAO.queryLascoObservationByBeginDate(date(DAY1), "C3"));
	}

	@Test
	public void findsByFileorig() {
		lasco(null, "a.fts", null);
		final LascoObservation first = lasco(null, "b.fts", null);
		final LascoObservation second = lasco(null, "b.fts", null);
		session().flush();
		// Both rows named b.fts are returned, and the comparison uses sets so that order does not
		// matter.
		assertEquals(new HashSet<Object>(Arrays.asList(first, second)),
				new HashSet<Object>(lascoObservationDAO.queryLascoObservationByFileorig("b.fts")));
	}

	@Test
	public void findsByRawLascoObservationOid() {
		final LascoObservation raw = lasco(null, null, null);
		// This row links to a different raw row, so the lookup must match the raw oid and not just
		// the presence of a link.
		lasco(null, null, lasco(null, null, null));
		final LascoObservation expected = lasco(null, null, raw);
		session().flush();
		assertSame(expected, lascoObservationDAO.queryLascoObservationByRawLascoObsOid(raw.getLascoObservationOid()));
	}

	@Test
	public void rejectsNullAndHandlesNoneAndMoreThanOne() {
		assertThrows(IllegalArgumentException.class, () -> lascoObservationDAO.queryLascoObservationByObservation(null));
		assertThrows(IllegalArgumentException.class, () -> lascoObservationDAO.queryLascoObservationByBeginDate(null, "C2"));
		assertThrows(IllegalArgumentException.class,
				() -> lascoObservationDAO.queryLascoObservationByBeginDate(date(DAY1), null));
		assertThrows(IllegalArgumentException.class, () -> lascoObservationDAO.queryLascoObservationByFileorig(null));
		assertThrows(IllegalArgumentException.class, () -> lascoObservationDAO.queryLascoObservationByRawLascoObsOid(null));
		// An unsaved observation holding only a begin date matches nothing, and the lookup returns
		// null.
		final Observation probe = new Observation();
		probe.setBeginDate(date(DAY1));
		assertNull(lascoObservationDAO.queryLascoObservationByObservation(probe));
		assertNull(lascoObservationDAO.queryLascoObservationByBeginDate(date(DAY1), "C2"));
		assertNull(lascoObservationDAO.queryLascoObservationByFileorig("a.fts"));
		// No stored row links to a raw row here, so oid 1 gives null.
		assertNull(lascoObservationDAO.queryLascoObservationByRawLascoObsOid(1));
		// A database without the unique key (rolled back with the test) may hold two rows.
		session().createSQLQuery("alter table soho.lasco_observation drop constraint "
				+ "lasco_observation_observation_oid_key").executeUpdate();
		final Observation observation = observation(mode(instrument("C2"), "normal"), DAY1, DAY2);
		lasco(observation, null, null);
		// Two rows now share one observation, which has instrument C2 and begin DAY1, so both the
		// observation lookup and the begin-date lookup find two rows.
		lasco(observation, null, null);
		session().flush();
		assertThrows(IllegalStateException.class, () -> lascoObservationDAO.queryLascoObservationByObservation(observation));
		assertThrows(IllegalStateException.class, () -> lascoObservationDAO.queryLascoObservationByBeginDate(date(DAY1), "C2"));
	}
}
