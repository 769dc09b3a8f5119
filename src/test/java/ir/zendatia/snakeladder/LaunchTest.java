/*
 * Starts the main activity through Host.launch, prints every text in its window, and checks the
 * English labels of the three menu buttons, that New Game is visible and that the ad-mode label
 * starts at 0.
 */
package ir.zendatia.snakeladder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashThenMenuInEnglishWithStripAndAdModeLabel() throws Exception {
		main m = Host.launch();
		System.out.println(Host.texts(m.getWindow().getDecorView()));
		assertEquals("New Game", m._btn_newgame.getText());
		assertEquals("Resume", m._btn_resume.getText());
		assertEquals("About Us", m._btn_aboutus.getText());
		assertTrue(m._btn_newgame.getVisible());
		assertEquals("0", m._lblchangeadv.getText());
	}
}
