/*
 * Declares Instrument data access: an empty-instance factory and a single-result lookup of an
 * instrument by name.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.Instrument;

public interface IInstrumentDAO extends IHibernateDAO {

	Instrument getEmptyInstrument();
	
    Instrument queryInstrumentByName(String name);
}
