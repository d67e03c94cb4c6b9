/*
 * Decodes a JSON element into a Date with a plain internal Gson, and returns null instead of
 * throwing when Gson reports a syntax error.
 */
package org.solvoto.app.tools.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {

    /**
     * No adapters are registered on this Gson, so decoding here never re-enters this deserializer.
     */
    Gson gson = new Gson();

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Date date = null;
        try {
            date = gson.fromJson(json, Date.class);
        } catch (JsonSyntaxException e) {
        }
        return date;
    }
}
