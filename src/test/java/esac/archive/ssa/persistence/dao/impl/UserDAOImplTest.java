/*
 * Checks registration, login, unregistration and lookup of users through the user DAO. The
 * register helper registers each name with the password name plus -pw, checks the returned
 * username, and then calls flushAndClear so that later calls work on stored rows. rejectsBadInput
 * lists which exception each wrong input gives.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import esac.archive.absi.interfaces.common.model.exceptions.InvalidPasswordException;
import esac.archive.absi.interfaces.common.model.exceptions.UnknownUserException;
import esac.archive.absi.interfaces.common.transferobjects.controls.UserTO;
import esac.archive.ssa.common.model.exceptions.UserAlreadyExistsException;
import esac.archive.ssa.persistence.dao.IUserDAO;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserDAOImplTest extends AbstractDAOTest {

	@Autowired
	private IUserDAO userDAO;

	private void register(final String... usernames) throws Exception {
		for (final String username : usernames) {
			assertEquals(username, userDAO.registerUser(new UserTO(username, username + "-pw")).getUsername());
		}
		flushAndClear();
	}

	@Test
	public void registersThenLogsIn() throws Exception {
		register("alice", "bob");
		// The password comes back exactly as registered, bob-pw.
		assertEquals("bob-pw", userDAO.queryUserByUsername("bob").getPassword());
		final UserTO bob = userDAO.loginUser(new UserTO("bob", "bob-pw"));
		assertEquals("bob", bob.getUsername());
		assertEquals("bob-pw", bob.getPassword());
	}

	@Test
	public void unregistersOnlyThatUser() throws Exception {
		register("alice", "bob");
		userDAO.unregisterUser(new UserTO("bob", "bob-pw"));
		// carol was never registered; the call must return without throwing, since an exception
		// would end the test here.
		userDAO.unregisterUser(new UserTO("carol", "x"));
		flushAndClear();
		// bob's login now fails as an unknown user, while alice, removed by neither call, still
		// logs in.
		assertThrows(UnknownUserException.class, () -> userDAO.loginUser(new UserTO("bob", "bob-pw")));
		assertEquals("alice", userDAO.loginUser(new UserTO("alice", "alice-pw")).getUsername());
	}

	@Test
	public void rejectsBadInput() throws Exception {
		register("alice");
		assertThrows(UserAlreadyExistsException.class, () -> userDAO.registerUser(new UserTO("alice", "new")));
		// An empty or a null password is refused at registration.
		assertThrows(InvalidPasswordException.class, () -> userDAO.registerUser(new UserTO("bob", "")));
		assertThrows(InvalidPasswordException.class, () -> userDAO.registerUser(new UserTO("bob", null)));
		// Login tells a missing user, bob, apart from a wrong password for an existing one, alice.
		assertThrows(UnknownUserException.class, () -> userDAO.loginUser(new UserTO("bob", "x")));
		assertThrows(InvalidPasswordException.class, () -> userDAO.loginUser(new UserTO("alice", "x")));
		// Unregistering also needs the right password.
		assertThrows(InvalidPasswordException.class, () -> userDAO.unregisterUser(new UserTO("alice", "x")));
		assertThrows(IllegalArgumentException.class, () -> userDAO.queryUserByUsername(null));
		// An unknown name gives null; only a null name throws.
		assertNull(userDAO.queryUserByUsername("bob"));
		assertEquals("alice", userDAO.queryUserByUsername("alice").getUsername());
	}
}
