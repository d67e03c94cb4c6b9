/*
 * Decodes a JSON object or array into the requested type, but yields null when the element is a
 * primitive such as a string, number or boolean.
 */
package org.solvoto.app.tools.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

import org.solvoto.app.model.entity.user.UserAbstract;

public class NullIfPrimitive<T> implements JsonDeserializer<T> {
    /**
     * Decoding goes through this inner Gson, so nested UserAbstract and Date values use those two
     * adapters, while this deserializer itself is not registered here.
     */
    Gson gson = new GsonBuilder()
            .registerTypeAdapter(UserAbstract.class, new UserAbstractDeserializer())
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .create();

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json.isJsonPrimitive()){
            return null;
        }
        return gson.fromJson(json, typeOfT);
    }
}
