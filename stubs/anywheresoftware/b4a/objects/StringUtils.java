// Replacement for the B4A core runtime's StringUtils: text measurement.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of text laid out in the label's width less its side padding. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject(label);
		int width = Math.max(0, v.getWidth() - label.getPaddingLeft() - label.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight();
	}
}
