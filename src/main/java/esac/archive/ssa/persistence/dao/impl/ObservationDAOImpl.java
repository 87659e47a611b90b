/*
 * Finds one Observation in three ways. It can match an observing mode and an exact time range,
 * optionally narrowed by observation type. It can match a file name and path through
 * query-by-example. Or it can pick the observation of a coronal image's observing mode whose begin
 * date is closest to that image's date. The two time-range methods check their own arguments and
 * share a private builder. The duplicate checks go through QueryResults.single or the inherited
 * findSingleByExample, with messages naming the search keys.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IObservationDAO;
import esac.archive.ssa.persistence.model.CoronalImage;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.ObservingMode;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for Observation. Every lookup rejects a null argument with IllegalArgumentException.
 */
public class ObservationDAOImpl extends AbstractObservingModeDAOImpl implements
		IObservationDAO {
	private static Log log = LogFactory.getLog(ObservationDAOImpl.class);

	public final Class<Observation> getPersistentClass() {
		return Observation.class;
	}

	@Override
	public final Observation getEmptyObservation() {
		log.debug("Into ObservationDAOImpl.getEmptyObservation");
		return new Observation();
	}

	@Override
	public final Observation queryObservationByObservingModeAndTimeRange(
			final ObservingMode observingModeParam, final Date startTimeParam,
			final Date endTimeParam) {
		log.debug("Into ObservationDAOImpl.queryObservationByObservingModeAndTimeRange("
				+ observingModeParam + "," + startTimeParam + "," + endTimeParam + ")");
		if (observingModeParam == null || startTimeParam == null || endTimeParam == null) {
			throw new IllegalArgumentException(
					"ObservationDAOImpl.queryObservationByObservingModeAndTimeRange ("
							+ observingModeParam + "," + startTimeParam + ","
							+ endTimeParam + ")does not accept [null] as input");
		}
		// Passing null as the type makes the builder skip the type restriction, so this overload
		// matches observations of any type.
		return queryObservationByObservingModeTypeAndTimeRange(
				observingModeParam, null, startTimeParam, endTimeParam);
	}

	@Override
	public final Observation queryObservationByObservingModeAndTypeandTimeRange(
			final ObservingMode observingModeParam, final String typeParam,
			final Date startTimeParam, final Date endTimeParam) {
		log.debug("Into ObservationDAOImpl.queryObservationByObservingModeAndTypeandTimeRange("
				+ observingModeParam + "," + typeParam + "," + startTimeParam
				+ "," + endTimeParam + ")");
		// A null type is refused here; if it were passed on, the builder would drop the type
		// restriction and match every type.
		if (observingModeParam == null || typeParam == null || startTimeParam == null
				|| endTimeParam == null) {
			throw new IllegalArgumentException(
					"ObservationDAOImpl.queryObservationByObservingModeAndTypeandTimeRange ("
							+ observingModeParam + "," + typeParam + ","
							+ startTimeParam + "," + endTimeParam
							+ ")does not accept [null] as input");
		}
		return queryObservationByObservingModeTypeAndTimeRange(
				observingModeParam, typeParam, startTimeParam, endTimeParam);
	}

	/**
	 * The observation of the mode that begins exactly at startTime and ends exactly at endTime;
	 * a null observationType leaves the type unrestricted.
	 */
	private Observation queryObservationByObservingModeTypeAndTimeRange(
			final ObservingMode observingMode, final String observationType,
			final Date startTime, final Date endTime) {
		final DetachedCriteria dc = DetachedCriteria.forClass(Observation.class);
		// Both ends must match exactly. A search for 10:00 to 10:05 misses an observation stored
		// as 10:00 to 10:06 and one stored as 10:01 to 10:05.
		dc.add(Restrictions.eq("beginDate", startTime));
		dc.add(Restrictions.eq("endDate", endTime));
		// The mode is used again below when the duplicate message calls getName, so it must not be
		// null; both public callers check this.
		restrictToObservingMode(dc, observingMode);
		if (observationType != null) {
			dc.add(Restrictions.eq("observationType", observationType));
		}
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		// The message includes the type, which shows as "null" when the untyped overload made the
		// call.
		return QueryResults.single(Observation.class, executeCriteriaQuery(dc),
				"More than 1 Observation found for: observingMode["
						+ observingMode.getName() + "], observationType[" + observationType
						+ "], startTime[" + startTime + "], endTime[" + endTime + "]");
	}

	@Override
	public final Observation queryObservationByFileNameAndPath(
			final String fileName, final String filePath) {
		log.debug("Into ObservationDAOImpl.queryObservationByFileNameAndPath("
				+ fileName + "," + filePath + ")");
		if (fileName == null || filePath == null) {
			throw new IllegalArgumentException(
					"ObservationDAOImpl.queryObservationByFileNameAndPath ("
							+ fileName + "," + filePath
							+ ")does not accept [null] as input");
		}
		// The probe is a fresh Observation with only fileName and filePath set. The cast at the
		// return relies on findSingleByExample yielding an Observation for an Observation probe.
		final Observation observation = getEmptyObservation();
		observation.setFileName(fileName);
		observation.setFilePath(filePath);
		return (Observation) findSingleByExample(observation, "fileName["
				+ fileName + "], filePath[" + filePath + "]");
	}

	@Override
	public final Observation queryClosestObservationToCI(
			final CoronalImage coronalImage) {
		log.debug("Into ObservationDAOImpl.queryClosestObservationToCI("
				+ coronalImage + ")");
		if (coronalImage == null) {
			throw new IllegalArgumentException(
					"ObservationDAOImpl.queryClosestObservationToCI does not accept [null] as input");
		}
		// The base helper receives the begin-date property, the image's observing mode and the
		// image's observation date, and builds the closeness search from them.
		final DetachedCriteria dc = buildCriteriaClosestToDate(Observation.class,
				"beginDate", coronalImage.getObservingMode(),
				coronalImage.getObservationDate());
		// When the helper gives no criteria, no query runs and the caller receives null.
		if (dc == null) {
			return null;
		}
		// On a tie the earlier observation is taken.
		dc.addOrder(Order.asc("beginDate"));
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		return (Observation) executeCriteriaQuery(dc, 1).get(0);
	}
}
