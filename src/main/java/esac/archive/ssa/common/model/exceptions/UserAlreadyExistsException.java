package esac.archive.ssa.common.model.exceptions;

/**
 * Raised when a user is registered under a username that is already taken.
 */
public class UserAlreadyExistsException extends Exception {

	private static final long serialVersionUID = 1L;

	public UserAlreadyExistsException(final String message) {
		super(message);
	}
}
