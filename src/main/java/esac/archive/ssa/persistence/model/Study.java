/*
 * Maps soho.study to an entity with a sequence-generated key, an optional name, an optional
 * integer studyId and an optional lazy link to an Instrument. studyId is a plain column separate
 * from the key studyOid, so the two numbers need not agree.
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

@Entity
@Table(name = "study", schema = "soho")
public class Study implements Serializable {

	private Integer studyOid;
	private String name;
	private Integer studyId;
	private Instrument instrument;

	public Study() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.study_study_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "study_oid", unique = true, nullable = false)
	public Integer getStudyOid() {
		return this.studyOid;
	}

	public void setStudyOid(Integer studyOid) {
		this.studyOid = studyOid;
	}

	@Column(name = "name", length = 80)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * A nullable Integer, so an unset study id is stored as NULL rather than zero.
	 */
	@Column(name = "study_id")
	public Integer getStudyId() {
		return this.studyId;
	}

	public void setStudyId(Integer studyId) {
		this.studyId = studyId;
	}

	/**
	 * The instrument_oid column may be null here, unlike the instrument link in ObservingMode.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_oid")
	public Instrument getInstrument() {
		return this.instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}
}
