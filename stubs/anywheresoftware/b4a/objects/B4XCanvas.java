// Replacement for the B4A core runtime's cross-platform canvas: draws on a bitmap of a view's size.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class B4XCanvas {
	private Bitmap bitmap;
	private Canvas canvas;

	/**
	 * Drawing goes to a private bitmap and never shows on the view, unlike B4A, whose canvas draws
	 * on the view itself.
	 */
	public void Initialize(B4XViewWrapper view) {
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject((android.view.View) view.getObject());
		bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStrokeWidth(strokeWidth);
		canvas.drawLine(x1, y1, x2, y2, p);
	}

	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
		return b;
	}

	public void Release() {
		canvas = null;
	}
}
