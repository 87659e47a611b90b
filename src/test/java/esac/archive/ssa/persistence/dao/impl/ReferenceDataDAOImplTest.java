/*
 * Checks the lookups of the reference data DAOs: campaigns, instruments, observatories, observing
 * modes, science objects, science slits and studies. Each test stores a few rows, at least one of
 * them a non-matching neighbour, calls flushAndClear, then looks up one row and checks a field of
 * the result by value. Two-key lookups are also asked for a pair whose parts exist only apart,
 * which must give null. The last test covers duplicate names, no match and a null argument for
 * every lookup.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import esac.archive.ssa.persistence.dao.ICampaignDAO;
import esac.archive.ssa.persistence.dao.IInstrumentDAO;
import esac.archive.ssa.persistence.dao.IObservatoryDAO;
import esac.archive.ssa.persistence.dao.IObservingModeDAO;
import esac.archive.ssa.persistence.dao.IScienceObjectDAO;
import esac.archive.ssa.persistence.dao.IScienceSlitDAO;
import esac.archive.ssa.persistence.dao.IStudyDAO;
import esac.archive.ssa.persistence.model.Campaign;
import esac.archive.ssa.persistence.model.Instrument;
import esac.archive.ssa.persistence.model.Observatory;
import esac.archive.ssa.persistence.model.ScienceObject;
import esac.archive.ssa.persistence.model.ScienceSlit;
import esac.archive.ssa.persistence.model.Study;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The lookups of the soho reference data. */
public class ReferenceDataDAOImplTest extends AbstractDAOTest {

	@Autowired
	private ICampaignDAO campaignDAO;
	@Autowired
	private IInstrumentDAO instrumentDAO;
	@Autowired
	private IObservatoryDAO observatoryDAO;
	@Autowired
	private IObservingModeDAO observingModeDAO;
	@Autowired
	private IScienceObjectDAO scienceObjectDAO;
	@Autowired
	private IScienceSlitDAO scienceSlitDAO;
	@Autowired
	private IStudyDAO studyDAO;

	private void campaigns() {
		// Stores JOP 1 with number 1 and JOP 2 with number 2, so a lookup that picked the wrong
		// row would fail on the other field.
		for (int number = 1; number <= 2; number++) {
			final Campaign campaign = new Campaign();
			campaign.setName("JOP " + number);
			campaign.setNumber(number);
			store(campaign);
		}
		flushAndClear();
	}

	/**
	 * Stores one study for the given instrument under name and studyId; callers flush afterwards.
	 */
	private void study(final Instrument instrument, final String name, final Integer studyId) {
		final Study study = new Study();
		study.setInstrument(instrument);
		study.setName(name);
		study.setStudyId(studyId);
		store(study);
	}

	private void studies() {
		// CDS gets study 1 and SUMER study 2, which gives the by-id lookup a pair, 1 with SUMER,
		// that matches neither row.
		study(instrument("CDS"), "cds raster", 1);
		study(instrument("SUMER"), "sumer raster", 2);
		flushAndClear();
	}

	@Test
	public void findsCampaignByName() {
		campaigns();
		assertEquals(Integer.valueOf(2), campaignDAO.queryCampaignByName("JOP 2").getNumber());
	}

	@Test
	public void findsCampaignByNumber() {
		campaigns();
		assertEquals("JOP 2", campaignDAO.queryCampaignByNumber(2).getName());
	}

	@Test
	public void findsInstrumentByName() {
		instrument("EIT");
		instrument("MDI");
		flushAndClear();
		assertEquals("MDI", instrumentDAO.queryInstrumentByName("MDI").getName());
	}

	@Test
	public void findsObservatoryByName() {
		for (final String name : new String[] { "SOHO", "PROBA2" }) {
			final Observatory observatory = new Observatory();
			observatory.setName(name);
			store(observatory);
		}
		flushAndClear();
		assertEquals("PROBA2", observatoryDAO.queryObservatoryByName("PROBA2").getName());
	}

