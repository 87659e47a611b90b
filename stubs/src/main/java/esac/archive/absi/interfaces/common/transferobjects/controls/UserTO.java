/*
 * Stand-in for the archive infrastructure library (esac.archive.absi), which no registry serves.
 * Only the members this project calls.
 */
package esac.archive.absi.interfaces.common.transferobjects.controls;

import java.io.Serializable;

/**
 * A user's credentials as handed between the tiers.
 */
public class UserTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String username;
	private String password;

	public UserTO() {
	}

	public UserTO(final String username, final String password) {
		this.username = username;
		this.password = password;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(final String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(final String password) {
		this.password = password;
	}
}
