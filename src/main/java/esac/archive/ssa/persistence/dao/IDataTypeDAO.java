/*
 * Declares DataType data access: an empty-instance factory and three single-result lookups. These
 * are by name, by instrument with detector and data type, or by type with processing level.
 */
package esac.archive.ssa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.ssa.persistence.model.DataType;

public interface IDataTypeDAO extends IHibernateDAO {

	DataType getEmptyDataType();
	
    DataType queryDataTypeByName(String name);

	DataType queryDataTypeByInstrumentAndDetectorAndDataType(String instrument, String detector, String dataType);

	DataType queryDataTypeByTypeAndProcessingLevel(String type, String processingLevel);
}
