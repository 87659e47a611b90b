/*
 * Checks that every instrument's detail DAO returns the detail row linked to a given observation.
 * A reflective helper builds and stores a detail of any instrument class, and each lookup test
 * first stores a decoy detail beside the expected one. Results are compared with assertSame, so a
 * lookup must hand back the very instance the test stored. session().flush() runs before every
 * lookup.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertSame;

import esac.archive.ssa.persistence.dao.ICdsObservationDAO;
import esac.archive.ssa.persistence.dao.ISwapObservationDAO;
import esac.archive.ssa.persistence.model.CdsObservation;
import esac.archive.ssa.persistence.model.EitObservation;
import esac.archive.ssa.persistence.model.LascoObservation;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.ObservingMode;
import esac.archive.ssa.persistence.model.SwapObservation;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/** The by-observation lookup of each instrument's XObservationDAO, found in the context by interface. */
public class ObservationDetailDAOImplTest extends AbstractDAOTest {

	@Autowired
	private ApplicationContext context;

	/**
	 * Creates a detail of detailClass through its public no-argument constructor and links it to
	 * the observation through setObservation(Observation), so it serves any instrument class; a
	 * class lacking either member makes the call throw and the test fail.
	 */
	private Object detail(final Class<?> detailClass, final Observation observation) throws Exception {
		final Object detail = detailClass.getConstructor().newInstance();
		detailClass.getMethod("setObservation", Observation.class).invoke(detail, observation);
		// The only not-null columns besides the ids
		if (detail instanceof EitObservation) {
			((EitObservation) detail).setCoordinateSystem("HPC");
		} else if (detail instanceof LascoObservation) {
			((LascoObservation) detail).setFilter("Orange");
		}
		// Returns what store gives back, which callers compare by identity with the lookup's
		// result.
		return store(detail);
	}

	@Test
	public void findsEachDetailByObservation() throws Exception {
		final ObservingMode mode = mode(instrument("SOHO"), "normal");
		final Observation first = observation(mode, "2010-01-01 00:00:00", "2010-01-01 01:00:00");
		final Observation second = observation(mode, "2010-01-02 00:00:00", "2010-01-02 01:00:00");
		// Thirteen instrument names, each turned into a model class and a DAO interface by a fixed
		// pattern; for example Eit gives EitObservation, IEitObservationDAO and its method
		// queryEitObservationByObservation.
		for (String name : "Cds Celias Costep Eit Erne Lasco Lyra Mdi Sumer Swan Swap Uvcs Virgo".split(" ")) {
			final Class<?> detailClass = Class.forName("esac.archive.ssa.persistence.model." + name + "Observation");
			final Class<?> daoInterface = Class.forName("esac.archive.ssa.persistence.dao.I" + name + "ObservationDAO");
			// The detail of first is a decoy: a lookup that ignored its argument could return it
			// instead of expected.
			detail(detailClass, first);
			final Object expected = detail(detailClass, second);
			// Writes the pending inserts before the DAO queries them.
			session().flush();
			// The instrument name is the failure message, so a failing run tells which DAO broke.
			assertSame(name, expected, daoInterface.getMethod("query" + name + "ObservationByObservation",
					Observation.class).invoke(context.getBean(daoInterface), second));
		}
	}

	/**
	 * Both observations share mode, begin and end, so only the observation itself tells the two
	 * CDS details apart; the lookup must return twin's.
	 */
	@Test
	public void tellsApartObservationsWithEqualFields() throws Exception {
		final ObservingMode mode = mode(instrument("SOHO"), "normal");
		detail(CdsObservation.class, observation(mode, "2010-01-01 00:00:00", "2010-01-01 01:00:00"));
		final Observation twin = observation(mode, "2010-01-01 00:00:00", "2010-01-01 01:00:00");
		final Object expected = detail(CdsObservation.class, twin);
		session().flush();
		assertSame(expected, context.getBean(ICdsObservationDAO.class).queryCdsObservationByObservation(twin));
	}

	/**
	 * Two SWAP details share the compression RICE; both must store, and the lookup by the last
	 * one's observation must return that one. Each observation begins and ends at the same
	 * instant.
	 */
	@Test
	public void storesSwapObservationsSharingACompression() {
		final ObservingMode mode = mode(instrument("PROBA2"), "normal");
		SwapObservation last = null;
		for (String begin : new String[] { "2010-01-01 00:00:00", "2010-01-02 00:00:00" }) {
			last = new SwapObservation();
			last.setObservation(observation(mode, begin, begin));
			last.setCompression("RICE");
			store(last);
		}
		session().flush();
		assertSame(last, context.getBean(ISwapObservationDAO.class).querySwapObservationByObservation(
				last.getObservation()));
	}
}
