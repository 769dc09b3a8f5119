package ir.zendatia.snakeladder;

import android.app.Activity;

/**
 * The start activity. mostCurrent is the shown instance, cleared when it pauses.
 */
public class start extends Activity {
	public static start mostCurrent;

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
public static int[] _winnercounter = null;
public static Class<?> getObject() {
	return start.class;
}
/**
 * The leaderboard's win counts; common saves and loads slots 1 to 4.
 */
public static String  _process_globals() throws Exception{
_winnercounter = new int[(int) (5)];
return "";
}
}
