/*
 * Runs the http service that a first launch asks for against local servers set as the app's HTTP
 * proxy, then checks the files and process globals its jobs leave behind. firstLaunch resets
 * main's globals and isFirst so the launch asks for the service again. serve has Host start the
 * service, waits for the expected number of matching log lines and then checks that no more
 * arrive. Stored files are read as ISO-8859-1, so each byte maps to one char and file maps compare
 * byte for byte.
 */
package ir.zendatia.snakeladder;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import server.StandInServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class HttpServiceTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The first launch in a new process (the last one's timer gone), which asks for the http service. */
	private static void firstLaunch() throws Exception {
		// The timer is a static field left from the previous launch; disabling it keeps its ticks
		// out of this one.
		if (main._othergametimer != null)
			main._othergametimer.setEnabled(false);
		main.isFirst = true;
		main._process_globals();
		Host.launch();
		ShadowLog.clear();
	}

	/** The host creates and starts the service; waits for n logs with the text, and no more. */
	private static void serve(String log, int n) throws Exception {
		Host.startServices();
		Host.until(() -> count(log) >= n);
		// After the wanted count is reached, a pause lets any extra job log, so the equality below
		// can catch it.
		Thread.sleep(300); // time for a further request
		Host.idle(100);
		assertEquals(n, count(log));
	}

	private static long count(String text) {
		return ShadowLog.getLogs().stream().filter(l -> l.msg.contains(text)).count();
	}

	private static String file(String name) throws Exception {
		return new String(bytes(new File(Host.app().getFilesDir(), name)), ISO_8859_1);
	}

	private static byte[] bytes(File f) throws Exception {
		return Files.readAllBytes(f.toPath());
	}

	private static Map<String, String> files() throws Exception {
		Map<String, String> m = new TreeMap<>();
		for (String n : Host.app().getFilesDir().list())
			m.put(n, file(n));
		return m;
	}

	@Test
	public void firstLaunchSavesCountryAdStringBannerAndZeroesAdsOutsideIran() throws Exception {
		Host.startServer();
		Host.server.useAsProxy();
		firstLaunch();
		serve("JobName = ", 5);
		assertEquals("Germany", file("Country.txt"));
		assertEquals(0, main._countryiran);
		assertEquals("ir.zendatia.mastermind", file("savestring.txt"));
		assertArrayEquals(bytes(new File("stubs/server/data/a.gameserver.example/banner/be.png")),
				bytes(new File(Host.app().getFilesDir(), "be.png")));
		assertFalse(new File(Host.app().getFilesDir(), "b.png").exists());
		// Outside Iran, the fetched mode 3 is logged but both ad modes end at 0.
		assertEquals(1, count("AdDisplay change to   :3"));
		assertEquals(0, main._addisplay + main._secondad);
		assertTrue(main._internetcon);
		// The missing GoogleApiAvailability class is logged once, and no analytics line appears.
		assertEquals(1, count("ClassNotFoundException: com.google.android.gms.common.GoogleApiAvailability"));
		assertEquals(0, count("Analytics"));
	}

	@Test
	public void iranFromGeoApiIsSavedAndAChangedAdStringThenGetsTheIranBannerWithModeFiveCapped() throws Exception {
		Path src = new File("stubs/server/data").toPath(), data = tmp.getRoot().toPath();
		try (Stream<Path> w = Files.walk(src)) {
			// Copies the server data tree into the temp folder, skipping paths that already exist,
			// starting with the root itself.
			for (Path p : (Iterable<Path>) w::iterator)
				if (!Files.exists(data.resolve(src.relativize(p).toString())))
					Files.copy(p, data.resolve(src.relativize(p).toString()));
		}
		// Every loopback address now maps to Iran, so the country lookup for these requests
		// answers Iran.
		Files.writeString(data.resolve("ip-ranges.csv"), "127.0.0.0,127.255.255.255,Iran\n");
		Path ad = data.resolve("a.gameserver.example/banner/myadvertisment.php");
		Files.writeString(ad, "ir.zendatia.kidslearning");
		Files.writeString(data.resolve("a.gameserver.example/snakeladder/Snakeladdertapsell.php"), "5,5");
		StandInServer iran = new StandInServer(data.toFile());
		iran.start();
		iran.useAsProxy();
		firstLaunch();
		// The first run logs four jobs; the second, after the ad string changes, logs a fifth and
		// stores b.png in place of be.png.
		serve("JobName = ", 4);
		assertEquals(1, main._countryiran);
		assertEquals("Iran", file("Country.txt"));

		Files.writeString(ad, "ir.zendatia.kidskit");
		firstLaunch();
		serve("JobName = ", 5);
		iran.stop();
		assertEquals("ir.zendatia.kidskit", file("savestring.txt"));
		assertArrayEquals(bytes(data.resolve("a.gameserver.example/banner/b.png").toFile()),
				bytes(new File(Host.app().getFilesDir(), "b.png")));
		assertFalse(new File(Host.app().getFilesDir(), "be.png").exists());
		// The served mode 5 is logged, then stored as 3, with the second mode stored as 1.
		assertEquals(1, count("AdDisplay change to   :5"));
		assertEquals(3, main._addisplay);
		assertEquals(1, main._secondad);
	}

	@Test
	public void stoppedOrNotFoundServerFailsEachJobWithALogAndKeepsTheSettings() throws Exception {
		// Started and then stopped, this server leaves the proxy pointing at a closed port; the
		// bare HttpServer has no handlers, so the second round gets 404 responses.
		StandInServer stopped = new StandInServer(tmp.getRoot());
		stopped.start();
		stopped.useAsProxy();
		stopped.stop();
		HttpServer notFound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		notFound.start();
		for (int i = 0; i < 2; i++) {
			if (i == 1)
				System.setProperty("http.proxyPort", String.valueOf(notFound.getAddress().getPort()));
			firstLaunch();
			Map<String, String> saved = files();
			// Each round logs four job failures and no job results, leaves every file as it was
			// and keeps the connection flag false.
			serve("send device info Failed", 4);
			assertEquals(0, count("JobName = "));
			assertEquals(saved, files());
			assertFalse(main._internetcon);
		}
		notFound.stop(0);
	}
}
