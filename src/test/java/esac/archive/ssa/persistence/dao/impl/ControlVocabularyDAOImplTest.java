/*
 * Tests the name lookups of the controls vocabularies: data retrieval status, data type, file
 * format, file status, origin and stats group. Each test stores a few rows, flushes and clears the
 * session, then checks that the lookup picks the intended row out of several. handlesNoneAndNull
 * covers null arguments for every lookup method and an empty result for one of them.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import esac.archive.ssa.persistence.dao.IDataRetrievalStatusDAO;
import esac.archive.ssa.persistence.dao.IDataTypeDAO;
import esac.archive.ssa.persistence.dao.IFileFormatDAO;
import esac.archive.ssa.persistence.dao.IFileStatusDAO;
import esac.archive.ssa.persistence.dao.IOriginDAO;
import esac.archive.ssa.persistence.dao.IStatsGroupDAO;
import esac.archive.ssa.persistence.model.DataRetrievalStatus;
import esac.archive.ssa.persistence.model.DataType;
import esac.archive.ssa.persistence.model.FileFormat;
import esac.archive.ssa.persistence.model.FileStatus;
import esac.archive.ssa.persistence.model.Origin;
import esac.archive.ssa.persistence.model.StatsGroup;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The lookups of the controls vocabularies. */
public class ControlVocabularyDAOImplTest extends AbstractDAOTest {

	@Autowired
	private IDataRetrievalStatusDAO dataRetrievalStatusDAO;
	@Autowired
	private IDataTypeDAO dataTypeDAO;
	@Autowired
	private IFileFormatDAO fileFormatDAO;
	@Autowired
	private IFileStatusDAO fileStatusDAO;
	@Autowired
	private IOriginDAO originDAO;
	@Autowired
	private IStatsGroupDAO statsGroupDAO;

	/** The last differs from each of the others in one of the properties the lookups match. */
	private DataType[] dataTypes() {
		final DataType[] dataTypes = { new DataType("image", "EIT", "CCD", "L0", null),
				new DataType("image", "SUMER", "APS", "L2", null),
				new DataType("spectrum", "EIT", "APS", "L1", null),
				new DataType("image", "EIT", "APS", "L1", null) };
		for (final DataType dataType : dataTypes) {
			store(dataType);
		}
		// Flushing and clearing before returning makes each lookup load a fresh instance, whose
		// key is then compared with the stored array element's key.
		flushAndClear();
		return dataTypes;
	}

	@Test
	public void findsDataRetrievalStatusByName() {
		// Two rows are stored and the second is asked for, so a lookup that simply returned the
		// first row would fail. The other find tests follow the same pattern.
		for (final String name : new String[] { "QUEUED", "DONE" }) {
			store(new DataRetrievalStatus(name, null, null));
		}
		flushAndClear();
		assertEquals("DONE", dataRetrievalStatusDAO.queryDataRetrievalStatusByName("DONE").getName());
	}

	@Test
	public void findsDataTypeByName() {
		// Only element 2 has type spectrum, so its key must come back.
		assertEquals(dataTypes()[2].getDataTypeOid(),
				dataTypeDAO.queryDataTypeByName("spectrum").getDataTypeOid());
	}

	@Test
	public void findsDataTypeByInstrumentAndDetectorAndDataType() {
		// EIT, APS, image rules out element 0 by detector CCD, element 1 by instrument SUMER and
		// element 2 by type spectrum, leaving element 3.
		assertEquals(dataTypes()[3].getDataTypeOid(),
				dataTypeDAO.queryDataTypeByInstrumentAndDetectorAndDataType("EIT", "APS", "image")
						.getDataTypeOid());
	}

	@Test
	public void findsDataTypeByTypeAndProcessingLevel() {
		// The pair image and L1 rules out element 0 at L0, element 1 at L2 and element 2 as a
		// spectrum, leaving element 3.
		assertEquals(dataTypes()[3].getDataTypeOid(),
				dataTypeDAO.queryDataTypeByTypeAndProcessingLevel("image", "L1").getDataTypeOid());
	}

	@Test
	public void findsFileFormatByName() {
		store(new FileFormat("FITS", "image"));
		store(new FileFormat("GIF", "preview"));
		flushAndClear();
		assertEquals("GIF", fileFormatDAO.queryFileFormatByName("GIF").getFileFormat());
	}

	@Test
	public void findsFileStatusByName() {
		store(new FileStatus("NEW", "new"));
		store(new FileStatus("INGESTED", "done"));
		flushAndClear();
		assertEquals("INGESTED", fileStatusDAO.queryFileStatusByName("INGESTED").getStatus());
	}

	@Test
	public void findsOriginByName() {
		for (final String name : new String[] { "ftp", "web" }) {
			final Origin origin = new Origin();
			origin.setName(name);
			store(origin);
		}
		flushAndClear();
		assertEquals("web", originDAO.queryOriginByName("web").getName());
	}

	@Test
	public void findsStatsGroupByGroup() {
		store(new StatsGroup("ESA"));
		store(new StatsGroup("NASA"));
		flushAndClear();
		assertEquals("NASA", statsGroupDAO.queryStatsGroupByGroup("NASA").getStatsGroup());
	}

	/** None gives null (shared by all lookups); a null argument is refused. */
	@Test
	public void handlesNoneAndNull() {
		// No data types are stored in this test, so the lookup has nothing to match and returns
		// null rather than throwing.
		assertNull(dataTypeDAO.queryDataTypeByName("image"));
		final Class<IllegalArgumentException> refused = IllegalArgumentException.class;
		assertThrows(refused, () -> dataRetrievalStatusDAO.queryDataRetrievalStatusByName(null));
		assertThrows(refused, () -> dataTypeDAO.queryDataTypeByName(null));
		// Each argument of the multi-argument lookups is nulled on its own while the others are
		// given, so every position is checked separately.
		assertThrows(refused, () -> dataTypeDAO.queryDataTypeByInstrumentAndDetectorAndDataType(null, "", ""));
		assertThrows(refused, () -> dataTypeDAO.queryDataTypeByInstrumentAndDetectorAndDataType("", null, ""));
		assertThrows(refused, () -> dataTypeDAO.queryDataTypeByInstrumentAndDetectorAndDataType("", "", null));
		assertThrows(refused, () -> dataTypeDAO.queryDataTypeByTypeAndProcessingLevel(null, "L0"));
		assertThrows(refused, () -> dataTypeDAO.queryDataTypeByTypeAndProcessingLevel("image", null));
		assertThrows(refused, () -> fileFormatDAO.queryFileFormatByName(null));
		assertThrows(refused, () -> fileStatusDAO.queryFileStatusByName(null));
		assertThrows(refused, () -> originDAO.queryOriginByName(null));
		assertThrows(refused, () -> statsGroupDAO.queryStatsGroupByGroup(null));
	}
}
