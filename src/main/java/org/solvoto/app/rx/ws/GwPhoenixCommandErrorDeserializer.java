/*
 * Builds a GwPhoenixCommandError by hand so that payload may be either a single error object or an
 * array of them. A JSON null status_code or error_code becomes 0. The payload is parsed with a
 * separate plain Gson rather than the supplied context, and it stays null when it is JSON null or
 * a primitive.
 */
package org.solvoto.app.rx.ws;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.solvoto.app.model.error.Error;

@Deprecated
public class GwPhoenixCommandErrorDeserializer implements JsonDeserializer<GwPhoenixCommandError> {

    /**
     * Reused for every call; a Gson instance holds no per-call state and can be shared.
     */
    Gson gson = new Gson();

    @Override public GwPhoenixCommandError deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        GwPhoenixCommandError gwPhoenixCommandError = new GwPhoenixCommandError();

        int statusCode = 0;
        if (!json.getAsJsonObject().get("status_code").isJsonNull()) {
            statusCode = json.getAsJsonObject().get("status_code").getAsInt();
        }

        int errorCode = 0;
        if (!json.getAsJsonObject().get("error_code").isJsonNull()) {
            errorCode = json.getAsJsonObject().get("error_code").getAsInt();
        }

        gwPhoenixCommandError.setStatusCode(statusCode);
        gwPhoenixCommandError.setErrorCode(errorCode);

        JsonArray payloadJsonArray = null;
        JsonElement payloadJsonElement = null;
        if (!json.getAsJsonObject().get("payload").isJsonNull()) {
            if (json.getAsJsonObject().get("payload").isJsonArray()) { //case it was a list of messenger error.
                payloadJsonArray = json.getAsJsonObject().getAsJsonArray("payload");
            } else if (json.getAsJsonObject().get("payload").isJsonObject()) {//case it was a messenger error;
                payloadJsonElement = json.getAsJsonObject().get("payload");
            }
        }

        // An object is first read as a GwMessengerError; if that gives no error field, the same
        // object is read as an Error and attached to it, which covers replies where the error sits
        // directly in payload. Either way the payload becomes a one-element fixed-size list from
        // Arrays.asList.
        if (payloadJsonElement != null) { ///case it was a messenger error;
            GwMessengerError gwMessengerError =
                    gson.fromJson(json.getAsJsonObject().getAsJsonObject("payload"), GwMessengerError.class);
            if (gwMessengerError != null && gwMessengerError.getError() != null) {
                gwPhoenixCommandError.setPayload(Arrays.asList(gwMessengerError));
            } else {
                Error error = gson.fromJson(json.getAsJsonObject().getAsJsonObject("payload"), Error.class);
                if (error != null) {
                    gwMessengerError.setError(error);
                    gwPhoenixCommandError.setPayload(Arrays.asList(gwMessengerError));
                }
            }
        } else if (payloadJsonArray != null) {//case it was a list of messenger error
            // The TypeToken keeps the generic element type, so Gson builds GwMessengerError
            // entries rather than maps.
            Type listType = new TypeToken<List<GwMessengerError>>() {
            }.getType();
            List<GwMessengerError> gwMessengerErrors = gson.fromJson(payloadJsonArray, listType);
            if (gwMessengerErrors != null) {
                gwPhoenixCommandError.setPayload(gwMessengerErrors);
            }
        }
        return gwPhoenixCommandError;
    }
}
