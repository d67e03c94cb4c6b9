// Stand-in for the JavaPhoenixChannels library (not served here): one Phoenix frame
// {"topic","event","payload","ref","join_ref"}; a reply carries {"status","response"} in its payload.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class Envelope {

    private final String topic;
    private final String event;
    private final JsonNode payload;
    private final String ref;
    private final String joinRef;

    public Envelope(String topic, String event, JsonNode payload, String ref, String joinRef) {
        this.topic = topic;
        this.event = event;
        this.payload = payload;
        this.ref = ref;
        this.joinRef = joinRef;
    }

    public String getTopic() {
        return topic;
    }

    public String getEvent() {
        return event;
    }

    public JsonNode getPayload() {
        return payload;
    }

    public String getRef() {
        return ref;
    }

    public String getJoinRef() {
        return joinRef;
    }

    /** The "status" of a reply ("ok", "error", ...), or null when the payload has none. */
    public String getResponseStatus() {
        JsonNode status = payload == null ? null : payload.get("status");
        return status == null ? null : status.asText();
    }

    /** The frame as it goes over the wire. */
    ObjectNode toJson() {
        ObjectNode node = JsonNodeFactory.instance.objectNode();
        node.put("topic", topic);
        node.put("event", event);
        node.set("payload", payload == null ? JsonNodeFactory.instance.objectNode() : payload);
        node.put("ref", ref);
        if (joinRef != null) {
            node.put("join_ref", joinRef);
        }
        return node;
    }

    static Envelope fromJson(JsonNode node) {
        return new Envelope(text(node, "topic"), text(node, "event"), node.get("payload"),
                text(node, "ref"), text(node, "join_ref"));
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }

    @Override
    public String toString() {
        return "Envelope{topic='" + topic + "', event='" + event + "', payload=" + payload
                + ", ref='" + ref + "', join_ref='" + joinRef + "'}";
    }
}