	@Test
	public void findsObservingModeByNameAndInstrument() {
		mode(instrument("EIT"), "synoptic");
		// The mode is compared by oid rather than by identity, so its oid is kept before
		// flushAndClear.
		final Integer oid = mode(instrument("MDI"), "campaign").getObservingModeOid();
		flushAndClear();
		assertEquals(oid, observingModeDAO.queryObservingModeByNameAndInstrument("campaign", "MDI")
				.getObservingModeOid());
		// synoptic exists only under EIT, so the lookup must match name and instrument together.
		assertNull(observingModeDAO.queryObservingModeByNameAndInstrument("synoptic", "MDI"));
	}

	@Test
	public void findsScienceObjectById() {
		for (final String id : new String[] { "COMET", "FLARE" }) {
			final ScienceObject scienceObject = new ScienceObject();
			scienceObject.setObjectId(id);
			store(scienceObject);
		}
		flushAndClear();
		assertEquals("FLARE", scienceObjectDAO.queryScienceObjectById("FLARE").getObjectId());
	}

	@Test
	public void findsScienceSlitByIdAndInstrument() {
		// Slit 1 goes to CDS and slit 2 to SUMER; only the SUMER slit was built with 240, the
		// value its lookup must report as length.
		store(new ScienceSlit(instrument("CDS"), "1", 1f, 120, null, null));
		store(new ScienceSlit(instrument("SUMER"), "2", 1f, 240, null, null));
		flushAndClear();
		assertEquals(Integer.valueOf(240),
				scienceSlitDAO.queryScienceSlitByIdAndInstrument("2", "SUMER").getLength());
		// Slit 1 exists, but not under SUMER.
		assertNull(scienceSlitDAO.queryScienceSlitByIdAndInstrument("1", "SUMER"));
	}

	@Test
	public void findsStudyByName() {
		studies();
		assertEquals(Integer.valueOf(2), studyDAO.queryStudyByName("sumer raster").getStudyId());
	}

	@Test
	public void findsStudyByIdAndInstrument() {
		studies();
		assertEquals("sumer raster", studyDAO.queryStudyByIdAndInstrument(2, "SUMER").getName());
		// Study 1 is CDS's, so asking SUMER for it gives null.
		assertNull(studyDAO.queryStudyByIdAndInstrument(1, "SUMER"));
	}

	/** Many matches give the first, none gives null (shared by all lookups), null is refused. */
	@Test
	public void handlesManyNoneAndNull() {
		// Two instruments share the name EIT; the lookup must return one of them rather than
		// throw.
		instrument("EIT");
		instrument("EIT");
		flushAndClear();
		assertEquals("EIT", instrumentDAO.queryInstrumentByName("EIT").getName());
		// MDI was never stored in this test.
		assertNull(instrumentDAO.queryInstrumentByName("MDI"));
		// Every lookup is called with null, and each parameter of the two-argument lookups is
		// nulled in turn while the other holds a value, so a check on only one of them would let a
		// call through.
		final Class<IllegalArgumentException> refused = IllegalArgumentException.class;
		assertThrows(refused, () -> campaignDAO.queryCampaignByName(null));
		assertThrows(refused, () -> campaignDAO.queryCampaignByNumber(null));
		assertThrows(refused, () -> instrumentDAO.queryInstrumentByName(null));
		assertThrows(refused, () -> observatoryDAO.queryObservatoryByName(null));
		assertThrows(refused, () -> observingModeDAO.queryObservingModeByNameAndInstrument(null, "EIT"));
		assertThrows(refused, () -> observingModeDAO.queryObservingModeByNameAndInstrument("a", null));
		assertThrows(refused, () -> scienceObjectDAO.queryScienceObjectById(null));
		assertThrows(refused, () -> scienceSlitDAO.queryScienceSlitByIdAndInstrument(null, "EIT"));
		assertThrows(refused, () -> scienceSlitDAO.queryScienceSlitByIdAndInstrument("1", null));
		assertThrows(refused, () -> studyDAO.queryStudyByName(null));
		assertThrows(refused, () -> studyDAO.queryStudyByIdAndInstrument(null, "EIT"));
		assertThrows(refused, () -> studyDAO.queryStudyByIdAndInstrument(1, null));
	}
}
