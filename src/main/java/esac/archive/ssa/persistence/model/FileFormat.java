/*
 * Maps controls.file_format, a lookup of file format names with descriptions that import logs
 * point to. The format name is unique and required, and so is the description, so both arguments
 * of the minimal constructor must be non-null before persisting. The importLogs set is the inverse
 * of ImportLog's fileFormat link and is loaded lazily.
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
@Table(name = "file_format", schema = "controls", uniqueConstraints = @UniqueConstraint(columnNames = "file_format"))
public class FileFormat implements Serializable {

	// Fields
	private Integer fileFormatOid;
	private String fileFormat;
	private String description;
	/**
	 * The set is empty by default, so callers of the two shorter constructors get a usable,
	 * non-null set.
	 */
	private Set<ImportLog> importLogs = new HashSet<ImportLog>(0);

	// Constructors

	/** default constructor */
	public FileFormat() {
	}

	/** minimal constructor */
	public FileFormat(String fileFormat, String description) {
		// Both arguments feed nullable=false columns, so these two values are the least a row
		// needs.
		this.fileFormat = fileFormat;
		this.description = description;
	}


	/** full constructor */
	public FileFormat(String fileFormat, String description,
			Set<ImportLog> importLogs) {
		this.fileFormat = fileFormat;
		this.description = description;
		this.importLogs = importLogs;
	}

	// Property accessors
	@SequenceGenerator(name="generator", sequenceName="controls.file_format_file_format_oid_seq") @Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")    
	@Column(name = "file_format_oid", unique = true, nullable = false)
	public Integer getFileFormatOid() {
		return this.fileFormatOid;
	}

	public void setFileFormatOid(Integer fileFormatOid) {
		this.fileFormatOid = fileFormatOid;
	}

	/**
	 * The name is unique here and in the table constraint, so inserting a second format with the
	 * same name fails in the database at flush.
	 */
	@Column(name = "file_format", unique = true, nullable = false, length = 60)
	public String getFileFormat() {
		return this.fileFormat;
	}

	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}

	@Column(name = "description", nullable = false, length = 100)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Adding an ImportLog to this set does not store the link. Set it on the ImportLog, which owns
	 * the foreign key.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "fileFormat")
	public Set<ImportLog> getImportLogs() {
		return this.importLogs;
	}

	public void setImportLogs(Set<ImportLog> importLogs) {
		this.importLogs = importLogs;
	}
	// End of Property accessors

}
