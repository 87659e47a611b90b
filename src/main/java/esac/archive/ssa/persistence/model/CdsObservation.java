/*
 * Maps the soho.cds_observation table, which attaches descriptive metadata to a single
 * Observation: field-of-view strings and angle, wavelengths, resolutions, exposures, observing
 * mode, origin and a compression value. The observation_oid column is both a unique join column
 * and a table-level unique constraint. So although the link is mapped as many-to-one, at most one
 * row of this table can point at any Observation. JPA builds instances with the no-argument
 * constructor and then moves all state through the annotated getters and setters, and a database
 * sequence supplies the key.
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
@Table(name="cds_observation"
    ,schema="soho"
    ,uniqueConstraints = @UniqueConstraint(columnNames="observation_oid") 
)
public class CdsObservation implements Serializable {

	private Integer cdsObservationOid;
     private Observation observation;
     private String dataDimensions;
     private String coordinateUnits;
     private String coordinateSystem;
     private String positionOfFov;
     private BigDecimal angleOfFov;
     private String sizeOfFov;
     /**
      * A single string column; any list structure inside the value is neither parsed nor checked
      * here.
      */
     private String waveList;
     private String spatialResolution;
     private String spectralResolution;
     private BigDecimal temporalResolution;
     /**
      * Integer rather than int, so a count that was never recorded reads back as null instead of
      * 0.
      */
     private Integer exposureCount;
     private BigDecimal exposureTimes;
     private String observationMode;
     private String observationName;
     private String origin;
     private Integer compression;

    /**
     * JPA needs this no-argument constructor to create instances for loaded rows.
     */
    public CdsObservation() {
    }

    /**
     * Fills every mapped column except the generated key. Any argument may be null, because none
     * of these columns is declared non-null.
     */
    public CdsObservation(Observation observation, String dataDimensions, String coordinateUnits, String coordinateSystem, String positionOfFov, BigDecimal angleOfFov, String sizeOfFov, String waveList, String spatialResolution, String spectralResolution, BigDecimal temporalResolution, Integer exposureCount, BigDecimal exposureTimes, String observationMode, String observationName, String origin, Integer compression) {
       this.observation = observation;
       this.dataDimensions = dataDimensions;
       this.coordinateUnits = coordinateUnits;
       this.coordinateSystem = coordinateSystem;
       this.positionOfFov = positionOfFov;
       this.angleOfFov = angleOfFov;
       this.sizeOfFov = sizeOfFov;
       this.waveList = waveList;
       this.spatialResolution = spatialResolution;
       this.spectralResolution = spectralResolution;
       this.temporalResolution = temporalResolution;
       this.exposureCount = exposureCount;
       this.exposureTimes = exposureTimes;
       this.observationMode = observationMode;
       this.observationName = observationName;
       this.origin = origin;
       this.compression = compression;
    }
   
     /**
      * The key is drawn from soho.cds_observation_cds_observation_oid_seq at persist time, so it
      * stays null on a new instance until the entity is persisted.
      */
     @SequenceGenerator(name="generator", sequenceName="soho.cds_observation_cds_observation_oid_seq")
     @Id @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
    @Column(name="cds_observation_oid", unique=true, nullable=false)
    public Integer getCdsObservationOid() {
        return this.cdsObservationOid;
    }
    
    public void setCdsObservationOid(Integer cdsObservationOid) {
        this.cdsObservationOid = cdsObservationOid;
    }
