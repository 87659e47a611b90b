/*
 * Declares IngestQueue data access: an empty-instance factory and FilterDTO-filtered views of the
 * queue. These list the whole queue, list only its first entries up to a given number, or count
 * it. A separate lookup returns the queue entry tied to a given ImportLog.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.ImportLog;
import esac.archive.ssa.persistence.model.IngestQueue;
import esac.archive.ssa.persistence.util.FilterDTO;

import java.util.List;

public interface IIngestQueueDAO extends IHibernateDAO {
    IngestQueue getEmptyIngestQueue();

	List<?> getAll(FilterDTO filter);
	List<?> getFirstNumberOfElements(FilterDTO filter, int firstElements);
	Integer getCountOfAll(FilterDTO filter);

	IngestQueue findIngestQueueByImportLog(ImportLog importLog);
	
}
