/*
 * Maps a row of soho.swap_observation, the SWAP-specific values attached to one Observation. Its
 * shape follows SumerObservation with three differences: spatialResolution is a decimal rather
 * than text, exposure is a single exposureTime column, and waveList and compression allow 160
 * characters instead of 80. A unique observation_oid limits it to one row per Observation.
 * Annotations on the getters select property access.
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
@Table(name = "swap_observation", schema = "soho", uniqueConstraints = {
		@UniqueConstraint(columnNames = "observation_oid") })
public class SwapObservation implements Serializable {

	private Integer swapObservationOid;
	private Observation observation;
	private String observationMode;
	private String positionOfFov;
	private BigDecimal angleOfFov;
	private String sizeOfFov;
	private BigDecimal spatialResolution;
	private Integer exposureCount;
	private BigDecimal exposureTime;
	private String origin;
	private String waveList;
	private String filter;
	private String compression;

	// JPA needs this constructor to create instances before the setters fill them.
	public SwapObservation() {

		// default constructor
	}

	// Takes every mapped value except the id, which the provider assigns from the sequence on
	// persist.
	public SwapObservation(Observation observation, String observationMode,
			String positionOfFov, BigDecimal angleOfFov, String sizeOfFov,
			BigDecimal spatialResolution, Integer exposureCount,
			BigDecimal exposureTime, String origin, String waveList,
			String filter, String compression) {
		this.observation = observation;
		this.observationMode = observationMode;
		this.positionOfFov = positionOfFov;
		this.angleOfFov = angleOfFov;
		this.sizeOfFov = sizeOfFov;
		this.spatialResolution = spatialResolution;
		this.exposureCount = exposureCount;
		this.exposureTime = exposureTime;
		this.origin = origin;
		this.waveList = waveList;
		this.filter = filter;
		this.compression = compression;
	}

	// The sequence value is fetched at persist time and stored through setSwapObservationOid.
	@SequenceGenerator(name = "generator", sequenceName = "soho.swap_observation_swap_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "swap_observation_oid", unique = true, nullable = false)
	public Integer getSwapObservationOid() {
		return swapObservationOid;
	}

	public void setSwapObservationOid(Integer swapObservationOid) {
		this.swapObservationOid = swapObservationOid;
	}

	// The unique join column and the table constraint together allow one SwapObservation per
	// Observation. The lazy link may load only when first dereferenced.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observation_oid", unique = true)
	public Observation getObservation() {
		return observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	@Column(name = "observation_mode", length = 80)
	public String getObservationMode() {
		return observationMode;
	}

	public void setObservationMode(String observationMode) {
		this.observationMode = observationMode;
	}

	@Column(name = "position_of_fov", length = 80)
	public String getPositionOfFov() {
		return positionOfFov;
	}

	public void setPositionOfFov(String positionOfFov) {
		this.positionOfFov = positionOfFov;
	}

	@Column(name = "angle_of_fov", precision = 65535, scale = 65531)
	public BigDecimal getAngleOfFov() {
		return angleOfFov;
	}

	public void setAngleOfFov(BigDecimal angleOfFov) {
		this.angleOfFov = angleOfFov;
	}

	@Column(name = "size_of_fov", length = 80)
	public String getSizeOfFov() {
		return sizeOfFov;
	}

	public void setSizeOfFov(String sizeOfFov) {
		this.sizeOfFov = sizeOfFov;
	}

	// Numeric here, unlike the text spatialResolution of SumerObservation; precision and scale
	// matter only to schema generation.
	@Column(name = "spatial_resolution", precision = 65535, scale = 65531)
	public BigDecimal getSpatialResolution() {
		return spatialResolution;
	}

	public void setSpatialResolution(BigDecimal spatialResolution) {
		this.spatialResolution = spatialResolution;
	}

	// A nullable Integer, so an absent value reads back as null.
	@Column(name = "exposure_count")
	public Integer getExposureCount() {
		return exposureCount;
	}

	public void setExposureCount(Integer exposureCount) {
		this.exposureCount = exposureCount;
	}

	// Maps to exposure_time, not exposure_times as in the SUMER and SWAN tables, so native SQL
	// spanning those tables must use each column name.
	@Column(name = "exposure_time", precision = 65535, scale = 65531)
	public BigDecimal getExposureTime() {
		return exposureTime;
	}

	public void setExposureTime(BigDecimal exposureTime) {
		this.exposureTime = exposureTime;
	}

	@Column(name = "origin", length = 80)
	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	// Allows 160 characters, twice the 80 of most text columns here; a longer value fails when the
	// row is written.
	@Column(name = "wave_list", length = 160)
	public String getWaveList() {
		return waveList;
	}

	public void setWaveList(String waveList) {
		this.waveList = waveList;
	}

	@Column(name = "filter", length = 80)
	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	// Like waveList, this column allows 160 characters rather than 80.
	@Column(name = "compression", length = 160)
	public String getCompression() {
		return compression;
	}

	public void setCompression(String compression) {
		this.compression = compression;
	}
}
