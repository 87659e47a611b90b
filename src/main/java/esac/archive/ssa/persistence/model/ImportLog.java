/*
 * Maps one row of controls.import_log, a record of one imported file with its name, size, old and
 * new paths and import time. Each record must point to a file status, a file format and a data
 * type, and all three are fetched lazily. Two collections list the ingest log entries and ingest
 * queue entries that refer to this record. Those rows own the foreign key, so changes made only to
 * these sets are not written to the database. The key is generated from a sequence on persist.
 */
package esac.archive.ssa.persistence.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "import_log", schema = "controls")
public class ImportLog implements Serializable {

	private Integer importLogOid;
	private FileStatus fileStatus;
	private FileFormat fileFormat;
	private DataType dataType;
	private String fileName;
	private Integer fileSize;
	private String pathOld;
	private String pathNew;
	private Date dateImported;
	/**
	 * Both sets start empty, so the getters on a new instance do not return null unless null is
	 * passed through the full constructor or a setter. The capacity of 0 only sizes the initial
	 * hash table.
	 */
	private Set<IngestLog> ingestLogs = new HashSet<IngestLog>(0);
	private Set<IngestQueue> ingestQueues = new HashSet<IngestQueue>(0);

	public ImportLog() {
	}

	/**
	 * Fills every column declared nullable = false; both collections keep their empty initial
	 * sets.
	 */
	public ImportLog(FileStatus fileStatus, FileFormat fileFormat, DataType dataType, String fileName, Integer fileSize,
			String pathOld, String pathNew, Date dateImported) {
		this.fileStatus = fileStatus;
		this.fileFormat = fileFormat;
		this.dataType = dataType;
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.pathOld = pathOld;
		this.pathNew = pathNew;
		this.dateImported = dateImported;
	}

	/**
	 * Stores the two given sets as they are in place of the empty defaults, so passing null here
	 * makes the matching getter return null.
	 */
	public ImportLog(FileStatus fileStatus, FileFormat fileFormat, DataType dataType, String fileName, Integer fileSize,
			String pathOld, String pathNew, Date dateImported, Set<IngestLog> ingestLogs,
			Set<IngestQueue> ingestQueues) {
		this.fileStatus = fileStatus;
		this.fileFormat = fileFormat;
		this.dataType = dataType;
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.pathOld = pathOld;
		this.pathNew = pathNew;
		this.dateImported = dateImported;
		this.ingestLogs = ingestLogs;
		this.ingestQueues = ingestQueues;
	}

	@SequenceGenerator(name = "generator", sequenceName = "controls.import_log_import_log_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "import_log_oid", unique = true, nullable = false)
	public Integer getImportLogOid() {
		return this.importLogOid;
	}

	public void setImportLogOid(Integer importLogOid) {
		this.importLogOid = importLogOid;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "status_oid", nullable = false)
	public FileStatus getFileStatus() {
		return this.fileStatus;
	}

	public void setFileStatus(FileStatus fileStatus) {
		this.fileStatus = fileStatus;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "file_format_oid", nullable = false)
	public FileFormat getFileFormat() {
		return this.fileFormat;
	}

	public void setFileFormat(FileFormat fileFormat) {
		this.fileFormat = fileFormat;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "data_type_oid", nullable = false)
	public DataType getDataType() {
		return this.dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	@Column(name = "file_name", nullable = false, length = 100)
	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Stored as Integer, so a size above Integer.MAX_VALUE (2147483647) cannot be held. The same
	 * file size in full_disk_solar_image uses Long.
	 */
	@Column(name = "file_size", nullable = false)
	public Integer getFileSize() {
		return this.fileSize;
	}

	public void setFileSize(Integer fileSize) {
		this.fileSize = fileSize;
	}

	/**
	 * Both paths are required and limited to 100 characters, so an import record cannot be saved
	 * without knowing where the file came from and where it went.
	 */
	@Column(name = "path_old", nullable = false, length = 100)
	public String getPathOld() {
		return this.pathOld;
	}

	public void setPathOld(String pathOld) {
		this.pathOld = pathOld;
	}

	@Column(name = "path_new", nullable = false, length = 100)
	public String getPathNew() {
		return this.pathNew;
	}

	public void setPathNew(String pathNew) {
		this.pathNew = pathNew;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_imported", nullable = false, length = 8)
	public Date getDateImported() {
		return this.dateImported;
	}

	public void setDateImported(Date dateImported) {
		this.dateImported = dateImported;
	}

	/**
	 * Inverse side of the link: the foreign key belongs to the importLog property of IngestLog. To
	 * attach an entry, set that property; adding to this set alone writes nothing.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "importLog")
	public Set<IngestLog> getIngestLogs() {
		return this.ingestLogs;
	}

	public void setIngestLogs(Set<IngestLog> ingestLogs) {
		this.ingestLogs = ingestLogs;
	}

	/**
	 * Same inverse mapping as the ingest logs, here owned by the importLog property of
	 * IngestQueue.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "importLog")
	public Set<IngestQueue> getIngestQueues() {
		return this.ingestQueues;
	}

	public void setIngestQueues(Set<IngestQueue> ingestQueues) {
		this.ingestQueues = ingestQueues;
	}

}
