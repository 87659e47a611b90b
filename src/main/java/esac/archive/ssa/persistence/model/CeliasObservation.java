/*
 * Maps the soho.celias_observation table, which stores data dimensions, coordinate system, units,
 * temporal resolution and exposure count for one Observation. The unique observation_oid join
 * column and the matching table constraint allow at most one such row per Observation, even though
 * the link is declared many-to-one. JPA instantiates the class through the no-argument constructor
 * and accesses every column through the annotated getters and setters, taking the key from a
 * database sequence.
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
@Table(name="celias_observation"
    ,schema="soho"
    ,uniqueConstraints = @UniqueConstraint(columnNames="observation_oid") 
)
public class CeliasObservation implements Serializable {

	private Integer celiasObservationOid;
     private Observation observation;
     private String dataDimensions;
     private String coordinateSystem;
     private String units;
     private BigDecimal temporalResolution;
     private Integer exposureCount;

    /**
     * JPA needs this no-argument constructor to build instances for loaded rows.
     */
    public CeliasObservation() {
    }

    /**
     * Sets every column except the generated key. All of them accept null, because none is
     * declared non-null.
     */
    public CeliasObservation(Observation observation, String dataDimensions, String coordinateSystem, String units, BigDecimal temporalResolution, Integer exposureCount) {
       this.observation = observation;
       this.dataDimensions = dataDimensions;
       this.coordinateSystem = coordinateSystem;
       this.units = units;
       this.temporalResolution = temporalResolution;
       this.exposureCount = exposureCount;
    }
   
     /**
      * The key comes from soho.celias_observation_celias_observation_oid_seq when the entity is
      * persisted, so it is null on a new instance until then.
      */
     @SequenceGenerator(name="generator", sequenceName="soho.celias_observation_celias_observation_oid_seq")
     @Id @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
    @Column(name="celias_observation_oid", unique=true, nullable=false)
    public Integer getCeliasObservationOid() {
        return this.celiasObservationOid;
    }
    
    public void setCeliasObservationOid(Integer celiasObservationOid) {
        this.celiasObservationOid = celiasObservationOid;
    }
/**
 * Lazy link that may come back as a proxy needing an open persistence context. The unique join
 * column refuses a second CeliasObservation pointing at the same Observation.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="observation_oid", unique=true)
    public Observation getObservation() {
        return this.observation;
    }
    
    public void setObservation(Observation observation) {
        this.observation = observation;
    }
    
    @Column(name="data_dimensions", length=100)
    public String getDataDimensions() {
        return this.dataDimensions;
    }
    
    public void setDataDimensions(String dataDimensions) {
        this.dataDimensions = dataDimensions;
    }
    
    @Column(name="coordinate_system", length=80)
    public String getCoordinateSystem() {
        return this.coordinateSystem;
    }
    
    public void setCoordinateSystem(String coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }
    
    @Column(name="units", length=80)
    public String getUnits() {
        return this.units;
    }
    
    public void setUnits(String units) {
        this.units = units;
    }
    
    /**
     * BigDecimal keeps the exact stored decimal, with no floating-point rounding.
     */
    @Column(name="temporal_resolution", precision=65535, scale=65531)
    public BigDecimal getTemporalResolution() {
        return this.temporalResolution;
    }
    
    public void setTemporalResolution(BigDecimal temporalResolution) {
        this.temporalResolution = temporalResolution;
    }
    
    /**
     * Integer rather than int, so an unrecorded count stays null instead of becoming 0.
     */
    @Column(name="exposure_count")
    public Integer getExposureCount() {
        return this.exposureCount;
    }
    
    public void setExposureCount(Integer exposureCount) {
        this.exposureCount = exposureCount;
    }




}
