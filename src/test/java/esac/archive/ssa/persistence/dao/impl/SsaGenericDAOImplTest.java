/*
 * Checks the raw SQL queries of the generic DAO on instrument names, stored unsorted so that the
 * query's order by name fixes the row order. Plain calls return each row as an Object array. The
 * boolean flag unwraps one-column rows into their single values, and the int arguments limit or
 * page the result.
 */
package esac.archive.ssa.persistence.dao.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import esac.archive.ssa.persistence.dao.ISsaGenericDAO;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SsaGenericDAOImplTest extends AbstractDAOTest {

	private static final String NAMES = "select name from soho.instrument order by name";

	@Autowired
	private ISsaGenericDAO ssaGenericDAO;

	private void instruments(final String... names) {
		for (final String name : names) {
			instrument(name);
		}
		flushAndClear();
	}

	@Test
	public void returnsEachRowAsArray() {
		instruments("Lasco", "Eit");
		final List<?> rows = ssaGenericDAO.executeSqlQuery(NAMES);
		assertEquals(2, rows.size());
		// Even a one-column row comes back wrapped in an array.
		assertArrayEquals(new Object[] {"Eit"}, (Object[]) rows.get(0));
		assertArrayEquals(new Object[] {"Lasco"}, (Object[]) rows.get(1));
		assertThrows(IllegalArgumentException.class, () -> ssaGenericDAO.executeSqlQuery(null));
	}

	@Test
	public void removesWrapperOfOneColumnRows() {
		instruments("Lasco", "Eit");
		assertEquals(Arrays.asList("Eit", "Lasco"), ssaGenericDAO.executeSqlQuery(NAMES, true));
	}

	@Test
	public void limitsRows() {
		instruments("Lasco", "Eit", "Mdi");
		// Sorted, the rows are Eit, Lasco, Mdi; a limit of 2 keeps Eit and Lasco.
		final List<?> rows = ssaGenericDAO.executeSqlQuery(NAMES, 2);
		assertEquals(2, rows.size());
		assertArrayEquals(new Object[] {"Lasco"}, (Object[]) rows.get(1));
	}

	@Test
	public void returnsPage() {
		instruments("Lasco", "Eit", "Mdi", "Golf");
		// Sorted to Eit, Golf, Lasco, Mdi, the page starting at offset 1 with 2 rows gives Golf
		// and Lasco, unwrapped by the flag.
		assertEquals(Arrays.asList("Golf", "Lasco"), ssaGenericDAO.executeSqlQuery(NAMES, 1, 2, true));
	}
}
