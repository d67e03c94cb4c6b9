/*
 * Reads the JSON asset named "Profanity" through LoadJsonUtils, parses it with Gson into a
 * Profanity object and returns that object's list of strings.
 */
package org.solvoto.app.tools.json;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.solvoto.app.model.entity.Profanity;

public class DeserializeJsonFromAsset {

  private static final String PROFANITY_URL = "Profanity";

  //region Public methods

  public static List<String> deserialisedProfanity(Context context) {
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.serializeNulls();
    Gson gson = gsonBuilder.create();
    return gson.fromJson(LoadJsonUtils.loadJSONFromAsset(context, PROFANITY_URL), Profanity.class).getProfanity();
  }

}
