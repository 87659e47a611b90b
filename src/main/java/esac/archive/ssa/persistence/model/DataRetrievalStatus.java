/*
 * Maps the controls.data_retrieval_status lookup table, where each row names a retrieval state and
 * gives it a short description. Its dataRetrievalLogs set is the inverse of DataRetrievalLog's
 * status link, so it lists the logs that point here, but changing the set does not change those
 * logs.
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
@Table(name = "data_retrieval_status", schema = "controls")
public class DataRetrievalStatus implements Serializable {
	// Fields
	private Integer dataRetrievalStatusOid;
	private String name;
	private String description;
	/**
	 * The set starts empty, so the default constructor never yields a null collection. The full
	 * constructor replaces it with whatever set is passed, null included.
	 */
	private Set<DataRetrievalLog> dataRetrievalLogs = new HashSet<DataRetrievalLog>(
			0);
	
	public DataRetrievalStatus() {
	}

	public DataRetrievalStatus(String name, String description,
			Set<DataRetrievalLog> dataRetrievalLogs) {
		this.name = name;
		this.description = description;
		this.dataRetrievalLogs = dataRetrievalLogs;
	}

	// Property accessors
	@SequenceGenerator(name = "generator", sequenceName = "controls.data_retrieval_status_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
    
	@Column(name = "data_retrieval_status_oid", unique = true, nullable = false)
	public Integer getDataRetrievalStatusOid() {
		// The id comes from controls.data_retrieval_status_oid_seq on persist and is null before
		// then.
		return this.dataRetrievalStatusOid;
	}

	public void setDataRetrievalStatusOid(Integer dataRetrievalStatusOid) {
		this.dataRetrievalStatusOid = dataRetrievalStatusOid;
	}

	/**
	 * The column definitions cap names at 15 characters and descriptions at 70.
	 */
	@Column(name = "name", length = 15)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "description", length = 70)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * mappedBy makes this the inverse side. To attach a log to this status, call
	 * setDataRetrievalStatus on the log, because adding it to this set alone writes nothing.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dataRetrievalStatus")
	public Set<DataRetrievalLog> getDataRetrievalLogs() {
		return this.dataRetrievalLogs;
	}

	public void setDataRetrievalLogs(Set<DataRetrievalLog> dataRetrievalLogs) {
		this.dataRetrievalLogs = dataRetrievalLogs;
	}
}
