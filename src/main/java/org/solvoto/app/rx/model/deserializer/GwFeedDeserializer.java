/*
 * Turns one feed entry JSON object into a GwFeedItem. The method copies content_type and rec_type
 * first, then uses content_type to choose how the nested "item" object is parsed and stored as the
 * item's extras. For "article" and "scholarship", the item goes through GwContentDeserializer with
 * the caller's context. For "person" and "experience", a plain Gson instance reads the item, and
 * rec_type then decides the promoted flag. Any other or missing content_type leaves the extras
 * unset.
 */
package org.solvoto.app.rx.model.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;

/**
 * Custom Gson deserializer for {@link GwFeedItem} objects.
 */
public class GwFeedDeserializer implements JsonDeserializer<GwFeedItem> {

    @Override
    public GwFeedItem deserialize(JsonElement json,
                                  Type typeOfT,
                                  JsonDeserializationContext context)
            throws JsonParseException {
        // The item is created before the null check, so the method returns a GwFeedItem rather
        // than null, and fields not found in the JSON keep their defaults.
        GwFeedItem gwFeedItem = new GwFeedItem();
        JsonObject jobj = json.getAsJsonObject();

        if (jobj != null) {
            if (jobj.has("content_type")) {
                if (!jobj.get("content_type").isJsonNull()) {
                    gwFeedItem.setDiscoverType(jobj.get("content_type").getAsString());
                }
            }
            if (jobj.has("rec_type")) {
                if (!jobj.get("rec_type").isJsonNull()) {
                    gwFeedItem.setDiscoverSource(jobj.get("rec_type").getAsString());
                }
            }
            // The switch reads the value stored by the setter above, so content_type must be
            // copied before this point.
            if (gwFeedItem.getDiscoverType() != null) {
                String discoverType = gwFeedItem.getDiscoverType();
                switch (discoverType) {
                    case "article":
                    case "scholarship":
                        GwContent gwContent = new GwContent();
                        // In this nested ternary, an absent or JSON null "item" keeps the empty
                        // GwContent built above. Otherwise the element is handed to
                        // GwContentDeserializer together with the same context.
                        gwContent = jobj.has("item") ? jobj.get("item") .isJsonNull() ?
                            gwContent : new GwContentDeserializer().deserialize(jobj.get("item"),
                            GwContent.class, context) : gwContent;
                        gwFeedItem.setExtras(gwContent);
                        break;

                    case "person":
                        // If "item" is absent, get returns null and Gson's fromJson returns null
                        // for a null element, so the extras can be null; the person checks below
                        // guard for that.
                        Person person = new Gson().fromJson(jobj.get
                                ("item"),Person.class);
                        gwFeedItem.setExtras(person);
                        // A person is promoted only when rec_type is exactly "person_promoted".
                        // Any other or missing rec_type sets the flag to false explicitly.
                        if (person != null && gwFeedItem.getDiscoverSource() != null && gwFeedItem.getDiscoverSource
                                ().equals("person_promoted")){
                            person.setPromoted(true);
                        } else if (person != null) {
                            person.setPromoted(false);
                        }
                        break;
                    case "experience":
                        GwExperienceEntry gwExperienceEntry = new Gson().fromJson(jobj.get
                                ("item"), GwExperienceEntry.class);
                        // Copies the entry's follow status onto its author, so the author object
                        // carries the same status as the entry.
                        if (gwExperienceEntry != null && gwExperienceEntry.getAuthor() != null) {
                            gwExperienceEntry.getAuthor().setGwFollowStatus(gwExperienceEntry.getFollowStatus());
                        }
                        // Either "xp_promoted" or "promoted" marks the entry promoted. Otherwise
                        // the flag keeps whatever Gson parsed; unlike the person case, it is not
                        // forced to false.
                        if(gwExperienceEntry != null && gwFeedItem.getDiscoverSource() != null
                                && (gwFeedItem.getDiscoverSource().equals("xp_promoted")
                                || gwFeedItem.getDiscoverSource().equals("promoted"))){
                            gwExperienceEntry.setPromoted(true);
                        }
                        gwFeedItem.setExtras(gwExperienceEntry);
                        break;

                    default:
                        break;
                }
            }
        }
        return gwFeedItem;
    }
}
