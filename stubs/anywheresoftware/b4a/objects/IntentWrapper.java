// Replacement for the B4A core runtime: an Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public final String ACTION_VIEW = Intent.ACTION_VIEW;
	public final String ACTION_EDIT = Intent.ACTION_EDIT;

	public void Initialize(String action, String uri) {
		setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}
}
