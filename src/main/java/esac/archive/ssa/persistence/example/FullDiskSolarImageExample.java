/*
 * Stores an instrument, an observing mode and six hourly full-disk images inside one
 * Spring-managed transaction, then prints what several IFullDiskSolarImageDAO queries return over
 * that data. main builds the context from ssa-persistence-context.xml and fetches the DAO, the
 * session factory and the transaction manager as beans. It then runs run inside a
 * TransactionTemplate, so the inserts and the queries share one transaction and one current
 * session.
 */
package esac.archive.ssa.persistence.example;

import esac.archive.ssa.persistence.dao.IFullDiskSolarImageDAO;
import esac.archive.ssa.persistence.model.FullDiskSolarImage;
import esac.archive.ssa.persistence.model.Instrument;
import esac.archive.ssa.persistence.model.ObservingMode;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Example caller of the library: stores an instrument, an observing mode and a few full-disk
 * images in one transaction, then prints what some IFullDiskSolarImageDAO queries return for them.
 */
public final class FullDiskSolarImageExample {

	/**
	 * One hour is 3,600,000 milliseconds. The long literal makes products such as 10 * HOUR and i
	 * * HOUR use long arithmetic.
	 */
	private static final long HOUR = 3600 * 1000L;

	private FullDiskSolarImageExample() {
	}

	public static void main(final String[] args) {
		final ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
				"ssa-persistence-context.xml");
		try {
			final IFullDiskSolarImageDAO dao = context.getBean(IFullDiskSolarImageDAO.class);
			final SessionFactory sessionFactory = context.getBean(SessionFactory.class);
			// The template commits when the callback returns normally and rolls back if it throws
			// a runtime exception.
			new TransactionTemplate(context.getBean(PlatformTransactionManager.class))
					.execute(new TransactionCallbackWithoutResult() {
						@Override
						protected void doInTransactionWithoutResult(final TransactionStatus status) {
							// getCurrentSession is called inside the callback, so it yields the
							// session bound to this transaction.
							run(dao, sessionFactory.getCurrentSession());
						}
					});
		} finally {
			// Closing in finally shuts the context down even when the transaction fails.
			context.close();
		}
	}

	private static void run(final IFullDiskSolarImageDAO dao, final Session session) {
		final Instrument instrument = new Instrument();
		instrument.setName("EIT");
		// The instrument and the mode are saved before any image, because every image refers to
		// the mode.
		session.save(instrument);
		final ObservingMode mode = new ObservingMode();
		mode.setName("FULL_DISK");
		mode.setInstrument(instrument);
		session.save(mode);

		// The current time is truncated to a whole hour, then moved back 10 hours. For example,
		// 14:37 becomes 14:00, and start becomes 04:00 that day.
		final Date start = new Date(System.currentTimeMillis() / HOUR * HOUR - 10 * HOUR);
		for (int i = 0; i < 6; i++) {
			final FullDiskSolarImage image = dao.getEmptyFullDiskSolarImage();
			image.setObservingMode(mode);
			image.setObservationDate(new Date(start.getTime() + i * HOUR));
			image.setObservationType("FULL_SUN");
			// Even i gives 195 and odd i gives 304. The 195 images fall at start, start+2h and
			// start+4h; the 304 images fall at +1h, +3h and +5h.
			image.setWavelengthRange(i % 2 == 0 ? "195" : "304");
			image.setResolution(1024);
			image.setFilePath("/archive/eit/");
			image.setFileName("efz" + i + ".fits");
			image.setFileSize(2100000L + i);
			dao.save(image);
		}
		// Flushing writes the pending inserts to the database before the queries run, so those
		// queries can see the new rows.
		session.flush();

		// end is start + 5h, which is exactly the date of the last (304) image. The 195 images all
		// lie strictly inside the range.
		final Date end = new Date(start.getTime() + 5 * HOUR);
		print("195 images in range", dao.queryFullDiskSolarImagesByInstrumentResolutionWaveAndTime(
				"EIT", start, end, 1024, "195"));
		System.out.println("Count of them: "
				+ dao.countFullDiskSolarImagesByInstrumentResolutionWaveAndTime("EIT", start, end, 1024, "195"));
		// All six images have the FULL_SUN type, so the sample of two is drawn from every image
		// stored above.
		print("Sample of 2 FULL_SUN images", dao.sampleFullDiskSolarImagesByInstrumentResolutionObsTypeAndTime(
				2, "EIT", "FULL_SUN", start, end, 1024));
		print("Latest 304 image", dao.queryLatestFullDiskSolarImageByInstrumentResolutionAndWave("EIT", "304", 1024));
		// efz3.fits is the image with i = 3, so the date printed is start + 3h.
		System.out.println("By path and name: "
				+ dao.queryFullDiskSolarImageByFilePathAndName("/archive/eit/", "efz3.fits").getObservationDate());
	}

	private static void print(final String title, final List<?> rows) {
		System.out.println(title + ":");
		if (rows != null) {
			for (Object row : rows) {
				// Each row is cast to Object[], so the lists passed in must hold column arrays. A
				// null list prints only the title.
				System.out.println("  " + Arrays.toString((Object[]) row));
			}
		}
	}
}
