/*
 * Maps a row of soho.swan_observation, which holds the field-of-view, exposure and coordinate
 * values attached to one Observation. As in the other per-instrument entities, the unique
 * observation_oid allows at most one row per Observation despite the many-to-one link. Annotations
 * on the getters make the provider use property access.
 */
package esac.archive.ssa.persistence.model;

import java.io.Serializable;
import java.math.BigDecimal;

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
@Table(name = "swan_observation", schema = "soho", uniqueConstraints = { @UniqueConstraint(columnNames = "observation_oid") })
public class SwanObservation implements Serializable {
	private Integer swanObservationOid;
	private Observation observation;
	private String positionOfFov;
	private String sizeOfFov;
	private Integer exposureCount;
	private BigDecimal exposureTimes;
	private String coordinateSystem;
	private String coordinateUnits;

	// JPA needs this constructor; the setters fill the fields afterwards.
	public SwanObservation() {
		// empty constructor
	}

	// Sets every column except the generated id, which stays null until persist.
	public SwanObservation(Observation observation, String positionOfFov,
			String sizeOfFov, Integer exposureCount, BigDecimal exposureTimes,
			String coordinateSystem, String coordinateUnits) {
		this.observation = observation;
		this.positionOfFov = positionOfFov;
		this.sizeOfFov = sizeOfFov;
		this.exposureCount = exposureCount;
		this.exposureTimes = exposureTimes;
		this.coordinateSystem = coordinateSystem;
		this.coordinateUnits = coordinateUnits;
	}

	// Assigned from the schema's own sequence when the entity is persisted, then written back
	// through setSwanObservationOid.
	@SequenceGenerator(name = "generator", sequenceName = "soho.swan_observation_swan_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "swan_observation_oid", unique = true, nullable = false)
	public Integer getSwanObservationOid() {
		return this.swanObservationOid;
	}

	public void setSwanObservationOid(Integer swanObservationOid) {
		this.swanObservationOid = swanObservationOid;
	}

	// Because the join column is unique, the database rejects a second SwanObservation for the
	// same Observation. With lazy fetch the Observation may be a proxy that loads on first access.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid", unique = true)
	public Observation getObservation() {
		return this.observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	@Column(name = "position_of_fov", length = 80)
	public String getPositionOfFov() {
		return this.positionOfFov;
	}

	public void setPositionOfFov(String positionOfFov) {
		this.positionOfFov = positionOfFov;
	}

	@Column(name = "size_of_fov", length = 80)
	public String getSizeOfFov() {
		return this.sizeOfFov;
	}

	public void setSizeOfFov(String sizeOfFov) {
		this.sizeOfFov = sizeOfFov;
	}

	// An Integer rather than an int, so a missing count stays null.
	@Column(name = "exposure_count")
	public Integer getExposureCount() {
		return this.exposureCount;
	}

	public void setExposureCount(Integer exposureCount) {
		this.exposureCount = exposureCount;
	}

	// Precision and scale here only shape generated schema; the BigDecimal is kept as it was set.
	@Column(name = "exposure_times", precision = 65535, scale = 65531)
	public BigDecimal getExposureTimes() {
		return this.exposureTimes;
	}

	public void setExposureTimes(BigDecimal exposureTimes) {
		this.exposureTimes = exposureTimes;
	}

	// The coordinate system and units are free text capped at 80 characters in the mapping.
	// Nothing in this class checks that they match positionOfFov.
	@Column(name = "coordinate_system", length = 80)
	public String getCoordinateSystem() {
		return this.coordinateSystem;
	}

	public void setCoordinateSystem(String coordinateSystem) {
		this.coordinateSystem = coordinateSystem;
	}

	@Column(name = "coordinate_units", length = 80)
	public String getCoordinateUnits() {
		return this.coordinateUnits;
	}

	public void setCoordinateUnits(String coordinateUnits) {
		this.coordinateUnits = coordinateUnits;
	}

}
