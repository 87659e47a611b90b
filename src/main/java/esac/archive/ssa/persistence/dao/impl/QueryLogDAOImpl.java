package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.dao.IQueryLogDAO;
import esac.archive.ssa.persistence.model.QueryLog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for QueryLog. A record is stored through the shared save; beyond binding the entity class,
 * it only supplies new empty QueryLog instances.
 */
public class QueryLogDAOImpl extends AbstractHibernateDAOImpl implements
		IQueryLogDAO {
	private static Log log = LogFactory.getLog(QueryLogDAOImpl.class);

	public final Class<QueryLog> getPersistentClass() {
		return QueryLog.class;
	}

	@Override
	public final QueryLog getEmptyQueryLog() {
		log.debug("Into QueryLogDAOImpl.getEmptyQueryLog");
		return new QueryLog();
	}

}
