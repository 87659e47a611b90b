/*
 * Hibernate data access for GroupUser records, declaring the entity type and providing a factory
 * for empty instances.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.persistence.dao.IGroupUserDAO;
import esac.archive.ssa.persistence.model.GroupUser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GroupUserDAOImpl extends AbstractHibernateDAOImpl implements
		IGroupUserDAO {
	private static Log log = LogFactory.getLog(GroupUserDAOImpl.class);

	public final Class<GroupUser> getPersistentClass() {
		return GroupUser.class;
	}

	/**
	 * Returns a fresh, unsaved GroupUser with no properties set.
	 */
	@Override
	public final GroupUser getEmptyGroupUser() {
		log.debug("Into GroupUserDAOImpl.getEmptyGroupUser");
		return new GroupUser();
	}

}
