// Replacement for the B4A core runtime's MediaPlayer: plays a file or an asset with Android's player.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
	private MediaPlayer player;

	public void Initialize() {
		player = new MediaPlayer();
	}

	/**
	 * The event name is ignored, so no _Complete event is raised when playback ends, unlike B4A.
	 */
	public void Initialize2(BA ba, String eventName) {
		Initialize();
	}

	public void Load(String dir, String fileName) throws java.io.IOException {
		player.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else {
			player.setDataSource(new java.io.File(dir, fileName).getPath());
		}
		player.prepare();
	}

	public void Play() {
		player.start();
	}

	public void SetVolume(float left, float right) {
		player.setVolume(left, right);
	}

	public void setLooping(boolean looping) {
		player.setLooping(looping);
	}

	public void Release() {
		player.release();
	}
}
