/*
 * Maps soho.erne_observation, which adds data dimensions and units to a single Observation. The
 * observation_oid foreign key is unique, so each Observation has at most one such row, and it is
 * loaded lazily. The id comes from a soho sequence when the entity is persisted.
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

@Entity
@Table(name = "erne_observation", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = "observation_oid"))
public class ErneObservation implements Serializable {

	// Fields

	private Integer erneObservationOid;
	private Observation observation;
	private String dataDimensions;
	private String units;

	// Constructors

	/** default constructor */
	public ErneObservation() {
	}

	/** full constructor */
	public ErneObservation(Observation observation,
			String dataDimensions, String units) {
		// Every non-id column in this table is nullable, so any of these arguments may be null.
		this.observation = observation;
		this.dataDimensions = dataDimensions;
		this.units = units;
	}

	// Property accessors
	@SequenceGenerator(name="generator", sequenceName="soho.erne_observation_erne_observation_oid_seq") @Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")     
	@Column(name = "erne_observation_oid", unique = true, nullable = false)
	public Integer getErneObservationOid() {
		return this.erneObservationOid;
	}

	public void setErneObservationOid(Integer erneObservationOid) {
		this.erneObservationOid = erneObservationOid;
	}

	/**
	 * The link is declared many-to-one but is unique on observation_oid, so the database treats it
	 * as one-to-one. A duplicate link fails at flush.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid", unique = true)
	public Observation getObservation() {
		return this.observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	@Column(name = "data_dimensions", length = 100)
	public String getDataDimensions() {
		return this.dataDimensions;
	}

	public void setDataDimensions(String dataDimensions) {
		this.dataDimensions = dataDimensions;
	}

	/**
	 * Units are free text of up to 80 characters.
	 */
	@Column(name = "units", length = 80)
	public String getUnits() {
		return this.units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

}
