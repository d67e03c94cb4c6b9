/*
 * Reads a date from a JSON string in the timestamp pattern, with the trailing Z matched as literal
 * text. Empty input and unparsable text both yield null instead of an exception.
 */
package org.solvoto.app.rx.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GwDateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Date date = null;
        // A JSON array or object makes getAsString throw rather than return null.
        String jsonDate = json.getAsString();
        if (jsonDate == null || jsonDate.isEmpty())
            return date;
        // A new format is made on each call, so no parser state is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        try {
            date = format.parse(jsonDate);
        } catch (ParseException ex) {
            // unparsable dates yield null
        }
        return date;
    }

}
