/*
 * Looks up a StatsGroup by its group name and hands out new empty StatsGroup instances. The query
 * first passes the name to the shared rejectNull check. It then fills only the statsGroup property
 * of a fresh example entity and passes it to findFirstByExample, with a call text that names the
 * method and its argument.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IStatsGroupDAO;
import esac.archive.ssa.persistence.model.StatsGroup;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for StatsGroup, which is looked up by its group name.
 */
public class StatsGroupDAOImpl extends AbstractLookupDAOImpl implements
		IStatsGroupDAO {
	private static Log log = LogFactory.getLog(StatsGroupDAOImpl.class);

	public final Class<StatsGroup> getPersistentClass() {
		return StatsGroup.class;
	}

	@Override
	public final StatsGroup getEmptyStatsGroup() {
		log.debug("Into StatsGroupDAOImpl.getEmptyStatsGroup");
		return new StatsGroup();
	}

	@Override
	public final StatsGroup queryStatsGroupByGroup(final String group) {
		final String call = "StatsGroupDAOImpl.queryStatsGroupByGroup(" + group + ")";
		log.debug("Into " + call);
		rejectNull(call, group);
		final StatsGroup statsGroupExample = new StatsGroup();
		// Only this property is set, so the example matches on the group name alone.
		statsGroupExample.setStatsGroup(group);
		return this.findFirstByExample(call, statsGroupExample);
	}
}
