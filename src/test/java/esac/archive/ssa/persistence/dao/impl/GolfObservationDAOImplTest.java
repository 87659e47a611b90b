/*
 * Tests lookup of the GOLF detail row that belongs to one observation. The lookup returns the row
 * when it exists and null when the observation has none. It matches by the specific observation,
 * not by equal field values. It rejects a null argument with IllegalArgumentException and throws
 * IllegalStateException when two rows point at one observation.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import esac.archive.ssa.persistence.dao.IGolfObservationDAO;
import esac.archive.ssa.persistence.model.GolfObservation;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.ObservingMode;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class GolfObservationDAOImplTest extends AbstractDAOTest {

	@Autowired
	private IGolfObservationDAO dao;

	/**
	 * Creates the detail row through the DAO's empty instance and links it to the given
	 * observation.
	 */
	private GolfObservation golf(final Observation observation, final String origin) {
		final GolfObservation golf = dao.getEmptyGolfObservation();
		golf.setObservation(observation);
		golf.setOrigin(origin);
		dao.save(golf);
		return golf;
	}

	@Test
	public void findsDetailsOfTheObservation() {
		final ObservingMode mode = mode(instrument("GOLF"), "VELOCITY");
		final Observation first = observation(mode, "2020-01-01 00:00:00", "2020-01-02 00:00:00");
		final Observation second = observation(mode, "2020-01-02 00:00:00", "2020-01-03 00:00:00");
		// This observation gets no detail row, so its lookup must return null.
		final Observation bare = observation(mode, "2020-01-03 00:00:00", "2020-01-04 00:00:00");
		golf(first, "first");
		golf(second, "second");
		flushAndClear();
		assertEquals("second", dao.queryGolfObservationByObservation(second).getOrigin());
		assertNull(dao.queryGolfObservationByObservation(bare));
	}

	@Test
	public void tellsApartObservationsWithEqualFields() {
		final ObservingMode mode = mode(instrument("GOLF"), "VELOCITY");
		golf(observation(mode, "2020-01-01 00:00:00", "2020-01-02 00:00:00"), "first");
		// The twin has the same mode and dates as the first observation, so returning "twin" shows
		// the lookup keys on the observation itself.
		final Observation twin = observation(mode, "2020-01-01 00:00:00", "2020-01-02 00:00:00");
		golf(twin, "twin");
		flushAndClear();
		assertEquals("twin", dao.queryGolfObservationByObservation(twin).getOrigin());
	}

	@Test
	public void rejectsNullAndMoreThanOnePerObservation() {
		try {
			dao.queryGolfObservationByObservation(null);
			fail("null accepted");
		} catch (IllegalArgumentException expected) {
		}
		// A database without the unique key (rolled back with the test) may hold two rows.
		session().createSQLQuery("alter table soho.golf_observation drop constraint "
				+ "golf_observation_observation_oid_key").executeUpdate();
		final Observation observation = observation(mode(instrument("GOLF"), "VELOCITY"), "2020-01-01 00:00:00",
				"2020-01-02 00:00:00");
		// With the constraint gone, two detail rows can point at one observation.
		golf(observation, "one");
		golf(observation, "two");
		flushAndClear();
		// Here a duplicate raises IllegalStateException, whereas a null argument raised
		// IllegalArgumentException.
		try {
			dao.queryGolfObservationByObservation(observation);
			fail("two rows for one observation");
		} catch (IllegalStateException expected) {
		}
	}
}
