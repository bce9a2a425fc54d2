package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** Stand-in for the B4A JSON library: parses objects with Android's org.json into maps. */
public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(text)));
        return m;
    }

    private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
        java.util.Map<Object, Object> m = new LinkedHashMap<>();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String k = keys.next();
            // Nested objects become maps, but arrays stay org.json JSONArray objects here, while
            // the B4A parser turns them into Lists.
            Object v = o.get(k);
            m.put(k, v instanceof JSONObject ? toMap((JSONObject) v) : v == JSONObject.NULL ? null : v);
        }
        return m;
    }
}
