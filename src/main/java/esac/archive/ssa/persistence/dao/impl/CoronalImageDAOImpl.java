/*
 * Queries CoronalImage rows by observing mode, instrument, resolution and time span. The
 * nearest-image lookup uses the inherited buildCriteriaClosestToDate. The list, count and latest
 * queries share the projected criteria from buildCriteriaByInstrumentResolutionAndTime. The file
 * lookup goes by example through findSingleByExample, and the sample runs a native named query on
 * the current session. Resolution arrives as a String and is turned into an Integer before it
 * reaches any query.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ICoronalImageDAO;
import esac.archive.ssa.persistence.model.CoronalImage;
import esac.archive.ssa.persistence.model.Observation;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;

/**
 * DAO for CoronalImage. Every lookup rejects a null argument with IllegalArgumentException, and
 * the criteria-based list queries return null instead of an empty list when nothing matches.
 */
public class CoronalImageDAOImpl extends AbstractObservingModeDAOImpl implements
		ICoronalImageDAO {
	private static Log log = LogFactory.getLog(CoronalImageDAOImpl.class);

	public final Class<CoronalImage> getPersistentClass() {
		return CoronalImage.class;
	}

	@Override
	public final CoronalImage getEmptyCoronalImage() {
		log.debug("Into CoronalImageDAOImpl.getEmptyCoronalImage");
		return new CoronalImage();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final List<CoronalImage> queryClosestCIToObservation(
			final Observation observation) {
		log.debug("Into CoronalImageDAOImpl.queryClosestCIToObservation("
				+ observation + ")");
		if (observation == null) {
			throw new IllegalArgumentException(
					"CoronalImageDAOImpl.queryClosestCIToObservation does not accept [null] as input");
		}
		// The observation's begin date is compared with observationDate across the images of its
		// mode. E.g. with images at 11:50 and 12:05 and a begin date of 12:00, the later side is 5
		// minutes away against 10, so only the 12:05 images are selected; a tie keeps both times.
		final DetachedCriteria dc = buildCriteriaClosestToDate(CoronalImage.class,
				"observationDate", observation.getObservingMode(),
				observation.getBeginDate());
		// Null criteria means the mode has no image on either side of the date.
		if (dc == null) {
			return null;
		}
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		// nullIfEmpty turns an empty result into null, the same answer as the no-candidate case
		// above.
		return QueryResults.nullIfEmpty((List<CoronalImage>) executeCriteriaQuery(dc));
	}

	@Override
	public final List<?> queryCoronalImagesByInstrumentResolutionAndTime(
			final String instrumentParam, final String resolutionParam,
			final Date startTimeParam, final Date endTimeParam,
			final Integer maxRecordsParam) {
		log.debug("Into CoronalImageDAOImpl.queryCoronalImagesByInstrumentResolutionAndTime("
				+ instrumentParam + "," + resolutionParam + "," + startTimeParam
				+ "," + endTimeParam + "," + maxRecordsParam + ")");
		if (instrumentParam == null || resolutionParam == null || startTimeParam == null
				|| endTimeParam == null || maxRecordsParam == null) {
			throw new IllegalArgumentException(
					"CoronalImageDAOImpl.queryCoronalImagesByInstrumentResolutionAndTime ("
							+ instrumentParam + "," + resolutionParam + ","
							+ startTimeParam + "," + endTimeParam + ","
							+ maxRecordsParam + ")does not accept [null] as input");
		}
		final DetachedCriteria dc = buildCriteriaByInstrumentResolutionAndTime(
				instrumentParam, resolutionParam, startTimeParam, endTimeParam);
		// Ascending order fixes which rows come first when maxRecordsParam is handed to the
		// inherited executeCriteriaQuery overload.
		dc.addOrder(Order.asc("observationDate"));
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		// The list holds the projected rows, not CoronalImage entities, which is why the return
		// type is List<?>.
		return QueryResults.nullIfEmpty(executeCriteriaQuery(dc, maxRecordsParam));
	}

	/**
	 * maxRecordsParam is not used: the count covers every matching image.
	 */
	@Override
	public final Integer countCoronalImagesByInstrumentResolutionAndTime(
			final String instrumentParam, final String resolutionParam,
			final Date startTimeParam, final Date endTimeParam,
			final Integer maxRecordsParam) {
		log.debug("Into CoronalImageDAOImpl.countCoronalImagesByInstrumentResolutionAndTime("
				+ instrumentParam + "," + resolutionParam + "," + startTimeParam
				+ "," + endTimeParam + "," + maxRecordsParam + ")");
		if (instrumentParam == null || resolutionParam == null || startTimeParam == null
				|| endTimeParam == null || maxRecordsParam == null) {
			throw new IllegalArgumentException(
					"CoronalImageDAOImpl.countCoronalImagesByInstrumentResolutionAndTime ("
							+ instrumentParam + "," + resolutionParam + ","
							+ startTimeParam + "," + endTimeParam + ","
							+ maxRecordsParam + ")does not accept [null] as input");
		}
		// Same criteria as the list query but with no order added, since order does not change a
		// count.
		final DetachedCriteria dc = buildCriteriaByInstrumentResolutionAndTime(
				instrumentParam, resolutionParam, startTimeParam, endTimeParam);
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		return executeCountCriteriaQuery(dc);
	}

	/**
	 * Rows {filePath, fileName, fileSize, observationDate} of the images of the instrument and
	 * resolution (the String of the Integer column) taken between the dates, both inclusive.
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionAndTime(
			final String instrument, final String resolution,
			final Date startTime, final Date endTime) {
		final DetachedCriteria dc = DetachedCriteria.forClass(CoronalImage.class);
		dc.setProjection(Projections.projectionList()
				.add(Projections.property("filePath"))
				.add(Projections.property("fileName"))
				.add(Projections.property("fileSize"))
				.add(Projections.property("observationDate")));
		dc.add(Restrictions.ge("observationDate", startTime));
		dc.add(Restrictions.le("observationDate", endTime));
		// Integer.valueOf throws NumberFormatException for a resolution that is not a whole
		// number, before any query runs.
		dc.add(Restrictions.eq("resolution", Integer.valueOf(resolution)));
		// Added last; it creates the observingMode and instrument aliases and matches the
		// instrument by name.
		restrictToInstrument(dc, instrument);
		return dc;
	}

	@Override
	public final CoronalImage queryCoronalImageByFilePathAndName(
			final String filePath, final String fileName) {
		log.debug("Into CoronalImageDAOImpl.queryCoronalImageByFilePathAndName("
				+ filePath + "," + fileName + ")");
		if (filePath == null || fileName == null) {
			throw new IllegalArgumentException(
					"CoronalImageDAOImpl.queryCoronalImageByFilePathAndName ("
							+ filePath + "," + fileName
							+ ")does not accept [null] as input");
		}
		// This code sets only filePath and fileName on the example. findSingleByExample then
		// returns null for no match and raises IllegalArgumentException naming both values for a
		// duplicate.
		final CoronalImage coronalImage = getEmptyCoronalImage();
		coronalImage.setFilePath(filePath);
		coronalImage.setFileName(fileName);
		return (CoronalImage) findSingleByExample(coronalImage, "filePath["
				+ filePath + "], fileName[" + fileName + "]");
	}

	/**
	 * Gets a sample of images given the limits, using a native SQL named query. As with the
	 * full-disk samples, an empty sample comes back as an empty list, not null.
	 */
	@Override
	public final List<?> sampleCoronalImagesByInstrumentResolutionAndTime(
			final Integer sampleSize, final String instrumentParam,
			final String resolutionParam, final Date startTimeParam,
			final Date endTimeParam, final Integer maxRecordsParam) {
		log.debug("Into CoronalImageDAOImpl.sampleCoronalImagesByInstrumentResolutionAndTime("
				+ sampleSize + "," + instrumentParam + "," + resolutionParam + ","
				+ startTimeParam + "," + endTimeParam + "," + maxRecordsParam + ")");
		if (sampleSize == null || instrumentParam == null || resolutionParam == null
				|| startTimeParam == null || endTimeParam == null || maxRecordsParam == null) {
			throw new IllegalArgumentException(
					"CoronalImageDAOImpl.sampleCoronalImagesByInstrumentResolutionAndTime ("
							+ sampleSize + "," + instrumentParam + ","
							+ resolutionParam + "," + startTimeParam + ","
							+ endTimeParam + "," + maxRecordsParam
							+ ")does not accept [null] as input");
		}
		// The named query is taken from the current session and cast to SQLQuery, so it must be
		// defined as a native SQL query under this name.
		final SQLQuery sqlQuery = (SQLQuery) this.getCurrentSession().getNamedQuery(
				"sampleCoronalImagesByInstrumentResolutionAndTime");
		// Each parameter is bound with an explicit Hibernate type, so the native query gets an
		// integer, string or timestamp rather than a type guessed from the value.
		sqlQuery.setParameter("sampleSize", sampleSize, StandardBasicTypes.INTEGER);
		sqlQuery.setParameter("instrument", instrumentParam, StandardBasicTypes.STRING);
		// The resolution is converted here, and a non-numeric string fails with
		// NumberFormatException.
		sqlQuery.setParameter("resolution", Integer.valueOf(resolutionParam),
				StandardBasicTypes.INTEGER);
		sqlQuery.setParameter("startDate", startTimeParam, StandardBasicTypes.TIMESTAMP);
		sqlQuery.setParameter("endDate", endTimeParam, StandardBasicTypes.TIMESTAMP);
		sqlQuery.setParameter("maxRecords", maxRecordsParam, StandardBasicTypes.INTEGER);
		return sqlQuery.list();
	}

	@Override
	public final List<?> queryLatestCoronalImageByInstrumentAndResolution(
			final String instrument, final String resolution,
			final Integer numberOfDays) {
		log.debug("Into CoronalImageDAOImpl.queryLatestCoronalImageByInstrumentAndResolution("
				+ instrument + "," + resolution + "," + numberOfDays + ")");
		if (instrument == null || resolution == null || numberOfDays == null) {
			throw new IllegalArgumentException(
					"CoronalImageDAOImpl.queryLatestCoronalImageByInstrumentAndResolution ("
							+ instrument + "," + resolution + "," + numberOfDays
							+ ")does not accept [null] as input");
		}
		final Date now = new Date();
		final Calendar start = Calendar.getInstance();
		start.setTime(now);
		// Subtracting calendar days from now sets the start of the window; e.g. numberOfDays 3 at
		// noon gives a span from noon three days earlier up to now. A negative count moves the
		// start past now, so no row matches and null is returned.
		start.add(Calendar.DAY_OF_MONTH, -numberOfDays);
		final DetachedCriteria dc = buildCriteriaByInstrumentResolutionAndTime(
				instrument, resolution, start.getTime(), now);
		// Descending order puts the most recent image first.
		dc.addOrder(Order.desc("observationDate"));
		log.debug("About to execute CriteriaQuery [" + dc + "]");
		return QueryResults.nullIfEmpty(executeCriteriaQuery(dc));
	}
}
