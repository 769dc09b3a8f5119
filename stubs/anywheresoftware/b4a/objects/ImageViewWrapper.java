// Replacement for the B4A core runtime: an image view, whose image is its background.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView createView(Context context) {
		return new ImageView(context);
	}

	/** FILL stretches the image over the view; anything else keeps it centred. */
	public void setGravity(int gravity) {
		getObject().setScaleType(gravity == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}
}
