package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of a suggestion search (GET autocomplete_suggestions): {"entries": [...]}.
 */
public class GwSearchEntries<T> implements Serializable {

    @SerializedName("entries")
    private List<T> entries;

    public List<T> getEntries() {
        return entries;
    }
}
