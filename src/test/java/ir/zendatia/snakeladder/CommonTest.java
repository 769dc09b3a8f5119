/*
 * Exercises common's persistence, sound and animation helpers through a launched main.
 * settings.dat is read back with RandomAccessFile at fixed offsets: the int at 40 counts launches,
 * the int at 10 holds the first ad mode, and the second mode is stored as an object at 95.
 * leaderboard.dat holds start._winnercounter. Sounds are checked through Robolectric's MediaPlayer
 * shadows, and animations through the Animation that each name leaves on a view.
 */
package ir.zendatia.snakeladder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.*;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
	/** Each test is a new install and process: the process globals start from their defaults. */
	@Before
	public void newProcess() throws Exception {
		main._process_globals();
		common._process_globals();
		start._process_globals();
	}

	static String dir() {
		return Host.app().getFilesDir().toString();
	}

	static RandomAccessFile settings(boolean readOnly) throws Exception {
		RandomAccessFile f = new RandomAccessFile();
		f.Initialize(dir(), "settings.dat", readOnly);
		return f;
	}

	/**
	 * Reads one int read-only and closes the file in finally, so this helper never leaves a .dat
	 * descriptor open for the check below to find.
	 */
	static int intAt(long pos) throws Exception {
		RandomAccessFile f = settings(true);
		try { return f.ReadInt(pos); } finally { f.Close(); }
	}

	@Test
	public void launchCountSettingsAndLeaderboardAcrossLaunches() throws Exception {
		main m = Host.launch();
		assertEquals("0", m._lblchangeadv.getText()); // Google outside Iran, launch 1
		assertEquals(1, intAt(40));
		assertEquals(3, intAt(10)); // stored before the first-launches rule
		assertEquals("ir.zendatia.kidslearning", Files.readString(new File(dir(), "savestring.txt").toPath()));
		assertEquals("", Files.readString(new File(dir(), "Country.txt").toPath()));
		// Slots 1 to 4 are saved and then zeroed by the reset, so the equality after the relaunch
		// proves they were loaded from leaderboard.dat.
		start._winnercounter = new int[] {0, 4, 3, 2, 1};
		common._savesettings(m.activityBA);
		start._process_globals();

		m = Host.launch();
		assertFalse(Host.texts(m.getWindow().getDecorView()).contains("Version 1.2"));
		assertEquals("New Game", m._btn_newgame.getText());
		assertArrayEquals(new int[] {0, 4, 3, 2, 1}, start._winnercounter);
		assertEquals(2, intAt(40));
		assertEquals("0", m._lblchangeadv.getText()); // launch 2
		assertFalse(Host.logs().toString().contains("Error"));
	}

	@Test
	public void iranOperatorKeepsAdsAndGoogleTurnsModesFiveToThreeAndOne() throws Exception {
		RandomAccessFile f = settings(false);
		f.WriteInt(5, 10);
		f.WriteObject(5, true, 95);
		f.Close();
		Files.write(new File(dir(), "savestring.txt").toPath(), "x".getBytes());
		Files.write(new File(dir(), "Country.txt").toPath(), new byte[0]);
		// This network operator name makes main treat the device as in Iran, as the localised
		// button text below shows.
		shadowOf(Host.app().getSystemService(TelephonyManager.class)).setNetworkOperatorName("RighTel");
		main m = Host.launch();
		assertEquals("بازی جدید", m._btn_newgame.getText());
		// Stored mode 5 is shown and stored as 3, and the second mode 5 becomes 1; the count at 40
		// read 0, so this launch stores 1.
		assertEquals("3", m._lblchangeadv.getText());
		f = settings(true);
		assertEquals(1, f.ReadObject(95));
		f.Close();
		assertEquals(3, intAt(10));
		assertEquals(1, intAt(40));
	}

	@Test
	public void damagedFilesAreLoggedAndRewritten() throws Exception {
		// A 44-byte settings file with 2 at offsets 10 and 40 ends before the fields a full file
		// holds past 95, and three bytes cannot hold a leaderboard int, so both reads fail
		// partway.
		Files.write(new File(dir(), "settings.dat").toPath(), ByteBuffer.allocate(44).putInt(10, 2).putInt(40, 2).array());
		Files.write(new File(dir(), "leaderboard.dat").toPath(), new byte[3]);
		main m = Host.launch();
		assertTrue(Host.logs().contains("Error reading settings file"));
		assertTrue(Host.logs().contains("Error reading leaderboard file"));
		// The ints before the damage are applied: mode 2 on launch 3, past the first-launches rule.
		assertEquals("2", m._lblchangeadv.getText());
		assertEquals("New Game", m._btn_newgame.getText());
		// The count read before the failure still advances from 2 to 3, and both files are written
		// out again at full length.
		assertEquals(3, intAt(40));
		assertTrue(new File(dir(), "settings.dat").length() > 95);
		assertEquals(44, new File(dir(), "leaderboard.dat").length());
		// Lists the process's open descriptors; any path ending in .dat would mean a reader was
		// left open after its error.
		for (File fd : new File("/proc/self/fd").listFiles()) // the damaged files were closed
			assertFalse(fd.getCanonicalPath().endsWith(".dat"));
	}

	static DataSource asset(String name) throws Exception {
		try (AssetFileDescriptor fd = Host.app().getAssets().openFd(name)) {
			return DataSource.toDataSource("@" + fd.getStartOffset());
		}
	}

	@Test
	public void soundsLoadFromAssetsAndMissingOneIsOnlyLogged() throws Exception {
		main m = Host.launch();
		List<MediaPlayer> p = new ArrayList<>();
		// Records every player in creation order: 0 to 5 are the six effects _snd prepares, then
		// one player for each later sound call.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> p.add(player));
		DataSource.setFileDescriptorTransform((fd, offset) -> "@" + offset);
		common._snd(m.activityBA);
		String[] effects = {"snd_dice.mp3", "snd_boot.mp3", "dice_up.ogg", "dice_down.ogg", "snd_rihan_6.mp3", "snd_buzzer.mp3"};
		assertEquals(6, p.size());
		for (int i = 0; i < 6; i++) {
			assertEquals(State.PREPARED, shadowOf(p.get(i)).getState());
			assertEquals(asset(effects[i]), shadowOf(p.get(i)).getDataSource());
			// Only the dice effect is prepared at half left volume; the other effects are at 0.
			assertEquals(i == 0 ? 0.5f : 0f, shadowOf(p.get(i)).getLeftVolume(), 0);
		}
		// Each _playsound makes a new player and releases the one before, even when the asset is
		// missing and only a log results: these are players 6, 7 and 8.
		common._playsound(m.activityBA, "snd_buzzer.mp3");
		common._playsound(m.activityBA, "missing.mp3");
		assertTrue(Host.logs().contains("Sound is not avalable"));
		common._playsound(m.activityBA, "snd_dice.mp3");
		assertEquals(State.END, shadowOf(p.get(6)).getState()); // released by the second sound
		assertEquals(State.END, shadowOf(p.get(7)).getState()); // released by the third sound
		assertEquals(State.STARTED, shadowOf(p.get(8)).getState());
		assertEquals(asset("snd_dice.mp3"), shadowOf(p.get(8)).getDataSource());
		// Background music gets its own looping player at 0.3 volume.
		common._playbackgroundmusic(m.activityBA, "snd_rihan_6.mp3");
		MediaPlayer music = p.get(9);
		assertEquals(State.STARTED, shadowOf(music).getState());
		assertTrue(music.isLooping());
		assertEquals(0.3f, shadowOf(music).getRightVolume(), 1e-6);
	}

	@Test
	public void eachAnimationNameStartsItsAnimation() throws Exception {
		main m = Host.launch();
		// Each row gives a name, the Animation class it must start and that animation's repeat
		// count; the duration passed, 100 plus the index, must be used as given.
		Object[][] cases = {{"scale1", ScaleAnimation.class, 200}, {"scale2", AlphaAnimation.class, 20},
				{"scale3", ScaleAnimation.class, 1}, {"scale5", TranslateAnimation.class, 50000},
				{"scale6", ScaleAnimation.class, 1000}, {"scale7", ScaleAnimation.class, 0},
				{"scale8", ScaleAnimation.class, 0}, {"scale9", RotateAnimation.class, 1},
				{"scale10", RotateAnimation.class, 0}};
		for (int i = 0; i < cases.length; i++) {
			View v = new View(m);
			String n = (String) cases[i][0];
			play(m, v, n, 100 + i);
			Animation a = v.getAnimation();
			assertEquals(n, cases[i][1], a.getClass());
			assertEquals(100 + i, a.getDuration());
			assertEquals(n, cases[i][2], a.getRepeatCount());
			assertEquals(Animation.REVERSE, a.getRepeatMode());
		}
		View v = new View(m);
		// Both scale and scale4 clear a running animation.
		for (String stop : new String[] {"scale", "scale4"}) {
			play(m, v, "scale1", 100);
			play(m, v, stop, 100);
			assertNull(v.getAnimation());
		}
		play(m, v, "scale1", 100);
		Animation a = v.getAnimation();
		// An unknown name leaves the running animation in place.
		play(m, v, "spin", 100);
		assertSame(a, v.getAnimation());
	}

	static void play(main m, View v, String name, int d) throws Exception {
		// _playanimation takes a ConcreteViewWrapper, so the plain view is wrapped first.
		common._playanimation(m.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v), name, d);
	}
}
