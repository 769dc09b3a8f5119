package ir.zendatia.snakeladder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): launches main as Android would, with the stand-in server, runs the
 * splash to its end and the services the app started, then prints the screen and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
	@Test
	public void start() throws Exception {
		Host.startServer();
		main m = Host.create();
		View screen = m.getWindow().getDecorView();
		Host.idle(1000);
		System.out.println("Splash shows: " + Host.texts(screen));
		Host.idle(6000);
		Host.startServices();
		Host.until(() -> main._internetcon);
		System.out.println("Menu shows: " + Host.texts(screen));
		System.out.println("Internet connected: " + main._internetcon + ", country: " + main._country + ", files: "
				+ String.join(", ", Host.app().getFilesDir().list()));
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png (" + shot.getWidth() + "x" + shot.getHeight() + ")");
	}
}
