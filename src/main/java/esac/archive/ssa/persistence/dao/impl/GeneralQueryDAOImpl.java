/*
 * Runs native SQL and one named query through Spring's HibernateTemplate, each inside a
 * HibernateCallback so that the template supplies the Session. The four executeSqlQuery overloads
 * log their arguments and then pass them to runSqlQuery, filling in defaults: first record 0, no
 * row limit and Object[] rows.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.aux.AbstractDAOImpl;
import esac.archive.ssa.persistence.dao.IGeneralQueryDAO;
import esac.archive.ssa.persistence.dao.ISsaGenericDAO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.BasicTransformerAdapter;
import org.springframework.orm.hibernate3.HibernateCallback;

public class GeneralQueryDAOImpl extends AbstractDAOImpl implements IGeneralQueryDAO, ISsaGenericDAO {

	private static Log log = LogFactory.getLog(GeneralQueryDAOImpl.class);
	
	
	/** This DAO is not bound to a single persistent class. */
	public final Class getPersistentClass() {
		return null;
	}
	
	/**
	 * The named query is cast to SQLQuery, so it has to be mapped as a native SQL query or the
	 * cast fails; its rows come back with no paging and no transformer.
	 */
	public final List getScienceDataAvailability() {
		log.debug("Into GeneralQueryDAOImpl.getScienceDataAvailability()");
		return (List) getHibernateTemplate().execute( 
			    new HibernateCallback() {
			        public Object doInHibernate(Session session) {
				        SQLQuery sqlQuery = (SQLQuery) session.getNamedQuery("queryScienceDataAvailability");
				        return sqlQuery.list();
				    }   
			    }
		);
	}

	@Override
	public final List<?> executeSqlQuery(final String q) {
		log.debug("Into GeneralQueryDAOImpl.executeSqlQuery(" + q + ")");
		return runSqlQuery(q, 0, null, false);
	}

	@Override
	public final List<?> executeSqlQuery(final String q, final boolean removeWrapperClass) {
		log.debug("Into GeneralQueryDAOImpl.executeSqlQuery(" + q + "," + removeWrapperClass + ")");
		return runSqlQuery(q, 0, null, removeWrapperClass);
	}

	@Override
	public final List<?> executeSqlQuery(final String q, final int limit) {
		log.debug("Into GeneralQueryDAOImpl.executeSqlQuery(" + q + "," + limit + ")");
		// The int limit autoboxes to a non-null Integer, so setMaxResults is always called here,
		// even when the limit is 0.
		return runSqlQuery(q, 0, limit, false);
	}

	@Override
	public final List<?> executeSqlQuery(final String q, final int firstRecord, final int maxRecords,
			final boolean removeWrapperClass) {
		log.debug("Into GeneralQueryDAOImpl.executeSqlQuery(" + q + "," + firstRecord + "," + maxRecords + ","
				+ removeWrapperClass + ")");
		// Example: firstRecord 20 and maxRecords 10 ask for result rows 21 to 30, because
		// setFirstResult counts from 0.
		return runSqlQuery(q, firstRecord, maxRecords, removeWrapperClass);
	}

	/**
	 * Runs the caller's native SQL as given; a null maxRecords sets no limit. Every row is kept an
	 * Object[] of its columns, except that removeWrapperClass turns one-column rows into their value.
	 */
	private List<?> runSqlQuery(final String q, final int firstRecord, final Integer maxRecords,
			final boolean removeWrapperClass) {
		// A null query is rejected before any session work, so it fails here rather than inside
		// Hibernate.
		if (q == null) {
			throw new IllegalArgumentException(
					"GeneralQueryDAOImpl.executeSqlQuery does not accept [null] as input.");
		}
		return (List<?>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session) {
						// The string reaches the database as it is, with no parameter binding, so
						// q must already be complete SQL.
						final SQLQuery sqlQuery = session.createSQLQuery(q);
						sqlQuery.setFirstResult(firstRecord);
						// Hibernate 3.6 reads 0 as LIMIT 0, so no limit means not setting one.
						if (maxRecords != null) {
							sqlQuery.setMaxResults(maxRecords);
						}
						// Without a transformer Hibernate already unwraps one-column rows.
						sqlQuery.setResultTransformer(new BasicTransformerAdapter() {
							@Override
							public Object transformTuple(final Object[] tuple, final String[] aliases) {
								return removeWrapperClass && tuple.length == 1 ? tuple[0] : tuple;
							}
						});
						return sqlQuery.list();
					}
				}
		);
	}
}
