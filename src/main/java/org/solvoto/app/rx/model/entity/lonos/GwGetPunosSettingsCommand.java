package org.solvoto.app.rx.model.entity.lonos;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the push settings of some threads or channels (GET puno_settings_threads /
 * puno_settings_channels): {"ids": [...]}.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwGetPunosSettingsCommand {

    private static final String FIELD_IDS = "ids";

    @SerializedName(FIELD_IDS)
    private List<Long> ids;

    public GwGetPunosSettingsCommand(List<Long> ids) {
        this.ids = ids;
    }

    @JsonProperty(FIELD_IDS)
    public List<Long> getIds() {
        return ids;
    }
}
