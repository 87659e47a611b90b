/*
 * Hibernate data access for Group records. It offers an empty-instance factory and a name lookup
 * by example that returns the first hit.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.dao.IGroupDAO;
import esac.archive.ssa.persistence.model.Group;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GroupDAOImpl extends AbstractHibernateDAOImpl implements
		IGroupDAO {
	private static Log log = LogFactory.getLog(GroupDAOImpl.class);

	public final Class<Group> getPersistentClass() {
		return Group.class;
	}

	@Override
	public final Group getEmptyGroup() {
		log.debug("Into GroupDAOImpl.getEmptyGroup");
		return new Group();
	}

	@Override
	public final Group queryGroupByName(final String name) {
		log
				.debug("Into GroupDAOImpl.queryGroupByName(" + name
						+ ")");
		// only name is set, missing props left at null
		final Group groupExample = new Group();
		groupExample.setName(name);
		// A null name still runs the query, with only the name set on the example.
		final List<?> groupList = this.findByExample(groupExample);
		if (groupList == null || groupList.size() == 0) {
			return null;
		} else {
			// Duplicate names only produce a warning, and the first row of the result is returned
			// anyway, so the choice among duplicates depends on result order.
			if (groupList.size() > 1) {
				log
						.warn("More than 1 result found for queryGroupByName("
								+ name + ")");
			}
			return (Group) groupList.get(0);
		}
	}

}
