// Replacement for the B4A core runtime's Timer: raises name_tick on the main thread every interval
// while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;
	private int generation;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		schedule();
	}

	public void setInterval(long interval) {
		this.interval = interval;
		schedule();
	}

	/** A change restarts the count; ticks posted before it are dropped. */
	private void schedule() {
		final int current = ++generation;
		if (!enabled)
			return;
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (current != generation)
					return;
				BA.handler.postDelayed(this, interval);
				ba.raiseEvent(Timer.this, event);
			}
		}, interval);
	}
}
