/*
 * Maps the soho.coronal_image table, one row per stored image. Each row is tied to a required
 * ObservingMode and an optional Observation and records the observation date and type, descriptive
 * field-of-view and wavelength strings, calibration state, and where the image is stored: path,
 * name, format, size and resolution. A sequence-generated key identifies each row, and the table
 * also keeps the pair of file path and file name unique. One constructor covers only the required
 * columns and another covers all of them. JPA uses the no-argument constructor and then works
 * through the annotated getters and setters.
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

/**
 * The uniqueness is on the pair, so the same file name under two different paths is allowed, but a
 * second row with an identical path and name is refused.
 */
@Entity
@Table(name="coronal_image"
    ,schema="soho"
    ,uniqueConstraints = @UniqueConstraint(columnNames={"file_path", "file_name"}) 
)
public class CoronalImage implements Serializable {

	private Integer coronalImagesOid;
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
     // A Boolean wrapper, so calibration has three states: true, false, or null when it was not
     // recorded.
     private Boolean calibrated;
     private String filePath;
     private String fileFormat;
     // Long rather than Integer, so sizes above Integer's 2,147,483,647 limit fit.
     private Long fileSize;
     private String fileName;
     private Integer resolution;

    // JPA needs this no-argument constructor to create instances for loaded rows.
    public CoronalImage() {
    }

	// Sets exactly the seven properties whose columns are declared non-null: observing mode, date,
	// type, path, size, name and resolution. An instance built this way can therefore be persisted
	// without further setters, while the observation link and the descriptive columns stay null.
	public CoronalImage(ObservingMode observingMode, Date observationDate, String observationType, String filePath, Long fileSize, String fileName, Integer resolution) {
        this.observingMode = observingMode;
        this.observationDate = observationDate;
        this.observationType = observationType;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.resolution = resolution;
    }
    // Sets every column except the generated key. The observing mode, date, type, path, size, name
    // and resolution arguments must not be null, because their columns are declared non-null.
    public CoronalImage(ObservingMode observingMode, Observation observation, String dataType, Date observationDate, String object, String observationType, String positionOfFov, String sizeOfFov, String wavelengthRange, String spatialResolution, Integer exposureCount, Boolean calibrated, String filePath, String fileFormat, Long fileSize, String fileName, Integer resolution) {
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
   
     // The key is drawn from soho.coronal_image_coronal_image_oid_seq at persist time, so it is
     // null on a new instance until then.
     @SequenceGenerator(name="generator", sequenceName="soho.coronal_image_coronal_image_oid_seq")
     @Id @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")
    @Column(name="coronal_images_oid", unique=true, nullable=false)
    public Integer getCoronalImagesOid() {
        return this.coronalImagesOid;
    }
    
    public void setCoronalImagesOid(Integer coronalImagesOid) {
        this.coronalImagesOid = coronalImagesOid;
    }
// Required and lazy: observing_mode_oid is non-null, so an image cannot be persisted without a
// mode. The getter may also return a proxy that needs an open persistence context.
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="observing_mode_oid", nullable=false)
    public ObservingMode getObservingMode() {
        return this.observingMode;
    }
    
    public void setObservingMode(ObservingMode observingMode) {
        this.observingMode = observingMode;
    }
// Optional and lazy. Unlike the links in CdsObservation, CeliasObservation and CostepObservation,
// this join column is not unique, so many images can share one Observation.
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="observation_oid")
    public Observation getObservation() {
        return this.observation;
    }
    
    public void setObservation(Observation observation) {
        this.observation = observation;
    }
    
    @Column(name="data_type", length=80)
    public String getDataType() {
        return this.dataType;
    }
    
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
    // Stores date and time together, and the column is non-null, so it must be set before
    // persisting.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="observation_date", nullable=false, length=8)
    public Date getObservationDate() {
        return this.observationDate;
    }
    
    public void setObservationDate(Date observationDate) {
        this.observationDate = observationDate;
    }
    
    @Column(name="object", length=80)
    public String getObject() {
        return this.object;
    }
    
    public void setObject(String object) {
        this.object = object;
    }
    
    @Column(name="observation_type", nullable=false, length=80)
    public String getObservationType() {
        return this.observationType;
    }
    
    public void setObservationType(String observationType) {
        this.observationType = observationType;
    }
    
    @Column(name="position_of_fov", length=80)
    public String getPositionOfFov() {
        return this.positionOfFov;
    }
    
    public void setPositionOfFov(String positionOfFov) {
        this.positionOfFov = positionOfFov;
    }
    
    @Column(name="size_of_fov", length=80)
    public String getSizeOfFov() {
        return this.sizeOfFov;
    }
    
    public void setSizeOfFov(String sizeOfFov) {
        this.sizeOfFov = sizeOfFov;
    }
    
    @Column(name="wavelength_range", length=80)
    public String getWavelengthRange() {
        return this.wavelengthRange;
    }
    
    public void setWavelengthRange(String wavelengthRange) {
        this.wavelengthRange = wavelengthRange;
    }
    
    @Column(name="spatial_resolution", length=80)
    public String getSpatialResolution() {
        return this.spatialResolution;
    }
    
    public void setSpatialResolution(String spatialResolution) {
        this.spatialResolution = spatialResolution;
    }
    
    @Column(name="exposure_count")
    public Integer getExposureCount() {
        return this.exposureCount;
    }
    
    public void setExposureCount(Integer exposureCount) {
        this.exposureCount = exposureCount;
    }
    
    @Column(name="calibrated")
    public Boolean getCalibrated() {
        return this.calibrated;
    }
    
    public void setCalibrated(Boolean calibrated) {
        this.calibrated = calibrated;
    }
    
    // Together with file_name, this column forms the table's unique key, so the path and name must
    // both be set and must not repeat as a pair.
    @Column(name="file_path", nullable=false, length=100)
    public String getFilePath() {
        return this.filePath;
    }
    
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    
    @Column(name="file_format", length=40)
    public String getFileFormat() {
        return this.fileFormat;
    }
    
    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }
    
    @Column(name="file_size", nullable=false)
    public Long getFileSize() {
        return this.fileSize;
    }
    
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }
    
    // File names are limited to 60 characters, while paths may be up to 100.
    @Column(name="file_name", nullable=false, length=60)
    public String getFileName() {
        return this.fileName;
    }
    
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    
    // Declared non-null even though Integer permits null, so a value must be supplied before
    // persisting.
    @Column(name="resolution", nullable=false)
    public Integer getResolution() {
        return this.resolution;
    }
    
    public void setResolution(Integer resolution) {
        this.resolution = resolution;
    }




}
