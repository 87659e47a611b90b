/*
 * Declares ImportLog data access built around FilterDTO-filtered monitoring counts. These count
 * files still pending import and files imported within fixed trailing windows of 5 minutes, 30
 * minutes, an hour, a day and a week. The file lookups take the name first and the path second:
 * one returns every import log for a file and the other only the latest. An empty-instance factory
 * completes the contract.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.ImportLog;
import esac.archive.ssa.persistence.util.FilterDTO;

import java.util.List;

public interface IImportLogDAO extends IHibernateDAO {
    ImportLog getEmptyImportLog();

	Integer queryNumberOfFilesPendingImport(FilterDTO filter);
	Integer queryNumberOfImportedFilesLast30Minutes(FilterDTO filter);
	Integer queryNumberOfImportedFilesLast5Minutes(FilterDTO filter);
	Integer queryNumberOfImportedFilesLastDay(FilterDTO filter);
	Integer queryNumberOfImportedFilesLastHour(FilterDTO filter);
	Integer queryNumberOfImportedFilesLastWeek(FilterDTO filter);
	
	List<?> findImportLogsByFileDetails(String fileName, String filePath);
	
	ImportLog findLatestImportLogByFileDetails(String fileName, String filePath);
}
