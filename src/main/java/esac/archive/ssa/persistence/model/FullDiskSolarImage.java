/*
 * Maps one row of soho.full_disk_solar_image to a JPA entity. Its persistence annotations sit on
 * the getters, so the provider reads and writes state through these getter and setter pairs rather
 * than through the fields. Each image must link to an observing mode and may link to an
 * observation, and both are loaded lazily. The table keeps at most one row for each combination of
 * file_path and file_name, so saving a second image with the same path and name fails at the
 * database. Both constructors leave the key null, and it is drawn from a sequence when the entity
 * is persisted.
 */
package esac.archive.ssa.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "full_disk_solar_image", schema = "soho", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "file_path", "file_name" }) })
public class FullDiskSolarImage implements Serializable {

	// Stays null until the entity is persisted; the provider then assigns the next value of the
	// sequence named on its getter.
	private Integer fullDiskSolarImageOid;
	private ObservingMode observingMode;
	private Observation observation;
	private String dataType;
	private Date observationDate;
	private String object;
	private String observationType;
	private String positionOfFov;
	private String sizeOfFov;
	private String wavelengthRange;
	private String spatialResolution;
	private Integer exposureCount;
	private Boolean calibrated;
	private String filePath;
	private String fileFormat;
	private Long fileSize;
	private String fileName;
	private Integer resolution;

	public FullDiskSolarImage() {
	}

	// Sets exactly the seven columns declared nullable = false, apart from the generated key, so
	// this builds the smallest instance that can be inserted. Every other property stays null.
	public FullDiskSolarImage(ObservingMode observingMode, Date observationDate, String observationType,
			String filePath, Long fileSize, String fileName, Integer resolution) {
		this.observingMode = observingMode;
		this.observationDate = observationDate;
		this.observationType = observationType;
		this.filePath = filePath;
		this.fileSize = fileSize;
		this.fileName = fileName;
		this.resolution = resolution;
	}

	// Sets every property except the generated key. Passing null for any of the seven columns
	// marked nullable = false makes the insert fail.
	public FullDiskSolarImage(ObservingMode observingMode, Observation observation, String dataType,
			Date observationDate, String object, String observationType, String positionOfFov, String sizeOfFov,
			String wavelengthRange, String spatialResolution, Integer exposureCount, Boolean calibrated, String filePath,
			String fileFormat, Long fileSize, String fileName, Integer resolution) {
		this.observingMode = observingMode;
		this.observation = observation;
		this.dataType = dataType;
		this.observationDate = observationDate;
		this.object = object;
		this.observationType = observationType;
		this.positionOfFov = positionOfFov;
		this.sizeOfFov = sizeOfFov;
		this.wavelengthRange = wavelengthRange;
		this.spatialResolution = spatialResolution;
		this.exposureCount = exposureCount;
		this.calibrated = calibrated;
		this.filePath = filePath;
		this.fileFormat = fileFormat;
		this.fileSize = fileSize;
		this.fileName = fileName;
		this.resolution = resolution;
	}

	@SequenceGenerator(name="generator", sequenceName="soho.full_disk_solar_image_full_disk_solar_image_oid_seq")
	@Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")	
    @Column(name = "full_disk_solar_image_oid", unique = true, nullable = false)
	public Integer getFullDiskSolarImageOid() {
		return this.fullDiskSolarImageOid;
	}

	public void setFullDiskSolarImageOid(Integer fullDiskSolarImageOid) {
		this.fullDiskSolarImageOid = fullDiskSolarImageOid;
	}

	// Loaded lazily, so the getter can return an uninitialized proxy whose fields are read from
	// the database only while a persistence context is open.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observing_mode_oid", nullable = false)
	public ObservingMode getObservingMode() {
		return this.observingMode;
	}

	public void setObservingMode(ObservingMode observingMode) {
		this.observingMode = observingMode;
	}

    // Not declared nullable = false, so an image can be stored without any observation; like the
    // observing mode, it is fetched lazily.
    @ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "observation_oid")
	public Observation getObservation() {
		return this.observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	@Column(name = "data_type", length = 80)
	public String getDataType() {
		return this.dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	// TemporalType.TIMESTAMP keeps both the date and the time of day; a DATE mapping would drop
	// the time part.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "observation_date", nullable = false, length = 8)
	public Date getObservationDate() {
		return this.observationDate;
	}

	public void setObservationDate(Date observationDate) {
		this.observationDate = observationDate;
	}

	@Column(name = "object", length = 80)
	public String getObject() {
		return this.object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	@Column(name = "observation_type", nullable = false, length = 80)
	public String getObservationType() {
		return this.observationType;
	}

	public void setObservationType(String observationType) {
		this.observationType = observationType;
	}

	@Column(name = "position_of_fov", length = 80)
	public String getPositionOfFov() {
		return this.positionOfFov;
	}

	public void setPositionOfFov(String positionOfFov) {
		this.positionOfFov = positionOfFov;
	}

	@Column(name = "size_of_fov", length = 80)
	public String getSizeOfFov() {
		return this.sizeOfFov;
	}

	public void setSizeOfFov(String sizeOfFov) {
		this.sizeOfFov = sizeOfFov;
	}

	@Column(name = "wavelength_range", length = 80)
	public String getWavelengthRange() {
		return this.wavelengthRange;
	}

	public void setWavelengthRange(String wavelengthRange) {
		this.wavelengthRange = wavelengthRange;
	}

	@Column(name = "spatial_resolution", length = 80)
	public String getSpatialResolution() {
		return this.spatialResolution;
	}

	public void setSpatialResolution(String spatialResolution) {
		this.spatialResolution = spatialResolution;
	}

	// Exposure count and calibrated use boxed types, so a missing value is stored as SQL NULL
	// rather than as 0 or false.
	@Column(name = "exposure_count")
	public Integer getExposureCount() {
		return this.exposureCount;
	}

	public void setExposureCount(Integer exposureCount) {
		this.exposureCount = exposureCount;
	}

	@Column(name = "calibrated")
	public Boolean getCalibrated() {
		return this.calibrated;
	}

	public void setCalibrated(Boolean calibrated) {
		this.calibrated = calibrated;
	}

	// The lengths here and on file_name bound the two halves of the unique key: a path of up to
	// 100 characters and a name of up to 60. Longer values can be rejected by the database when
	// the row is written.
	@Column(name = "file_path", nullable = false, length = 100)
	public String getFilePath() {
		return this.filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	@Column(name = "file_format", length = 40)
	public String getFileFormat() {
		return this.fileFormat;
	}

	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}

	@Column(name = "file_size", nullable = false)
	public Long getFileSize() {
		return this.fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	@Column(name = "file_name", nullable = false, length = 60)
	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Column(name = "resolution", nullable = false)
	public Integer getResolution() {
		return this.resolution;
	}

	public void setResolution(Integer resolution) {
		this.resolution = resolution;
	}

}
