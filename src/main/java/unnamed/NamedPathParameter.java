/*
 * Builds a named parameter from one JSON object. It reads "name", which is required, "value",
 * "path_type", which defaults to "absolute", and a "path" array. Each element of the array becomes
 * a PathElement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NamedPathParameter {
    public final String name;
    public final ArrayList paths;
    public final String pathType;
    public final String value;

    public NamedPathParameter(JSONObject jSONObject) throws JSONException {
        // getString throws JSONException when "name" is missing, so no parameter is built.
        String strOptString = jSONObject.getString("name");
        strOptString.getClass();
        this.name = strOptString;
        String strOptString2 = jSONObject.optString("value");
        strOptString2.getClass();
        this.value = strOptString2;
        String strOptString3 = jSONObject.optString("path_type", "absolute");
        strOptString3.getClass();
        this.pathType = strOptString3;
        ArrayList arrayList = new ArrayList();
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("path");
        // If "path" is missing or is not an array, paths is an empty list, never null.
        if (jSONArrayOptJSONArray != null) {
            int length = jSONArrayOptJSONArray.length();
            for (int i = 0; i < length; i++) {
                // getJSONObject throws JSONException if an element is not an object, which stops
                // the whole parse.
                arrayList.add(new PathElement(Objects.requireNonNull(jSONArrayOptJSONArray.getJSONObject(i))));
            }
        }
        this.paths = arrayList;
    }
}
