package esac.archive.ssa.persistence.util;

import java.io.Serializable;

/**
 * Narrows the import and ingest counts and listings. A null field means no restriction.
 */
public class FilterDTO implements Serializable {

	private String instrument;
	private String dataType;
	private String fileFormat;

	public FilterDTO() {
	}

	public String getInstrument() {
		return this.instrument;
	}

	public void setInstrument(String instrument) {
		this.instrument = instrument;
	}

	public String getDataType() {
		return this.dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getFileFormat() {
		return this.fileFormat;
	}

	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}
}
