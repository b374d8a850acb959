// Stand-in for the toolkit's File keyword.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirDefaultExternal() {
		return String.valueOf(BA.applicationContext.getExternalFilesDir(null));
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}

	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	public static OutputStream OpenOutput(String dir, String fileName, boolean append) throws IOException {
		return new FileOutputStream(new java.io.File(dir, fileName), append);
	}

	/** Writes the map's keys and values as text, one pair a line. */
	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties p = new Properties();
		for (int i = 0; i < map.getSize(); i++)
			p.setProperty(String.valueOf(map.GetKeyAt(i)), String.valueOf(map.GetValueAt(i)));
		try (OutputStream out = OpenOutput(dir, fileName, false)) {
			p.store(out, null);
		}
	}

	public static Map ReadMap(String dir, String fileName) throws IOException {
		Properties p = new Properties();
		// Reading always goes through a plain file stream in this stub, so File.getDirAssets()
		// does not reach the assets; the toolkit's ReadMap also reads maps from the assets folder.
		try (FileInputStream in = new FileInputStream(new java.io.File(dir, fileName))) {
			p.load(in);
		}
		Map m = new Map();
		m.Initialize();
		for (String k : p.stringPropertyNames())
			m.Put(k, p.getProperty(k));
		return m;
	}
}
