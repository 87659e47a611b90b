/*
 * Maps the soho.campaign table: a campaign with an optional name of up to 80 characters and an
 * optional number. The annotations sit on the getters, so the persistence provider reads and
 * writes the fields through these accessors. On insert the oid is drawn from
 * soho.campaign_campaign_oid_seq, so a new Campaign is saved with it left null.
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
@Table(name = "campaign", schema = "soho")
public class Campaign implements Serializable {

	private Integer campaignOid;
	private String name;
	/**
	 * The number is an Integer, so an absent value stays null rather than becoming 0.
	 */
	private Integer number;

	public Campaign() {
	}

	@SequenceGenerator(name = "generator", sequenceName = "soho.campaign_campaign_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "campaign_oid", unique = true, nullable = false)
	public Integer getCampaignOid() {
		return this.campaignOid;
	}

	public void setCampaignOid(Integer campaignOid) {
		this.campaignOid = campaignOid;
	}

	@Column(name = "name", length = 80)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "number")
	public Integer getNumber() {
		return this.number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}
}
