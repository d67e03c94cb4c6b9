/*
 * Describes one feed entry by two string tags, its content type and its recommendation source,
 * plus a free-form extras payload. The JSON keys content_type and rec_type map onto discoverType
 * and discoverSource.
 */
package org.solvoto.app.rx.model.entity.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GwFeedItem implements Serializable {
    /**
     * These hold the same strings as the SerializedName keys of discoverSource and discoverType,
     * so the constant and the annotation name the same JSON key.
     */
    public static final String DISCOVER_SOURCE = "rec_type";
    public static final String DISCOVER_TYPE = "content_type";


    @SerializedName("content_type")
    private String discoverType;

    @SerializedName("rec_type")
    private String discoverSource;

    /**
     * Declared as Object, so Gson fills it with generic maps, lists, strings, numbers or booleans
     * instead of a typed class. Callers must inspect or convert it themselves.
     */
    private Object extras;

    public GwFeedItem() {}

    public GwFeedItem(String discoverType, String discoverSource, Object extras) {
        this.discoverType = discoverType;
        this.discoverSource = discoverSource;
        this.extras = extras;
    }

    public String getDiscoverType() {
        return discoverType;
    }

    public String getDiscoverSource() {
        return discoverSource;
    }

    public Object getExtras() {
        return extras;
    }

    public void setDiscoverType(String discoverType) {
        this.discoverType = discoverType;
    }

    public void setDiscoverSource(String discoverSource) {
        this.discoverSource = discoverSource;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "GwFeedItem{" +
                "discoverType='" + discoverType + '\'' +
                ", discoverSource='" + discoverSource + '\'' +
                ", extras=" + extras +
                '}';
    }
}
