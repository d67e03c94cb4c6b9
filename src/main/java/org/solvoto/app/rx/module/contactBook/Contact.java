/*
 * Holds one contact-book entry for the JSON sent to and received from the server. Gson reads the
 * names in @SerializedName, and Jackson reads fields of any visibility plus the @JsonProperty
 * getters. Fields marked @JsonIgnore and @Exclude stay on the device and are filled through the
 * setters: account type, visibility group, starred, photo and thumbnail URIs, selection, bookId,
 * organization and role. Sorting goes by display name, while equals and hashCode look only at
 * bookId.
 */
package org.solvoto.app.rx.module.contactBook;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.tools.gson.Exclude;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Contact implements Comparable<Contact>, Serializable {

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("email")
    private String email = "";

    @SerializedName("phone")
    private String phoneNumber = "";

    @JsonIgnore
    @Exclude
    private String accountType;

    @JsonIgnore
    @Exclude
    private int inVisibleGroup;


    @JsonIgnore
    @Exclude
    private boolean starred;

    @JsonIgnore
    @Exclude
    private Uri photo;

    @SerializedName("picture_name")
    private String pictureName;

    @JsonIgnore
    @Exclude
    private Uri thumbnail;

    /**
     * Boxed, so it can be null until setSelected is called; getSelected turns that null into
     * false.
     */
    @JsonIgnore
    @Exclude
    private Boolean isSelected;

    @SerializedName("follow_status")
    private String followStatus;

    private Long id;

    /**
     * Only bookId is set here; displayName, id and the other object fields stay null.
     */
    public Contact(long bookId) {
        this.bookId = bookId;
    }

    /**
     * Copies name, picture name, follow state, organization and role from the person. bookId stays
     * 0, so equals and hashCode treat every contact built this way as the same one.
     */
    public Contact(Long id, Person person) {
        this.id = id;
        this.displayName = person.getDisplayName();
        this.pictureName = person.getPictureName();
        this.followStatus = person.getFollowState();
        this.organizationName = person.getOrganizationName();
        this.role = person.getRole();
    }

    @JsonIgnore
    @Exclude
    private long bookId;

    @JsonIgnore
    @Exclude
    private String organizationName;

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }

    @JsonIgnore
    @Exclude
    private String role;

    public String getEmail() {
        return email;
    }

    @JsonProperty("phone")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @JsonProperty("picture_name")
    public String getPictureName() {
        return pictureName;
    }

    public Long getId() {
        return id;
    }

    public long getBookId() {
        return bookId;
    }

    public int getInVisibleGroup() {
        return inVisibleGroup;
    }

    public boolean isStarred() {
        return starred;
    }

    public Uri getPhoto() {
        return photo;
    }

    public Uri getThumbnail() {
        return thumbnail;
    }

    public String getAccountType() {
        return accountType;
    }


    public Boolean getSelected() {
        // Unboxing a null here would throw, so null is mapped to false first.
        return isSelected == null ? false : isSelected;
    }

    @JsonProperty("follow_status")
    public String getFollowStatus() {
        return followStatus;
    }


    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setInVisibleGroup(int inVisibleGroup) {
        this.inVisibleGroup = inVisibleGroup;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public void setPhoto(Uri photo) {
        this.photo = photo;
    }

    public void setThumbnail(Uri thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setAccountType(String account) {
        this.accountType = account;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRole() {
        return role;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRole(String role) {
        this.role = role;
    }

    @Override
    public int compareTo(Contact o) {
        // Two non-null names use String.compareTo, which is case-sensitive. A contact with a name
        // ranks after one without (1 versus -1), so nameless contacts sort first in ascending
        // order, and two nameless contacts compare as 0.
        if (displayName != null && o.displayName != null) {
            return displayName.compareTo(o.displayName);
        }
        if (displayName != null) {
            return 1;
        }
        if (o.displayName != null) {
            return -1;
        }
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit bookId into an int by XORing its high and low halves, which keeps the
        // hash in step with equals. For example, bookId (1L << 32) | 5 gives 1 ^ 5 = 4.
        return (int) (bookId ^ (bookId >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes, not instanceof, means a subclass instance never equals a Contact.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Contact contact = (Contact) o;

        return bookId == contact.bookId;

    }

    @Override
    public String toString() {
        // Fields are joined with no separators, and a null accountType prints as "null". For
        // example, group 1, name "Ann", not starred, no URIs, empty email and phone give
        // "1Annfalsenull".
        return inVisibleGroup + (displayName == null ? "" : displayName) + starred +
                (photo == null ? "" : photo) + (thumbnail == null ? "" : thumbnail)
                + email + phoneNumber + accountType;
    }

}
