/*
 * Maps controls.users to an entity with a sequence-generated key, a username and a password. The
 * password column holds whatever string is set, up to 60 characters, and this class applies no
 * conversion to it.
 */
package esac.archive.ssa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Maps controls.users, since user is a reserved word.
 */
@Entity
@Table(name = "users", schema = "controls")
public class User implements Serializable {

	private Integer userOid;
	private String username;
	private String password;

	public User() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "controls.users_user_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "user_oid", unique = true, nullable = false)
	public Integer getUserOid() {
		return this.userOid;
	}

	public void setUserOid(Integer userOid) {
		this.userOid = userOid;
	}

	/**
	 * Declared unique and not null, so two users should not share a username; up to 60 characters.
	 */
	@Column(name = "username", unique = true, nullable = false, length = 60)
	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Column(name = "password", nullable = false, length = 60)
	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
