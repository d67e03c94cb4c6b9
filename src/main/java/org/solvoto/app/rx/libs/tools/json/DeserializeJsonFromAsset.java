/*
 * Reads the bundled "topcities" JSON asset through LoadJsonUtils, parses it with Gson into a
 * TopCities wrapper and returns the wrapper's list of GwLocation entries.
 */
package org.solvoto.app.rx.libs.tools.json;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.TopCities;
import org.solvoto.app.tools.json.LoadJsonUtils;

public class DeserializeJsonFromAsset {
    private static String TOP_CITIES_URL = "topcities";

    public static List<GwLocation> deserializedTopCities(Context context){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // serializeNulls only affects writing JSON, so it has no effect on the parsing done here.
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        // If the loaded text is null or empty, Gson returns null and the next line throws a
        // NullPointerException.
        TopCities topCities = gson.fromJson(LoadJsonUtils.loadJSONFromAsset(context,TOP_CITIES_URL), TopCities.class);
        return topCities.getTopCities();
    }
}
