package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.aux.AbstractDAOImpl;
import esac.archive.ssa.persistence.dao.IGeneralQueryDAO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class GeneralQueryDAOImpl extends AbstractDAOImpl implements IGeneralQueryDAO {

	private static Log log = LogFactory.getLog(GeneralQueryDAOImpl.class);
	
	
	/** This DAO is not bound to a single persistent class. */
	public final Class getPersistentClass() {
		return null;
	}
	
	public final List getScienceDataAvailability() {
		log.debug("Into GeneralQueryDAOImpl.getScienceDataAvailability()");
		// HibernateTemplate supplies and manages the Session; execute returns Object, hence the
		// cast to List.
		return (List) getHibernateTemplate().execute( 
			    new HibernateCallback() {
			        public Object doInHibernate(Session session) {
				        // The named query must be declared as native SQL; an HQL named query would
				        // make this cast throw ClassCastException.
				        SQLQuery sqlQuery = (SQLQuery) session.getNamedQuery("queryScienceDataAvailability");
				        return sqlQuery.list();
				    }   
			    }
		);
	}
}
