/*
 * Declares Campaign data access: an empty-instance factory plus single-result lookups of a
 * campaign by its name or by its number.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Campaign;

public interface ICampaignDAO extends IHibernateDAO {
    Campaign getEmptyCampaign();

    public Campaign queryCampaignByName(String name);

    public Campaign queryCampaignByNumber(Integer number);
}
