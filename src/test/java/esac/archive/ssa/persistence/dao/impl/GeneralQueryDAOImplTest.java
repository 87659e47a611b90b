/*
 * Tests a DAO that runs Hibernate DetachedCriteria in several ways: as a plain list, from an
 * offset, as one page, as a row count, and in distinct forms for criteria that join to a
 * collection. A plain count of a joined query sees one row per joined child, while the distinct
 * forms count and page each root entity once. Static factories build a fresh criteria object for
 * each call, except where a test reuses one object on purpose. That reuse checks that counting
 * leaves the criteria usable for a later page query. A final test reads the per-instrument summary
 * of observation dates and counts.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import esac.archive.ssa.persistence.dao.IGeneralQueryDAO;
import esac.archive.ssa.persistence.model.Instrument;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.ObservingMode;
import esac.archive.ssa.persistence.model.ScienceSlit;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class GeneralQueryDAOImplTest extends AbstractDAOTest {

	@Autowired
	private IGeneralQueryDAO dao;

	/**
	 * Ordering by name fixes the row order to EIT, LASCO, MDI, which the paging assertions rely
	 * on.
	 */
	private static DetachedCriteria instrumentsByName() {
		return DetachedCriteria.forClass(Instrument.class).addOrder(Order.asc("name"));
	}

	/** Slits joined to their observations: slit A comes once per each of its two observations. */
	private static DetachedCriteria slitsJoinedToObservations() {
		// createAlias performs an inner join in Hibernate, so the query yields one row per slit
		// and observation pair.
		return DetachedCriteria.forClass(ScienceSlit.class).createAlias("observations", "observation")
				.addOrder(Order.asc("slitId"));
	}

	/**
	 * Slit A is created on its first pass and found by the query on its second, so the store ends
	 * with two slits, three observations and three join rows.
	 */
	private void storeSlitsWithObservations() {
		final ObservingMode mode = mode(instrument("SUMER"), "SPECTRUM");
		for (String slitId : new String[] {"A", "A", "B"}) {
			ScienceSlit slit = (ScienceSlit) session().createQuery("from ScienceSlit where slitId = ?")
					.setString(0, slitId).uniqueResult();
			if (slit == null) {
				slit = new ScienceSlit();
				slit.setSlitId(slitId);
				slit.setWidth(1f);
				slit.setLength(120);
				store(slit);
			}
			// Each pass adds one observation in the SUMER mode and points it at the slit.
			observation(mode, "2020-01-01 00:00:00", "2020-01-02 00:00:00").setScienceSlit(slit);
		}
		flushAndClear();
	}

	private static String name(final Object instrument) {
		return ((Instrument) instrument).getName();
	}

	@Test
	public void executesQueryWithAndWithoutPaging() {
		instrument("EIT");
		instrument("LASCO");
		instrument("MDI");
		flushAndClear();
		assertEquals(3, dao.executeQuery(instrumentsByName()).size());
		// A single argument is the first row to return: skipping EIT leaves LASCO and MDI.
		final List<?> fromSecond = dao.executeQuery(instrumentsByName(), 1);
		assertEquals(2, fromSecond.size());
		assertEquals("LASCO", name(fromSecond.get(0)));
		// The two arguments are the first row and the page size: starting at index 2 and taking 1
		// row gives MDI.
		final List<?> page = dao.executeQuery(instrumentsByName(), 2, 1);
		assertEquals(1, page.size());
		assertEquals("MDI", name(page.get(0)));
		assertEquals(Integer.valueOf(3), dao.executeCountQuery(instrumentsByName()));
	}

	@Test
	public void distinctJoinedQueriesCountEachRootOnce() {
		storeSlitsWithObservations();
		// The plain count sees the three join rows, A twice and B once, while the distinct count
		// sees only the two slits.
		assertEquals(Integer.valueOf(3), dao.executeCountQuery(slitsJoinedToObservations()));
		assertEquals(Integer.valueOf(2), dao.executeDistinctJoinedCountQuery(slitsJoinedToObservations()));
		final List<?> slits = dao.executeDistinctJoinedQuery(slitsJoinedToObservations(), 0, 10);
		assertEquals(2, slits.size());
		// Paging works on distinct slits, so the second page of size one is B rather than the
		// second copy of A.
		final List<?> secondPage = dao.executeDistinctJoinedQuery(slitsJoinedToObservations(), 1, 1);
		assertEquals(1, secondPage.size());
		assertEquals("B", ((ScienceSlit) secondPage.get(0)).getSlitId());
	}

	@Test
	public void countLeavesTheCallersCriteriaAsItWas() {
		instrument("EIT");
		instrument("LASCO");
		instrument("MDI");
		storeSlitsWithObservations();
		final DetachedCriteria instruments = instrumentsByName();
		// Four instruments exist, because storing the slits adds SUMER to the three created here.
		assertEquals(Integer.valueOf(4), dao.executeCountQuery(instruments));
		// Paging the very object that was just counted must still return Instruments in name
		// order, so the count must not leave a projection or a changed order behind.
		final List<?> page = dao.executeQuery(instruments, 0, 2);
		assertEquals("EIT", name(page.get(0)));
		assertEquals("LASCO", name(page.get(1)));
		final DetachedCriteria slits = slitsJoinedToObservations();
		// The distinct slit criteria go through a list, a count and a list again on one object,
		// and the last call still finds B on the second page.
		assertEquals(1, dao.executeDistinctJoinedQuery(slits, 0, 1).size());
		assertEquals(Integer.valueOf(2), dao.executeDistinctJoinedCountQuery(slits));
		final List<?> secondPage = dao.executeDistinctJoinedQuery(slits, 1, 1);
		assertEquals("B", ((ScienceSlit) secondPage.get(0)).getSlitId());
	}

	@Test
	public void reportsScienceDataAvailabilityPerInstrument() {
		final ObservingMode eit = mode(instrument("EIT"), "FULL");
		observation(eit, "2020-01-01 00:00:00", "2020-01-02 00:00:00");
		observation(eit, "2020-02-01 00:00:00", "2020-02-02 00:00:00");
		observation(mode(instrument("MDI"), "DOPPLER"), "2021-01-01 00:00:00", "2021-01-03 00:00:00");
		instrument("LASCO");
		flushAndClear();
		final List<?> rows = dao.getScienceDataAvailability();
		// LASCO has no observations, so it has no row, and only EIT and MDI appear.
		assertEquals(2, rows.size());
		final Object[] eitRow = (Object[]) rows.get(0);
		assertEquals("EIT", eitRow[0]);
		// Dates are compared by getTime so that a date type returned by the database compares
		// equal to java.util.Date.
		assertEquals(date("2020-01-01 00:00:00").getTime(), ((java.util.Date) eitRow[1]).getTime());
		assertEquals(date("2020-02-02 00:00:00").getTime(), ((java.util.Date) eitRow[2]).getTime());
		// Each row holds name, earliest begin, latest end and observation count: for EIT these are
		// 2020-01-01 from the first observation, 2020-02-02 from the second, and 2.
		assertEquals(2, ((Number) eitRow[3]).intValue());
		// Reading the count as a Number avoids depending on which numeric type the query returns.
		assertArrayEquals(new Object[] {"MDI", 1}, new Object[] {((Object[]) rows.get(1))[0],
				((Number) ((Object[]) rows.get(1))[3]).intValue()});
	}
}
