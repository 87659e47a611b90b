/*
 * Maps one row of soho.lasco_observation, which holds descriptive fields for one observation such
 * as field-of-view data, exposures, filter, polarizer and compression. The unique constraint on
 * observation_oid allows at most one row per observation. The entity also refers to itself:
 * raw_lasco_observation_oid points from one row to another row of the same table, and the
 * lascoObservations set is the inverse of that link, listing the rows that point at this one. Both
 * directions are lazy, access goes through the annotated getters, and the key comes from a
 * sequence.
 */
package esac.archive.ssa.persistence.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "lasco_observation", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = "observation_oid"))
public class LascoObservation implements Serializable {

	private Integer lascoObservationOid;
	private Observation observation;
	/**
	 * Owning side of the self link, stored in raw_lasco_observation_oid. It is null when the row
	 * points at no other row.
	 */
	private LascoObservation lascoObservation;
	private String dataDimensions;
	private String positionOfFov;
	private String angleOfFov;
	private String sizeOfFov;
	private Integer exposureCount;
	private BigDecimal exposureTimes;
	private String observationMode;
	private String observationName;
	private String origin;
	private String fileorig;
	private String compression;
	private String spatialResolution;
	private String filter;
	private String polarizer;
	/**
	 * Inverse of lascoObservation. Because raw_lasco_observation_oid is unique, the database lets
	 * at most one row point at a given row, so once loaded this set holds at most one element.
	 */
	private Set<LascoObservation> lascoObservations = new HashSet<LascoObservation>(0);

	public LascoObservation() {
	}

	/**
	 * Sets only filter, the one column besides the key that is declared nullable = false, which is
	 * the minimum needed for an insert.
	 */
	public LascoObservation(String filter) {
		this.filter = filter;
	}

	/**
	 * Sets every property except the key, fileorig and the self link lascoObservation; those stay
	 * null until their setters are called.
	 */
	public LascoObservation(Observation observation, String dataDimensions, String positionOfFov, String angleOfFov,
			String sizeOfFov, Integer exposureCount, BigDecimal exposureTimes, String observationMode,
			String observationName, String origin, String compression, String spatialResolution, String filter,
			String polarizer) {
		this.observation = observation;
		this.dataDimensions = dataDimensions;
		this.positionOfFov = positionOfFov;
		this.angleOfFov = angleOfFov;
		this.sizeOfFov = sizeOfFov;
		this.exposureCount = exposureCount;
		this.exposureTimes = exposureTimes;
		this.observationMode = observationMode;
		this.observationName = observationName;
		this.origin = origin;
		this.compression = compression;
		this.spatialResolution = spatialResolution;
		this.filter = filter;
		this.polarizer = polarizer;
	}

	@SequenceGenerator(name="generator", sequenceName="soho.lasco_observation_lasco_observation_oid_seq")
	@Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")	
	@Column(name = "lasco_observation_oid", unique = true, nullable = false)
	public Integer getLascoObservationOid() {
		return this.lascoObservationOid;
	}

	public void setLascoObservationOid(Integer lascoObservationOid) {
		this.lascoObservationOid = lascoObservationOid;
	}

    /**
     * Lazily loaded and unique on observation_oid, so a second row for the same observation fails
     * on insert.
     */
    @ManyToOne(fetch=FetchType.LAZY)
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

	@Column(name = "angle_of_fov", length = 80)
	public String getAngleOfFov() {
		return this.angleOfFov;
	}

	public void setAngleOfFov(String angleOfFov) {
		this.angleOfFov = angleOfFov;
	}

	@Column(name = "size_of_fov", length = 80)
	public String getSizeOfFov() {
		return this.sizeOfFov;
	}

	public void setSizeOfFov(String sizeOfFov) {
		this.sizeOfFov = sizeOfFov;
	}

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
	 * No length is given, so the column takes the JPA default length of 255.
	 */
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

	/**
	 * Not taken by any constructor, so this setter is the only way fileorig gets a value.
	 */
	@Column(name = "fileorig", length = 50)
	public String getFileorig() {
		return this.fileorig;
	}

	public void setFileorig(String fileorig) {
		this.fileorig = fileorig;
	}

	@Column(name = "compression", length = 40)
	public String getCompression() {
		return this.compression;
	}

	public void setCompression(String compression) {
		this.compression = compression;
	}

	@Column(name = "spatial_resolution", length = 100)
	public String getSpatialResolution() {
		return this.spatialResolution;
	}

	public void setSpatialResolution(String spatialResolution) {
		this.spatialResolution = spatialResolution;
	}

	@Column(name = "filter", nullable = false, length = 80)
	public String getFilter() {
		return this.filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	@Column(name = "polarizer", length = 80)
	public String getPolarizer() {
		return this.polarizer;
	}

	public void setPolarizer(String polarizer) {
		this.polarizer = polarizer;
	}

    /**
     * Lazily loaded. unique = true on the join column stops two rows from referencing the same
     * target row.
     */
    @ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "raw_lasco_observation_oid", unique = true)
	public LascoObservation getLascoObservation() {
		return this.lascoObservation;
	}

	public void setLascoObservation(LascoObservation lascoObservation) {
		this.lascoObservation = lascoObservation;
	}

	/**
	 * Adding a row to this set alone writes nothing; set lascoObservation on the referring row
	 * instead, because that side owns the column.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "lascoObservation")
	public Set<LascoObservation> getLascoObservations() {
		return this.lascoObservations;
	}

	public void setLascoObservations(Set<LascoObservation> lascoObservations) {
		this.lascoObservations = lascoObservations;
	}

}
