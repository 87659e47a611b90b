/*
 * Stand-in for the archive infrastructure library (esac.archive.absi), which no registry serves.
 * Only the members this project calls; the work is handed on to Spring's orm.hibernate3 support.
 */
package esac.archive.absi.persistence.dao.impl;

import esac.archive.absi.persistence.dao.IHibernateDAO;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Base of the entity DAOs: runs their queries through the HibernateTemplate and the session of
 * the running Spring transaction.
 */
public abstract class AbstractHibernateDAOImpl extends HibernateDaoSupport implements IHibernateDAO {

	public abstract Class<?> getPersistentClass();

	@Override
	public void save(final Object entity) {
		getHibernateTemplate().saveOrUpdate(entity);
	}

	@Override
	public void delete(final Object entity) {
		getHibernateTemplate().delete(entity);
	}

	/** The entities of the example's class whose non-null properties equal the example's. */
	protected List<?> findByExample(final Object example) {
		return getHibernateTemplate().findByExample(example);
	}

	protected List<?> executeCriteriaQuery(final DetachedCriteria criteria) {
		return getHibernateTemplate().findByCriteria(criteria);
	}

	protected List<?> executeCriteriaQuery(final DetachedCriteria criteria, final int maxResults) {
		return getHibernateTemplate().findByCriteria(criteria, 0, maxResults);
	}

	/** The number of rows the criteria selects; any projection it carries is replaced. */
	protected Integer executeCountCriteriaQuery(final DetachedCriteria criteria) {
		criteria.setProjection(Projections.rowCount());
		final List<?> result = getHibernateTemplate().findByCriteria(criteria);
		return ((Number) result.get(0)).intValue();
	}

	protected Session getCurrentSession() {
		return getSessionFactory().getCurrentSession();
	}
}
