/*
 * Looks up a DataType by example. Each query copies its arguments onto a fresh DataType and passes
 * it to findFirstByExample, which matches on the non-null properties. It returns null when nothing
 * matches and the first row, with a warning, when several do.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IDataTypeDAO;
import esac.archive.ssa.persistence.model.DataType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for DataType, which is looked up by its data type name, alone, with instrument and
 * detector, or with processing level.
 */
public class DataTypeDAOImpl extends AbstractLookupDAOImpl implements
		IDataTypeDAO {
	private static Log log = LogFactory.getLog(DataTypeDAOImpl.class);

	public final Class<DataType> getPersistentClass() {
		return DataType.class;
	}

	@Override
	public final DataType getEmptyDataType() {
		log.debug("Into DataTypeDAOImpl.getEmptyDataType");
		return new DataType();
	}

	@Override
	public final DataType queryDataTypeByName(final String name) {
		final String call = "DataTypeDAOImpl.queryDataTypeByName(" + name + ")";
		log.debug("Into " + call);
		rejectNull(call, name);
		final DataType dataTypeExample = new DataType();
		// The name is matched against the dataType property alone, so a data type shared by
		// several instruments or detectors returns whichever row comes first, with a warning.
		dataTypeExample.setDataType(name);
		return this.findFirstByExample(call, dataTypeExample);
	}

	@Override
	public final DataType queryDataTypeByInstrumentAndDetectorAndDataType(
			final String instrument, final String detector, final String dataType) {
		final String call = "DataTypeDAOImpl.queryDataTypeByInstrumentAndDetectorAndDataType("
				+ instrument + "," + detector + "," + dataType + ")";
		log.debug("Into " + call);
		// All three arguments are checked together; a null in any of them aborts with the full
		// call in the message, so no partial example is ever run.
		rejectNull(call, instrument, detector, dataType);
		final DataType dataTypeExample = new DataType();
		dataTypeExample.setInstrument(instrument);
		dataTypeExample.setDetector(detector);
		dataTypeExample.setDataType(dataType);
		return this.findFirstByExample(call, dataTypeExample);
	}

	@Override
	public final DataType queryDataTypeByTypeAndProcessingLevel(
			final String type, final String processingLevel) {
		final String call = "DataTypeDAOImpl.queryDataTypeByTypeAndProcessingLevel("
				+ type + "," + processingLevel + ")";
		log.debug("Into " + call);
		rejectNull(call, type, processingLevel);
		final DataType dataTypeExample = new DataType();
		// Instrument and detector stay null here, so they do not narrow the match.
		dataTypeExample.setDataType(type);
		dataTypeExample.setProcessingLevel(processingLevel);
		return this.findFirstByExample(call, dataTypeExample);
	}
}
