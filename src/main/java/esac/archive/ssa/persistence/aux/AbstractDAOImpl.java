package esac.archive.ssa.persistence.aux;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.impl.CriteriaImpl;
import org.hibernate.util.SerializationHelper;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Base of the DAOs that run caller-built criteria through the HibernateTemplate.
 */
public abstract class AbstractDAOImpl extends HibernateDaoSupport {

	private static Log log = LogFactory.getLog(AbstractDAOImpl.class);

	public abstract Class getPersistentClass();

	public List executeQuery(final DetachedCriteria criteria) {
		log.debug("Into AbstractDAOImpl.executeQuery(" + criteria + ")");
		return getHibernateTemplate().findByCriteria(criteria);
	}

	public List executeQuery(final DetachedCriteria criteria, final int firstResult) {
		log.debug("Into AbstractDAOImpl.executeQuery(" + criteria + "," + firstResult + ")");
		return getHibernateTemplate().findByCriteria(criteria, firstResult, 0);
	}

	public List executeQuery(final DetachedCriteria criteria, final int firstResult, final int maxResults) {
		log.debug("Into AbstractDAOImpl.executeQuery(" + criteria + "," + firstResult + "," + maxResults + ")");
		return getHibernateTemplate().findByCriteria(criteria, firstResult, maxResults);
	}

	/**
	 * Each root entity once, even where a join repeats it; the page is taken from the distinct
	 * roots, not from the joined rows.
	 */
	public List executeDistinctJoinedQuery(final DetachedCriteria criteria, final int firstResult,
			final int maxResults) {
		log.debug("Into AbstractDAOImpl.executeDistinctJoinedQuery(" + criteria + "," + firstResult + ","
				+ maxResults + ")");
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		final List<?> roots = getHibernateTemplate().findByCriteria(criteria);
		final int from = Math.min(firstResult, roots.size());
		return roots.subList(from, Math.min(from + maxResults, roots.size()));
	}

	/** The number of distinct root entities the criteria selects. */
	public Integer executeDistinctJoinedCountQuery(final DetachedCriteria criteria) {
		log.debug("Into AbstractDAOImpl.executeDistinctJoinedCountQuery(" + criteria + ")");
		return count(criteria, true);
	}

	/** The number of rows the criteria selects. */
	public Integer executeCountQuery(final DetachedCriteria criteria) {
		log.debug("Into AbstractDAOImpl.executeCountQuery(" + criteria + ")");
		return count(criteria, false);
	}

	private Integer count(final DetachedCriteria criteria, final boolean distinctRoots) {
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) {
				// A copy, so that the caller's criteria keeps its projection and order.
				final CriteriaImpl executable = (CriteriaImpl) ((DetachedCriteria) SerializationHelper.clone(criteria))
						.getExecutableCriteria(session);
				// PostgreSQL refuses an ORDER BY beside the count, and the order does not change it.
				for (Iterator<?> orderings = executable.iterateOrderings(); orderings.hasNext();) {
					orderings.next();
					orderings.remove();
				}
				executable.setProjection(distinctRoots ? Projections.countDistinct(session.getSessionFactory()
						.getClassMetadata(executable.getEntityOrClassName()).getIdentifierPropertyName())
						: Projections.rowCount());
				return ((Number) executable.uniqueResult()).intValue();
			}
		});
	}
}
