// Replacement for the B4A core runtime's JSON parser, on Android's org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	/** The top-level object as a Map; nested objects and arrays stay org.json values. */
	public Map NextObject() throws JSONException {
		JSONObject o = new JSONObject(text);
		Map m = new Map();
		m.Initialize();
		for (Iterator<String> keys = o.keys(); keys.hasNext();) {
			String k = keys.next();
			m.Put(k, o.get(k));
		}
		return m;
	}
}
