/*
 * Robolectric tests that click the main menu's views and check what follows: the activity or
 * intent started, the toast shown and which views become visible. Each test calls Host.launch for
 * its main activity. The helper started() takes the next intent Robolectric recorded, so each
 * check must follow the click that should have sent it. Host.installApp is called mid-test to move
 * main from one branch to another, and some tests set or read main's static fields directly.
 */
package ir.zendatia.snakeladder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Robolectric queues started intents on the shadow application; this removes and returns the
	 * oldest one, or null when none is waiting.
	 */
	private static Intent started() {
		return shadowOf(Host.app()).getNextStartedActivity();
	}

	@Test
	public void newGameOpensStart() throws Exception {
		main m = Host.launch();
		m._btn_newgame.getObject().performClick();
		assertEquals(start.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void aboutUsShowsThePanelAndATouchClosesIt() throws Exception {
		main m = Host.launch();
		// The static counter is 3 before the first click and 4 before the second, so the panel is
		// checked under two different counts.
		main._totalopengame = 3;
		m._btn_aboutus.getObject().performClick();
		assertTrue(m._aboutuspanel.getVisible());
		assertFalse(m._btn_newgame.getVisible());
		assertEquals(Arrays.asList("We hope you enjoyed this game. you can share Any problems or criticisms with us through below links",
				"support@developer.example", "t.me/exampledev"), Host.texts(m._aboutuspanel.getObject()));
		assertEquals(6, m._aboutuspanel.getObject().getChildCount());
		// One ACTION_DOWN at (5, 5), with down time 0 and meta state 0, is enough to hide the
		// panel and bring back the menu buttons.
		m._aboutuspanel.getObject().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertFalse(m._aboutuspanel.getVisible());
		assertTrue(m._btn_newgame.getVisible() && m._btn_aboutus.getVisible());
		main._totalopengame = 4;
		m._btn_aboutus.getObject().performClick();
		assertEquals(m._aboutuspanel.getObject(), m._abouttelegram.getParent());
		assertEquals("Contact Us : ", m._abouttelegram.getText());
	}

	@Test
	public void contactsOpenTelegramOrMailWhatsappAndEmail() throws Exception {
		main m = Host.launch();
		m._btn_aboutus.getObject().performClick();
		Host.installApp("mail.app", Intent.ACTION_VIEW, "mailto");
		Host.installApp("mail.app", Intent.ACTION_SEND, "message/rfc822");
		Host.installApp("web.app", Intent.ACTION_VIEW, "https");
		// No Telegram package is registered yet, so this click is expected to fall back to a
		// mailto intent for the support address, with a space after the colon.
		m._telegramicon.getObject().performClick();
		assertEquals("mailto: support@developer.example", started().getDataString());
		Host.installApp("org.telegram.messenger", Intent.ACTION_MAIN, null);
		Host.installApp("org.telegram.messenger", Intent.ACTION_VIEW, "http");
		m._telegramicon.getObject().performClick();
		Intent telegram = started();
		assertEquals("http://telegram.me/exampledev", telegram.getDataString());
		assertEquals("org.telegram.messenger", telegram.getPackage());
		m._whatsappicon.getObject().performClick();
		assertEquals("https://api.whatsapp.com/send?phone=15550000000&text=Snake ladder 1.2", started().getDataString());
		m._mailicon.getObject().performClick();
		Intent mail = started();
		assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Snake ladder 1.2", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void shareOpensAChooserWithTheStoreLink() throws Exception {
		main m = Host.launch();
		m._btn_share.getObject().performClick();
		Intent chooser = started();
		assertEquals("Share to :", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=ir.zendatia.snakeladder"));
	}

	@Test
	public void otherGamesOpenTheirStorePagesOrToastAndFramesAlternate() throws Exception {
		main m = Host.launch();
		// No store package is registered yet, so the click starts nothing and only shows a toast.
		m._img_other[1].getObject().performClick();
		assertNull(started());
		assertEquals("Please install Google Play", ShadowToast.getTextOfLatestToast());
		Host.installApp("com.android.vending", Intent.ACTION_VIEW, "market");
		Host.installApp("com.android.vending", Intent.ACTION_VIEW, "http");
		m._img_other[0].getObject().performClick();
		assertEquals("http://play.google.com/store/search?q=pub:ExampleDev", started().getDataString());
		m._img_other[3].getObject().performClick();
		assertEquals("market://details?id=com.samappz.animalsounds", started().getDataString());
		View frame = m._img_othergame.getObject();
		Object first = frame.getBackground();
		// The flag is read before idling; the test expects it to flip within 500 ms, for example 0
		// becoming 1, and the frame to get a different background object.
		int repeat = main._timerrepeat;
		Host.idle(500);
		assertEquals(1 - repeat, main._timerrepeat);
		assertFalse(first == frame.getBackground());
	}

	@Test
	public void adModeLabelCyclesFromOneToFive() throws Exception {
		main m = Host.launch();
		// The text is read once at the start and again after each of six clicks, giving 0, then 1
		// to 5, then 1 again: the mode wraps to 1, not 0.
		StringBuilder shown = new StringBuilder(m._lblchangeadv.getText());
		for (int i = 0; i < 6; i++) {
			m._lblchangeadv.getObject().performClick();
			shown.append(m._lblchangeadv.getText());
		}
		assertEquals("0123451", shown.toString());
		assertEquals(1, main._addisplay);
	}
}
