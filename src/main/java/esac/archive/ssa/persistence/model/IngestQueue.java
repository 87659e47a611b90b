/*
 * Holds one waiting entry in controls.ingest_queue, pairing a required ImportLog with a required
 * FileStatus. Unlike IngestLog it stores no date. Both associations are lazy many-to-one and
 * nothing marks import_log_oid unique, so the same import log can be queued more than once. The
 * oid is drawn from controls.ingest_queue_ingest_queue_oid_seq on insert.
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

/**
 * An import log waiting to be ingested; the oid gives the queue order.
 */
@Entity
@Table(name = "ingest_queue", schema = "controls")
public class IngestQueue implements Serializable {

	private Integer ingestQueueOid;
	private ImportLog importLog;
	/**
	 * The status is required, so every queued entry carries a FileStatus from the moment it is
	 * saved.
	 */
	private FileStatus fileStatus;

	public IngestQueue() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "controls.ingest_queue_ingest_queue_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "ingest_queue_oid", unique = true, nullable = false)
	public Integer getIngestQueueOid() {
		return this.ingestQueueOid;
	}

	public void setIngestQueueOid(Integer ingestQueueOid) {
		this.ingestQueueOid = ingestQueueOid;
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
}
