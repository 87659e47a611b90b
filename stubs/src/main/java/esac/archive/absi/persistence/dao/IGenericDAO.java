/*
 * Stand-in for the archive infrastructure library (esac.archive.absi), which no registry serves.
 * Only the members this project calls.
 */
package esac.archive.absi.persistence.dao;

/**
 * Marker for DAOs that are not bound to one entity.
 */
public interface IGenericDAO {
}
