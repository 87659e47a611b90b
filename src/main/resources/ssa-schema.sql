-- Schema of the archive: schemas soho and controls, every mapped table, its keys and sequences.

create schema soho;
create schema controls;

create table controls.stats_group (
	stats_group_oid integer primary key,
	stats_group varchar(50) not null
);

create table controls.access_log (
	access_log_oid integer primary key,
	dns_name varchar(100),
	environment varchar(100),
	internet_site varchar(100),
	timestmp timestamp not null,
	stats_group_oid integer references controls.stats_group (stats_group_oid)
);

create table controls.data_retrieval_status (
	data_retrieval_status_oid integer primary key,
	description varchar(70),
	name varchar(15)
);

create table controls.users (
	user_oid integer primary key,
	password varchar(60) not null,
	username varchar(60) not null unique
);

create table controls.origin (
	origin_oid integer primary key,
	name varchar(80) not null
);

create table controls.data_retrieval_log (
	data_retrieval_log_oid integer primary key,
	dns_name varchar(100),
	end_time timestamp,
	internet_site varchar(100),
	media varchar(10),
	reqid integer unique,
	size double precision,
	start_time timestamp,
	data_retrieval_status_oid integer references controls.data_retrieval_status (data_retrieval_status_oid),
	origin_oid integer references controls.origin (origin_oid),
	stats_group_oid integer references controls.stats_group (stats_group_oid),
	user_oid integer references controls.users (user_oid)
);

create table controls.data_type (
	data_type_oid integer primary key,
	data_type varchar(60) not null,
	detector varchar(60),
	instrument varchar(60),
	processing_level varchar(60)
);

create table controls.file_format (
	file_format_oid integer primary key,
	description varchar(100) not null,
	file_format varchar(60) not null unique
);

create table controls.file_status (
	status_oid integer primary key,
	description varchar(200) not null,
	status varchar(60) not null unique
);

create table controls.groups (
	group_oid integer primary key,
	name varchar(60) not null
);

create table controls.group_user (
	group_user_oid integer primary key,
	group_oid integer not null references controls.groups (group_oid),
	user_oid integer not null references controls.users (user_oid)
);

create table controls.import_log (
	import_log_oid integer primary key,
	date_imported timestamp not null,
	file_name varchar(100) not null,
	file_size integer not null,
	path_new varchar(100) not null,
	path_old varchar(100) not null,
	data_type_oid integer not null references controls.data_type (data_type_oid),
	file_format_oid integer not null references controls.file_format (file_format_oid),
	status_oid integer not null references controls.file_status (status_oid)
);

create table controls.ingest_log (
	ingest_log_oid integer primary key,
	date_ingested timestamp not null,
	status_oid integer not null references controls.file_status (status_oid),
	import_log_oid integer not null references controls.import_log (import_log_oid)
);

create table controls.ingest_queue (
	ingest_queue_oid integer primary key,
	status_oid integer not null references controls.file_status (status_oid),
	import_log_oid integer not null references controls.import_log (import_log_oid)
);

create table controls.query_log (
	query_log_oid integer primary key,
	stats_group_oid integer references controls.stats_group (stats_group_oid)
);

create table soho.campaign (
	campaign_oid integer primary key,
	name varchar(80),
	number integer
);

create table soho.instrument (
	instrument_oid integer primary key,
	name varchar(80) not null
);

create table soho.observing_mode (
	observing_mode_oid integer primary key,
	name varchar(80) not null,
	instrument_oid integer not null references soho.instrument (instrument_oid)
);

create table soho.science_slit (
	science_slit_oid integer primary key,
	length integer not null,
	row_order integer,
	slit_id varchar(10) not null,
	width real not null,
	instrument_oid integer references soho.instrument (instrument_oid),
	unique (slit_id, instrument_oid)
);

create table soho.observation (
	observation_oid integer primary key,
	begin_date timestamp not null,
	end_date timestamp,
	file_name varchar(60),
	file_path varchar(100),
	observation_type varchar(80),
	observing_mode_oid integer not null references soho.observing_mode (observing_mode_oid),
	science_slit_oid integer references soho.science_slit (science_slit_oid)
);

