/*
 * Finds an Observatory by name. The name goes through rejectNull, is set as the only field on a
 * fresh Observatory probe, and that probe is handed with a call label to the inherited
 * findFirstByExample.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IObservatoryDAO;
import esac.archive.ssa.persistence.model.Observatory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for Observatory, which is looked up by name.
 */
public class ObservatoryDAOImpl extends AbstractLookupDAOImpl implements
		IObservatoryDAO {
	private static Log log = LogFactory.getLog(ObservatoryDAOImpl.class);

	public final Class<Observatory> getPersistentClass() {
		return Observatory.class;
	}

	@Override
	public final Observatory getEmptyObservatory() {
		log.debug("Into ObservatoryDAOImpl.getEmptyObservatory");
		return new Observatory();
	}

	@Override
	public final Observatory queryObservatoryByName(final String name) {
		// The label embeds the argument and is reused by the trace, the null check and the lookup,
		// so every message names the same call.
		final String call = "ObservatoryDAOImpl.queryObservatoryByName(" + name + ")";
		log.debug("Into " + call);
		rejectNull(call, name);
		final Observatory observatoryExample = new Observatory();
		observatoryExample.setName(name);
		return this.findFirstByExample(call, observatoryExample);
	}
}
