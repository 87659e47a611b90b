/*
 * Maps soho.observatory to an entity holding only a sequence-generated key and a name. The key
 * comes from soho.observatory_observatory_oid_seq when the entity is first saved, so it stays null
 * until then unless it is set.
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

@Entity
@Table(name = "observatory", schema = "soho")
public class Observatory implements Serializable {

	private Integer observatoryOid;
	private String name;

	public Observatory() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.observatory_observatory_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "observatory_oid", unique = true, nullable = false)
	public Integer getObservatoryOid() {
		return this.observatoryOid;
	}

	public void setObservatoryOid(Integer observatoryOid) {
		this.observatoryOid = observatoryOid;
	}

	/**
	 * Required, up to 80 characters; the mapping declares no uniqueness, so names may repeat.
	 */
	@Column(name = "name", nullable = false, length = 80)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
