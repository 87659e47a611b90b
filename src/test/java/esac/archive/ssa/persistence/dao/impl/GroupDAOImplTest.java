/*
 * Tests that a group can be found by its name and that a group-user link saved through its DAO
 * reads back with both its group and its user. The rows are written and cleared before they are
 * read back.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import esac.archive.ssa.persistence.dao.IGroupDAO;
import esac.archive.ssa.persistence.dao.IGroupUserDAO;
import esac.archive.ssa.persistence.model.Group;
import esac.archive.ssa.persistence.model.GroupUser;
import esac.archive.ssa.persistence.model.User;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class GroupDAOImplTest extends AbstractDAOTest {

	@Autowired
	private IGroupDAO groupDAO;

	@Autowired
	private IGroupUserDAO groupUserDAO;

	private Group group(final String name) {
		final Group group = groupDAO.getEmptyGroup();
		group.setName(name);
		// Saves the group through the DAO, which is what sets the oid that the assertions compare.
		groupDAO.save(group);
		return group;
	}

	@Test
	public void findsGroupByName() {
		group("admins");
		final Group users = group("users");
		flushAndClear();
		// The lookup is compared by oid, so it must pick "users" and not the other stored group.
		assertEquals(users.getGroupOid(), groupDAO.queryGroupByName("users").getGroupOid());
		// An unknown name gives null.
		assertNull(groupDAO.queryGroupByName("guests"));
	}

	@Test
	public void storesGroupUserWithGroupAndUser() {
		final Group group = group("admins");
		final User user = new User();
		user.setUsername("alice");
		user.setPassword("secret");
		// The user is stored directly, because no user DAO is used in these tests.
		store(user);
		final GroupUser groupUser = groupUserDAO.getEmptyGroupUser();
		groupUser.setGroup(group);
		groupUser.setUser(user);
		groupUserDAO.save(groupUser);
		flushAndClear();
		// Loading the link by its oid and then following both references checks that both foreign
		// keys were written.
		final GroupUser read = (GroupUser) session().get(GroupUser.class, groupUser.getGroupUserOid());
		assertEquals("admins", read.getGroup().getName());
		assertEquals("alice", read.getUser().getUsername());
	}
}
