/*
 * Resolves a DataRetrievalStatus by name. The name is set on a fresh instance, which is used as an
 * example for findFirstByExample; a name matched by several rows gives the first of them with a
 * warning, and an unknown name gives null.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IDataRetrievalStatusDAO;
import esac.archive.ssa.persistence.model.DataRetrievalStatus;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for DataRetrievalStatus, which is looked up by name.
 */
public class DataRetrievalStatusDAOImpl extends AbstractLookupDAOImpl implements
		IDataRetrievalStatusDAO {
	private static Log log = LogFactory.getLog(DataRetrievalStatusDAOImpl.class);

	public final Class<DataRetrievalStatus> getPersistentClass() {
		return DataRetrievalStatus.class;
	}

	@Override
	public final DataRetrievalStatus getEmptyDataRetrievalStatus() {
		log.debug("Into DataRetrievalStatusDAOImpl.getEmptyDataRetrievalStatus");
		return new DataRetrievalStatus();
	}

	@Override
	public final DataRetrievalStatus queryDataRetrievalStatusByName(final String name) {
		final String call = "DataRetrievalStatusDAOImpl.queryDataRetrievalStatusByName("
				+ name + ")";
		log.debug("Into " + call);
		// The check runs after the call string is built, so the exception text carries the
		// argument, e.g. "DataRetrievalStatusDAOImpl.queryDataRetrievalStatusByName(null) does not
		// accept [null] as input."
		rejectNull(call, name);
		final DataRetrievalStatus dataRetrievalStatusExample = new DataRetrievalStatus();
		dataRetrievalStatusExample.setName(name);
		return this.findFirstByExample(call, dataRetrievalStatusExample);
	}
}
