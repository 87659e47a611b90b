package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IScienceSlitDAO;
import esac.archive.ssa.persistence.model.ScienceSlit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for ScienceSlit, which is looked up by its slit id and its instrument's name.
 */
public class ScienceSlitDAOImpl extends AbstractLookupDAOImpl implements
		IScienceSlitDAO {
	private static Log log = LogFactory.getLog(ScienceSlitDAOImpl.class);

	public final Class<ScienceSlit> getPersistentClass() {
		return ScienceSlit.class;
	}

	@Override
	public final ScienceSlit getEmptyScienceSlit() {
		log.debug("Into ScienceSlitDAOImpl.getEmptyScienceSlit");
		return new ScienceSlit();
	}

	@Override
	public final ScienceSlit queryScienceSlitByIdAndInstrument(
			final String id, final String instrument) {
		final String call = "ScienceSlitDAOImpl.queryScienceSlitByIdAndInstrument("
				+ id + "," + instrument + ")";
		log.debug("Into " + call);
		rejectNull(call, id, instrument);
		final DetachedCriteria dc = DetachedCriteria
				.forClass(ScienceSlit.class);
		dc.add(Restrictions.eq("slitId", id));
		dc.createAlias("instrument", "instrument");
		dc.add(Restrictions.eq("instrument.name", instrument));
		// Instrument names are not unique, so the (slit_id, instrument_oid) constraint does not
		// rule out more than one match.
		return this.findFirstByCriteria(call, dc);
	}
}
