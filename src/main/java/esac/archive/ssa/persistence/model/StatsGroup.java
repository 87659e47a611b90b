/*
 * Maps a row of controls.stats_group, a named group that access, query and data-retrieval log
 * entities point back to. Because @Id sits on a getter, the persistence provider reads and writes
 * every column through the getters and setters rather than the fields. The three log sets are the
 * inverse side of relationships owned by each log's statsGroup property. To link a log to a group,
 * set that property on the log; adding the log to a set here writes no foreign key.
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
@Table(name = "stats_group", schema = "controls")
public class StatsGroup implements Serializable {

	private Integer statsGroupOid;
	private String statsGroup;
	/**
	 * Each set starts empty, so a group built with the no-argument or name-only constructor never
	 * returns null from these getters. The four-argument constructor replaces the sets with
	 * whatever it is given, null included.
	 */
	private Set<AccessLog> accessLogs = new HashSet<>(0);
	private Set<QueryLog> queryLogs = new HashSet<>(0);
	private Set<DataRetrievalLog> dataRetrievalLogs = new HashSet<>(0);

	/**
	 * JPA needs this constructor so the provider can create the entity before filling it through
	 * the setters.
	 */
	public StatsGroup(){
		// constructor
	}

	public StatsGroup(String statsGroup) {
		this.statsGroup = statsGroup;
	}
	public StatsGroup(String statsGroup, Set<AccessLog> accessLogs, Set<QueryLog> queryLogs, Set<DataRetrievalLog> dataRetrievalLogs) {
		this.statsGroup = statsGroup;
		this.accessLogs = accessLogs;
		this.queryLogs = queryLogs;
		this.dataRetrievalLogs = dataRetrievalLogs;
	}

	/**
	 * The id is drawn from controls.stats_group_oid_seq when the entity is persisted. Under
	 * property access the provider stores it back through setStatsGroupOid.
	 */
	@SequenceGenerator(name = "generator", sequenceName = "controls.stats_group_oid_seq")
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "stats_group_oid", unique = true, nullable = false)
	public Integer getStatsGroupOid() {
		return this.statsGroupOid;
	}

	public void setStatsGroupOid(Integer statsGroupOid) {
		this.statsGroupOid = statsGroupOid;
	}

	@Column(name = "stats_group", nullable = false, length = 50)
	public String getStatsGroup() {
		return this.statsGroup;
	}

	public void setStatsGroup(String statsGroup) {
		this.statsGroup = statsGroup;
	}

	/**
	 * With lazy fetch the provider may load this collection only on first access, so read it while
	 * the group is still managed.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "statsGroup")
	public Set<AccessLog> getAccessLogs() {
		return this.accessLogs;
	}

	public void setAccessLogs(Set<AccessLog> accessLogs) {
		this.accessLogs = accessLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "statsGroup")
	public Set<QueryLog> getQueryLogs() {
		return this.queryLogs;
	}

	public void setQueryLogs(Set<QueryLog> queryLogs) {
		this.queryLogs = queryLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "statsGroup")
	public Set<DataRetrievalLog> getDataRetrievalLogs() {
		return this.dataRetrievalLogs;
	}

	public void setDataRetrievalLogs(Set<DataRetrievalLog> dataRetrievalLogs) {
		this.dataRetrievalLogs = dataRetrievalLogs;
	}
}
