/*
 * Decodes a JSON element into the requested type with a plain Gson, but returns null when the
 * element is an array, so a field declared as an object tolerates an array payload.
 */
package org.solvoto.app.tools.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class NullableDeserializer<T> implements JsonDeserializer<T> {
    Gson gson = new Gson();

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json.isJsonArray()){
            return null;
        }
        return gson.fromJson(json, typeOfT);
    }
}
