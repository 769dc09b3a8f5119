// Replacement for the B4A core runtime's File: the app's folders (assets, internal files) and their
// files.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
	private static final String ASSETS = "AssetsDir";

	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public boolean Exists(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS)) {
			try {
				OpenInput(dir, fileName).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, fileName).exists();
	}

	public InputStream OpenInput(String dir, String fileName) throws IOException {
		return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
	}

	public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper o = new OutputStreamWrapper();
		o.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
		return o;
	}

	public String ReadString(String dir, String fileName) throws IOException {
		try (InputStream in = OpenInput(dir, fileName)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public void WriteString(String dir, String fileName, String text) throws IOException {
		OutputStreamWrapper o = OpenOutput(dir, fileName, false);
		o.getObject().write(text.getBytes(StandardCharsets.UTF_8));
		o.Close();
	}

	/**
	 * The input stream is left open, unlike B4A's Copy2, which closes it at the end.
	 */
	public void Copy2(InputStream in, OutputStream out) throws IOException {
		in.transferTo(out);
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}
}
