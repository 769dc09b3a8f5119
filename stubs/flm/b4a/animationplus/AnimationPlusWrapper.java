// Replacement for the B4A AnimationPlus library: Android view animations (scale, alpha, translate,
// rotate) with their duration, repeat count and mode.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
	private Animation animation;

	/**
	 * The BA and event name are ignored here and in the other Initialize methods, so no
	 * AnimationStart or AnimationEnd events are raised, unlike AnimationPlus, which raises them
	 * under the given event name.
	 */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		animation = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	}

	public void InitializeAlpha(BA ba, String eventName, float from, float to) {
		animation = new AlphaAnimation(from, to);
	}

	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		animation = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
	}

	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	}

	public void setDuration(long duration) {
		animation.setDuration(duration);
	}

	public void setRepeatCount(int count) {
		animation.setRepeatCount(count);
	}

	public void setRepeatMode(int mode) {
		animation.setRepeatMode(mode);
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}

	public static void Stop(View view) {
		view.clearAnimation();
	}
}
