/*
 * Declares CoronalImage data access: an empty-instance factory, time-based matching against an
 * Observation, filtered queries, counts and samples by instrument, resolution and a start-end time
 * window, and lookups by stored file location and of the latest images. The list-returning methods
 * are typed List<?>, so callers must cast each element to use it as a CoronalImage. Here
 * resolution is passed as a String, while the full-disk image DAO takes it as an Integer.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.CoronalImage;
import esac.archive.ssa.persistence.model.Observation;

import java.util.Date;
import java.util.List;

/**
 * Interface to provide access for the CoronalImage entity
 */
public interface ICoronalImageDAO extends IHibernateDAO {

    CoronalImage getEmptyCoronalImage();

    /**
     * Find coronal image which is closest to the specified observation according to the time
     */
    List<CoronalImage> queryClosestCIToObservation(Observation observation);

    /**
     * Filters on instrument, resolution and the time window, with maxRecordsParam capping the
     * number of rows returned.
     */
    List<?> queryCoronalImagesByInstrumentResolutionAndTime(String instrumentParam, String resolutionParam,
                                                            Date startTimeParam, Date endTimeParam, Integer maxRecordsParam);

    /**
     * Takes exactly the same five arguments as the query above, including the record cap, and
     * returns a count instead of rows.
     */
    Integer countCoronalImagesByInstrumentResolutionAndTime(String instrumentParam, String resolutionParam,
                                                         Date startTimeParam, Date endTimeParam, Integer maxRecordsParam);

    /**
     * Takes the path first and the name second; both are Strings, so swapped arguments still
     * compile.
     */
    CoronalImage queryCoronalImageByFilePathAndName(String filePath, String fileName);

    /**
     * The sample size comes first, followed by the same filters in the same order as the query
     * above.
     */
    List<?> sampleCoronalImagesByInstrumentResolutionAndTime(Integer sampleSize, String instrumentParam,
                                                             String resolutionParam, Date startTimeParam, Date endTimeParam,
                                                             Integer maxRecordsParam);

    /**
     * The third argument is a number of days, whereas the full-disk variant's third argument is a
     * resolution.
     */
    List<?> queryLatestCoronalImageByInstrumentAndResolution(String instrument, String resolution, Integer numberOfDays);
}
