/*
 * Finds LascoObservation rows in four ways: by the owning Observation through the inherited detail
 * helper, by the observation's exact begin date plus its instrument's name, by fileorig, and by
 * the oid of the raw LascoObservation it references. The three criteria lookups refuse null
 * arguments first. The date and raw-oid lookups pass their rows to QueryResults.single with a
 * message naming the duplicate. The fileorig lookup returns a list, so several rows may share one
 * fileorig.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ILascoObservationDAO;
import esac.archive.ssa.persistence.model.LascoObservation;
import esac.archive.ssa.persistence.model.Observation;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for LascoObservation, which is looked up through its associated Observation, its
 * observation's begin date and instrument, its fileorig or its raw LascoObservation.
 */
public class LascoObservationDAOImpl extends AbstractObservationDetailDAOImpl implements
		ILascoObservationDAO {
	private static Log log = LogFactory.getLog(LascoObservationDAOImpl.class);

	public final Class<LascoObservation> getPersistentClass() {
		return LascoObservation.class;
	}

	@Override
	public final LascoObservation getEmptyLascoObservation() {
		log.debug("Into LascoObservationDAOImpl.getEmptyLascoObservation");
		return new LascoObservation();
	}

	@Override
	public final LascoObservation queryLascoObservationByObservation(
			final Observation observation) {
		// String concatenation prints a null observation as "null"; any null handling is left to
		// the shared helper.
		log.debug("Into LascoObservationDAOImpl.queryLascoObservationByObservation("
				+ observation + ")");
		return this.queryObservationDetailByObservation(LascoObservation.class,
				observation);
	}

	@Override
	public final LascoObservation queryLascoObservationByBeginDate(
			final Date beginDate, final String virtualInstrument) {
		log.debug("Into LascoObservationDAOImpl.queryLascoObservationByBeginDate("
				+ beginDate + "," + virtualInstrument + ")");
		// Both arguments are checked together, and the exception echoes both values so the caller
		// can see which one was null.
		if (beginDate == null || virtualInstrument == null) {
			throw new IllegalArgumentException(
					"LascoObservationDAOImpl.queryLascoObservationByBeginDate ("
							+ beginDate + "," + virtualInstrument
							+ ")does not accept [null] as input");
		}
		final DetachedCriteria dc = DetachedCriteria
				.forClass(LascoObservation.class);
		// The instrument alias is resolved through the two aliases before it.
		dc.createAlias("observation", "observation");
		dc.createAlias("observation.observingMode", "observingMode");
		dc.createAlias("observingMode.instrument", "instrument");
		// Exact Date equality: a begin date one millisecond off finds nothing.
		dc.add(Restrictions.eq("observation.beginDate", beginDate));
		// The virtualInstrument argument is compared with the name of the instrument reached
		// through the observing mode.
		dc.add(Restrictions.eq("instrument.name", virtualInstrument));
		// The message text covers only the case of several matching rows; QueryResults.single
		// decides what zero or one row gives.
		return QueryResults.single(LascoObservation.class, this.executeCriteriaQuery(dc),
				"More than 1 LascoObservation beginning at [" + beginDate
						+ "] for instrument [" + virtualInstrument + "]");
	}

	@Override
	public final List<LascoObservation> queryLascoObservationByFileorig(
			final String fileorig) {
		log.debug("Into LascoObservationDAOImpl.queryLascoObservationByFileorig("
				+ fileorig + ")");
		if (fileorig == null) {
			throw new IllegalArgumentException(
					"LascoObservationDAOImpl.queryLascoObservationByFileorig does not accept [null] as input.");
		}
		final DetachedCriteria dc = DetachedCriteria
				.forClass(LascoObservation.class);
		// Exact match on fileorig, with no pattern matching or case folding.
		dc.add(Restrictions.eq("fileorig", fileorig));
		// The criteria has no projection, so every row is a LascoObservation.
		@SuppressWarnings("unchecked")
		final List<LascoObservation> lascoObservations = (List<LascoObservation>) this.executeCriteriaQuery(dc);
		return QueryResults.nullIfEmpty(lascoObservations);
	}

	@Override
	public final LascoObservation queryLascoObservationByRawLascoObsOid(
			final Integer rawLascoObservationOid) {
		log.debug("Into LascoObservationDAOImpl.queryLascoObservationByRawLascoObsOid("
				+ rawLascoObservationOid + ")");
		// The oid is a boxed Integer, so null is possible, and it is refused here before any
		// criteria is built.
		if (rawLascoObservationOid == null) {
			throw new IllegalArgumentException(
					"LascoObservationDAOImpl.queryLascoObservationByRawLascoObsOid does not accept [null] as input.");
		}
		final DetachedCriteria dc = DetachedCriteria
				.forClass(LascoObservation.class);
		// Restricting on the referenced identifier reads raw_lasco_observation_oid, without a join.
		dc.add(Restrictions.eq("lascoObservation.lascoObservationOid",
				rawLascoObservationOid));
		// One raw LascoObservation is expected to back at most one row; the message names its oid
		// for the duplicate case.
		return QueryResults.single(LascoObservation.class, this.executeCriteriaQuery(dc),
				"More than 1 LascoObservation per raw LascoObservation ["
						+ rawLascoObservationOid + "]");
	}
}
