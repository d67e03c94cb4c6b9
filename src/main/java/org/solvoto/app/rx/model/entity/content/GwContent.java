/*
 * Models one content item as Gson reads and writes it, with each JSON key bound to a field through
 * SerializedName. The type parameter T types only the extras field, so the caller picks the
 * payload class when deserializing; with a raw GwContent, Gson has no class for extras and fills
 * it with a generic map. Owner and location are nested objects, and the only logic is
 * isYomaContent, which inspects relevantUrl.
 */
package org.solvoto.app.rx.model.entity.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.user.GwOwner;

public class GwContent<T> implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("main_text")
    private String mainText;

    @SerializedName("secondary_text")
    private String secondaryText;

    @SerializedName("picture")
    private String picture;

    @SerializedName("relevant_url")
    private String relevantUrl;

    /**
     * Gson turns the date text into a java.util.Date using the date format configured on the Gson
     * instance that parses it.
     */
    @SerializedName("relevant_date")
    private Date relevantDate;

    /**
     * A boxed Integer, so a response without the promoted key leaves it null rather than 0.
     */
    @SerializedName("promoted")
    private Integer promoted;

    @SerializedName("owner_id")
    private Long ownerId;



    @SerializedName("access")
    private String access;

    /**
     * The class declares Serializable, but the compiler cannot check T, so Java serialization
     * succeeds only if the runtime extras value is Serializable, as must be the owner and location
     * objects.
     */
    @SerializedName("extras")
    private T extras;

    @SerializedName("owner")
    private GwOwner owner;

    @SerializedName("location")
    private GwLocation location;

    @SerializedName("source")
    private String source;
    /**
     * Without SerializedName, Gson uses the field name slug as its JSON key.
     */
    private String slug;

    public GwContent() {
    }

    /**
     * Sets every field except relevantUrl and slug, which stay null until their setters run. The
     * parameter order differs from the field order, so arguments must be matched by name; for
     * example, mainText is the seventh argument and id the eighth.
     */
    public GwContent(String type, String secondaryText, Date relevantDate, Integer promoted, String picture, Long ownerId,
                     String mainText, String id, String access, GwLocation location, T extras, String source,GwOwner owner) {
        this.type = type;
        this.secondaryText = secondaryText;
        this.relevantDate = relevantDate;
        this.promoted = promoted;
        this.picture = picture;
        this.ownerId = ownerId;
        this.mainText = mainText;
        this.id = id;
        this.access = access;
        this.location = location;
        this.extras = extras;
        this.source = source;
        this.owner = owner;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccess() { return access; }

    public void setAccess(String access) { this.access = access; }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getRelevantUrl() {
        return relevantUrl;
    }

    public void setRelevantUrl(String relevantUrl) {
        this.relevantUrl = relevantUrl;
    }

    public Date getRelevantDate() {
        return relevantDate;
    }

    public void setRelevantDate(Date relevantDate) {
        this.relevantDate = relevantDate;
    }

    public Integer getPromoted() {
        return promoted;
    }

    public void setPromoted(Integer promoted) {
        this.promoted = promoted;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public GwLocation getLocation() {
        return location;
    }

    public void setLocation(GwLocation location) {
        this.location = location;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public GwOwner getOwner() {
        return owner;
    }

    public void setOwner(GwOwner owner) {
        this.owner = owner;
    }

    public T getExtras() {
        return extras;
    }

    public void setExtras(T extras) {
        this.extras = extras;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Returns true when relevantUrl contains a fixed domain substring anywhere in it. A null
     * relevantUrl throws NullPointerException inside the try, and the catch turns that into false,
     * so content built through the long constructor reports false until setRelevantUrl is called.
     */
    public boolean isYomaContent() {
        try {
            return relevantUrl.contains("yoma.world");
        }catch (Exception e){
            return false;
        }
    }
}
