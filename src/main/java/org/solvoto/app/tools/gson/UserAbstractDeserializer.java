/*
 * Picks a concrete user class from the JSON object's "type" field and decodes into it with a plain
 * Gson: "person" gives Person; "school", "university" and "company" give Partner; any other value,
 * a missing field or a JSON null gives UserAbstract itself.
 */
package org.solvoto.app.tools.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.partner.Partner;

public class UserAbstractDeserializer implements JsonDeserializer<UserAbstract> {

    Gson gson = new Gson();

    @Override
    public UserAbstract deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The isJsonNull check keeps a "type": null entry on the UserAbstract path before
        // getAsString is reached; the element must be a JSON object, because getAsJsonObject is
        // called on it.
        if (json.getAsJsonObject().has("type") && !json.getAsJsonObject().get("type").isJsonNull()) {
            String type = json.getAsJsonObject().get("type").getAsString();
            switch (type) {
                case "person":
                    return gson.fromJson(json, Person.class);
                case "school":
                case "university":
                case "company":
                    return gson.fromJson(json, Partner.class);
                default:
                    return gson.fromJson(json, (UserAbstract.class));
            }
        } else {
            return gson.fromJson(json, (UserAbstract.class));
        }
    }
};
