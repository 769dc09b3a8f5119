// Replacement for the B4A core runtime's cross-platform view (B4XView) and its XUI helpers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private ConcreteViewWrapper view() {
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject((View) getObject());
		return v;
	}

	private LabelWrapper text() {
		LabelWrapper l = new LabelWrapper();
		l.setObject((TextView) getObject());
		return l;
	}

	public void AddView(View child, int left, int top, int width, int height) {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject());
		p.AddView(child, left, top, width, height);
	}

	public void RemoveViewFromParent() {
		View v = (View) getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	/**
	 * The duration is ignored and the layout changes at once, unlike B4A, which animates the
	 * change over the duration.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		ConcreteViewWrapper v = view();
		v.setLeft(left);
		v.setTop(top);
		v.setWidth(width);
		v.setHeight(height);
	}

	public int getWidth() {
		return view().getWidth();
	}

	public void setWidth(int width) {
		view().setWidth(width);
	}

	public void setLeft(int left) {
		view().setLeft(left);
	}

	public void setTag(Object tag) {
		view().setTag(tag);
	}

	public void setColor(int color) {
		view().setColor(color);
	}

	public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setStroke(borderWidth, borderColor);
		d.setCornerRadius(cornerRadius);
		view().setBackground(d);
	}

	public String getText() {
		return text().getText();
	}

	public void setTextColor(int color) {
		text().setTextColor(color);
	}

	public void setTextSize(float size) {
		text().setTextSize(size);
	}

	public static class XUI {
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			B4XViewWrapper v = new B4XViewWrapper();
			v.setObject(p.getObject());
			return v;
		}

		public int Color_ARGB(int alpha, int r, int g, int b) {
			return Common.Colors.ARGB(alpha, r, g, b);
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
