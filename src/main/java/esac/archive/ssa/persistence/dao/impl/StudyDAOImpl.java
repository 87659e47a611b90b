/*
 * Looks up a Study either by name or by study id together with an instrument name, and hands out
 * new empty Study instances. The name lookup matches a bare example entity through
 * findFirstByExample. The id lookup has to reach into the associated Instrument, which an example
 * on Study alone cannot do, so it builds a DetachedCriteria and passes it to findFirstByCriteria.
 * Both lookups send their arguments through rejectNull first, with a call text naming the method
 * and its arguments.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IStudyDAO;
import esac.archive.ssa.persistence.model.Study;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for Study, which is looked up by name, or by study id and its instrument's name.
 */
public class StudyDAOImpl extends AbstractLookupDAOImpl implements IStudyDAO {
	private static Log log = LogFactory.getLog(StudyDAOImpl.class);

	public final Class<Study> getPersistentClass() {
		return Study.class;
	}

	@Override
	public final Study getEmptyStudy() {
		log.debug("Into StudyDAOImpl.getEmptyStudy");
		return new Study();
	}

	@Override
	public final Study queryStudyByName(final String name) {
		final String call = "StudyDAOImpl.queryStudyByName(" + name + ")";
		log.debug("Into " + call);
		rejectNull(call, name);
		final Study studyExample = new Study();
		studyExample.setName(name);
		return this.findFirstByExample(call, studyExample);
	}

	@Override
	public final Study queryStudyByIdAndInstrument(final Integer id,
			final String instrument) {
		final String call = "StudyDAOImpl.queryStudyByIdAndInstrument(" + id
				+ "," + instrument + ")";
		log.debug("Into " + call);
		rejectNull(call, id, instrument);
		final DetachedCriteria dc = DetachedCriteria.forClass(Study.class);
		// The id is an Integer and is matched as-is against the studyId property.
		dc.add(Restrictions.eq("studyId", id));
		// The alias joins Study to its Instrument, so that the next restriction can name the
		// column as instrument.name; without the alias that path would not resolve.
		dc.createAlias("instrument", "instrument");
		dc.add(Restrictions.eq("instrument.name", instrument));
		return this.findFirstByCriteria(call, dc);
	}
}
