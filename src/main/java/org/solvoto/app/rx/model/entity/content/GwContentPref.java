/*
 * Groups a recommended-content preference object with two lists of field names, strict and exists.
 * GwContentRes holds ready-made lists of this shape; for example, STRICT_FIELD_SCHOLARSHIP names
 * type, occupations, promoted and access, which are exactly the fields of
 * GwRecommendedContentPref.
 */
package org.solvoto.app.rx.model.entity.content;

import java.io.Serializable;
import java.util.List;

public class GwContentPref implements Serializable {
    private GwRecommendedContentPref preferences;
    private List<String> strict;
    private List<String> exists;

    public GwContentPref() {
    }

    public GwContentPref(GwRecommendedContentPref preferences, List<String> strict, List<String> exists) {
        this.preferences = preferences;
        this.strict = strict;
        this.exists = exists;
    }

    public GwRecommendedContentPref getPreferences() {
        return preferences;
    }

    public List<String> getStrict() {
        return strict;
    }

    public List<String> getExists() {
        return exists;
    }

    public void setPreferences(GwRecommendedContentPref preferences) {
        this.preferences = preferences;
    }

    public void setStrict(List<String> strict) {
        this.strict = strict;
    }

    public void setExists(List<String> exists) {
        this.exists = exists;
    }
}
