/*
 * Declares IngestLog data access: an empty-instance factory and FilterDTO-filtered counts of files
 * ingested within fixed trailing windows of 5 minutes, 30 minutes, an hour, a day and a week.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.IngestLog;
import esac.archive.ssa.persistence.util.FilterDTO;

public interface IIngestLogDAO extends IHibernateDAO {
    IngestLog getEmptyIngestLog();

	Integer queryNumberOfIngestedFilesLast30Minutes(FilterDTO filter);
	Integer queryNumberOfIngestedFilesLast5Minutes(FilterDTO filter);
	Integer queryNumberOfIngestedFilesLastDay(FilterDTO filter);
	Integer queryNumberOfIngestedFilesLastHour(FilterDTO filter);
	Integer queryNumberOfIngestedFilesLastWeek(FilterDTO filter);
}
