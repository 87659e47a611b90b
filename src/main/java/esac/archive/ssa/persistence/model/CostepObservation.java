/*
 * Maps the soho.costep_observation table, which records data dimensions and units strings for one
 * Observation. The unique observation_oid join column and the table constraint allow no more than
 * one such row per Observation. JPA fills the key from a database sequence and reads and writes
 * every column through the annotated getters and setters.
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
@Table(name="costep_observation"
    ,schema="soho"
    ,uniqueConstraints = @UniqueConstraint(columnNames="observation_oid") 
)
public class CostepObservation implements Serializable {

	private Integer costepObservationOid;
     private Observation observation;
     private String dataDimensions;
     private String units;

    /**
     * JPA needs this no-argument constructor to create instances for loaded rows.
     */
    public CostepObservation() {
    }

    /**
     * Sets every column except the generated key; each argument may be null, since none of these
     * columns is declared non-null.
     */
    public CostepObservation(Observation observation, String dataDimensions, String units) {
       this.observation = observation;
       this.dataDimensions = dataDimensions;
       this.units = units;
    }
   
     /**
      * The key comes from soho.costep_observation_costep_observation_oid_seq when the entity is
      * persisted, so it is null until then.
      */
     @SequenceGenerator(name="generator", sequenceName="soho.costep_observation_costep_observation_oid_seq")
     @Id @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
    @Column(name="costep_observation_oid", unique=true, nullable=false)
    public Integer getCostepObservationOid() {
        return this.costepObservationOid;
    }
    
    public void setCostepObservationOid(Integer costepObservationOid) {
        this.costepObservationOid = costepObservationOid;
    }
/**
 * Lazy link that may be a proxy needing an open persistence context. The unique column refuses a
 * second row for the same Observation.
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
    
    @Column(name="units", length=80)
    public String getUnits() {
        return this.units;
    }
    
    public void setUnits(String units) {
        this.units = units;
    }




}
