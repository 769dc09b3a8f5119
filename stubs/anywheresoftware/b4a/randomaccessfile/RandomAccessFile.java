// Replacement for the B4A RandomAccessFile library: numbers and objects at byte positions of a file.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
	}

	public int ReadInt(long position) throws IOException {
		file.seek(position);
		return file.readInt();
	}

	public void WriteInt(int value, long position) throws IOException {
		file.seek(position);
		file.writeInt(value);
	}

	/** Writes a compressed flag, the length and the serialized object; returns the next position. */
	public long WriteObject(Object value, boolean compress, long position) throws IOException {
		// This uses Java serialization in a flag, length and bytes layout, not the byte format of
		// B4A's own WriteObject.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputStream out = compress ? new DeflaterOutputStream(bytes) : bytes;
		ObjectOutputStream oos = new ObjectOutputStream(out);
		oos.writeObject(value);
		oos.close();
		file.seek(position);
		file.writeBoolean(compress);
		file.writeInt(bytes.size());
		file.write(bytes.toByteArray());
		return file.getFilePointer();
	}

	public Object ReadObject(long position) throws IOException, ClassNotFoundException {
		file.seek(position);
		boolean compressed = file.readBoolean();
		byte[] data = new byte[file.readInt()];
		file.readFully(data);
		ByteArrayInputStream bytes = new ByteArrayInputStream(data);
		return new ObjectInputStream(compressed ? new InflaterInputStream(bytes) : bytes).readObject();
	}

	public void Close() throws IOException {
		if (file != null)
			file.close();
		file = null;
	}
}
