/*
 * Registers, logs in and unregisters User accounts, all keyed by username through
 * queryUserByUsername. That method builds an example User with only the username set and returns
 * the first match or null. Login and unregistration both require checkPassword to find the stored
 * password equal to the given one, and login and registration both answer with a UserTO holding
 * the username and password. Each public method that takes an argument rejects null with
 * IllegalArgumentException. Registration writes through the inherited save, and unregistration
 * removes through the inherited delete.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.absi.interfaces.common.model.exceptions.InvalidPasswordException;
import esac.archive.absi.interfaces.common.model.exceptions.UnknownUserException;
import esac.archive.absi.interfaces.common.transferobjects.controls.UserTO;
import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.ssa.common.model.exceptions.UserAlreadyExistsException;
import esac.archive.ssa.persistence.dao.IUserDAO;
import esac.archive.ssa.persistence.model.User;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for User: registration, login and unregistration of accounts, looked up by username.
 */
public class UserDAOImpl extends AbstractHibernateDAOImpl implements IUserDAO {
	private static Log log = LogFactory.getLog(UserDAOImpl.class);

	public final Class<User> getPersistentClass() {
		return User.class;
	}

	@Override
	public final User getEmptyUser() {
		log.debug("Into UserDAOImpl.getEmptyUser");
		return new User();
	}

	@Override
	public final UserTO loginUser(final UserTO credentials)
			throws InvalidPasswordException, UnknownUserException {
		// This check must come before the log line, because that line dereferences credentials.
		if (credentials == null) {
			throw new IllegalArgumentException(
					"UserDAOImpl.loginUser does not accept [null] as input.");
		}
		log.debug("Into UserDAOImpl.loginUser(" + credentials.getUsername() + ")");
		// A null username inside non-null credentials is rejected here, with
		// IllegalArgumentException from queryUserByUsername.
		final User user = this.queryUserByUsername(credentials.getUsername());
		if (user == null) {
			throw new UnknownUserException("Unknown user ["
					+ credentials.getUsername() + "]");
		}
		// A wrong password throws InvalidPasswordException, so no UserTO is built.
		this.checkPassword(user, credentials.getPassword());
		return this.toUserTO(user);
	}

	@Override
	public final UserTO registerUser(final UserTO tobeRegisteredUser)
			throws UserAlreadyExistsException, InvalidPasswordException {
		if (tobeRegisteredUser == null) {
			throw new IllegalArgumentException(
					"UserDAOImpl.registerUser does not accept [null] as input.");
		}
		log.debug("Into UserDAOImpl.registerUser(" + tobeRegisteredUser.getUsername() + ")");
		// The duplicate check runs before the password check. A taken username with an empty
		// password therefore reports UserAlreadyExistsException, not InvalidPasswordException.
		if (this.queryUserByUsername(tobeRegisteredUser.getUsername()) != null) {
			throw new UserAlreadyExistsException("User ["
					+ tobeRegisteredUser.getUsername() + "] already exists");
		}
		final String password = tobeRegisteredUser.getPassword();
		// Both null and "" are refused, but a password made only of spaces, such as " ", passes.
		if (password == null || password.isEmpty()) {
			throw new InvalidPasswordException("Empty password for user ["
					+ tobeRegisteredUser.getUsername() + "]");
		}
		// The new entity gets only a username and a password; every other property keeps the
		// default that the no-argument constructor gives it.
		final User user = this.getEmptyUser();
		user.setUsername(tobeRegisteredUser.getUsername());
		user.setPassword(password);
		this.save(user);
		// The returned transfer object is built from the saved entity, so it echoes the registered
		// username and password.
		return this.toUserTO(user);
	}

	@Override
	public final void unregisterUser(final UserTO toBeDeletedUser)
			throws InvalidPasswordException {
		if (toBeDeletedUser == null) {
			throw new IllegalArgumentException(
					"UserDAOImpl.unregisterUser does not accept [null] as input.");
		}
		log.debug("Into UserDAOImpl.unregisterUser(" + toBeDeletedUser.getUsername() + ")");
		final User user = this.queryUserByUsername(toBeDeletedUser.getUsername());
		// IUserDAO declares no UnknownUserException here, so an unknown username is a no-op.
		if (user == null) {
			log.debug("No user [" + toBeDeletedUser.getUsername() + "] to unregister");
			return;
		}
		// The password check throws before delete is reached, so a wrong password leaves the row
		// in place.
		this.checkPassword(user, toBeDeletedUser.getPassword());
		this.delete(user);
	}

	@Override
	public final User queryUserByUsername(final String username) {
		log.debug("Into UserDAOImpl.queryUserByUsername(" + username + ")");
		if (username == null) {
			throw new IllegalArgumentException(
					"UserDAOImpl.queryUserByUsername does not accept [null] as input.");
		}
		// only username is set, missing props left at null
		final User userExample = this.getEmptyUser();
		userExample.setUsername(username);
		// The username column is unique, so at most one row matches.
		final List<?> userList = this.findByExample(userExample);
		// A null or empty result becomes null; otherwise the first row is cast to User.
		if (userList == null || userList.size() == 0) {
			return null;
		} else {
			return (User) userList.get(0);
		}
	}

	private void checkPassword(final User user, final String password)
			throws InvalidPasswordException {
		// The comparison is exact and case-sensitive. A null password never equals a stored
		// string, so it is rejected here.
		if (!user.getPassword().equals(password)) {
			throw new InvalidPasswordException("Invalid password for user ["
					+ user.getUsername() + "]");
		}
	}

	private UserTO toUserTO(final User user) {
		// The transfer object carries the stored password back to the caller along with the
		// username.
		return new UserTO(user.getUsername(), user.getPassword());
	}
}
