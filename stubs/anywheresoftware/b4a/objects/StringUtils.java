// Replacement for the B4A core runtime's StringUtils: text measurement.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/**
	 * The height of text laid out in the label's width less its side padding: its lines, each as tall
	 * as the default font's line spacing (1.17 em) at the label's text size. The host's font metrics
	 * are not used for the height: Robolectric's default graphics give them the same values at every
	 * text size, and a loop that fits text to a label by its size would never end.
	 */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject(label);
		int width = Math.max(0, v.getWidth() - label.getPaddingLeft() - label.getPaddingRight());
		int lines = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getLineCount();
		return (int) Math.ceil(lines * label.getTextSize() * 1.17f);
	}
}
