/*
 * Carries a compact author or user summary that Gson can read from several key spellings, and
 * converts it to and from Person and UserAbstract. The conversions copy only identity and display
 * fields: toTempPerson and from(Person) move display name, picture, id, slug, type, follow status
 * and location, while fromUA and authorToUA move fewer. Person, profileAccess and the influencer
 * flag are not copied by any of them.
 */
package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.tools.gson.Exclude;

public class GwAuthor implements Serializable {

    @SerializedName("type")
    private String type;
    @SerializedName("slug")
    private String slug;
    /**
     * Gson accepts "id", "author_id" or "user_id" for this field; when several of these keys
     * appear in one object, the last one read wins.
     */
    @SerializedName(value = "id", alternate = {"author_id", "user_id"})
    private Long id;

    /**
     * Nested user object, read from either "author" or "user".
     */
    @SerializedName(value = "author", alternate = {"user"})
    private Person person;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("picture_name")
    private String pictureName;

    /**
     * Marked with the project's Exclude annotation alongside its Gson name; toTempPerson and
     * from(Person) still copy it by hand.
     */
    @SerializedName("follow_status")
    @Exclude
    private GwFollowStatus gwFollowStatus;
    @SerializedName("location")
    private GwLocation location;

    /**
     * Primitive flag read from the "promoted" key; when the key is absent, it stays false.
     */
    @SerializedName("promoted")
    private boolean isInfluencer;

    @SerializedName("profile_access")
    private String profileAccess;

    public GwAuthor() {
    }

    public GwAuthor(String type, String slug, Long id, String displayName, String pictureName, GwFollowStatus gwFollowStatus) {
        this.type = type;
        this.slug = slug;
        this.id = id;
        this.displayName = displayName;
        this.pictureName = pictureName;
        this.gwFollowStatus = gwFollowStatus;
    }

    /**
     * Reads only the argument, not this instance, and copies just display name and id, so every
     * other UserAbstract field keeps its default; a null argument throws NullPointerException.
     */
    public UserAbstract authorToUA(GwAuthor gwAuthor) {

        UserAbstract ua = new UserAbstract();

        ua.setDisplayName(gwAuthor.getDisplayName());
        ua.setId(gwAuthor.getId());

        return ua;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getProfileAccess() {
        return profileAccess;
    }

    public void setProfileAccess(String profileAccess) {
        this.profileAccess = profileAccess;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public GwFollowStatus getGwFollowStatus() {
        return gwFollowStatus;
    }

    public void setGwFollowStatus(GwFollowStatus gwFollowStatus) {
        this.gwFollowStatus = gwFollowStatus;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public GwLocation getLocation() {
        return location;
    }

    public void setLocation(GwLocation location) {
        this.location = location;
    }

    public boolean isInfluencer() {
        return isInfluencer;
    }

    public void setIsInfluencer(boolean isInfluencer) {
        this.isInfluencer = isInfluencer;
    }

    /**
     * Builds a detached Person from the scalar fields. Follow status and location are set only
     * when non-null, so a missing value leaves whatever Person starts with instead of writing
     * null.
     */
    public Person toTempPerson(){

        Person tempPerson = new Person();

        tempPerson.setDisplayName(displayName);
        tempPerson.setPictureName(pictureName);
        tempPerson.setId(id);
        tempPerson.setSlug(slug);
        tempPerson.setType(type);

        if(gwFollowStatus != null)
            tempPerson.setFollowStatus(gwFollowStatus);
        if(location != null)
            tempPerson.setLocation(location);

        return tempPerson;
    }

    /**
     * Reverse of toTempPerson, except that follow status and location are copied even when null; a
     * null person throws NullPointerException.
     */
    public static GwAuthor from(Person person){

        GwAuthor gwAuthor = new GwAuthor();

        gwAuthor.setDisplayName(person.getDisplayName());
        gwAuthor.setId(person.getId());
        gwAuthor.setPictureName(person.getPictureName());
        gwAuthor.setGwFollowStatus(person.getFollowStatus());
        gwAuthor.setSlug(person.getSlug());
        gwAuthor.setType(person.getType());
        gwAuthor.setLocation(person.getLocation());

        return gwAuthor;
    }

    /**
     * Same as from(Person) but without location, so the result's location stays null.
     */
    public static GwAuthor fromUA(UserAbstract userAbstract) {

    	GwAuthor gwAuthor = new GwAuthor();

    	gwAuthor.setDisplayName(userAbstract.getDisplayName());
    	gwAuthor.setId(userAbstract.getId());
    	gwAuthor.setPictureName(userAbstract.getPictureName());
    	gwAuthor.setGwFollowStatus(userAbstract.getFollowStatus());
    	gwAuthor.setSlug(userAbstract.getSlug());
    	gwAuthor.setType(userAbstract.getType());

    	return gwAuthor;
    }
}
