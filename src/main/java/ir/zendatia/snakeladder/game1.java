package ir.zendatia.snakeladder;

import android.app.Activity;

/**
 * The game1 activity. mostCurrent is the shown instance, cleared when it pauses.
 */
public class game1 extends Activity {
	public static game1 mostCurrent;

 @Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
 @Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
