/*
 * Finds an Origin by name. The name goes through rejectNull, is set as the only field on a fresh
 * Origin probe, and that probe is handed with a call label to the inherited findFirstByExample.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IOriginDAO;
import esac.archive.ssa.persistence.model.Origin;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for Origin, which is looked up by name.
 */
public class OriginDAOImpl extends AbstractLookupDAOImpl implements
		IOriginDAO {
	private static Log log = LogFactory.getLog(OriginDAOImpl.class);

	public final Class<Origin> getPersistentClass() {
		return Origin.class;
	}

	@Override
	public final Origin getEmptyOrigin() {
		log.debug("Into OriginDAOImpl.getEmptyOrigin");
		return new Origin();
	}

	@Override
	public final Origin queryOriginByName(final String name) {
		// The label embeds the argument and is reused by the trace, the null check and the lookup.
		final String call = "OriginDAOImpl.queryOriginByName(" + name + ")";
		log.debug("Into " + call);
		rejectNull(call, name);
		final Origin originExample = new Origin();
		originExample.setName(name);
		return this.findFirstByExample(call, originExample);
	}
}
