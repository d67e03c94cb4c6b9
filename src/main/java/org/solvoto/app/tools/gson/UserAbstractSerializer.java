/*
 * Serializes a UserAbstract to a JSON tree with a separate plain Gson, so the call does not come
 * back into this serializer.
 */
package org.solvoto.app.tools.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;

public class UserAbstractSerializer implements JsonSerializer<UserAbstract> {
    Gson gson = new Gson();
    @Override
    public JsonElement serialize(UserAbstract src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement jsonElement;
        if(src instanceof Person) {
            Person person = (Person) src;
            jsonElement = gson.toJsonTree(person);
        }
        else
            jsonElement = gson.toJsonTree(src);
        return jsonElement;
    }
}
