/*
 * Maps one row of controls.data_retrieval_log through JPA. Each row records a single data
 * retrieval request with its media, start and end times, request id, requesting site, size and DNS
 * name. It links by foreign key to a User, a DataRetrievalStatus, a StatsGroup and an Origin, each
 * marked for lazy loading. DataRetrievalStatus mirrors the status link in its dataRetrievalLogs
 * set. Because the @Id sits on a getter, JPA uses property access and reads and writes every
 * column through the accessor pairs, so mapping annotations must go on getters, not fields.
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
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint on reqid, also flagged on getReqid, makes the database reject a second row
 * with the same non-null reqid when the insert is flushed.
 */
@Entity
@Table(name = "data_retrieval_log", schema = "controls", uniqueConstraints = @UniqueConstraint(columnNames = "reqid"))
public class DataRetrievalLog implements Serializable {

	// Fields

	private Integer dataRetrievalLogOid;
	/**
	 * These four references map to foreign key columns rather than to columns of their own.
	 */
	private User user;
	private DataRetrievalStatus dataRetrievalStatus;
	private StatsGroup statsGroup;
	private Origin origin;
	private String media;
	private Date startTime;
	private Date endTime;
	private Integer reqid;
	private String internetSite;
	private Double size;
	private String dnsName;
	
	

	// Constructors

	/** default constructor */
	public DataRetrievalLog() {
	}

	


	/** full constructor */
	public DataRetrievalLog(User user, DataRetrievalStatus dataRetrievalStatus,
			StatsGroup statsGroup, Origin origin, String media, Date startTime, Date endTime,
			Integer reqid, String internetSite, Double size, String dnsName) {
		// The full constructor leaves dataRetrievalLogOid null, and the sequence generator assigns
		// it when the entity is persisted.
		this.user = user;
		this.dataRetrievalStatus = dataRetrievalStatus;
		this.statsGroup = statsGroup;
		this.origin = origin;
		this.media = media;
		this.startTime = startTime;
		this.endTime = endTime;
		this.reqid = reqid;
		this.internetSite = internetSite;
		this.size = size;
		this.dnsName = dnsName;
	}

	// Property accessors
	@SequenceGenerator(name="generator", sequenceName="controls.dd_log_oid_seq") @Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")    
    
	@Column(name = "data_retrieval_log_oid", unique = true, nullable = false)
	public Integer getDataRetrievalLogOid() {
		// Values come from the database sequence controls.dd_log_oid_seq through the generator
		// declared above, so the id stays null until the entity is persisted.
		return this.dataRetrievalLogOid;
	}

	public void setDataRetrievalLogOid(Integer dataRetrievalLogOid) {
		this.dataRetrievalLogOid = dataRetrievalLogOid;
	}

	/**
	 * Lazy fetch asks the provider to load the user row only on first access, which needs an open
	 * persistence context. No nullable=false is given, so user_oid may be null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_oid")
	public User getUser() {
		return this.user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * This is the owning side of the link that DataRetrievalStatus.getDataRetrievalLogs maps with
	 * mappedBy, so setting the status here is what writes data_retrieval_status_oid.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "data_retrieval_status_oid")
	public DataRetrievalStatus getDataRetrievalStatus() {
		return this.dataRetrievalStatus;
	}

	public void setDataRetrievalStatus(
			DataRetrievalStatus dataRetrievalStatus) {
		this.dataRetrievalStatus = dataRetrievalStatus;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "stats_group_oid")
	public StatsGroup getStatsGroup() {
		return this.statsGroup;
	}

	public void setStatsGroup(StatsGroup statsGroup) {
		this.statsGroup = statsGroup;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "origin_oid")
	public Origin getOrigin() {
		return this.origin;
	}

	public void setOrigin(Origin origin) {
		this.origin = origin;
	}

	@Column(name = "media", length = 10)
	public String getMedia() {
		return this.media;
	}

	public void setMedia(String media) {
		this.media = media;
	}

	/**
	 * TIMESTAMP keeps both the date and the time of day for start_time, and end_time maps the same
	 * way.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "start_time", length = 8)
	public Date getStartTime() {
		return this.startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "end_time", length = 8)
	public Date getEndTime() {
		return this.endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	/**
	 * Null is allowed, so a log can be stored before a request id is known.
	 */
	@Column(name = "reqid", unique = true)
	public Integer getReqid() {
		return this.reqid;
	}
	
	public void setReqid(Integer reqid) {
		this.reqid = reqid;
	}
	

	@Column(name = "internet_site", length = 100)
	public String getInternetSite() {
		return this.internetSite;
	}

	public void setInternetSite(String internetSite) {
		this.internetSite = internetSite;
	}

	/**
	 * The Java value is a Double. The precision and scale given here only shape DDL generated from
	 * these annotations.
	 */
	@Column(name = "size", precision = 8, scale = 0)
	public Double getSize() {
		return this.size;
	}

	public void setSize(Double size) {
		this.size = size;
	}



	/**
	 * String lengths are not checked in these setters, so the 100-character column limit applies
	 * only when the row is written.
	 */
	@Column(name = "dns_name", length = 100)
	public String getDnsName() {
		return dnsName;
	}



	public void setDnsName(String dnsName) {
		this.dnsName = dnsName;
	}
	
	

}
