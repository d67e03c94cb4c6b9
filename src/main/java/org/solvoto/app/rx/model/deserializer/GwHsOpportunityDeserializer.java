/*
 * Builds a GwHsOpportunity from a JSON object, setting link, cta_text and desc (null when absent)
 * and picture_name (only when present and not null). The start_date value goes through toMillis to
 * trim its fraction, then the shared formatter parses it under that formatter's lock.
 */
package org.solvoto.app.rx.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;

/**
 * Custom Gson deserializer for {@link GwHsOpportunity} objects.
 */
public class GwHsOpportunityDeserializer implements JsonDeserializer<GwHsOpportunity> {

    /**
     * The formatter is static and shared by all calls, so each parse locks it. The Z is matched as
     * a literal and no time zone is set, so times are read in the JVM default zone.
     */
    private static SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" +
            ".SSSSSS'Z'");

    @Override
    public GwHsOpportunity deserialize(JsonElement json,
                                     Type typeOfT,
                                     JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jobj = json.getAsJsonObject();
        if (jobj != null) {
            GwHsOpportunity hsOpportunity = new GwHsOpportunity();
            hsOpportunity.setLink(jobj.has("link") && !jobj.get("link").isJsonNull() ? jobj.get("link").getAsString() : null);
            hsOpportunity.setCtaText(jobj.has("cta_text") && !jobj.get("cta_text").isJsonNull() ? jobj.get("cta_text").getAsString() : null);
            hsOpportunity.setDescription(jobj.has("desc") && !jobj.get("desc").isJsonNull() ? jobj.get("desc").getAsString() : null);
            // No fallback date is used here: an absent, null or unparsable start_date leaves the
            // start date unset, and a ParseException is only printed.
            if (jobj.has("start_date") && !jobj.get("start_date").isJsonNull()) {
                try {
                    synchronized (SDF) {
                        hsOpportunity.setStartDate(SDF.parse(toMillis(jobj.get("start_date").getAsString())));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (jobj.has("picture_name") && !jobj.get("picture_name").isJsonNull()) {
                hsOpportunity.setPictureName(jobj.get("picture_name").getAsString());
            }
            return hsOpportunity;
        }
        return null;
    }

    /**
     * Keeps three fraction digits because the formatter reads the whole digit run as milliseconds,
     * so 123456 would add about two minutes. A value ending in 30.123456Z becomes 30.123Z. With no
     * dot, no Z after it, or fewer than three digits, the string is returned unchanged.
     */
    private static String toMillis(String date) {
        int dot = date.lastIndexOf('.');
        int end = date.lastIndexOf('Z');
        if (dot < 0 || end < dot + 4) {
            return date;
        }
        return date.substring(0, dot + 4) + date.substring(end);
    }
}
