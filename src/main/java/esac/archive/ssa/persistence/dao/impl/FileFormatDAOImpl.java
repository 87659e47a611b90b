/*
 * Finds a FileFormat by its format name. The name goes through rejectNull, is set as the only
 * field on a fresh FileFormat probe, and that probe is handed with a call label to the inherited
 * findFirstByExample, which runs the query-by-example.
 */
package esac.archive.ssa.persistence.dao.impl;

import esac.archive.ssa.persistence.dao.IFileFormatDAO;
import esac.archive.ssa.persistence.model.FileFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for FileFormat, which is looked up by its format name.
 */
public class FileFormatDAOImpl extends AbstractLookupDAOImpl implements
		IFileFormatDAO {
	private static Log log = LogFactory.getLog(FileFormatDAOImpl.class);

	public final Class<FileFormat> getPersistentClass() {
		return FileFormat.class;
	}

	@Override
	public final FileFormat getEmptyFileFormat() {
		log.debug("Into FileFormatDAOImpl.getEmptyFileFormat");
		return new FileFormat();
	}

	@Override
	public final FileFormat queryFileFormatByName(final String name) {
		// The label embeds the argument and is reused by the trace, the null check and the lookup,
		// so every message names the same call.
		final String call = "FileFormatDAOImpl.queryFileFormatByName(" + name + ")";
		log.debug("Into " + call);
		rejectNull(call, name);
		final FileFormat fileFormatExample = new FileFormat();
		fileFormatExample.setFileFormat(name);
		return this.findFirstByExample(call, fileFormatExample);
	}
}
