/*
 * Maps soho.science_object to an entity with a sequence-generated key and a required text
 * identifier. The key, scienceObjectOid, is what sessions and associations use; objectId is an
 * ordinary column with no uniqueness declared.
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
 * The object id is a String property of its own; it is not named id, which criteria read as the identifier.
 */
@Entity
@Table(name = "science_object", schema = "soho")
public class ScienceObject implements Serializable {

	private Integer scienceObjectOid;
	private String objectId;

	public ScienceObject() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.science_object_science_object_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "science_object_oid", unique = true, nullable = false)
	public Integer getScienceObjectOid() {
		return this.scienceObjectOid;
	}

	public void setScienceObjectOid(Integer scienceObjectOid) {
		this.scienceObjectOid = scienceObjectOid;
	}

	/**
	 * Up to 80 characters and not null. Two rows may share the same objectId unless the database
	 * forbids it.
	 */
	@Column(name = "object_id", nullable = false, length = 80)
	public String getObjectId() {
		return this.objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
}
