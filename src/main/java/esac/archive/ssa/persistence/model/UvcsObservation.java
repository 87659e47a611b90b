/*
 * Maps soho.uvcs_observation to an entity whose only data, besides its key from
 * soho.uvcs_observation_uvcs_observation_oid_seq, is a link to an Observation. The annotations sit
 * on the getters, so Hibernate uses property access and goes through each getter and setter pair.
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
@Table(name = "uvcs_observation", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = "observation_oid"))
public class UvcsObservation implements Serializable {

	private Integer uvcsObservationOid;
	private Observation observation;

	public UvcsObservation() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.uvcs_observation_uvcs_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "uvcs_observation_oid", unique = true, nullable = false)
	public Integer getUvcsObservationOid() {
		return this.uvcsObservationOid;
	}

	public void setUvcsObservationOid(Integer uvcsObservationOid) {
		this.uvcsObservationOid = uvcsObservationOid;
	}

	/**
	 * The unique join column and the table's unique constraint both allow only one row per
	 * observation_oid. The column is nullable, and the Observation proxy is loaded on first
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
