/*
 * Stand-in for the archive infrastructure library (esac.archive.absi), which no registry serves.
 */
package esac.archive.absi.interfaces.common.model.exceptions;

public class InvalidPasswordException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidPasswordException(final String message) {
		super(message);
	}
}
