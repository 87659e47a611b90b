/*
 * Maps one row of soho.science_slit: a slit with an identifier, width, length and optional
 * row_order value, tied to an instrument. A unique constraint on slit_id plus instrument_oid lets
 * the same identifier appear for different instruments but only once within one instrument. The
 * observations that refer to the slit are exposed through an inverse collection owned by the
 * scienceSlit property of Observation. Access goes through the annotated getters, and the key is
 * drawn from a sequence on insert.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "science_slit", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = { "slit_id",
		"instrument_oid" }))
public class ScienceSlit implements Serializable {

	private Integer scienceSlitOid;
	private Instrument instrument;
	private String slitId;
	private Float width;
	private Integer length;
	private Integer rowOrder;
	// Starts empty so getObservations on a new instance returns an empty set rather than null.
	private Set<Observation> observations = new HashSet<Observation>(0);

	public ScienceSlit() {
	}

	// Sets the three columns declared nullable = false apart from the key. Instrument stays null,
	// which its join column allows.
	public ScienceSlit(String slitId, Float width, Integer length) {
		this.slitId = slitId;
		this.width = width;
		this.length = length;
	}

	// Uses the given observations set as is in place of the empty default, so passing null makes
	// getObservations return null.
	public ScienceSlit(Instrument instrument, String slitId, Float width, Integer length, Integer rowOrder,
			Set<Observation> observations) {
		this.instrument = instrument;
		this.slitId = slitId;
		this.width = width;
		this.length = length;
		this.rowOrder = rowOrder;
		this.observations = observations;
	}

	@SequenceGenerator(name="generator", sequenceName="soho.science_slit_science_slit_oid_seq")
	@Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
	@Column(name = "science_slit_oid", unique = true, nullable = false)
	public Integer getScienceSlitOid() {
		return this.scienceSlitOid;
	}

	public void setScienceSlitOid(Integer scienceSlitOid) {
		this.scienceSlitOid = scienceSlitOid;
	}

	// Lazily loaded and optional. Its join column is half of the unique key with slit_id.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "instrument_oid")
	public Instrument getInstrument() {
		return this.instrument;
	}

	public void setInstrument(Instrument instrument) {
		this.instrument = instrument;
	}

	// Limited to 10 characters and required; together with instrument_oid it identifies the slit.
	@Column(name = "slit_id", nullable = false, length = 10)
	public String getSlitId() {
		return this.slitId;
	}

	public void setSlitId(String slitId) {
		this.slitId = slitId;
	}

	@Column(name = "width", nullable = false, precision = 4, scale = 0)
	public Float getWidth() {
		return this.width;
	}

	public void setWidth(Float width) {
		this.width = width;
	}

	@Column(name = "length", nullable = false)
	public Integer getLength() {
		return this.length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}

	@Column(name = "row_order")
	public Integer getRowOrder() {
		return this.rowOrder;
	}

	public void setRowOrder(Integer rowOrder) {
		this.rowOrder = rowOrder;
	}

	// Inverse side of the link: to attach an observation, set its scienceSlit property, because
	// adding to this set alone writes nothing.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "scienceSlit")
	public Set<Observation> getObservations() {
		return this.observations;
	}

	public void setObservations(Set<Observation> observations) {
		this.observations = observations;
	}

}
