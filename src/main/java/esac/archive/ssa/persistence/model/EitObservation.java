/*
 * Maps soho.eit_observation, which holds instrument details for one Observation. These cover the
 * field of view's position, angle and size, the wavelength list, spatial resolution, exposure
 * count and times, mode, name, origin and coordinate system. The row links to its Observation
 * through observation_oid, and the unique constraint on that column allows at most one such row
 * per Observation, even though the link is declared many-to-one. Most values are free text; only
 * the angle of view, the exposure times and the exposure count are numeric. JPA works through the
 * getters because the @Id is on a getter.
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
@Table(name = "eit_observation", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = "observation_oid"))
public class EitObservation implements Serializable {

	// Fields

	private Integer eitObservationOid;
	/**
	 * This references the parent observation row. The origin field below is a plain text column,
	 * unlike the Origin entity that DataRetrievalLog links to.
	 */
	private Observation observation;
	private String dataDimensions;
	private String positionOfFov;
	private BigDecimal angleOfFov;
	private String sizeOfFov;
	private String waveList;
	private String spatialResolution;
	private Integer exposureCount;
	private BigDecimal exposureTimes;
	private String observationMode;
	private String observationName;
	private String origin;
	private String coordinateSystem;

	// Constructors

	/** default constructor */
	public EitObservation() {
	}

	/** minimal constructor */
	public EitObservation(String coordinateSystem) {
		// coordinate_system is the only non-id column marked nullable=false, so this constructor
		// supplies the least a row needs to be inserted.
		this.coordinateSystem = coordinateSystem;
	}

	/** full constructor */
	public EitObservation(Observation observation,
			String dataDimensions, String positionOfFov,
			BigDecimal angleOfFov, String sizeOfFov,
			String waveList, String spatialResolution, Integer exposureCount,
			BigDecimal exposureTimes, String observationMode,
			String observationName, String origin, String coordinateSystem) {
		// The id is not a parameter here; the soho sequence supplies it on persist.
		this.observation = observation;
		this.dataDimensions = dataDimensions;
		this.positionOfFov = positionOfFov;
		this.angleOfFov = angleOfFov;
		this.sizeOfFov = sizeOfFov;
		this.waveList = waveList;
		this.spatialResolution = spatialResolution;
		this.exposureCount = exposureCount;
		this.exposureTimes = exposureTimes;
		this.observationMode = observationMode;
		this.observationName = observationName;
		this.origin = origin;
		this.coordinateSystem = coordinateSystem;
	}

	// Property accessors
	@SequenceGenerator(name="generator", sequenceName="soho.eit_observation_eit_observation_oid_seq") @Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	    
	@Column(name = "eit_observation_oid", unique = true, nullable = false)
	public Integer getEitObservationOid() {
		return this.eitObservationOid;
	}

	public void setEitObservationOid(Integer eitObservationOid) {
		this.eitObservationOid = eitObservationOid;
	}

	/**
	 * unique=true on the join column matches the table constraint, so linking a second
	 * EitObservation to the same Observation fails at flush. The Observation is loaded lazily on
	 * first access.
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

	@Column(name = "position_of_fov", length = 80)
	public String getPositionOfFov() {
		return this.positionOfFov;
	}

	public void setPositionOfFov(String positionOfFov) {
		this.positionOfFov = positionOfFov;
	}

	/**
	 * BigDecimal keeps the stored value's digits and scale exactly. The precision and scale
	 * declared here only shape generated DDL and are not checked in Java.
	 */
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

	/**
	 * exposure_count is nullable, so an unset count is stored as null, which is distinct from
	 * zero.
	 */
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

	/**
	 * No length is given, so generated DDL uses the JPA default of 255 characters.
	 */
	@Column(name = "observation_name")
	public String getObservationName() {
		return this.observationName;
	}

	public void setObservationName(String observationName) {
		this.observationName = observationName;
	}

	/**
	 * The origin is free text held in this table's own column, not a link to another entity.
	 */
	@Column(name = "origin", length = 80)
	public String getOrigin() {
		return this.origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	@Column(name = "coordinate_system", nullable = false, length = 80)
	public String getCoordinateSystem() {
		return this.coordinateSystem;
	}

	public void setCoordinateSystem(String coordinateSystem) {
		this.coordinateSystem = coordinateSystem;
	}

}