create table soho.cds_observation (
	cds_observation_oid integer primary key,
	angle_of_fov numeric,
	compression integer,
	coordinate_system varchar(80),
	coordinate_units varchar(255),
	data_dimensions varchar(255),
	exposure_count integer,
	exposure_times numeric,
	observation_mode varchar(80),
	observation_name varchar(255),
	origin varchar(80),
	position_of_fov varchar(80),
	size_of_fov varchar(80),
	spatial_resolution varchar(255),
	spectral_resolution varchar(255),
	temporal_resolution numeric,
	wave_list varchar(255),
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.celias_observation (
	celias_observation_oid integer primary key,
	coordinate_system varchar(80),
	data_dimensions varchar(100),
	exposure_count integer,
	temporal_resolution numeric,
	units varchar(80),
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.coronal_image (
	coronal_images_oid integer primary key,
	calibrated boolean,
	data_type varchar(80),
	exposure_count integer,
	file_format varchar(40),
	file_name varchar(60) not null,
	file_path varchar(100) not null,
	file_size bigint not null,
	object varchar(80),
	observation_date timestamp not null,
	observation_type varchar(80) not null,
	position_of_fov varchar(80),
	resolution integer not null,
	size_of_fov varchar(80),
	spatial_resolution varchar(80),
	wavelength_range varchar(80),
	observation_oid integer references soho.observation (observation_oid),
	observing_mode_oid integer not null references soho.observing_mode (observing_mode_oid),
	unique (file_path, file_name)
);

create table soho.costep_observation (
	costep_observation_oid integer primary key,
	data_dimensions varchar(100),
	units varchar(80),
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.eit_observation (
	eit_observation_oid integer primary key,
	angle_of_fov numeric,
	coordinate_system varchar(80) not null,
	data_dimensions varchar(100),
	exposure_count integer,
	exposure_times numeric,
	observation_mode varchar(80),
	observation_name varchar(255),
	origin varchar(80),
	position_of_fov varchar(80),
	size_of_fov varchar(80),
	spatial_resolution varchar(80),
	wave_list varchar(80),
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.erne_observation (
	erne_observation_oid integer primary key,
	data_dimensions varchar(100),
	units varchar(80),
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.full_disk_solar_image (
	full_disk_solar_image_oid integer primary key,
	calibrated boolean,
	data_type varchar(80),
	exposure_count integer,
	file_format varchar(40),
	file_name varchar(60) not null,
	file_path varchar(100) not null,
	file_size bigint not null,
	object varchar(80),
	observation_date timestamp not null,
	observation_type varchar(80) not null,
	position_of_fov varchar(80),
	resolution integer not null,
	size_of_fov varchar(80),
	spatial_resolution varchar(80),
	wavelength_range varchar(80),
	observation_oid integer references soho.observation (observation_oid),
	observing_mode_oid integer not null references soho.observing_mode (observing_mode_oid),
	unique (file_path, file_name)
);

create table soho.golf_observation (
	golf_observation_oid integer primary key,
	data_dimensions varchar(100),
	exposure_count integer,
	origin varchar(80),
	temporal_resolution numeric,
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.lasco_observation (
	lasco_observation_oid integer primary key,
	angle_of_fov varchar(80),
	compression varchar(40),
	data_dimensions varchar(100),
	exposure_count integer,
	exposure_times numeric,
	fileorig varchar(50),
	filter varchar(80) not null,
	observation_mode varchar(80),
	observation_name varchar(255),
	origin varchar(80),
	polarizer varchar(80),
	position_of_fov varchar(80),
	size_of_fov varchar(80),
	spatial_resolution varchar(100),
	raw_lasco_observation_oid integer unique references soho.lasco_observation (lasco_observation_oid),
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.lyra_observation (
	lyra_observation_oid integer primary key,
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.mdi_observation (
	mdi_observation_oid integer primary key,
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.observatory (
	observatory_oid integer primary key,
	name varchar(80) not null
);

create table soho.science_object (
	science_object_oid integer primary key,
	object_id varchar(80) not null
);

create table soho.study (
	study_oid integer primary key,
	name varchar(80),
	study_id integer,
	instrument_oid integer references soho.instrument (instrument_oid)
);

create table soho.sumer_observation (
	sumer_observation_oid integer primary key,
	angle_of_fov numeric,
	data_dimensions varchar(100),
	exposure_count integer,
	exposure_times numeric,
	observation_mode varchar(80),
	observation_name varchar(255),
	observer varchar(80),
	origin varchar(80),
	position_of_fov varchar(80),
	size_of_fov varchar(80),
	spatial_resolution varchar(80),
	spectral_resolution varchar(80),
	units varchar(80),
	wave_list varchar(80),
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.swan_observation (
	swan_observation_oid integer primary key,
	coordinate_system varchar(80),
	coordinate_units varchar(80),
	exposure_count integer,
	exposure_times numeric,
	position_of_fov varchar(80),
	size_of_fov varchar(80),
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.swap_observation (
	swap_observation_oid integer primary key,
	angle_of_fov numeric,
	compression varchar(160),
	exposure_count integer,
	exposure_time numeric,
	filter varchar(80),
	observation_mode varchar(80),
	origin varchar(80),
	position_of_fov varchar(80),
	size_of_fov varchar(80),
	spatial_resolution numeric,
	wave_list varchar(160),
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.uvcs_observation (
	uvcs_observation_oid integer primary key,
	observation_oid integer unique references soho.observation (observation_oid)
);

create table soho.virgo_observation (
	virgo_observation_oid integer primary key,
	observation_oid integer unique references soho.observation (observation_oid)
);

create sequence controls.access_log_oid_seq;
create sequence controls.data_retrieval_status_oid_seq;
create sequence controls.data_type_data_type_oid_seq;
create sequence controls.dd_log_oid_seq;
create sequence controls.file_format_file_format_oid_seq;
create sequence controls.group_user_group_user_oid_seq;
create sequence controls.groups_group_oid_seq;
create sequence controls.import_log_import_log_oid_seq;
create sequence controls.ingest_log_ingest_log_oid_seq;
create sequence controls.ingest_queue_ingest_queue_oid_seq;
create sequence controls.origin_origin_oid_seq;
create sequence controls.query_log_query_log_oid_seq;
create sequence controls.stats_group_oid_seq;
create sequence controls.status_status_oid_seq;
create sequence controls.users_user_oid_seq;
create sequence soho.campaign_campaign_oid_seq;
create sequence soho.cds_observation_cds_observation_oid_seq;
create sequence soho.celias_observation_celias_observation_oid_seq;
create sequence soho.coronal_image_coronal_image_oid_seq;
create sequence soho.costep_observation_costep_observation_oid_seq;
create sequence soho.eit_observation_eit_observation_oid_seq;
create sequence soho.erne_observation_erne_observation_oid_seq;
create sequence soho.full_disk_solar_image_full_disk_solar_image_oid_seq;
create sequence soho.golf_observation_golf_observation_oid_seq;
create sequence soho.instrument_instrument_oid_seq;
create sequence soho.lasco_observation_lasco_observation_oid_seq;
create sequence soho.lyra_observation_lyra_observation_oid_seq;
create sequence soho.mdi_observation_mdi_observation_oid_seq;
create sequence soho.observation_observation_oid_seq;
create sequence soho.observatory_observatory_oid_seq;
create sequence soho.observing_mode_observing_mode_oid_seq;
create sequence soho.science_object_science_object_oid_seq;
create sequence soho.science_slit_science_slit_oid_seq;
create sequence soho.study_study_oid_seq;
create sequence soho.sumer_observation_sumer_observation_oid_seq;
create sequence soho.swan_observation_swan_observation_oid_seq;
create sequence soho.swap_observation_swap_observation_oid_seq;
create sequence soho.uvcs_observation_uvcs_observation_oid_seq;
create sequence soho.virgo_observation_virgo_observation_oid_seq;
