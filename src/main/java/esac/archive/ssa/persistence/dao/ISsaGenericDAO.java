/*
 * Declares entity-independent data access on the generic base: a science data availability listing
 * and overloads that run a raw SQL string. The overloads vary by a row limit, a first-record and
 * max-records paging window, and a removeWrapperClass flag.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IGenericDAO;

import java.util.List;

public interface ISsaGenericDAO extends IGenericDAO {
    List<?> getScienceDataAvailability();

    List<?> executeSqlQuery(String q);

    List<?> executeSqlQuery(String q, boolean removeWrapperClass);

    List<?> executeSqlQuery(String q, int limit);

    /**
     * Combines paging with the removeWrapperClass flag in one call.
     */
    List<?> executeSqlQuery(String q, int firstRecord, int maxRecords, boolean removeWrapperClass);
}
