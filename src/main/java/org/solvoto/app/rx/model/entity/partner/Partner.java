/*
 * Models a partner organization as a user subtype that also implements Organization, adding a
 * cover picture, managers, industry and a short description. It can be built from JSON by Gson or
 * Jackson, and their annotations give both libraries the same snake_case keys. It travels between
 * Android components as a Parcelable. Parceling writes the superclass fields first, then these
 * four fields in a fixed order that the Parcel constructor reads back identically.
 */
package org.solvoto.app.rx.model.entity.partner;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.Organization;

/**
 * Field visibility ANY lets Jackson bind the private fields directly, not only through getters and
 * setters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Partner extends UserAbstract implements Organization {

    private static final String FIELD_COVER = "cover_picture_name";
    private static final String FIELD_SHORT_ABOUT = "short_about";

    @SerializedName(FIELD_COVER)
    private String coverPictureName;
    private ArrayList<UserAbstract> managers;
    private String industry;
    @SerializedName(FIELD_SHORT_ABOUT)
    private String shortDescription;

    public Partner() {
    }

    /**
     * Reports no special contents such as file descriptors. JsonIgnore keeps the method out of
     * Jackson processing.
     */
    @Override
    @JsonIgnore
    public int describeContents() {
        return 0;
    }

    @JsonProperty(FIELD_COVER)
    public String getCoverPictureName() {
        return coverPictureName;
    }

    public void setCoverPictureName(String coverPictureName) {
        this.coverPictureName = coverPictureName;
    }

    public ArrayList<UserAbstract> getManagers() {
        return managers;
    }

    public void setManagers(ArrayList<UserAbstract> managers) {
        this.managers = managers;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    @JsonProperty(FIELD_SHORT_ABOUT)
    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Superclass fields go first. The four writes below must stay in the same order as the reads
     * in the Parcel constructor, or each field would receive another field's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(coverPictureName);
        dest.writeList(managers);
        dest.writeString(industry);
        dest.writeString(shortDescription);
    }

    /**
     * Mirrors writeToParcel: super(in) consumes the inherited fields, then each field here is read
     * in write order.
     */
    public Partner(Parcel in) {
        super(in);
        coverPictureName = in.readString();
        // Reads the managers list using the class loader of UserAbstract, so its elements can be
        // recreated.
        managers = in.readArrayList(UserAbstract.class.getClassLoader());
        industry = in.readString();
        shortDescription = in.readString();
    }

    /**
     * Exposes the inherited type value as the Organization type, which Jackson writes under
     * organization_type.
     */
    @JsonProperty("organization_type")
    @Override
    public String getOrganizationType() {
        return type;
    }

    /**
     * The inherited display name serves as the organization name, written under organization_name.
     */
    @JsonProperty("organization_name")
    @Override
    public String getOrganizationName() {
        return displayName;
    }

    /**
     * Android uses this creator to rebuild Partner objects from a Parcel. It delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Partner> CREATOR = new Parcelable.Creator<Partner>() {
        public Partner createFromParcel(Parcel in) {
            return new Partner(in);
        }

        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };
}
