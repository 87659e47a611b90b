/*
 * Maps one row of soho.mdi_observation to an entity whose only data is a link to an Observation.
 * The JPA annotations sit on the getters, so Hibernate uses property access and reads and writes
 * state through each getter and setter pair. Moving @Id onto a field would switch the whole entity
 * to field access.
 */
package esac.archive.ssa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * At most one row per observation, like GolfObservation.
 */
@Entity
@Table(name = "mdi_observation", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = "observation_oid"))
public class MdiObservation implements Serializable {

	private Integer mdiObservationOid;
	private Observation observation;

	public MdiObservation() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.mdi_observation_mdi_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "mdi_observation_oid", unique = true, nullable = false)
	public Integer getMdiObservationOid() {
		return this.mdiObservationOid;
	}

	public void setMdiObservationOid(Integer mdiObservationOid) {
		this.mdiObservationOid = mdiObservationOid;
	}

	/**
	 * The one-row limit is declared twice: by this unique join column and by the table constraint
	 * on the class. The column is nullable, and the linked Observation loads lazily on first
	 * access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid", unique = true)
	public Observation getObservation() {
		return this.observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}
}
