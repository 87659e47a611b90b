/*
 * Declares StatsGroup data access: an empty-instance factory and a single-result lookup keyed on a
 * group string.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.StatsGroup;

public interface IStatsGroupDAO extends IHibernateDAO {
    StatsGroup getEmptyStatsGroup();

    StatsGroup queryStatsGroupByGroup(String group);
}
