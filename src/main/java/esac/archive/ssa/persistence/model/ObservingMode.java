/*
 * Maps soho.observing_mode: a named mode tied to one Instrument through the required, lazily
 * loaded instrument_oid link. Observation rows reference it. The coronal image tests create a
 * LASCO mode and an EIT mode that are both named C2, and nothing here makes the name unique.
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
 * Named observing mode of an instrument.
 */
@Entity
@Table(name = "observing_mode", schema = "soho")
public class ObservingMode implements Serializable {

	private Integer observingModeOid;
	private String name;
	private Instrument instrument;

	public ObservingMode() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.observing_mode_observing_mode_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "observing_mode_oid", unique = true, nullable = false)
	public Integer getObservingModeOid() {
		return this.observingModeOid;
	}

	public void setObservingModeOid(Integer observingModeOid) {
		this.observingModeOid = observingModeOid;
	}

	/**
	 * Required and at most 80 characters. Because names may repeat across instruments, a name
	 * alone does not pick out one mode.
	 */
	@Column(name = "name", nullable = false, length = 80)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_oid", nullable = false)
	public Instrument getInstrument() {
		return this.instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}
}
