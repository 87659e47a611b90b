/*
 * Maps controls.data_type, a catalogue row that describes a kind of data by its type name,
 * instrument, detector and processing level. Import logs refer to these rows, and the importLogs
 * set mirrors those references lazily from the ImportLog side. Only dataType is required, so the
 * minimal constructor takes just that value.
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

@Entity
@Table(name = "data_type", schema = "controls")
public class DataType implements Serializable {

	// Fields
	private Integer dataTypeOid;
	private String dataType;
	private String instrument;
	private String detector;
	private String processingLevel;
	/**
	 * The empty default set keeps importLogs non-null for the default and minimal constructors.
	 * The full constructor replaces it with the set it is given.
	 */
	private Set<ImportLog> importLogs = new HashSet<ImportLog>(0);

	// Constructors

	/** default constructor */
	public DataType() {
	}

	/** minimal constructor */
	public DataType(String dataType) {
		// data_type is the only non-id column declared nullable=false, so this constructor gives
		// the least state that can be inserted.
		this.dataType = dataType;
	}

	/** full constructor */
	public DataType(String dataType, String instrument,
			String detector, String processingLevel, Set<ImportLog> importLogs) {
		this.dataType = dataType;
		this.instrument = instrument;
		this.detector = detector;
		this.processingLevel = processingLevel;
		this.importLogs = importLogs;
	}

	// Property accessors
	@SequenceGenerator(name="generator", sequenceName="controls.data_type_data_type_oid_seq") @Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")    
	@Column(name = "data_type_oid", unique = true, nullable = false)
	public Integer getDataTypeOid() {
		// The id is assigned from controls.data_type_data_type_oid_seq at persist and is null
		// before then.
		return this.dataTypeOid;
	}

	public void setDataTypeOid(Integer dataTypeOid) {
		this.dataTypeOid = dataTypeOid;
	}

	/**
	 * The type name is limited to 60 characters. Instrument, detector and processing level share
	 * that limit and may be null.
	 */
	@Column(name = "data_type", nullable = false, length = 60)
	public String getDataType() {
		return this.dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	@Column(name = "instrument", length = 60)
	public String getInstrument() {
		return this.instrument;
	}

	public void setInstrument(String instrument) {
		this.instrument = instrument;
	}

	

	@Column(name = "detector", length = 60)
	public String getDetector() {
		return this.detector;
	}

	public void setDetector(String detector) {
		this.detector = detector;
	}

	@Column(name = "processing_level", length = 60)
	public String getProcessingLevel() {
		return this.processingLevel;
	}

	public void setProcessingLevel(String processingLevel) {
		this.processingLevel = processingLevel;
	}

	/**
	 * This is the inverse side of ImportLog's dataType link, and only ImportLog writes the foreign
	 * key. Keep both sides in step when changing the association in memory.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataType")
	public Set<ImportLog> getImportLogs() {
		return this.importLogs;
	}

	public void setImportLogs(Set<ImportLog> importLogs) {
		this.importLogs = importLogs;
	}
	// End of Property accessors

}
