/*
 * Turns a career opportunity JSON object into a GwCareerOpportunity, filling each field from its
 * key or a fixed default when the key is missing or JSON null. The type, which defaults to "job",
 * picks which nested deserializer parses "extras". Location and company are parsed with a fresh
 * default Gson rather than the outer context.
 */
package org.solvoto.app.rx.model.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunityExtras;
import org.solvoto.app.rx.model.entity.career.GwEventArticleCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;
import org.solvoto.app.rx.model.entity.partner.Partner;

public class GwCareerOpportunityDeserializer implements JsonDeserializer<GwCareerOpportunity> {

    @Override
    public GwCareerOpportunity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-object element makes getAsJsonObject throw IllegalStateException before any field
        // is read.
        JsonObject jsonObj = json.getAsJsonObject();
        GwCareerOpportunity careerOpportunity = null;
        if (jsonObj != null) {
            careerOpportunity = new GwCareerOpportunity();
            // A missing or null id becomes 0.
            careerOpportunity.setId(jsonObj.has("id") && !jsonObj.get("id").isJsonNull() ? jsonObj.get("id").getAsLong() : 0);

            // The "job" default also decides the extras parser below, so extras without a type are
            // read as a job.
            String type = jsonObj.has("type") && !jsonObj.get("type").isJsonNull() ? jsonObj.get("type").getAsString() : "job";
            careerOpportunity.setType(type);
            careerOpportunity.setTitle(jsonObj.has("title") && !jsonObj.get("title").isJsonNull() ?
                    jsonObj.get("title").getAsString() : "");
            careerOpportunity.setStatus(jsonObj.has("status") && !jsonObj.get("status").isJsonNull() ?
                    jsonObj.get("status").getAsString() : "");
            careerOpportunity.setEnvelopeTitle(jsonObj.has("envelope_title") && !jsonObj.get("envelope_title").isJsonNull() ?
                    jsonObj.get("envelope_title").getAsString() : "");
            // A new plain Gson is used here, so adapters registered on the outer Gson are not
            // applied to location or company.
            careerOpportunity.setLocation(jsonObj.has("location") && !jsonObj.get("location").isJsonNull() ?
                    new Gson().fromJson(jsonObj.get("location"), GwLocation.class) : null);
            careerOpportunity.setCompany(jsonObj.has("company") && !jsonObj.get("company").isJsonNull() ?
                    new Gson().fromJson(jsonObj.get("company"), Partner.class) : null);
            // A missing or null is_promoted becomes false.
            careerOpportunity.setPromoted(jsonObj.has("is_promoted") && !jsonObj.get("is_promoted").isJsonNull() ?
                    jsonObj.get("is_promoted").getAsBoolean() : false);

            careerOpportunity.setSlug(jsonObj.has("slug") && !jsonObj.get("slug").isJsonNull() ? jsonObj.get("slug").getAsString() : "");

            // setExtras is called only when "extras" is present and non-null. Otherwise the object
            // keeps whatever default it was built with.
            if (jsonObj.has("extras") && !jsonObj.get("extras").isJsonNull()) {
                GwCareerOpportunityExtras extras = null;
                // type is never null here because of the "job" default. An unrecognised type
                // leaves extras null, and null is then stored.
                switch (type) {
                    case "event":
                    case "article":
                        // The nested deserializers are constructed and called directly, with the
                        // current context passed through.
                        extras = new GwEventArticleCareerOpportunityDeserializer().deserialize(jsonObj.get("extras"), GwEventArticleCareerOpportunity.class, context);
                        break;
                    case "job":
                        extras = new GwJobCareerOpportunityDeserializer().deserialize(jsonObj.get("extras"), GwJobCareerOpportunity.class, context);
                        break;
                    case "scholarship":
                        extras = new GwScholarshipOpportunityDeserializer().deserialize(jsonObj.get("extras"), GwScholarshipOpportunity.class, context);
                        break;
                    case "hs_opportunity" :
                        extras = new GwHsOpportunityDeserializer().deserialize(jsonObj.get("extras"), GwHsOpportunity.class, context);
                    default:
                        break;
                }
                careerOpportunity.setExtras(extras);
            }
        }
        return careerOpportunity;
    }

}
