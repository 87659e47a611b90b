/*
 * Stand-in for the archive infrastructure library (esac.archive.absi), which no registry serves.
 */
package esac.archive.absi.interfaces.common.model.exceptions;

public class UnknownUserException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnknownUserException(final String message) {
		super(message);
	}
}
