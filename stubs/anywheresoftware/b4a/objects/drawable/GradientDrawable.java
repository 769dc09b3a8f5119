// Replacement for the B4A core runtime: a gradient of colours in an orientation.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
	public void Initialize(Object orientation, int[] colors) {
		setObject(new android.graphics.drawable.GradientDrawable((android.graphics.drawable.GradientDrawable.Orientation) orientation, colors));
	}

	public void setCornerRadius(float radius) {
		getObject().setCornerRadius(radius);
	}
}
