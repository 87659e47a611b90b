/*
 * Declares DAO operations that run Hibernate DetachedCriteria queries, with optional paging by
 * first result and max results, count variants that return an Integer, and a science data
 * availability lookup that takes no arguments.
 */
package esac.archive.ssa.persistence.dao;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;

public interface IGeneralQueryDAO {

	public List executeQuery(DetachedCriteria criteria);
	
	public List executeQuery(DetachedCriteria criteria, int firstResult);

	public List executeQuery(DetachedCriteria criteria, int firstResult, int maxResults);
	
	public List executeDistinctJoinedQuery(DetachedCriteria criteria, int firstResult, int maxResults);
	
	public Integer executeDistinctJoinedCountQuery(DetachedCriteria criteria);
	
	public Integer executeCountQuery(DetachedCriteria criteria);	
	
	public List getScienceDataAvailability();
}
