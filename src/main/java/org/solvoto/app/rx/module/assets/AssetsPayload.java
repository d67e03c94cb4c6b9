/*
 * Serializable bean for one asset list: a version, a name, a list of option strings, an optional
 * id, suggested entries and a timestamp. Jackson fills it through the no-arg constructor and the
 * setters, or code builds it with the four-argument constructor.
 */
package org.solvoto.app.rx.module.assets;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AssetsPayload implements Serializable {
    private int version;
    private String name;
    private List<String> options;
    String id;
    private List<String> suggested;
    /**
     * Jackson skips this field when reading and writing JSON. Because it is not transient, Java
     * serialization still writes it.
     */
    @JsonIgnore
    private Date lastFetchedDate;
    /**
     * This is a boxed Long, so it is null when absent. Passing null to
     * AssetsUtils.elligibleForFetching throws NullPointerException on unboxing.
     */
    private Long timestamp;


    /**
     * Jackson needs this constructor so it can create the object before calling the setters.
     */
    public AssetsPayload() {

    }

    /**
     * Leaves id, suggested and lastFetchedDate null. It stores the options list reference exactly
     * as passed.
     */
    public AssetsPayload(int version, String name, List<String> options, Long timeStamp) {
        this.version = version;
        this.name = name;
        this.options = options;
        this.timestamp = timeStamp;
    }

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public List<String> getOptions() {
        return options;
    }

    public Long getTimestamp() {
        return timestamp;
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

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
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
