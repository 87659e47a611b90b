/*
 * Finds an Instrument by name. The name goes through rejectNull, is set as the only field on a
 * fresh Instrument probe, and that probe is handed with a call label to the inherited
 * findFirstByExample.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IInstrumentDAO;
import esac.archive.ssa.persistence.model.Instrument;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for Instrument, which is looked up by name.
 */
public class InstrumentDAOImpl extends AbstractLookupDAOImpl implements
		IInstrumentDAO {
	private static Log log = LogFactory.getLog(InstrumentDAOImpl.class);

	public final Class<Instrument> getPersistentClass() {
		return Instrument.class;
	}

	@Override
	public final Instrument getEmptyInstrument() {
		log.debug("Into InstrumentDAOImpl.getEmptyInstrument");
		return new Instrument();
	}

	@Override
	public final Instrument queryInstrumentByName(final String name) {
		// The label embeds the argument and is reused by the trace, the null check and the lookup,
		// so every message names the same call.
		final String call = "InstrumentDAOImpl.queryInstrumentByName(" + name + ")";
		log.debug("Into " + call);
		rejectNull(call, name);
		final Instrument instrumentExample = new Instrument();
		instrumentExample.setName(name);
		return this.findFirstByExample(call, instrumentExample);
	}
}
