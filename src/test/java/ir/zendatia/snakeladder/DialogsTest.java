/*
 * Drives main's exit and update dialogs and the xmsgbx message box through the view tree. back,
 * click and tap each idle the main looper 50 ms after the event so that posted handlers run. find
 * searches depth-first for an exact text, and place reads the left and width the app set in
 * BALayout params. Button geometry is checked against the box width, with 10 for each margin and
 * gap.
 */
package ir.zendatia.snakeladder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.*;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common.DialogResponse;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

/** The exit and update dialogs of main, and the message box that shows them. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first runs the process's first launch (splash)
public class DialogsTest {
	static final String EXIT = "Would you like to exit?", STORE = "market://details?id=ir.zendatia.snakeladder";

	/**
	 * Returns the first view in child order whose text equals the given text, or null; click on a
	 * null result throws, so a missing button fails the test.
	 */
	static TextView find(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return (TextView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = find(((ViewGroup) v).getChildAt(i), text);
			if (t != null)
				return t;
		}
		return null;
	}

	static int count(main m, String text) {
		// Host.texts skips views that are not visible, so a dialog whose views are hidden counts
		// zero.
		return (int) Host.texts(m.getWindow().getDecorView()).stream().filter(text::equals).count();
	}

	static void back(main m) {
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Host.idle(50);
	}

	static void click(main m, String text) {
		find(m.getWindow().getDecorView(), text).performClick();
		Host.idle(50);
	}

	/**
	 * Sends down and up at the same time and place to the decor view, so whichever view is on top
	 * takes the tap.
	 */
	static void tap(main m, float x, float y) {
		long t = SystemClock.uptimeMillis();
		for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			m.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, y, 0));
		Host.idle(50);
	}

	static int[] place(View v) { // left, width as the app placed them
		return new int[] {((anywheresoftware.b4a.BALayout.LayoutParams) v.getLayoutParams()).left, v.getLayoutParams().width};
	}

	@Test
	public void a_backSwallowedOnSplashClosesAboutThenOpensOneExitDialog() throws Exception {
		main m = Host.create();
		Host.idle(500);
		// Half a second in, the splash is up: back neither finishes main nor opens the exit
		// dialog.
		back(m);
		assertFalse(m.isFinishing());
		assertEquals(0, count(m, EXIT));
		Host.idle(7000);
		m._btn_aboutus.getObject().performClick();
		Host.idle(50);
		assertTrue(m._aboutuspanel.getVisible());
		back(m);
		assertFalse(m._aboutuspanel.getVisible());
		assertEquals(0, count(m, EXIT));

		// Two more presses still leave only one exit dialog on screen.
		back(m);
		back(m);
		assertEquals(1, count(m, EXIT));
		assertEquals(1, count(m, "Thank you for choosing us.\n We request you to give us 5 stars."));
		assertFalse(m._btn_newgame.getVisible() || m._btn_aboutus.getVisible() || m._btn_share.getVisible());
		// three buttons at a third of the box each: 10dp in, then 10dp apart
		View yes = find(m.getWindow().getDecorView(), "YES"), rate = find(m.getWindow().getDecorView(), "RATE US");
		View no = find(m.getWindow().getDecorView(), "NO"), box = (View) yes.getParent();
		View overlay = (View) box.getParent(), screen = (View) overlay.getParent();
		assertArrayEquals(new int[] {0, screen.getWidth()}, place(overlay));
		assertEquals(screen.getHeight(), overlay.getLayoutParams().height);
		// In portrait the box is the screen width divided by 1.1 and truncated: a 480 px screen
		// gives 436.
		assertEquals((int) (screen.getWidth() / 1.1), box.getLayoutParams().width); // portrait
		// Two margins and two gaps of 10 take 40, so a 436 box gives 132 per button: YES at 10,
		// RATE US at 152 and NO at 294.
		int w = (box.getLayoutParams().width - 40) / 3;
		assertArrayEquals(new int[] {10, w}, place(yes));
		assertArrayEquals(new int[] {20 + w, w}, place(rate));
		assertArrayEquals(new int[] {box.getLayoutParams().width - w - 10, w}, place(no));
		// the overlay takes the taps meant for the views under it (an other-game icon here)
		tap(m, 70, 440);
		// No activity and no toast from the icon under the overlay means the overlay took the tap.
		assertNull(shadowOf(Host.app()).getNextStartedActivity());
		assertNull(ShadowToast.getLatestToast());

		click(m, "NO");
		assertEquals(0, count(m, EXIT));
		assertTrue(m._btn_newgame.getVisible() && m._btn_aboutus.getVisible() && m._btn_share.getVisible());
		assertNull(overlay.getParent());
		assertNull(shadowOf(Host.app()).getNextStartedActivity());
	}

	@Test
	public void b_exitDialogRateUsOpensStoreOrToastsAndYesExitsAfterReward() throws Exception {
		main m = Host.launch();
		back(m);
		click(m, "RATE US");
		// No app handles market links yet, so a toast shows and the dialog closes back to the
		// menu.
		assertEquals("Please install Google Play ", ShadowToast.getTextOfLatestToast());
		assertTrue(m._btn_newgame.getVisible());
		Host.installApp("com.android.vending", Intent.ACTION_VIEW, "market");
		back(m);
		click(m, "RATE US");
		Intent i = shadowOf(Host.app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(STORE, i.getDataString());

		back(m);
		click(m, "YES");
		// YES first asks for a reward; the process is killed only after a further 60 ms on the
		// looper.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("show reward is running")));
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		Host.idle(60);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void c_loneButtonCentredPositiveAndCancelHalvedResponsesReturned() throws Exception {
		main m = Host.launch();
		for (String cancel : new String[] {"", "Later"}) {
			xmsgbx mb = new xmsgbx();
			mb._initialize(m.activityBA, m._activity);
			BA.ResumableSub r = mb._msgboxc("Message", "Title", "Ok", cancel, "").getObject();
			View ok = find(m.getWindow().getDecorView(), "OK"), box = (View) ok.getParent();
			// With a cancel text, the two buttons share the width minus 30 for the margins and the
			// gap: a 436 box gives 203 each, with OK at 10 and LATER at 223.
			int bw = box.getLayoutParams().width, half = (bw - 30) / 2;
			if (cancel.isEmpty()) {
				// A lone button keeps the three-button width and is centred: a 436 box gives width
				// 132 at 218 - 66 = 152.
				assertArrayEquals(new int[] {(int) (bw / 2.0 - (bw - 40) / 3 / 2.0), (bw - 40) / 3}, place(ok));
			} else {
				assertArrayEquals(new int[] {10, half}, place(ok));
				assertArrayEquals(new int[] {bw - half - 10, half}, place(find(box, "LATER")));
			}
			click(m, cancel.isEmpty() ? "OK" : "LATER");
			assertNull(((View) box.getParent()).getParent());
			// The ResumableSub's first returned value is the response of the clicked button.
			assertEquals(cancel.isEmpty() ? DialogResponse.POSITIVE : DialogResponse.CANCEL, r.returned[0]);
		}
	}

	@Test
	public void d_storedVersionAboveInstalledOpensUpdateDialog() throws Exception {
		Host.launch();
		// A stored version above the installed one is saved here and read by the next create,
		// which opens the update dialog.
		main._version = 13;
		common._savesettings(main.processBA);
		main m = Host.create();
		assertEquals(1, count(m, "Update App"));
		View yes = find(m.getWindow().getDecorView(), "YES"), box = (View) yes.getParent();
		int half = (box.getLayoutParams().width - 30) / 2;
		assertArrayEquals(new int[] {box.getLayoutParams().width - half - 10, half}, place(find(box, "NO")));
		click(m, "NO");
		assertEquals(0, count(m, "Update App"));
		assertNull(shadowOf(Host.app()).getNextStartedActivity());

		click(Host.create(), "YES");
		assertEquals("Please install Google Play", ShadowToast.getTextOfLatestToast());
		Host.installApp("com.android.vending", Intent.ACTION_VIEW, "market");
		click(Host.create(), "YES");
		assertEquals(STORE, shadowOf(Host.app()).getNextStartedActivity().getDataString());
	}
}
