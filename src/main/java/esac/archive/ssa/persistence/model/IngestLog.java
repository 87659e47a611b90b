/*
 * Records one ingest of an import log in controls.ingest_log: which ImportLog was ingested, the
 * FileStatus that resulted and when it happened. All three values are required columns. Both
 * associations are lazy many-to-one with no uniqueness, so one import log can have several ingest
 * rows, for example one per retry. The oid comes from controls.ingest_log_ingest_log_oid_seq on
 * insert.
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
@Table(name = "ingest_log", schema = "controls")
public class IngestLog implements Serializable {

	private Integer ingestLogOid;
	/**
	 * The join to import_log_oid is not nullable, so a row cannot be saved without its import log.
	 */
	private ImportLog importLog;
	private FileStatus fileStatus;
	private Date dateIngested;

	public IngestLog() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "controls.ingest_log_ingest_log_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "ingest_log_oid", unique = true, nullable = false)
	public Integer getIngestLogOid() {
		return this.ingestLogOid;
	}

	public void setIngestLogOid(Integer ingestLogOid) {
		this.ingestLogOid = ingestLogOid;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "import_log_oid", nullable = false)
	public ImportLog getImportLog() {
		return this.importLog;
	}

	public void setImportLog(ImportLog importLog) {
		this.importLog = importLog;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "status_oid", nullable = false)
	public FileStatus getFileStatus() {
		return this.fileStatus;
	}

	public void setFileStatus(FileStatus fileStatus) {
		this.fileStatus = fileStatus;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date, so two ingests on the same day can
	 * still be told apart and ordered.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_ingested", nullable = false)
	public Date getDateIngested() {
		return this.dateIngested;
	}

	public void setDateIngested(Date dateIngested) {
		this.dateIngested = dateIngested;
	}
}
