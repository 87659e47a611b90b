/*
 * Declares Observation data access: an empty-instance factory and single-result lookups. These
 * match by observing mode within a start-end time range, optionally narrowed by type, by stored
 * file name and path, or by closeness to a CoronalImage. That last lookup is the counterpart of
 * the coronal image DAO's closest-to-observation query.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.CoronalImage;
import esac.archive.ssa.persistence.model.Observation;
import esac.archive.ssa.persistence.model.ObservingMode;

import java.util.Date;

public interface IObservationDAO extends IHibernateDAO {
    Observation getEmptyObservation();

    /**
     * Unlike the full-disk image queries, which take only a start time, this requires both ends of
     * the time range.
     */
    Observation queryObservationByObservingModeAndTimeRange(ObservingMode observingModeParam,
                                                            Date startTimeParam, Date endTimeParam);

    Observation queryObservationByObservingModeAndTypeandTimeRange(ObservingMode observingModeParam, String typeParam,
                                                                   Date startTimeParam, Date endTimeParam);

    /**
     * Takes the name first and the path second, the reverse of the image DAOs' file lookups. Both
     * are Strings, so swapped arguments still compile.
     */
    Observation queryObservationByFileNameAndPath(String fileName, String filePath);

	Observation queryClosestObservationToCI(CoronalImage coronalImage);
}
