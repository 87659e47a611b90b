/*
 * Maps an instrument in soho.instrument, with a required name of up to 80 characters and an oid
 * from soho.instrument_instrument_oid_seq. The mapping puts no uniqueness on name. Lookups by
 * instrument name, as in StudyDAOImpl, can therefore match rows of more than one instrument.
 */
package esac.archive.ssa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "instrument", schema = "soho")
public class Instrument implements Serializable {

	private Integer instrumentOid;
	private String name;

	public Instrument() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.instrument_instrument_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "instrument_oid", unique = true, nullable = false)
	public Integer getInstrumentOid() {
		return this.instrumentOid;
	}

	public void setInstrumentOid(Integer instrumentOid) {
		this.instrumentOid = instrumentOid;
	}

	@Column(name = "name", nullable = false, length = 80)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
