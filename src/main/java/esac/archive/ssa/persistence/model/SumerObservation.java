/*
 * Maps a row of soho.sumer_observation, which holds instrument-specific descriptive values for one
 * generic Observation. The row links to its Observation through observation_oid. Both the join
 * column and the table constraint make that column unique, so each Observation has at most one
 * such row even though the mapping is many-to-one. Annotations sit on the getters, so the provider
 * uses property access. Every value except the id and the link is an optional column: mostly
 * bounded text, plus a count and two decimals.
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
@Table(name = "sumer_observation", schema = "soho", uniqueConstraints = { @UniqueConstraint(columnNames = "observation_oid") })
public class SumerObservation implements Serializable {
	private Integer sumerObservationOid;
	private Observation observation;
	private String dataDimensions;
	private String units;
	private String positionOfFov;
	private BigDecimal angleOfFov;
	private String sizeOfFov;
	private String waveList;
	private String spatialResolution;
	private String spectralResolution;
	private Integer exposureCount;
	private BigDecimal exposureTimes;
	private String observationMode;
	private String observationName;
	private String origin;
	private String observer;

	// JPA needs this no-argument constructor; all fields start null.
	public SumerObservation() {
		// empty constructor
	}

	// Fills every column except the id, which stays null until the sequence assigns it when the
	// entity is persisted.
	public SumerObservation(Observation observation, String dataDimensions,
			String units, String positionOfFov, BigDecimal angleOfFov,
			String sizeOfFov, String waveList, String spatialResolution,
			String spectralResolution, Integer exposureCount,
			BigDecimal exposureTimes, String observationMode,
			String observationName, String origin, String observer) {
		this.observation = observation;
		this.dataDimensions = dataDimensions;
		this.units = units;
		this.positionOfFov = positionOfFov;
		this.angleOfFov = angleOfFov;
		this.sizeOfFov = sizeOfFov;
		this.waveList = waveList;
		this.spatialResolution = spatialResolution;
		this.spectralResolution = spectralResolution;
		this.exposureCount = exposureCount;
		this.exposureTimes = exposureTimes;
		this.observationMode = observationMode;
		this.observationName = observationName;
		this.origin = origin;
		this.observer = observer;
	}

	// The id comes from the named database sequence at persist time. Under property access the
	// provider writes it back through setSumerObservationOid.
	@SequenceGenerator(name = "generator", sequenceName = "soho.sumer_observation_sumer_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "sumer_observation_oid", unique = true, nullable = false)
	public Integer getSumerObservationOid() {
		return this.sumerObservationOid;
	}

	public void setSumerObservationOid(Integer sumerObservationOid) {
		this.sumerObservationOid = sumerObservationOid;
	}

	// A many-to-one link with a unique join column behaves as one-to-one, so inserting a second
	// row for the same Observation fails on the database constraint. Lazy fetch may return a proxy
	// whose fields load only on first use, and that needs an open persistence context.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid", unique = true)
	public Observation getObservation() {
		return this.observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	// The lengths in these @Column annotations set the size of generated columns. The database
	// rejects text longer than the actual column when the row is written; this class does not
	// check it.
	@Column(name = "data_dimensions", length = 100)
	public String getDataDimensions() {
		return this.dataDimensions;
	}

	public void setDataDimensions(String dataDimensions) {
		this.dataDimensions = dataDimensions;
	}

	@Column(name = "units", length = 80)
	public String getUnits() {
		return this.units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	@Column(name = "position_of_fov", length = 80)
	public String getPositionOfFov() {
		return this.positionOfFov;
	}

	public void setPositionOfFov(String positionOfFov) {
		this.positionOfFov = positionOfFov;
	}

	// Precision and scale feed schema generation only. The Java side keeps the BigDecimal as it
	// was set, with no rounding in this class.
	@Column(name = "angle_of_fov", precision = 65535, scale = 65531)
	public BigDecimal getAngleOfFov() {
		return this.angleOfFov;
	}

	public void setAngleOfFov(BigDecimal angleOfFov) {
		this.angleOfFov = angleOfFov;
	}

	@Column(name = "size_of_fov", length = 80)
	public String getSizeOfFov() {
		return this.sizeOfFov;
	}

	public void setSizeOfFov(String sizeOfFov) {
		this.sizeOfFov = sizeOfFov;
	}

	@Column(name = "wave_list", length = 80)
	public String getWaveList() {
		return this.waveList;
	}

	public void setWaveList(String waveList) {
		this.waveList = waveList;
	}

	@Column(name = "spatial_resolution", length = 80)
	public String getSpatialResolution() {
		return this.spatialResolution;
	}

	public void setSpatialResolution(String spatialResolution) {
		this.spatialResolution = spatialResolution;
	}

	@Column(name = "spectral_resolution", length = 80)
	public String getSpectralResolution() {
		return this.spectralResolution;
	}

	public void setSpectralResolution(String spectralResolution) {
		this.spectralResolution = spectralResolution;
	}

	// A wrapper Integer, so an absent count reads back as null rather than zero.
	@Column(name = "exposure_count")
	public Integer getExposureCount() {
		return this.exposureCount;
	}

	public void setExposureCount(Integer exposureCount) {
		this.exposureCount = exposureCount;
	}

	@Column(name = "exposure_times", precision = 65535, scale = 65531)
	public BigDecimal getExposureTimes() {
		return this.exposureTimes;
	}

	public void setExposureTimes(BigDecimal exposureTimes) {
		this.exposureTimes = exposureTimes;
	}

	@Column(name = "observation_mode", length = 80)
	public String getObservationMode() {
		return this.observationMode;
	}

	public void setObservationMode(String observationMode) {
		this.observationMode = observationMode;
	}

	// No length is given here, so generated schema uses the JPA default of 255 characters instead
	// of the 80 used by the neighbouring fields.
	@Column(name = "observation_name")
	public String getObservationName() {
		return this.observationName;
	}

	public void setObservationName(String observationName) {
		this.observationName = observationName;
	}

	@Column(name = "origin", length = 80)
	public String getOrigin() {
		return this.origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	@Column(name = "observer", length = 80)
	public String getObserver() {
		return this.observer;
	}

	public void setObserver(String observer) {
		this.observer = observer;
	}
}
