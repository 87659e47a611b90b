/*
 * Finds an ObservingMode by its own name and its instrument's name. Both arguments go through
 * rejectNull; then a criteria query joins the instrument under an alias, restricts both names, and
 * is run by the inherited findFirstByCriteria with the call label. The other methods report the
 * entity type and build a blank instance.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IObservingModeDAO;
import esac.archive.ssa.persistence.model.ObservingMode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for ObservingMode, which is looked up by its name and its instrument's name.
 */
public class ObservingModeDAOImpl extends AbstractLookupDAOImpl implements
		IObservingModeDAO {
	private static Log log = LogFactory.getLog(ObservingModeDAOImpl.class);

	public final Class<ObservingMode> getPersistentClass() {
		return ObservingMode.class;
	}

	@Override
	public final ObservingMode getEmptyObservingMode() {
		log.debug("Into ObservingModeDAOImpl.getEmptyObservingMode");
		return new ObservingMode();
	}

	@Override
	public final ObservingMode queryObservingModeByNameAndInstrument(
			final String name, final String instrument) {
		final String call = "ObservingModeDAOImpl.queryObservingModeByNameAndInstrument("
				+ name + "," + instrument + ")";
		log.debug("Into " + call);
		// Both values are passed in one rejectNull call, after the label that embeds them both has
		// been built.
		rejectNull(call, name, instrument);
		final DetachedCriteria dc = DetachedCriteria
				.forClass(ObservingMode.class);
		dc.add(Restrictions.eq("name", name));
		// The mode's own name needs no join, but instrument.name does, so the alias has to exist
		// before that restriction is added.
		dc.createAlias("instrument", "instrument");
		dc.add(Restrictions.eq("instrument.name", instrument));
		return this.findFirstByCriteria(call, dc);
	}
}
