/*
 * Turns a content feed JSON object into a GwContent, setting each scalar field only when its key
 * is present and non-null. relevant_date is tried against a date-only pattern and then a full
 * timestamp pattern, and falls back to the current time if both fail. source and type then decide
 * how "extras" is parsed: solvoto content uses the career deserializers or a channel class by
 * type, and other sources read it as a channel or an AppCast extra.
 */
package org.solvoto.app.rx.model.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwEventArticleCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;
import org.solvoto.app.rx.model.entity.content.AppCastGwContentExtra;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.model.entity.user.GwOwner;

public class GwContentDeserializer implements JsonDeserializer<GwContent> {

    /**
     * Both formats are shared statics. SimpleDateFormat is not thread-safe, so each parse below
     * holds that format's own lock.
     */
    private static SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    /**
     * Tried first. DateFormat.parse(String) may stop before the end of the text, so a full
     * timestamp also matches here with its time part dropped. The SDF fallback runs only when this
     * parse fails.
     */
    private static final SimpleDateFormat SDF_RELEVANT_DATE = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public GwContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A GwContent is always returned, even from an empty object. Fields whose keys are absent
        // keep their defaults.
        GwContent content = new GwContent();
        JsonObject jsonObj = json.getAsJsonObject();

        if (jsonObj != null) {

            if (jsonObj.has("type") && !jsonObj.get("type").isJsonNull())
                content.setType(jsonObj.get("type").getAsString());

            if (jsonObj.has("secondary_text") && !jsonObj.get("secondary_text").isJsonNull())
                content.setSecondaryText(jsonObj.get("secondary_text").getAsString());

            if (jsonObj.has("promoted") && !jsonObj.get("promoted").isJsonNull())
                content.setPromoted(jsonObj.get("promoted").getAsInt());

            if (jsonObj.has("picture") && !jsonObj.get("picture").isJsonNull())
                content.setPicture(jsonObj.get("picture").getAsString());

            if (jsonObj.has("owner_id") && !jsonObj.get("owner_id").isJsonNull())
                content.setOwnerId(jsonObj.get("owner_id").getAsLong());

            if (jsonObj.has("main_text") && !jsonObj.get("main_text").isJsonNull())
                content.setMainText(jsonObj.get("main_text").getAsString());

            if (jsonObj.has("id") && !jsonObj.get("id").isJsonNull())
                content.setId(jsonObj.get("id").getAsString());

            if (jsonObj.has("access") && !jsonObj.get("access").isJsonNull())
                content.setAccess(jsonObj.get("access").getAsString());

            if (jsonObj.has("source") && !jsonObj.get("source").isJsonNull())
                content.setSource(jsonObj.get("source").getAsString());

            if (jsonObj.has("location") && !jsonObj.get("location").isJsonNull())
                content.setLocation(new Gson().fromJson(jsonObj.get("location"), GwLocation.class));

            if (jsonObj.has("owner") && !jsonObj.get("owner").isJsonNull())
                content.setOwner(new Gson().fromJson(jsonObj.get("owner"), GwOwner.class));

            if (jsonObj.has("slug") && !jsonObj.get("slug").isJsonNull())
                content.setSlug(jsonObj.get("slug").getAsString());

            if (jsonObj.has("relevant_url") && !jsonObj.get("relevant_url").isJsonNull())
                content.setRelevantUrl(jsonObj.get("relevant_url").getAsString());


            // relevantDate stays null only when the key is absent or JSON null. A present but
            // unreadable value ends up as the current time.
            Date relevantDate = null;
            if (jsonObj.has("relevant_date") && !jsonObj.get("relevant_date").isJsonNull()) {
                try {
                    synchronized (SDF_RELEVANT_DATE) {
                        relevantDate = SDF_RELEVANT_DATE.parse(jsonObj.get("relevant_date").getAsString());
                    }
                } catch (ParseException e) {
                    // The failure is only printed, and the next format is tried.
                    e.printStackTrace();
                }
                if (relevantDate == null) {
                    try {
                        synchronized (SDF) {
                            relevantDate = SDF.parse(jsonObj.get("relevant_date").getAsString());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Both patterns failed, so the current time is used rather than null.
                if (relevantDate == null)
                    relevantDate = new Date();
            }
            content.setRelevantDate(relevantDate);

            if (jsonObj.has("extras") && !jsonObj.get("extras").isJsonNull()) {
                Object extras = null;
                // Only source "solvoto" picks the extras class by type; any other source,
                // including a null one, takes the branch below.
                if (content.getSource() != null && content.getSource().equals("solvoto")) {
                    // Primitive extras from solvoto are not read and end up null.
                    if (!jsonObj.get("extras").isJsonPrimitive()) {
                        // Event and article share one extras deserializer, as in the career
                        // opportunity parsing.
                        if ("article".equals(content.getType()) || "event".equals(content.getType())) {
                            extras = new GwEventArticleCareerOpportunityDeserializer().deserialize(jsonObj.get("extras"), GwEventArticleCareerOpportunity.class, context);
                        } else if ("scholarship".equals(content.getType())) {
                            extras = new GwScholarshipOpportunityDeserializer().deserialize(jsonObj.get("extras"), GwScholarshipOpportunity.class, context);
                        } else if ("job".equals(content.getType())) {
                            extras = new GwJobCareerOpportunityDeserializer().deserialize(jsonObj.get("extras"), GwJobCareerOpportunity.class, context);
                        } else if ("channel".equals(content.getType())) {
                            // Channel extras use a fresh plain Gson, without the outer context's
                            // adapters.
                            extras = new Gson().fromJson(jsonObj.get("extras"), GwChannelExtra.class);
                        } else if (!jsonObj.get("extras").isJsonObject()) {
                            extras = jsonObj.get("extras").getAsString();
                        }
                    }
                    // Runs even when no branch matched, for example an object with an unlisted
                    // type, which stores null.
                    content.setExtras(extras);
                } else {
                    if ("channel".equals(content.getType())) {
                        content.setExtras(new Gson().fromJson(jsonObj.get("extras"), GwChannelExtra.class));
                    } else {
                        // Goes through the outer context, so adapters registered for
                        // AppCastGwContentExtra on the calling Gson apply here.
                        content.setExtras((AppCastGwContentExtra) context.deserialize(jsonObj.get("extras"), AppCastGwContentExtra.class));
                    }
                }
            }
        }

        return content;

    }

}
