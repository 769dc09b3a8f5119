// Replacement for the B4A core runtime: the base of the view wrappers. Views are placed absolutely;
// position and size are read from and written to their layout params, so they hold before layout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	protected T createView(Context context) {
		throw new UnsupportedOperationException();
	}

	/** Creates the view; its events are raised on ba as eventName_click (and _touch for panels). */
	public void Initialize(final BA ba, String eventName) {
		setObject(createView(ba.context));
		getObject().setId(++lastId);
		final String name = eventName.toLowerCase(BA.cul);
		// Only _click is wired here, while B4A also raises name_longclick on a long press when
		// that sub exists.
		if (name.length() > 0 && ba.subExists(name + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(v, name + "_click");
				}
			});
		}
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (!(lp instanceof BALayout.LayoutParams)) {
			lp = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
			getObject().setLayoutParams(lp);
		}
		return (BALayout.LayoutParams) lp;
	}

	private void place(BALayout.LayoutParams lp) {
		getObject().setLayoutParams(lp);
		getObject().requestLayout();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		BALayout.LayoutParams lp = params();
		lp.left = left;
		place(lp);
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		BALayout.LayoutParams lp = params();
		lp.top = top;
		place(lp);
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public void setWidth(int width) {
		BALayout.LayoutParams lp = params();
		lp.width = width;
		place(lp);
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		BALayout.LayoutParams lp = params();
		lp.height = height;
		place(lp);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Fades the view in or out over the duration. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		AlphaAnimation fade = visible ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
		fade.setDuration(duration);
		setVisible(visible);
		getObject().startAnimation(fade);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getParent() {
		return getObject().getParent();
	}

	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

}
