/*
 * Declares FullDiskSolarImage data access in two parallel families, one filtering on wavelength
 * range and one on observation type. Each family has a filtered query, a matching count, a capped
 * sample and a latest-image lookup. Beside these are observing-mode queries anchored on a start
 * time only, a lookup by stored file location and an empty-instance factory. Resolution is an
 * Integer here, unlike the String resolution of the coronal image DAO. Every list result is typed
 * List<?>, so callers cast the elements themselves.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.FullDiskSolarImage;
import esac.archive.ssa.persistence.model.ObservingMode;

import java.util.Date;
import java.util.List;

/**
 * Interface to provide access for the FullDiskSolarImage entity
 */
public interface IFullDiskSolarImageDAO extends IHibernateDAO {

    FullDiskSolarImage getEmptyFullDiskSolarImage();

    /**
     * Takes only a start time, with no end time, unlike the instrument-based queries below.
     */
    List<?> queryFullDiskSolarImagesByObservingModeAndTime(ObservingMode observingModeParam,
                                                           Date startTimeParam);

    /**
     * Adds a String type filter to the observing-mode query above, again anchored on a start time
     * alone.
     */
    List<?> queryFullDiskSolarImagesByObservingModeAndTypeAndTime(ObservingMode observingModeParam, String typeParam,
                                                                  Date startTimeParam);

    /**
     * Argument order is instrument, start, end, resolution, wave; the count below uses the same
     * order.
     */
    List<?> queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime(String instrumentParam, Date startTimeParam,
                                                                      Date endTimeParam, Integer resolutionParam, String waveParam);

	/**
	 * Mirrors the query above argument for argument and returns the number of matching images
	 * instead of the rows.
	 */
	Integer countFullDiskSolarImagesByInstrumentResolutionWaveAndTime(String instrumentParam, Date startTimeParam,
			Date endTimeParam, Integer resolutionParam, String waveParam);

    /**
     * Same shape as the wave query, with the observation type in the last position.
     */
    List<?> queryFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(String instrumentParam, Date startTimeParam,
                                                                         Date endTimeParam, Integer resolutionParam, String obsTypeParam);

	/**
	 * Mirrors the obs-type query above argument for argument and returns a count.
	 */
	Integer countFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(String instrumentParam, Date startTimeParam,
			Date endTimeParam, Integer resolutionParam, String obsTypeParam);

	/**
	 * Takes the path first and the name second, the reverse of the observation DAO's file lookup.
	 */
	FullDiskSolarImage queryFullDiskSolarImageByFilePathAndName(String filePath, String fileName);

	/**
	 * Uses a different order from the query: the cap comes first, then instrument, wave, start,
	 * end and resolution. Instrument and wave are adjacent Strings, so swapping them still
	 * compiles.
	 */
	List<?> sampleFullDiskSolarImagesByInstrumentResolutionWaveAndTime(Integer maxNumImagesParam, String instrumentParam,
                                                                       String waveParam, Date startTimeParam,
                                                                       Date endTimeParam, Integer resolutionParam);

    /**
     * Follows the wave sampler's order, with the observation type in place of the wavelength
     * range.
     */
    List<?> sampleFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(Integer maxNumImagesParam, String instrumentParam,
																		  String obsTypeParam, Date startTimeParam,
																		  Date endTimeParam, Integer resolutionParam);

	/**
	 * The third argument is the resolution, not the number of days the coronal image variant takes.
	 */
	List<?> queryLatestFullDiskSolarImageByInstrumentResolutionAndWave(String instrument, String wavelengthRange, Integer resolution);

	/**
	 * As in the wave variant, the third argument is a resolution.
	 */
	List<?> queryLatestFullDiskSolarImageByInstrumentResolutionAndObsType(String instrument, String observationType, Integer resolution);
}
