// The backend's stand-in for the app's tests and runs: JSON helpers shared by its classes.
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Builds and reads Jackson trees; dates go out in the format the app's Gson is set to read. */
final class Json {

    static final ObjectMapper MAPPER = new ObjectMapper();
    private static final JsonNodeFactory F = JsonNodeFactory.instance;

    private Json() {
    }

    /** An object from key/value pairs; values may be nodes, strings, numbers, booleans, lists or null. */
    static ObjectNode obj(Object... kv) {
        ObjectNode o = F.objectNode();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.set((String) kv[i], node(kv[i + 1]));
        }
        return o;
    }

    static ArrayNode arr(Collection<?> items) {
        ArrayNode a = F.arrayNode();
        for (Object item : items) {
            a.add(node(item));
        }
        return a;
    }

    static ArrayNode arr() {
        return F.arrayNode();
    }

    static JsonNode node(Object v) {
        if (v == null) return NullNode.getInstance();
        if (v instanceof JsonNode) return (JsonNode) v;
        if (v instanceof String) return F.textNode((String) v);
        if (v instanceof Integer) return F.numberNode((Integer) v);
        if (v instanceof Long) return F.numberNode((Long) v);
        if (v instanceof Double) return F.numberNode((Double) v);
        if (v instanceof Boolean) return F.booleanNode((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return MAPPER.valueToTree(v);
    }

    static JsonNode parse(String text) {
        try {
            return text == null || text.isBlank() ? F.objectNode() : MAPPER.readTree(text);
        } catch (Exception e) {
            throw new Gateway.ApiError(400, 4000001, "malformed JSON");
        }
    }

    static String write(JsonNode node) {
        try {
            return MAPPER.writeValueAsString(node);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** ISO 8601 with milliseconds and a numeric zone, in UTC; the app's Gson reads it (its ISO fallback). */
    static String time(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    // ---- reading params -------------------------------------------------------------------

    /** The first present, non-null value among the given keys (a dotted key reads a nested field). */
    static JsonNode get(JsonNode o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonNode n = o;
            for (String part : k.split("\\.")) {
                n = n == null ? null : n.get(part);
            }
            if (n != null && !n.isNull()) return n;
        }
        return null;
    }

    static String str(JsonNode o, String... keys) {
        JsonNode n = get(o, keys);
        return n == null ? null : n.asText();
    }

    static Long lng(JsonNode o, String... keys) {
        JsonNode n = get(o, keys);
        if (n == null) return null;
        if (n.isNumber()) return n.asLong();
        try {
            return Long.parseLong(n.asText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int integer(JsonNode o, int dflt, String... keys) {
        Long v = lng(o, keys);
        return v == null ? dflt : v.intValue();
    }

    static Boolean bool(JsonNode o, String... keys) {
        JsonNode n = get(o, keys);
        if (n == null) return null;
        return n.isBoolean() ? n.asBoolean() : Boolean.parseBoolean(n.asText());
    }

    static List<Long> longs(JsonNode o, String... keys) {
        List<Long> out = new ArrayList<>();
        JsonNode n = get(o, keys);
        if (n == null) return out;
        if (n.isArray()) {
            for (JsonNode e : n) {
                if (e.isObject()) {
                    Long id = lng(e, "user_id", "id");
                    if (id != null) out.add(id);
                } else if (e.isNumber()) {
                    out.add(e.asLong());
                } else {
                    try {
                        out.add(Long.parseLong(e.asText()));
                    } catch (NumberFormatException ignored) {
                        // a non-numeric entry names nothing
                    }
                }
            }
        } else if (n.isNumber()) {
            out.add(n.asLong());
        }
        return out;
    }

    static List<String> strings(JsonNode o, String... keys) {
        List<String> out = new ArrayList<>();
        JsonNode n = get(o, keys);
        if (n == null) return out;
        if (n.isArray()) {
            for (JsonNode e : n) out.add(e.asText());
        } else {
            out.add(n.asText());
        }
        return out;
    }

    static ObjectNode objOrEmpty(JsonNode n) {
        return n != null && n.isObject() ? (ObjectNode) n : F.objectNode();
    }
}
