/*
 * Links a detail row in soho.lyra_observation to an Observation. The link is declared many-to-one,
 * but observation_oid is made unique both by the table constraint and on the join column. From the
 * database's side, this makes the link one-to-one. The join column has no nullable = false, so a
 * row may be saved without an observation. The oid comes from
 * soho.lyra_observation_lyra_observation_oid_seq on insert.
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
@Table(name = "lyra_observation", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = "observation_oid"))
public class LyraObservation implements Serializable {

	private Integer lyraObservationOid;
	private Observation observation;

	public LyraObservation() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.lyra_observation_lyra_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "lyra_observation_oid", unique = true, nullable = false)
	public Integer getLyraObservationOid() {
		return this.lyraObservationOid;
	}

	public void setLyraObservationOid(Integer lyraObservationOid) {
		this.lyraObservationOid = lyraObservationOid;
	}

	/**
	 * The fetch is lazy, so getObservation may return a proxy that is loaded on first access
	 * within an open session.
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
