/*
 * Gives the DAO tests a shared base: each test reaches the Hibernate session bound to its
 * Spring-managed transaction and builds rows through small factory helpers. The helpers save
 * through store, which returns the same instance so that calls nest, as in mode(instrument(name),
 * name). Tests call flushAndClear between storing their fixtures and querying.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.model.Instrument;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.ObservingMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs each test in a transaction of the library's own Spring context that is rolled back at its
 * end, on the database that scripts/with-postgres.sh starts.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:ssa-persistence-context.xml")
@Transactional
public abstract class AbstractDAOTest {

	@Autowired
	protected SessionFactory sessionFactory;

	protected Session session() {
		// getCurrentSession needs the transaction that @Transactional opens for each test; outside
		// one it has no session to return.
		return sessionFactory.getCurrentSession();
	}

	protected <T> T store(final T entity) {
		session().save(entity);
		return entity;
	}

	/** Writes what is pending and empties the session, so that reads go to the database. */
	protected void flushAndClear() {
		session().flush();
		session().clear();
	}

	protected static Date date(final String value) {
		try {
			// Parses in the JVM's default time zone, so "2000-01-01 00:00:00" is local midnight. A
			// malformed string surfaces as IllegalArgumentException.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	protected Instrument instrument(final String name) {
		final Instrument instrument = new Instrument();
		instrument.setName(name);
		return store(instrument);
	}

	protected ObservingMode mode(final Instrument instrument, final String name) {
		final ObservingMode mode = new ObservingMode();
		mode.setInstrument(instrument);
		mode.setName(name);
		return store(mode);
	}

	protected Observation observation(final ObservingMode mode, final String begin, final String end) {
		final Observation observation = new Observation();
		observation.setObservingMode(mode);
		observation.setBeginDate(date(begin));
		// Both begin and end go through date, so each must be in the yyyy-MM-dd HH:mm:ss form.
		observation.setEndDate(date(end));
		return store(observation);
	}
}
