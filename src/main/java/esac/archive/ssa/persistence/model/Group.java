/*
 * Maps a named group in the controls schema, with a required name of at most 60 characters. On
 * first save the oid is taken from controls.groups_group_oid_seq. GroupUser rows refer to a group
 * through its group_oid column.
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
 * Maps controls.groups, since group is a reserved word.
 */
@Entity
@Table(name = "groups", schema = "controls")
public class Group implements Serializable {

	private Integer groupOid;
	private String name;

	public Group() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "controls.groups_group_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "group_oid", unique = true, nullable = false)
	public Integer getGroupOid() {
		return this.groupOid;
	}

	public void setGroupOid(Integer groupOid) {
		this.groupOid = groupOid;
	}

	/**
	 * Because the column is not nullable, a Group saved with a null name fails at the latest when
	 * the row is inserted.
	 */
	@Column(name = "name", nullable = false, length = 60)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
