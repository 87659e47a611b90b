/*
 * Maps one row of soho.golf_observation, which holds per-observation details such as data
 * dimensions, temporal resolution, exposure count and origin. A unique constraint on
 * observation_oid, repeated on the join column, allows at most one row per observation, so the
 * lazy many-to-one link behaves as an optional one-to-one. The annotations sit on the getters, so
 * the provider uses property access, and the key comes from a sequence on insert.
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
@Table(name = "golf_observation", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = "observation_oid"))
public class GolfObservation implements Serializable {

	private Integer golfObservationOid;
	private Observation observation;
	private String dataDimensions;
	private BigDecimal temporalResolution;
	private Integer exposureCount;
	private String origin;

	public GolfObservation() {
	}

	/**
	 * Sets every property except the key. Observation may be null because its join column is not
	 * declared nullable = false.
	 */
	public GolfObservation(Observation observation, String dataDimensions, BigDecimal temporalResolution,
			Integer exposureCount, String origin) {
		this.observation = observation;
		this.dataDimensions = dataDimensions;
		this.temporalResolution = temporalResolution;
		this.exposureCount = exposureCount;
		this.origin = origin;
	}

	@SequenceGenerator(name="generator", sequenceName="soho.golf_observation_golf_observation_oid_seq")
	@Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
    @Column(name = "golf_observation_oid", unique = true, nullable = false)
	public Integer getGolfObservationOid() {
		return this.golfObservationOid;
	}

	public void setGolfObservationOid(Integer golfObservationOid) {
		this.golfObservationOid = golfObservationOid;
	}

    /**
     * Lazily loaded. Inserting a second row that points at the same observation breaks the unique
     * constraint on observation_oid.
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

	@Column(name = "temporal_resolution", precision = 65535, scale = 65531)
	public BigDecimal getTemporalResolution() {
		return this.temporalResolution;
	}

	public void setTemporalResolution(BigDecimal temporalResolution) {
		this.temporalResolution = temporalResolution;
	}

	/**
	 * A boxed Integer, so an unknown count is stored as NULL rather than as zero.
	 */
	@Column(name = "exposure_count")
	public Integer getExposureCount() {
		return this.exposureCount;
	}

	public void setExposureCount(Integer exposureCount) {
		this.exposureCount = exposureCount;
	}

	@Column(name = "origin", length = 80)
	public String getOrigin() {
		return this.origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

}
