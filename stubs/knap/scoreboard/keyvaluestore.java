// Replaces the KeyValueStore class of B4A's KeyValueStore library: a persistent store of texts
// kept as a properties file, written through on every put.
package knap.scoreboard;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class keyvaluestore {
	private File _file;
	private final Properties _values = new Properties();

	public String _initialize(BA _ba, String _dir, String _filename) throws Exception {
		_file = new File(_dir, _filename);
		_values.clear();
		if (_file.exists()) {
			try (InputStream in = new FileInputStream(_file)) {
				_values.load(in);
			}
		}
		return "";
	}

	public String _put(String _key, Object _value) throws Exception {
		// Every value is stored and returned as text, while KeyValueStore keeps it in SQLite and
		// returns the original object type.
		_values.setProperty(_key, String.valueOf(_value));
		try (OutputStream out = new FileOutputStream(_file)) {
			_values.store(out, null);
		}
		return "";
	}

	public Object _getdefault(String _key, Object _defaultvalue) throws Exception {
		String value = _values.getProperty(_key);
		return value == null ? _defaultvalue : value;
	}
}
