/*
 * Holds the properties of a channel to create or update, for Jackson to serialise. With field
 * visibility ANY, Jackson reads the package-private fields directly. The annotated getters give
 * the properties icon name and pinned message their snake_case keys.
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The "channel" object of POST channel and PUT channel. Fields left null are not sent.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwCreateUpdateChannelData {
    /**
     * Keys for the two properties whose Java names differ from their JSON names.
     */
    private static final String FIELD_ICON_NAME = "icon_name";
    private static final String FIELD_PINNED_MSG_ID = "pinned_msg_id";

    String name;
    String description;
    String access;
    String iconName;
    List<Long> participants;
    String skill;
    /**
     * Boxed so it can stay null when no message is pinned, where a long would default to 0.
     */
    Long pinnedMsgId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    /**
     * The annotation on the getter renames the whole property, field and setter included. It is
     * written as "icon_name".
     */
    @JsonProperty(FIELD_ICON_NAME)
    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public List<Long> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Long> participants) {
        this.participants = participants;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    @JsonProperty(FIELD_PINNED_MSG_ID)
    public Long getPinnedMsgId() {
        return pinnedMsgId;
    }

    public void setPinnedMsgId(Long pinnedMsgId) {
        this.pinnedMsgId = pinnedMsgId;
    }
}
