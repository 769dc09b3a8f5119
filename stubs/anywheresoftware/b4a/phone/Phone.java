// Replacement for the B4A Phone library: the network operator and the email intent.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	public String GetNetworkOperatorName() {
		return ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
	}

	public static class Email {
		public final List To = new List();
		public String Subject = "";

		public Email() {
			To.Initialize();
		}

		/** An email to the addresses in To with the subject, for the user's mail app. */
		public Intent GetIntent() {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("message/rfc822");
			i.putExtra(Intent.EXTRA_EMAIL, To.getObject().toArray(new String[0]));
			i.putExtra(Intent.EXTRA_SUBJECT, Subject);
			return i;
		}
	}
}
