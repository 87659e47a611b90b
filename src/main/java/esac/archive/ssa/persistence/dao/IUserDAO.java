/*
 * Declares User data access in two layers: login, registration and unregistration exchange UserTO
 * transfer objects, while the factory and the username lookup work on the User entity. The checked
 * exceptions fix the failure cases callers must handle. Login fails on an unknown user or an
 * invalid password, registration on an existing user or an invalid password, and unregistration on
 * an invalid password.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.interfaces.common.model.exceptions.InvalidPasswordException;
import esac.archive.absi.interfaces.common.model.exceptions.UnknownUserException;
import esac.archive.absi.interfaces.common.transferobjects.controls.UserTO;
import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.common.model.exceptions.UserAlreadyExistsException;
import esac.archive.ssa.persistence.model.User;

public interface IUserDAO extends IHibernateDAO {

    /**
     * Logs in the user with the given credentials
     */
	UserTO loginUser (UserTO credentials) throws InvalidPasswordException, UnknownUserException;

    /**
     * Registers the given user
     */
    UserTO registerUser (UserTO tobeRegisteredUser) throws UserAlreadyExistsException, InvalidPasswordException;

    /**
     * Unregisters the given user
     */
    void unregisterUser (UserTO toBeDeletedUser) throws InvalidPasswordException;

    User getEmptyUser();

    /**
     * Returns the User entity rather than a UserTO, unlike the login and registration methods
     * above.
     */
    User queryUserByUsername(String username);
}
