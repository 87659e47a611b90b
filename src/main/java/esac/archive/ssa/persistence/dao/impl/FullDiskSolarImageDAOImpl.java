/*
 * Hibernate data access for full-disk solar image records, looked up by observing mode,
 * instrument, resolution, wavelength range or observation type, and date. Most queries are built
 * as DetachedCriteria and run through the inherited executeCriteriaQuery or
 * executeCountCriteriaQuery. Two private builders hold the shared shape: a four-column projection,
 * optional inclusive date bounds, and joins from image to observing mode to instrument. The list,
 * count and "latest" methods all reuse these builders, and the two sample methods run named native
 * SQL queries instead. Null arguments raise IllegalArgumentException, and most criteria queries
 * return null rather than an empty list when nothing matches.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.dao.IFullDiskSolarImageDAO;
import esac.archive.ssa.persistence.model.FullDiskSolarImage;
import esac.archive.ssa.persistence.model.ObservingMode;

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

public class FullDiskSolarImageDAOImpl extends AbstractHibernateDAOImpl implements
		IFullDiskSolarImageDAO {
	/**
	 * One logger shared by all instances, used for entry and query tracing at debug level.
	 */
	private static Log log = LogFactory
			.getLog(FullDiskSolarImageDAOImpl.class);

	/**
	 * Declares FullDiskSolarImage as the entity type this DAO handles.
	 */
	public final Class<FullDiskSolarImage> getPersistentClass() {
		return FullDiskSolarImage.class;
	}

	/**
	 * Returns a new unsaved instance with every property unset;
	 * queryFullDiskSolarImageByFilePathAndName fills in two fields and uses it as a search
	 * example.
	 */
	@Override
	public final FullDiskSolarImage getEmptyFullDiskSolarImage() {
		log.debug("Into FullDiskSolarImageDAOImpl.getEmptyFullDiskSolarImage");
		return new FullDiskSolarImage();
	}

	/**
	 * Finds images taken at exactly startDate whose observing mode and instrument names equal
	 * those of the given mode. Returns null when nothing matches.
	 */
	@Override
	public final List<?> queryFullDiskSolarImagesByObservingModeAndTime(
			final ObservingMode observingMode, final Date startDate) {
		// The given mode must also have an instrument, because its name is read both for the log
		// line and for the restriction.
		if (observingMode != null && startDate != null) {
			log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByObservingModeAndTime("
					+ observingMode.getName()
					+ ","
					+ observingMode.getInstrument().getName()
					+ "," + startDate + ")");
			// Actual CriteriaQuery construction
			final DetachedCriteria dc = DetachedCriteria
					.forClass(FullDiskSolarImage.class);
			// This is an equality test, so only an image whose observationDate is identical to
			// startDate matches, not one within a range around it.
			dc.add(Restrictions.eq("observationDate", startDate));
			// We need to specify aliases in order to use join
			// pseudo-restriction
			dc.createAlias("observingMode", "observingMode");
			// The second alias goes through the first alias's path. createAlias uses an inner join
			// by default, so images with no observing mode or instrument can never match.
			dc.createAlias("observingMode.instrument", "instrument");
			// Matching is done on names, not on the ObservingMode object's identity, so a mode
			// object that only carries the right names is enough.
			dc.add(Restrictions.eq("observingMode.name",
					observingMode.getName()));
			dc.add(Restrictions.eq("instrument.name", observingMode
					.getInstrument().getName()));
			// Actual query execution
			log.debug("About to execute CriteriaQuery [" + dc + "]");
			final List<?> fullDiskSolarImagesList = executeCriteriaQuery(dc);
			// Checking result
			if (fullDiskSolarImagesList != null
					&& fullDiskSolarImagesList.size() != 0) {
				return fullDiskSolarImagesList;
			} else {
				// An empty result collapses to null, so callers must test for null rather than for
				// an empty list.
				return null;
			}
		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByObservingModeAndTime ("
							+ observingMode + ","
							+ observingMode + ","
							+ startDate + ")does not accept [null] as input");
		}
	}
	
	/**
	 * Same lookup as queryFullDiskSolarImagesByObservingModeAndTime, with an extra equality filter
	 * on observationType. All three arguments are required.
	 */
	@Override
	public final List<?> queryFullDiskSolarImagesByObservingModeAndTypeAndTime(
			final ObservingMode observingMode, final String observationType, final Date startDate) {
		if (observingMode != null && observationType!= null && startDate != null) {			
			log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByObservingModeAndTypeAndTime("
				+ observingMode.getName() + ","
				+ observingMode.getInstrument().getName() + ","
				+ observationType + ","
				+ startDate + ")");
			// Actual CriteriaQuery construction
			final DetachedCriteria dc = DetachedCriteria
					.forClass(FullDiskSolarImage.class);
			dc.add(Restrictions.eq("observationDate", startDate));
			// We need to specify aliases in order to use join
			// pseudo-restriction
			dc.createAlias("observingMode", "observingMode");
			dc.createAlias("observingMode.instrument", "instrument");
			dc.add(Restrictions.eq("observingMode.name",
					observingMode.getName()));
			dc.add(Restrictions.eq("instrument.name", observingMode
					.getInstrument().getName()));
			// Criteria restrictions are combined with AND, so this narrows the set the mode,
			// instrument and date filters already select.
			dc.add(Restrictions.eq("observationType", observationType));
			// Actual query execution
			log.debug("About to execute CriteriaQuery [" + dc + "]");
			final List<?> fullDiskSolarImagesList = executeCriteriaQuery(dc);
			// Checking result
			if (fullDiskSolarImagesList != null
					&& fullDiskSolarImagesList.size() != 0) {
				return fullDiskSolarImagesList;
			} else {
				return null;
			}
		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByObservingModeAndTypeAndTime ("
							+ observingMode + ","
							+ observationType + ","
							+ startDate + ")does not accept [null] as input");
		}
	}
	


	/**
	 * Query Full Disk Images based on startDate, endDate,
	 * resolution, waveLengthRange and instrument name.
	 * @param instrument (mandatory)
	 * @param startDate (mandatory)
	 * @param endDate (mandatory)
	 * @param resolution (mandatory)
	 * @param wavelengthRange (mandatory)
	 */
	@Override
	public final List<?> queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
			final String instrument, final Date startDate, final Date endDate,
			final Integer resolution, final String wavelengthRange) {
		// All five arguments must be non-null here, even though the shared builder would accept
		// null dates.
		if (startDate != null && instrument != null && endDate != null
				&& resolution != null && wavelengthRange != null) {
			log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("
					+ instrument
					+ ","
					+ startDate
					+ ","
					+ endDate
					+ ","
					+ resolution + "," + wavelengthRange + ")");
			// The builder sets a projection, so each returned row holds filePath, fileName,
			// fileSize and observationDate in that order instead of a whole entity.
			final DetachedCriteria dc = this
					.buildCriteriaByInstrumentResolutionWaveAndTime(
							instrument, startDate, endDate, resolution,
							wavelengthRange);
			log.debug("About to execute CriteriaQuery [" + dc + "]");
			final List<?> fullDiskSolarImagesList = executeCriteriaQuery(dc);
			if (fullDiskSolarImagesList != null
					&& fullDiskSolarImagesList.size() != 0) {
				return fullDiskSolarImagesList;
			} else {
				return null;
			}
		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime ("
							+ instrument + "," + startDate + "," + endDate
							+ "," + resolution + "," + wavelengthRange
							+ ")does not accept [null] as input");
		}

	}
	
	/**
	 * The object-oriented implementation of the fullDiskSolarImages Count Actions (OBSOLETE)
	 * @param instrument (mandatory)
	 * @param startDate (mandatory)
	 * @param endDate (mandatory)
	 * @param resolution (mandatory)
	 * @param wavelengthRange (mandatory)
	 * @return The number of elements which satisfy the query.
	 */
	@Deprecated
	@Override
	public final Integer countFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
			final String instrument, final Date startDate, final Date endDate,
			final Integer resolution, final String wavelengthRange) {
		// The count variant uses the same builder as the list query, so a count and the matching
		// listing always apply the same filters.
		if (startDate != null && instrument != null && endDate != null
				&& resolution != null && wavelengthRange != null) {
			log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("
					+ instrument
					+ ","
					+ startDate
					+ ","
					+ endDate
					+ ","
					+ resolution + "," + wavelengthRange + ")");
			
			// Building Criteria
			final DetachedCriteria dc = this
					.buildCriteriaByInstrumentResolutionWaveAndTime(
							instrument, startDate, endDate, resolution,
							wavelengthRange);
			
			log.debug("About to execute CriteriaQuery [" + dc + "]");
			// Executing query
			final Integer numberOfResults = this
					.executeCountCriteriaQuery(dc);
			return numberOfResults;

		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime ("
							+ instrument + "," + startDate + "," + endDate
							+ "," + resolution + "," + wavelengthRange
							+ ")does not accept [null] as input");
		}
	}
	
	/**
	 * Shared by the wavelength list, count and latest queries. Each null date skips its bound, so
	 * with both null there is no time limit. Both bounds are inclusive: with endDate given, an
	 * image stamped exactly at endDate passes the le test, and one a millisecond later fails it.
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionWaveAndTime(final String instrument, final Date startDate, 
			final Date endDate, final Integer resolution, final String wavelengthRange){
		// Actual CriteriaQuery construction
		final DetachedCriteria dc = DetachedCriteria
				.forClass(FullDiskSolarImage.class);
		// The projection keeps rows small and fixes their column order: path, name, size, date.
		// Callers index into each row by that order.
		dc.setProjection(Projections.projectionList()
				.add(Projections.property("filePath"))
				.add(Projections.property("fileName"))
				.add(Projections.property("fileSize"))
				.add(Projections.property("observationDate")));
		if (startDate != null) {
			dc.add(Restrictions.ge("observationDate", startDate));
		}
		if (endDate != null) {
			dc.add(Restrictions.le("observationDate", endDate));
		}
		// Wavelength range and resolution are always added as equality filters, and instrument is
		// matched by name through the joined alias.
		dc.add(Restrictions.eq("wavelengthRange", wavelengthRange));		
		dc.add(Restrictions.eq("resolution", resolution));
		dc.createAlias("observingMode", "observingMode");
		dc.createAlias("observingMode.instrument", "instrument");
		dc.add(Restrictions.eq("instrument.name", instrument));
		return dc;
	}
	
	/**
	 * Passes null for both dates, so no time bounds are applied. Used by the latest-image query,
	 * which then adds its own ordering.
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionAndWave(final String instrument, final Integer resolution, final String wavelengthRange){
		return this.buildCriteriaByInstrumentResolutionWaveAndTime(instrument,null, null, resolution, wavelengthRange);
	}
	
	
	/**
	 * Query Full Disk Images based on startDate, endDate,
	 * resolution, obsType and instrument name.
	 * @param instrument (mandatory)
	 * @param startDate (mandatory)
	 * @param endDate (mandatory)
	 * @param resolution (mandatory)
	 * @param observationType (mandatory)
	 */
	@Override
	public final List<?> queryFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
			final String instrument, final Date startDate, final Date endDate,
			final Integer resolution, final String observationType) {
		// Mirrors queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime, filtering on
		// observationType instead of wavelengthRange. The rows use the same four-column
		// projection, and null is returned on no match.
		if (startDate != null && instrument != null && endDate != null
				&& resolution != null && observationType != null) {
			log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("
					+ instrument
					+ ","
					+ startDate
					+ ","
					+ endDate
					+ ","
					+ resolution + "," + observationType + ")");
			// Actual CriteriaQuery construction
			final DetachedCriteria dc = this
					.buildCriteriaByInstrumentResolutionObsTypeAndTime(
							instrument, startDate, endDate, resolution,
							observationType);
			log.debug("About to execute CriteriaQuery [" + dc + "]");
			// Actual query execution
			final List<?> fullDiskSolarImagesList = executeCriteriaQuery(dc);
			// Checking result
			if (fullDiskSolarImagesList != null
					&& fullDiskSolarImagesList.size() != 0) {
				return fullDiskSolarImagesList;
			} else {
				return null;
			}

		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime ("
							+ instrument + "," + startDate + "," + endDate
							+ "," + resolution + "," + observationType
							+ ")does not accept [null] as input");
		}
	}
	
	/**
	 * The object-oriented implementation of the fullDiskSolarImages Count Actions (OBSOLETE)
	 * @param instrument (mandatory)
	 * @param startDate (mandatory)
	 * @param endDate (mandatory)
	 * @param resolution (mandatory)
	 * @param observationType (mandatory)
	 * @return The number of elements which satisfy the query.
	 */
	@Deprecated
	@Override
	public final Integer countFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
			final String instrument, final Date startDate, final Date endDate,
			final Integer resolution, final String observationType) {
		// Count twin of the observation-type list query. It shares that query's builder, so the
		// filters agree.
		if (startDate != null && instrument != null && endDate != null
				&& resolution != null && observationType != null) {
			log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime("
					+ instrument
					+ ","
					+ startDate
					+ ","
					+ endDate
					+ ","
					+ resolution + "," + observationType + ")");
			
			// Building Criteria
			final DetachedCriteria dc = this
					.buildCriteriaByInstrumentResolutionObsTypeAndTime(
							instrument, startDate, endDate, resolution,
							observationType);
			
			log.debug("About to execute CriteriaQuery [" + dc + "]");
			// Executing query
			final Integer numberOfResults = this
					.executeCountCriteriaQuery(dc);
			return numberOfResults;

		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime ("
							+ instrument + "," + startDate + "," + endDate
							+ "," + resolution + "," + observationType
							+ ")does not accept [null] as input");
		}
	}
	
	/**
	 * Same structure as buildCriteriaByInstrumentResolutionWaveAndTime, with observationType
	 * taking the place of wavelengthRange. The null-date handling, inclusive bounds, projection
	 * and instrument join are the same.
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionObsTypeAndTime(final String instrument, final Date startDate, 
			final Date endDate, final Integer resolution, final String observationType){
		// Actual CriteriaQuery construction
		final DetachedCriteria dc = DetachedCriteria
				.forClass(FullDiskSolarImage.class);
		dc.setProjection(Projections.projectionList()
				.add(Projections.property("filePath"))
				.add(Projections.property("fileName"))
				.add(Projections.property("fileSize"))
				.add(Projections.property("observationDate")));
		if (startDate != null) {
			dc.add(Restrictions.ge("observationDate", startDate));
		}
		if (endDate != null) {
			dc.add(Restrictions.le("observationDate", endDate));
		}
		dc.add(Restrictions.eq("observationType", observationType));		
		dc.add(Restrictions.eq("resolution", resolution));
		dc.createAlias("observingMode", "observingMode");
		dc.createAlias("observingMode.instrument", "instrument");
		dc.add(Restrictions.eq("instrument.name", instrument));
		return dc;
	}
	
	/**
	 * Builder without time bounds, used by
	 * queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType.
	 */
	private DetachedCriteria buildCriteriaByInstrumentResolutionAndObsType(final String instrument, final Integer resolution, final String observationType){
		return this.buildCriteriaByInstrumentResolutionObsTypeAndTime(instrument, null, null, resolution, observationType);
	}
	

	/**
	 * Query the FullDiskSolarImages for an image with full path =
	 * filePath and name = fileName.
	 * 
	 */
	@Override
	public final FullDiskSolarImage queryFullDiskSolarImageByFilePathAndName(
			final String filePath, final String fileName) {
		log.debug("Into FullDiskSolarImageDAOImpl.queryFullDiskSolarImageByFilePathAndName("
				+ filePath + "," + fileName + ")");
		// Both values are required. A matching record is only looked for once both are set on the
		// example.
		if (filePath != null && fileName != null) {
			// filePath and fileName are set, missing props left at null
			final FullDiskSolarImage fullDiskSolarImage = this
					.getEmptyFullDiskSolarImage();
			fullDiskSolarImage.setFilePath(filePath);
			fullDiskSolarImage.setFileName(fileName);
			final List<?> fdsImagesList = this
					.findByExample(fullDiskSolarImage);
			if (fdsImagesList != null && fdsImagesList.size() != 0) {
				// More than one image with the same path and name is treated as an error, so this
				// pair is expected to identify at most one record. No match returns null.
				if (fdsImagesList.size() > 1) {
					throw new IllegalArgumentException(
							"More than 1 FullDiskSolarImage found for: filePath["
									+ filePath + "], fileName[" + fileName + "]");
				} else {
					return (FullDiskSolarImage) fdsImagesList.get(0);
				}
			} else {
				return null;
			}
		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.queryFullDiskSolarImageByFilePathAndName ("
							+ filePath + "," + fileName
							+ ")does not accept [null] as input");
		}
	}

	/**
	 * Gets a sample of images given the limits, using a native SQL named query
	 */
	@Override
	public final List<?> sampleFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
			final Integer maximumNumberOfImages, final String instrument,
			final String wavelengthRange, final Date startDate,
			final Date endDate, final Integer resolution) {
		if (maximumNumberOfImages != null && wavelengthRange != null
				&& startDate != null && instrument != null && endDate != null
				&& resolution != null) {
			log.debug("Into FullDiskSolarImageDAOImpl.sampleFullDiskSolarImagesByInstrumentResolutionWaveAndTime("
					+ maximumNumberOfImages + "," + instrument + ","
					+ wavelengthRange + "," + startDate + "," + endDate + ","
					+ resolution + ")");
			// The query is looked up by name from the current session. The cast requires it to be
			// a native SQL query, and how the sample is chosen is decided inside that SQL.
			final SQLQuery sqlQuery = (SQLQuery) this.getCurrentSession()
					.getNamedQuery(
							"sampleFullDiskImagesByInstrumentResolutionWaveAndTime");
			// Each parameter is bound with an explicit Hibernate type, so the native SQL gets
			// matching column types even for null-sensitive drivers.
			sqlQuery.setParameter("maxNumImages", maximumNumberOfImages,
					StandardBasicTypes.INTEGER);
			sqlQuery.setParameter("instrument", instrument,
					StandardBasicTypes.STRING);
			sqlQuery.setParameter("wavelengthRange", wavelengthRange,
					StandardBasicTypes.STRING);
			// TIMESTAMP rather than DATE keeps the time of day, so bounds within a single day
			// still narrow the sample.
			sqlQuery.setParameter("startDate", startDate,
					StandardBasicTypes.TIMESTAMP);
			sqlQuery.setParameter("endDate", endDate,
					StandardBasicTypes.TIMESTAMP);
			sqlQuery.setParameter("resolution", resolution,
					StandardBasicTypes.INTEGER);
			// Unlike the criteria queries, the result is returned as is, so no matches gives an
			// empty list rather than null.
			return sqlQuery.list();
		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.sampleFullDiskSolarImagesByInstrumentResolutionWaveAndTime ("
							+ maximumNumberOfImages + ","
							+ instrument + "," + wavelengthRange
							+ "," + startDate + "," + endDate
							+ "," + resolution + ")does not accept [null] as input");
		}
	}

	/**
	 * Observation-type twin of the wavelength sample query. It uses its own named query and binds
	 * observationType in place of wavelengthRange.
	 */
	@Override
	public final List<?> sampleFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
			final Integer maximumNumberOfImages, final String instrument,
			final String observationType, final Date startDate,
			final Date endDate, final Integer resolution) {
		if (maximumNumberOfImages != null && observationType != null
				&& startDate != null && instrument != null && endDate != null
				&& resolution != null) {
			log.debug("Into FullDiskSolarImageDAOImpl.sampleFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime("
					+ maximumNumberOfImages + "," + instrument + ","
					+ observationType + "," + startDate + "," + endDate + ","
					+ resolution + ")");
			final SQLQuery sqlQuery = (SQLQuery) this
					.getCurrentSession()
					.getNamedQuery(
							"sampleFullDiskImagesByInstrumentResolutionObsTypeAndTime");
			sqlQuery.setParameter("maxNumImages", maximumNumberOfImages,
					StandardBasicTypes.INTEGER);
			sqlQuery.setParameter("instrument", instrument,
					StandardBasicTypes.STRING);
			sqlQuery.setParameter("observationType", observationType,
					StandardBasicTypes.STRING);
			sqlQuery.setParameter("startDate", startDate,
					StandardBasicTypes.TIMESTAMP);
			sqlQuery.setParameter("endDate", endDate,
					StandardBasicTypes.TIMESTAMP);
			sqlQuery.setParameter("resolution", resolution,
					StandardBasicTypes.INTEGER);
			return sqlQuery.list();
		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.sampleFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime ("
							+ maximumNumberOfImages + "," + instrument + ","
							+ observationType + "," + startDate + "," + endDate
							+ "," + resolution
							+ ")does not accept [null] as input");
		}
	}

	/**
	 * Uses the builder with no time bounds and sorts newest first, so the first row is the most
	 * recent matching image. The result is still a list of projected rows, or null when nothing
	 * matches.
	 */
	@Override
	public final List<?> queryLatestFullDiskSolarImageByInstrumentResolutionAndWave(
			String instrument, String wavelengthRange,
			Integer resolution) {
		if (wavelengthRange != null && instrument != null && resolution != null) {
			log.debug("Into FullDiskSolarImageDAOImpl.queryLatestFullDiskSolarImagesByInstrumentResolutionAndWave("
					+ instrument
					+ ","
					+ wavelengthRange
					+ "," + resolution.intValue() + ")");
			
			// Building Criteria
			final DetachedCriteria dc = this
					.buildCriteriaByInstrumentResolutionAndWave(
							instrument, resolution,
							wavelengthRange);
			// The order is added after the builder returns, because the builder is also used by
			// unordered queries.
			dc.addOrder(Order.desc("observationDate"));
			
			log.debug("About to execute CriteriaQuery [" + dc + "]");
			// Rows come back sorted by observationDate descending, and the criteria are run with a
			// second argument of 1.
			final List<?> fullDiskSolarImagesList = executeCriteriaQuery(
					dc, 1);
			if (fullDiskSolarImagesList != null
					&& fullDiskSolarImagesList.size() != 0) {
				return fullDiskSolarImagesList;
			} else {
				return null;
			}
		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.queryLatestFullDiskSolarImagesByInstrumentResolutionAndWave ("
							+ instrument + "," + wavelengthRange + ","
							+ resolution
							+ ")does not accept [null] as input");
		}
	}

	/**
	 * Observation-type twin of queryLatestFullDiskSolarImageByInstrumentResolutionAndWave. It has
	 * the same newest-first ordering and the same null-on-empty result.
	 */
	@Override
	public final List<?> queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType(
			String instrument, String observationType,
			Integer resolution) {
		if (observationType != null && instrument != null && resolution != null) {
			log.debug("Into FullDiskSolarImageDAOImpl.queryLatestFullDiskSolarImagesByInstrumentResolutionAndObsType("
					+ instrument
					+ ","
					+ observationType
					+ "," + resolution + ")");

			// Building Criteria
			final DetachedCriteria dc = this
					.buildCriteriaByInstrumentResolutionAndObsType(
							instrument, resolution,
							observationType);
			// Descending order puts the most recent observation first.
			dc.addOrder(Order.desc("observationDate"));
			
			log.debug("About to execute CriteriaQuery [" + dc + "]");
			final List<?> fullDiskSolarImagesList = executeCriteriaQuery(
					dc, 1);
			if (fullDiskSolarImagesList != null
					&& fullDiskSolarImagesList.size() != 0) {
				return fullDiskSolarImagesList;
			} else {
				return null;
			}
		} else {
			throw new IllegalArgumentException(
					"FullDiskSolarImageDAOImpl.queryLatestFullDiskSolarImagesByInstrumentResolutionAndObsType ("
							+ instrument + "," + observationType + ","
							+ resolution
							+ ")does not accept [null] as input");
		}
	}

}
