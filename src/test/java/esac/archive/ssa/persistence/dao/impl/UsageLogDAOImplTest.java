/*
 * Checks the usage log DAOs. Access and query logs are created empty by their DAO, linked to a
 * stored stats group, saved, and read back from the session by their oid after flushAndClear. Data
 * retrieval logs are stored directly and looked up by request id.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import esac.archive.ssa.persistence.dao.IAccessLogDAO;
import esac.archive.ssa.persistence.dao.IDataRetrievalLogDAO;
import esac.archive.ssa.persistence.dao.IQueryLogDAO;
import esac.archive.ssa.persistence.model.AccessLog;
import esac.archive.ssa.persistence.model.DataRetrievalLog;
import esac.archive.ssa.persistence.model.QueryLog;
import esac.archive.ssa.persistence.model.StatsGroup;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The usage logs: access and query logs recorded, data retrieval logs looked up. */
public class UsageLogDAOImplTest extends AbstractDAOTest {

	@Autowired
	private IAccessLogDAO accessLogDAO;
	@Autowired
	private IQueryLogDAO queryLogDAO;
	@Autowired
	private IDataRetrievalLogDAO dataRetrievalLogDAO;

	@Test
	public void recordsAccessLog() {
		final AccessLog accessLog = accessLogDAO.getEmptyAccessLog();
		accessLog.setStatsGroup(store(new StatsGroup("ESA")));
		accessLog.setTimestmp(date("2010-03-01 12:00:00"));
		accessLogDAO.save(accessLog);
		flushAndClear();
		// The oid used here is the one save set on accessLog, so save must fill it before this
		// read.
		final AccessLog read = (AccessLog) session().get(AccessLog.class, accessLog.getAccessLogOid());
		assertEquals("ESA", read.getStatsGroup().getStatsGroup());
		assertEquals(date("2010-03-01 12:00:00"), read.getTimestmp());
	}

	@Test
	public void recordsQueryLog() {
		final QueryLog queryLog = queryLogDAO.getEmptyQueryLog();
		queryLog.setStatsGroup(store(new StatsGroup("NASA")));
		queryLogDAO.save(queryLog);
		flushAndClear();
		final QueryLog read = (QueryLog) session().get(QueryLog.class, queryLog.getQueryLogOid());
		assertEquals("NASA", read.getStatsGroup().getStatsGroup());
	}

	@Test
	public void findsDataRetrievalLogByReqId() {
		// Stores request 7 with media ftp7 and request 8 with ftp8; fetching 8 and finding ftp8
		// shows the lookup picked the right row.
		for (int reqid = 7; reqid <= 8; reqid++) {
			final DataRetrievalLog dataRetrievalLog = new DataRetrievalLog();
			dataRetrievalLog.setReqid(reqid);
			dataRetrievalLog.setMedia("ftp" + reqid);
			store(dataRetrievalLog);
		}
		flushAndClear();
		assertEquals("ftp8", dataRetrievalLogDAO.queryDataRetrievalLogByReqId(8).getMedia());
	}

	/** None gives null, a null argument is refused. */
	@Test
	public void handlesNoneAndNull() {
		// Nothing is stored in this test, so request 8 has no log and the lookup returns null
		// rather than throwing.
		assertNull(dataRetrievalLogDAO.queryDataRetrievalLogByReqId(8));
		assertThrows(IllegalArgumentException.class,
				() -> dataRetrievalLogDAO.queryDataRetrievalLogByReqId(null));
	}
}
