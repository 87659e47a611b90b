/*
 * Maps soho.observation: one run of an ObservingMode between a begin time and an optional end
 * time, with the file it was written to. Both associations are lazy many-to-one links, so
 * getObservingMode and getScienceSlit return proxies that load on first access while the session
 * is open. MdiObservation, UvcsObservation and VirgoObservation each point to a row here through
 * observation_oid.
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

/**
 * Observation of one instrument's observing mode over a time span.
 */
@Entity
@Table(name = "observation", schema = "soho")
public class Observation implements Serializable {

	private Integer observationOid;
	/**
	 * The mapping declares observing_mode_oid not null, so each observation needs a mode before it
	 * is saved.
	 */
	private ObservingMode observingMode;
	/**
	 * Optional link; science_slit_oid may be null.
	 */
	private ScienceSlit scienceSlit;
	private Date beginDate;
	private Date endDate;
	private String observationType;
	private String fileName;
	private String filePath;

	public Observation() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.observation_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "observation_oid", unique = true, nullable = false)
	public Integer getObservationOid() {
		return this.observationOid;
	}

	public void setObservationOid(Integer observationOid) {
		this.observationOid = observationOid;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observing_mode_oid", nullable = false)
	public ObservingMode getObservingMode() {
		return this.observingMode;
	}

	public void setObservingMode(ObservingMode observingMode) {
		this.observingMode = observingMode;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "science_slit_oid")
	public ScienceSlit getScienceSlit() {
		return this.scienceSlit;
	}

	public void setScienceSlit(ScienceSlit scienceSlit) {
		this.scienceSlit = scienceSlit;
	}

	/**
	 * Stored as a full timestamp, so the time of day is kept. begin_date is required, while
	 * end_date below may be null.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "begin_date", nullable = false)
	public Date getBeginDate() {
		return this.beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "end_date")
	public Date getEndDate() {
		return this.endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * The string columns are capped at 80, 60 and 100 characters for type, file name and file
	 * path.
	 */
	@Column(name = "observation_type", length = 80)
	public String getObservationType() {
		return this.observationType;
	}

	public void setObservationType(String observationType) {
		this.observationType = observationType;
	}

	@Column(name = "file_name", length = 60)
	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Column(name = "file_path", length = 100)
	public String getFilePath() {
		return this.filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