/**
 * Lazy link: the getter may return a proxy that can only be read while a persistence context is
 * open. Because observation_oid is unique, persisting a second CdsObservation for an Observation
 * that already has one is refused by the unique constraint.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="observation_oid", unique=true)
    public Observation getObservation() {
        return this.observation;
    }
    
    public void setObservation(Observation observation) {
        this.observation = observation;
    }
    
    /**
     * No length is given, so JPA's default string length of 255 applies here. The same default
     * covers coordinate_units, wave_list, spatial_resolution, spectral_resolution and
     * observation_name, while the other string columns are limited to 80 characters.
     */
    @Column(name="data_dimensions")
    public String getDataDimensions() {
        return this.dataDimensions;
    }
    
    public void setDataDimensions(String dataDimensions) {
        this.dataDimensions = dataDimensions;
    }
    
    @Column(name="coordinate_units")
    public String getCoordinateUnits() {
        return this.coordinateUnits;
    }
    
    public void setCoordinateUnits(String coordinateUnits) {
        this.coordinateUnits = coordinateUnits;
    }
    
    @Column(name="coordinate_system", length=80)
    public String getCoordinateSystem() {
        return this.coordinateSystem;
    }
    
    public void setCoordinateSystem(String coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }
    
    @Column(name="position_of_fov", length=80)
    public String getPositionOfFov() {
        return this.positionOfFov;
    }
    
    public void setPositionOfFov(String positionOfFov) {
        this.positionOfFov = positionOfFov;
    }
    
    /**
     * BigDecimal keeps the exact decimal value read from the column, with no binary floating-point
     * rounding. A null maps to a NULL column.
     */
    @Column(name="angle_of_fov", precision=65535, scale=65531)
    public BigDecimal getAngleOfFov() {
        return this.angleOfFov;
    }
    
    public void setAngleOfFov(BigDecimal angleOfFov) {
        this.angleOfFov = angleOfFov;
    }
    
    @Column(name="size_of_fov", length=80)
    public String getSizeOfFov() {
        return this.sizeOfFov;
    }
    
    public void setSizeOfFov(String sizeOfFov) {
        this.sizeOfFov = sizeOfFov;
    }
    
    @Column(name="wave_list")
    public String getWaveList() {
        return this.waveList;
    }
    
    public void setWaveList(String waveList) {
        this.waveList = waveList;
    }
    
    @Column(name="spatial_resolution")
    public String getSpatialResolution() {
        return this.spatialResolution;
    }
    
    public void setSpatialResolution(String spatialResolution) {
        this.spatialResolution = spatialResolution;
    }
    
    @Column(name="spectral_resolution")
    public String getSpectralResolution() {
        return this.spectralResolution;
    }
    
    public void setSpectralResolution(String spectralResolution) {
        this.spectralResolution = spectralResolution;
    }
    
    /**
     * Like the angle, this uses BigDecimal, so a value such as 0.1 is stored and read back exactly
     * rather than as a nearby double.
     */
    @Column(name="temporal_resolution", precision=65535, scale=65531)
    public BigDecimal getTemporalResolution() {
        return this.temporalResolution;
    }
    
    public void setTemporalResolution(BigDecimal temporalResolution) {
        this.temporalResolution = temporalResolution;
    }
    
    @Column(name="exposure_count")
    public Integer getExposureCount() {
        return this.exposureCount;
    }
    
    public void setExposureCount(Integer exposureCount) {
        this.exposureCount = exposureCount;
    }
    
    /**
     * A single decimal value per row; no per-exposure breakdown is stored here.
     */
    @Column(name="exposure_times", precision=65535, scale=65531)
    public BigDecimal getExposureTimes() {
        return this.exposureTimes;
    }
    
    public void setExposureTimes(BigDecimal exposureTimes) {
        this.exposureTimes = exposureTimes;
    }
    
    @Column(name="observation_mode", length=80)
    public String getObservationMode() {
        return this.observationMode;
    }
    
    public void setObservationMode(String observationMode) {
        this.observationMode = observationMode;
    }
    
    @Column(name="observation_name")
    public String getObservationName() {
        return this.observationName;
    }
    
    public void setObservationName(String observationName) {
        this.observationName = observationName;
    }
    
    @Column(name="origin", length=80)
    public String getOrigin() {
        return this.origin;
    }
    
    public void setOrigin(String origin) {
        this.origin = origin;
    }
    
    /**
     * A wrapper Integer, so a row without a compression value reads back as null instead of 0.
     */
    @Column(name="compression")
    public Integer getCompression() {
        return this.compression;
    }
    
    public void setCompression(Integer compression) {
        this.compression = compression;
    }




}
