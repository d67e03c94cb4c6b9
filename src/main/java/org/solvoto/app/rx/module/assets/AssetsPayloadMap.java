/*
 * Same shape as AssetsPayload, except that options is a map from String to String rather than a
 * list. It has only the implicit no-arg constructor, so it is built through its setters, for
 * example by Jackson.
 */
package org.solvoto.app.rx.module.assets;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AssetsPayloadMap implements Serializable {
    private int version;
    private String name;
    /**
     * Each option is keyed by a string. Jackson maps a JSON object with string values onto it.
     */
    private Map<String, String> options;
    String id;
    private List<String> suggested;
    /**
     * Excluded from JSON by Jackson but still included in Java serialization. No accessor reads or
     * writes it.
     */
    @JsonIgnore
    private Date lastFetchedDate;
    /**
     * Null when absent. Callers that unbox it must check for null first.
     */
    private Long timestamp;



    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    public List<String> getSuggested() {
        return suggested;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }

    public void setSuggested(List<String> suggested) {
        this.suggested = suggested;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
