/*
 * Holds one search result as Gson reads it from the JSON keys named in @SerializedName, and
 * converts it into the other entity types the app works with. toUserAbstract and toOrganization
 * copy id, name, picture and description, and copy the type only when it matches one of four
 * SearchType values. toContent and toExperienceEntry also carry date, promotion, location and
 * owner, and both dereference owner. All converters read the current field values at call time, so
 * setters must run before converting.
 */
package org.solvoto.app.rx.module.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.rx.model.entity.user.GwOwner;

public class GwSearchEntry implements Serializable {


    /**
     * Boxed and may be null; toContent unboxes it through Long.toString, which throws on null.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("access")
    private String access;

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

    @SerializedName("relevant_date")
    private Date relevantDate;

    /**
     * May be null. toContent passes it as it is, while toExperienceEntry counts only values above
     * 0 as promoted.
     */
    @SerializedName("promoted")
    private Integer promoted;

    /**
     * Not taken by the twelve-argument constructor; it is set only by setLocation or by Gson.
     */
    @SerializedName("location")
    private GwLocation location;

    @SerializedName("source")
    private String source;

    /**
     * Must be non-null before toContent or toExperienceEntry is called, since both call methods on
     * it.
     */
    @SerializedName("owner")
    private GwOwner owner;

    @SerializedName("slug")
    private String slug;

    /**
     * Gson uses a no-argument constructor when one is present, then fills the fields by
     * reflection.
     */
    public GwSearchEntry(){

    }

    /**
     * Sets every field except location, which stays null until setLocation is called.
     */
    public GwSearchEntry(Long id, String access, String type, String mainText, String secondaryText, String picture, String relevantUrl, Date relevantDate, Integer promoted, String source, GwOwner owner, String slug) {
        this.id = id;
        this.access = access;
        this.type = type;
        this.mainText = mainText;
        this.secondaryText = secondaryText;
        this.picture = picture;
        this.relevantUrl = relevantUrl;
        this.relevantDate = relevantDate;
        this.promoted = promoted;
        this.source = source;
        this.owner = owner;
        this.slug = slug;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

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

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Number of two-character folder segments put in front of the picture name.
     */
    private static final int FOLDER_LEVELS = 2;

    /**
     * Prefixes the nested path with "/pr/o". For example, picture "abcdef.jpg" gives
     * "/pr/o/ab/cd/abcdef.jpg".
     */
    private String buildPictureUrl() {
        return "/pr/o" + getResolutionRelativePicturePath(picture);
    }

    // Nests the picture under folders named after its leading character pairs
    private static String getResolutionRelativePicturePath(String imageName) {
        // Each level i takes characters 2i to 2i+2 of the name. A name shorter than four
        // characters throws StringIndexOutOfBoundsException, and a null name throws
        // NullPointerException.
        StringBuilder pathBuilder = new StringBuilder("/");
        for (int i = 0; i < FOLDER_LEVELS; i++) {
            pathBuilder
                    .append(imageName.substring(i * 2, i * 2 + 2))
                    .append("/");
        }
        // Concatenation calls the builder's toString, then appends the full name after the
        // folders.
        return pathBuilder + imageName;
    }


    public UserAbstract toUserAbstract(){
        UserAbstract userAbstract = new UserAbstract();

        userAbstract.setDisplayName(this.getMainText());
        userAbstract.setPictureName(this.getPicture());
        userAbstract.setId(this.getId());
        userAbstract.setAbout(this.getSecondaryText());
        // A switch on a null type throws NullPointerException. Any type other than the four listed
        // cases leaves the result's type unset.
        switch (this.getType()){
            case SearchType.SEARCH_PERSON:
                userAbstract.setType(SearchType.SEARCH_PERSON);
                break;
            case SearchType.SEARCH_SCHOOL:
                userAbstract.setType(SearchType.SEARCH_SCHOOL);
                break;
            case SearchType.SEARCH_UNIVERSITY:
                userAbstract.setType(SearchType.SEARCH_UNIVERSITY);
                break;
            case SearchType.SEARCH_COMPANY:
                userAbstract.setType(SearchType.SEARCH_COMPANY);
                break;
        }

        return userAbstract;
    }

    /**
     * Same field and type mapping as toUserAbstract, but into a Partner and reading the fields
     * directly instead of through getters.
     */
    public Partner toOrganization(){
        Partner organization = new Partner();
        organization.setDisplayName(this.mainText);
        organization.setPictureName(this.picture);
        organization.setId(this.id);
        organization.setAbout(this.secondaryText);

        switch (this.getType()){
            case SearchType.SEARCH_PERSON:
                organization.setType(SearchType.SEARCH_PERSON);
                break;
            case SearchType.SEARCH_SCHOOL:
                organization.setType(SearchType.SEARCH_SCHOOL);
                break;
            case SearchType.SEARCH_UNIVERSITY:
                organization.setType(SearchType.SEARCH_UNIVERSITY);
                break;
            case SearchType.SEARCH_COMPANY:
                organization.setType(SearchType.SEARCH_COMPANY);
                break;
        }


        return organization;
    }

    public GwContent toContent(){
        GwContent gwContent = new GwContent();
        // GwContent keeps the id as text, so the Long is turned into its decimal string here.
        gwContent.setId(Long.toString(this.id));
        gwContent.setAccess(this.access);
        gwContent.setType(this.type);
        gwContent.setMainText(this.mainText);
        gwContent.setSecondaryText(this.secondaryText);
        gwContent.setPicture(this.picture);
        gwContent.setRelevantUrl(this.relevantUrl);
        gwContent.setRelevantDate(this.relevantDate);
        gwContent.setPromoted(this.promoted);

        // The owner id is also stored on its own through Long.valueOf, so a null owner fails here
        // before anything else about it is copied.
        gwContent.setOwnerId(Long.valueOf(this.owner.getId()));
        gwContent.setOwner(this.owner);
        gwContent.setLocation(this.location);
        gwContent.setSource(this.source);
        gwContent.setOwner(this.owner);

        return gwContent;
    }

    public GwExperienceEntry toExperienceEntry(){
        GwExperienceEntry experienceEntry = new GwExperienceEntry();
        experienceEntry.setTitle(this.mainText);
        experienceEntry.setBody(this.secondaryText);
        // The author is derived from owner, which must therefore be non-null.
        experienceEntry.setAuthor(this.owner.toAuthor());
        // Collections.singletonList gives an immutable one-element list, which holds null if
        // picture is null.
        experienceEntry.setPictureNames(Collections.singletonList(this.picture));
        experienceEntry.setLocation(this.location);
        experienceEntry.setId(this.id);
        // relevantDate is used as the experience's start date.
        experienceEntry.setStartDate(this.relevantDate);
        // Null, zero and negative values all count as not promoted.
        experienceEntry.setPromoted(this.promoted != null && this.promoted > 0);
        return experienceEntry;
    }

    @Override
    public String toString() {
        return "GwSearchEntry{" +
                "id=" + id +
                ", access='" + access + '\'' +
                ", type='" + type + '\'' +
                ", mainText='" + mainText + '\'' +
                ", secondaryText='" + secondaryText + '\'' +
                ", picture='" + picture + '\'' +
                ", relevantUrl='" + relevantUrl + '\'' +
                ", relevantDate=" + relevantDate +
                ", promoted=" + promoted +
                ", location=" + location +
                ", source='" + source + '\'' +
                ", owner=" + owner +
                ", slug='" + slug + '\'' +
                '}';
    }
}
