/*
 * Looks up a Campaign from a single key. Each query sets one property on a fresh Campaign and
 * passes it as an example to findFirstByExample, so no match gives null and several matches give
 * the first one, after a warning.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.ICampaignDAO;
import esac.archive.ssa.persistence.model.Campaign;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for Campaign, which is looked up by name or by number.
 */
public class CampaignDAOImpl extends AbstractLookupDAOImpl implements
		ICampaignDAO {
	private static Log log = LogFactory.getLog(CampaignDAOImpl.class);

	public final Class<Campaign> getPersistentClass() {
		return Campaign.class;
	}

	@Override
	public final Campaign getEmptyCampaign() {
		log.debug("Into CampaignDAOImpl.getEmptyCampaign");
		return new Campaign();
	}

	@Override
	public final Campaign queryCampaignByName(final String name) {
		// Built before the null check, so a null name still shows in the message, e.g.
		// "CampaignDAOImpl.queryCampaignByName(null) does not accept [null] as input."
		final String call = "CampaignDAOImpl.queryCampaignByName(" + name + ")";
		log.debug("Into " + call);
		rejectNull(call, name);
		final Campaign campaignExample = new Campaign();
		campaignExample.setName(name);
		return this.findFirstByExample(call, campaignExample);
	}

	@Override
	public final Campaign queryCampaignByNumber(final Integer number) {
		final String call = "CampaignDAOImpl.queryCampaignByNumber(" + number + ")";
		log.debug("Into " + call);
		rejectNull(call, number);
		final Campaign campaignExample = new Campaign();
		campaignExample.setNumber(number);
		return this.findFirstByExample(call, campaignExample);
	}
}
