/*
 * Maps controls.file_status, a lookup of named file states that three kinds of records point to:
 * import logs, ingest logs and ingest queue entries. Each of the three sets is the inverse side of
 * a fileStatus property on those classes; it is loaded lazily and written only through them. The
 * status name is unique and required, and the description is required too.
 */
package esac.archive.ssa.persistence.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "file_status", schema = "controls", uniqueConstraints = @UniqueConstraint(columnNames = "status"))
public class FileStatus implements Serializable {

	// Fields
	private Integer statusOid;
	private String status;
	private String description;
	private Set<ImportLog> importLogs = new HashSet<ImportLog>(0);
	private Set<IngestLog> ingestLogs = new HashSet<IngestLog>(0);
	/**
	 * All three sets start empty and non-null. The full constructor replaces them with the given
	 * sets as passed.
	 */
	private Set<IngestQueue> ingestQueues = new HashSet<IngestQueue>(0);

	// Constructors

	/** default constructor */
	public FileStatus() {
	}

	/** minimal constructor */
	public FileStatus(String status, String description) {
		this.status = status;
		this.description = description;
	}


	/** full constructor */
	public FileStatus(String status, String description,
			Set<ImportLog> importLogs, Set<IngestLog> ingestLogs,
			Set<IngestQueue> ingestQueues) {
		this.status = status;
		this.description = description;
		this.importLogs = importLogs;
		this.ingestLogs = ingestLogs;
		this.ingestQueues = ingestQueues;
	}

	// Property accessors
	@SequenceGenerator(name="generator", sequenceName="controls.status_status_oid_seq") @Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")     
	@Column(name = "status_oid", unique = true, nullable = false)
	public Integer getStatusOid() {
		// The column status_oid and the sequence controls.status_status_oid_seq are named for
		// status rather than file_status. SQL that touches them must use these exact names.
		return this.statusOid;
	}

	public void setStatusOid(Integer statusOid) {
		this.statusOid = statusOid;
	}

	/**
	 * The column and the table constraint are both unique, so the database rejects a second row
	 * with the same status text at flush.
	 */
	@Column(name = "status", unique = true, nullable = false, length = 60)
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "description", nullable = false, length = 200)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * All three one-to-many mappings use the same mappedBy name, so ImportLog, IngestLog and
	 * IngestQueue must each expose a fileStatus property for the mapping to resolve.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "fileStatus")
	public Set<ImportLog> getImportLogs() {
		return this.importLogs;
	}

	public void setImportLogs(Set<ImportLog> importLogs) {
		this.importLogs = importLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "fileStatus")
	public Set<IngestLog> getIngestLogs() {
		return this.ingestLogs;
	}

	public void setIngestLogs(Set<IngestLog> ingestLogs) {
		this.ingestLogs = ingestLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "fileStatus")
	public Set<IngestQueue> getIngestQueues() {
		return this.ingestQueues;
	}

	public void setIngestQueues(Set<IngestQueue> ingestQueues) {
		this.ingestQueues = ingestQueues;
	}
	// End of Property accessors

}
