/*
 * Stand-in for the archive infrastructure library (esac.archive.absi), which no registry serves.
 * Only the members this project calls.
 */
package esac.archive.absi.persistence.dao;

/**
 * The shared Hibernate DAO operations.
 */
public interface IHibernateDAO {

	/** Inserts the entity, or updates it when it is already persistent. */
	void save(Object entity);

	void delete(Object entity);
}
