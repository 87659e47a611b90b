/*
 * Finds a FileStatus by its status name. The name goes through rejectNull, is set as the only
 * field on a fresh FileStatus probe, and that probe is handed with a call label to the inherited
 * findFirstByExample, which runs the query-by-example.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IFileStatusDAO;
import esac.archive.ssa.persistence.model.FileStatus;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for FileStatus, which is looked up by its status name.
 */
public class FileStatusDAOImpl extends AbstractLookupDAOImpl implements
		IFileStatusDAO {
	private static Log log = LogFactory.getLog(FileStatusDAOImpl.class);

	public final Class<FileStatus> getPersistentClass() {
		return FileStatus.class;
	}

	@Override
	public final FileStatus getEmptyFileStatus() {
		log.debug("Into FileStatusDAOImpl.getEmptyFileStatus");
		return new FileStatus();
	}

	@Override
	public final FileStatus queryFileStatusByName(final String name) {
		// The label embeds the argument and is reused by the trace, the null check and the lookup,
		// so every message names the same call.
		final String call = "FileStatusDAOImpl.queryFileStatusByName(" + name + ")";
		log.debug("Into " + call);
		rejectNull(call, name);
		final FileStatus fileStatusExample = new FileStatus();
		fileStatusExample.setStatus(name);
		return this.findFirstByExample(call, fileStatusExample);
	}
}
