package org.solvoto.app.rx.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.solvoto.app.rx.model.entity.career.GwEventArticleCareerOpportunity;

/**
 * Custom Gson deserializer for {@link GwEventArticleCareerOpportunity} objects.
 */
public class GwEventArticleCareerOpportunityDeserializer
        implements JsonDeserializer<GwEventArticleCareerOpportunity> {

    /**
     * The trailing Z is matched as a literal character, so the formatter's time zone is set
     * to UTC.
     */
    private static SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" +
            ".SSSSSS'Z'");

    static {
        SDF.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public GwEventArticleCareerOpportunity deserialize(JsonElement json,
                                                       Type typeOfT,
                                                       JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jobj = json.getAsJsonObject();
        if (jobj != null) {
            GwEventArticleCareerOpportunity eventArticleCareerOpportunity = new
                    GwEventArticleCareerOpportunity();
            // has() is also true for an explicit JSON null, so a JSON null is treated as absent.
            eventArticleCareerOpportunity.setLink(jobj.has("link")
                    && !jobj.get("link").isJsonNull() ? jobj.get("link")
                    .getAsString() : null);
            eventArticleCareerOpportunity.setCtaText(jobj.has("cta_text")
                    && !jobj.get("cta_text").isJsonNull() ? jobj.get("cta_text")
                    .getAsString() : null);
            eventArticleCareerOpportunity.setDescription(jobj.has("desc")
                    && !jobj.get("desc").isJsonNull() ? jobj.get("desc")
                    .getAsString() : null);
            // Defaults to the current time, which is kept when start_date is absent, null or fails to
            // parse.
            Date startDate = new Date();
            if (jobj.has("start_date") && !jobj.get("start_date").isJsonNull()) {
                try {
                    synchronized (SDF) {
                        startDate = SDF.parse(jobj.get("start_date").getAsString()
                                .replaceFirst("(\\.\\d{3})\\d+", "$1"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            eventArticleCareerOpportunity.setStartDate(startDate);
            if (jobj.has("picture_name")) {
                String pictureName = null;
                eventArticleCareerOpportunity.setPictureName(pictureName);
            }

            return eventArticleCareerOpportunity;
        }
        return null;
    }
}
