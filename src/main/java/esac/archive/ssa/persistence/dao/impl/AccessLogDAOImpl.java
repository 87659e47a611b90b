package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.dao.IAccessLogDAO;
import esac.archive.ssa.persistence.model.AccessLog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for AccessLog. A record is stored through the shared save; beyond binding the entity class,
 * it only supplies new empty AccessLog instances.
 */
public class AccessLogDAOImpl extends AbstractHibernateDAOImpl implements
		IAccessLogDAO {
	private static Log log = LogFactory.getLog(AccessLogDAOImpl.class);

	public final Class<AccessLog> getPersistentClass() {
		return AccessLog.class;
	}

	@Override
	public final AccessLog getEmptyAccessLog() {
		log.debug("Into AccessLogDAOImpl.getEmptyAccessLog");
		return new AccessLog();
	}

}
