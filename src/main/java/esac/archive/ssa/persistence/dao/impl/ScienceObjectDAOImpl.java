/*
 * Looks up a ScienceObject by its object id and hands out new empty ScienceObject instances for
 * callers to fill. The lookup first passes the id to the shared rejectNull check. It then builds
 * an example entity with only objectId set and hands it to the base class's findFirstByExample,
 * together with a call text that names the method and its argument.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IScienceObjectDAO;
import esac.archive.ssa.persistence.model.ScienceObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for ScienceObject, which is looked up by its object id.
 */
public class ScienceObjectDAOImpl extends AbstractLookupDAOImpl implements
		IScienceObjectDAO {
	private static Log log = LogFactory.getLog(ScienceObjectDAOImpl.class);

	public final Class<ScienceObject> getPersistentClass() {
		return ScienceObject.class;
	}

	@Override
	public final ScienceObject getEmptyScienceObject() {
		log.debug("Into ScienceObjectDAOImpl.getEmptyScienceObject");
		return new ScienceObject();
	}

	@Override
	public final ScienceObject queryScienceObjectById(final String id) {
		final String call = "ScienceObjectDAOImpl.queryScienceObjectById(" + id + ")";
		log.debug("Into " + call);
		rejectNull(call, id);
		// Every property other than objectId stays unset on this example, so the example matches
		// on the id alone.
		final ScienceObject scienceObjectExample = new ScienceObject();
		scienceObjectExample.setObjectId(id);
		return this.findFirstByExample(call, scienceObjectExample);
	}
}
