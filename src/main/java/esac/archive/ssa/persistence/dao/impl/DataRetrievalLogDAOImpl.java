/*
 * Finds a DataRetrievalLog by request id through query by example. This code sets only reqid on a
 * fresh instance, so every row with that id matches, and the shared lookup returns the first one
 * after a warning, or null when there is none.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IDataRetrievalLogDAO;
import esac.archive.ssa.persistence.model.DataRetrievalLog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for DataRetrievalLog, which is looked up by request id.
 */
public class DataRetrievalLogDAOImpl extends AbstractLookupDAOImpl implements
		IDataRetrievalLogDAO {
	private static Log log = LogFactory.getLog(DataRetrievalLogDAOImpl.class);

	public final Class<DataRetrievalLog> getPersistentClass() {
		return DataRetrievalLog.class;
	}

	@Override
	public final DataRetrievalLog getEmptyDataRetrievalLog() {
		log.debug("Into DataRetrievalLogDAOImpl.getEmptyDataRetrievalLog");
		return new DataRetrievalLog();
	}

	@Override
	public final DataRetrievalLog queryDataRetrievalLogByReqId(final Integer reqid) {
		final String call = "DataRetrievalLogDAOImpl.queryDataRetrievalLogByReqId(" + reqid + ")";
		log.debug("Into " + call);
		// A null reqid is refused before the example is built, with the call in the message, e.g.
		// "DataRetrievalLogDAOImpl.queryDataRetrievalLogByReqId(null) does not accept [null] as
		// input."
		rejectNull(call, reqid);
		final DataRetrievalLog dataRetrievalLogExample = new DataRetrievalLog();
		dataRetrievalLogExample.setReqid(reqid);
		return this.findFirstByExample(call, dataRetrievalLogExample);
	}
}
