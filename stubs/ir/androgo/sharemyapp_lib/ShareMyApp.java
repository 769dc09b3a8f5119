// Replacement for the ShareMyApp library: shares the app's store link through the system chooser.
package ir.androgo.sharemyapp_lib;

import android.app.Activity;
import android.content.Intent;

public class ShareMyApp {
	public void startShare(Activity activity, String title) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(send, title));
	}
}
