/*
 * Maps one row of the controls.access_log table: a required timestamp, optional internet site,
 * environment and DNS name strings, and an optional link to a StatsGroup row. The mapping
 * annotations sit on the getters, so JPA reads and writes state through the getters and setters;
 * renaming a getter changes the mapped property, while the private fields are only storage.
 */
package esac.archive.ssa.persistence.model;

import java.io.Serializable;
import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="access_log"
    ,schema="controls"
)
public class AccessLog implements Serializable {

	private Integer accessLogOid;
     private StatsGroup statsGroup;
     private Date timestmp;
     private String internetSite;
     private String environment;
     private String dnsName;

    /**
     * JPA needs this no-argument constructor to build instances for rows it loads.
     */
    public AccessLog() {
    }

	/**
	 * Sets only the timestamp, the one column declared non-null, so the result can be persisted as
	 * is; the other columns and the group link stay null.
	 */
	public AccessLog(Date timestmp) {
        this.timestmp = timestmp;
    }
    public AccessLog(StatsGroup statsGroup, Date timestmp, String internetSite, String environment, String dnsName) {
       this.statsGroup = statsGroup;
       this.timestmp = timestmp;
       this.internetSite = internetSite;
       this.environment = environment;
       this.dnsName = dnsName;
    }
   
     /**
      * The key is drawn from the controls.access_log_oid_seq sequence when the entity is
      * persisted, so a new instance holds null here until then.
      */
     @SequenceGenerator(name="generator", sequenceName="controls.access_log_oid_seq")
     @Id @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
    @Column(name="access_log_oid", unique=true, nullable=false)
    public Integer getAccessLogOid() {
        return this.accessLogOid;
    }
    
    public void setAccessLogOid(Integer accessLogOid) {
        this.accessLogOid = accessLogOid;
    }
/**
 * Loaded lazily, so the getter may return an uninitialised proxy, and reading its state after the
 * persistence context has closed can fail. A null group leaves stats_group_oid NULL.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="stats_group_oid")
    public StatsGroup getStatsGroup() {
        return this.statsGroup;
    }
    
    public void setStatsGroup(StatsGroup statsGroup) {
        this.statsGroup = statsGroup;
    }
    /**
     * Stores date and time together, and the column is declared non-null, so timestmp must be set
     * before the row is persisted.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="timestmp", nullable=false, length=8)
    public Date getTimestmp() {
        return this.timestmp;
    }
    
    public void setTimestmp(Date timestmp) {
        this.timestmp = timestmp;
    }
    
    @Column(name="internet_site", length=100)
    public String getInternetSite() {
        return this.internetSite;
    }
    
    public void setInternetSite(String internetSite) {
        this.internetSite = internetSite;
    }
    
    @Column(name="environment", length=100)
    public String getEnvironment() {
        return this.environment;
    }
    
    public void setEnvironment(String environment) {
        this.environment = environment;
    }
    
    @Column(name="dns_name", length=100)
    public String getDnsName() {
        return this.dnsName;
    }
    
    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }




}
