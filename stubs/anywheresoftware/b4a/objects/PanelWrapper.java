// Replacement for the B4A core runtime: a panel, which holds views at absolute positions and raises
// name_touch(action, x, y) for its touches.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(Context context) {
		return new BALayout(context);
	}

	@Override
	public void Initialize(final BA ba, String eventName) {
		super.Initialize(ba, eventName);
		final String name = eventName.toLowerCase(BA.cul) + "_touch";
		if (ba.subExists(name)) {
			getObject().setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					return !Boolean.FALSE.equals(ba.raiseEventFromUI(v, name, e.getAction(), e.getX(), e.getY()));
				}
			});
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
