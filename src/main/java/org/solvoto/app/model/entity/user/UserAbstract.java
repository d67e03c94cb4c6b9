/*
 * Models one account of any kind named by its type string, such as person, company or school, and
 * carries it along three paths. Gson reads JSON into the annotated fields, and Jackson maps it
 * through its fields and JsonProperty getters. Android parcels move it through writeToParcel and
 * the Parcel constructor, which must read back exactly what was written, in the same order.
 * Getters soften missing data: an unparsable id becomes 0, and a null location, video or interests
 * becomes a fresh empty object. Static helpers pick a placeholder by type and hand the picture URL
 * to Glide. The Mentionable methods let a user appear in spyglass mention suggestions.
 */
package org.solvoto.app.model.entity.user;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.FacebookSdk;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.linkedin.android.spyglass.mentions.Mentionable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.link.Link;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.libs.utils.DateUtils;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.tools.gson.Exclude;

/**
 * Visibility ANY lets Jackson detect every field whatever its access modifier, including private
 * ones such as slug and version.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class UserAbstract implements Serializable, Mentionable {
    /**
     * A single shared mutable instance, so a setter called on it changes the value every holder of
     * EMPTY sees.
     */
    public static final UserAbstract EMPTY = new UserAbstract();

    /**
     * Always builds a plain UserAbstract, so a subclass parcelled through the inherited
     * writeToParcel comes back as this base type.
     */
    public static final Parcelable.Creator<UserAbstract> CREATOR = new Parcelable.Creator<UserAbstract>() {
        @Override
        public UserAbstract createFromParcel(Parcel source) {
            return new UserAbstract(source);
        }

        @Override
        public UserAbstract[] newArray(int size) {
            return new UserAbstract[size];
        }
    };
    @SerializedName("channel_ids")
    public List<Long> channelId;
    /**
     * The Type annotation has source retention, so only lint checks it against the
     * UserAbstractUtils constants. JSON can still put any string here, and unknown strings get the
     * default placeholder.
     */
    @UserAbstractUtils.Type
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "slug")
    private String slug;
    /**
     * Gson accepts either key, and Jackson writes the value under picture_name through the
     * annotated getter.
     */
    @SerializedName(value = "picture_name", alternate = "pictureName")
    public String pictureName;
    // Kept as a String; getId() parses it and falls back to 0
    @SerializedName(value = "id", alternate = "user_id")
    public String id;
    @SerializedName(value = "display_name", alternate = "displayName")
    protected String displayName;
    /**
     * Starts as an empty map, but setSkills or unparcelling a null can replace it with null, so
     * getSkills may return null.
     */
    protected HashMap<String, Integer> skills = new HashMap<>();
    private List<String> interests;
    private HashMap<String, String> website;
    public GwLocation location;
    public String about;
    public Link video;
    public Boolean promoted;
    @SerializedName("follow_status")
    public GwFollowStatus followStatus;
    @SerializedName("follow_state")
    public String followState;
    @Exclude
    public Boolean isHost;
    @Exclude
    public boolean isConnectedUser;
    @Exclude
    public String bannedReason;
    public Boolean verified;
    public String privacy;
    @SerializedName(value = "last_name")
    public String lastName;
    @SerializedName(value = "first_name")
    public String firstName;
    @SerializedName(value = "signup_type")
    public String signupType;
    @SerializedName(value = "last_accessed")
    public Long lastAccessed;
    public String email;
    public Long created;
    public String phone;
    private Long version;

    public UserAbstract() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. video, signupType, lastName and
     * firstName occur twice in that order, and each later read overwrites the earlier one with the
     * same value. Longs written as 0 for null return as 0, not null, and Booleans written as 0 for
     * null return as false.
     */
    public UserAbstract(Parcel in) {
        type = in.readString();
        displayName = in.readString();
        id = in.readString();
        pictureName = in.readString();
        slug = in.readString();
        // The cast is unchecked: the parcel holds whatever writeToParcel stored here, a HashMap or
        // null.
        skills = (HashMap<String, Integer>) in.readSerializable();
        location = (GwLocation) in.readSerializable();
        about = in.readString();
        video = (Link) in.readSerializable();
        signupType = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        website = (HashMap<String, String>) in.readSerializable();
        privacy = in.readString();
        // interests has no initializer and is still null at this point, so a new list is created
        // and filled. After unparcelling, interests is never null.
        in.readStringList(interests != null ? interests : (interests = new ArrayList<>()));
        video = (Link) in.readSerializable();
        promoted = (in.readInt() == 1 ? true : false);
        lastAccessed = in.readLong();
        email = in.readString();
        created = in.readLong();
        phone = in.readString();
        verified = (in.readInt() == 1 ? true : false);
        followState = in.readString();
        followStatus = (GwFollowStatus) in.readSerializable();
        isHost = (in.readInt() == 1 ? true : false);
        isConnectedUser = (in.readInt() == 1 ? true : false);
        bannedReason = in.readString();
        signupType = in.readString();
        lastName = in.readString();
        firstName = in.readString();
        version = in.readLong();
        // Reads the list stored by writeList using the Long class loader. A null channelId written
        // there comes back as null.
        channelId = in.readArrayList(Long.class.getClassLoader());
    }

    /**
     * Long.toString unboxes id, so a null id throws NullPointerException. Fields not taken here,
     * such as skills, keep their initial values.
     */
    public UserAbstract(String type, String slug, String pictureName, Long id, String displayName, GwLocation location, String about, Link video, Boolean promoted, Long lastAccessed, String email, Long created, String phone, Boolean verified) {
        this.type = type;
        this.slug = slug;
        this.pictureName = pictureName;
        this.id = Long.toString(id);
        this.displayName = displayName;
        this.location = location;
        this.about = about;
        this.video = video;
        this.promoted = promoted;
        this.lastAccessed = lastAccessed;
        this.email = email;
        this.created = created;
        this.phone = phone;
        this.verified = verified;
    }

    public List<Long> getChannelId() {
        return channelId;
    }

    public void setChannelId(List<Long> channelId) {
        this.channelId = channelId;
    }

    public String getType() {
        return type;
    }

    /**
     * Replaces a null slug with an empty string and stores it, so this getter changes state. Until
     * it or setSlug runs, toString can still show null.
     */
    public String getSlug() {
        if (slug == null) {
            slug = "";
        }
        return slug;
    }

    @JsonProperty("picture_name")
    public String getPictureName() {
        return pictureName;
    }

    /**
     * Example: id "42" gives 42, while null, "" or "abc" all give 0, so 0 is also what an
     * unreadable id looks like.
     */
    public Long getId() {
        try {
            return id != null ? Long.parseLong(id) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }

    /**
     * When location is null, returns a new GwLocation on each call without storing it, so changes
     * made to it are lost. hasNullableLocation tells a real location apart from this fallback.
     */
    public GwLocation getLocation() {
        return location != null ? location : new GwLocation();
    }

    public Boolean hasNullableLocation() {
        return location != null;
    }

    public String getAbout() {
        return about;
    }

    /**
     * Same pattern as getLocation: a fresh Link is returned but not kept when video is null.
     */
    public Link getVideo() {
        return video != null ? video : new Link();
    }

    /**
     * A null value counts as not promoted.
     */
    public Boolean getPromoted() {
        return promoted != null ? promoted : false;
    }

    public Date getLastAccessed() {
        return DateUtils.getDateFromTimeStamp(lastAccessed);
    }

    public String getEmail() {
        return email;
    }

    /**
     * A null created time yields the current moment, so an unknown creation date looks brand new.
     */
    public Date getCreated() {
        if (created == null) {
            return new Date();
        }
        return DateUtils.getDateFromTimeStamp(created);
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Unlike getPromoted, returns null when unset, so unboxing it in a condition can throw.
     */
    public Boolean getVerified() {
        return verified;
    }

    public HashMap<String, Integer> getSkills() {
        return skills;
    }

    @JsonProperty("signup_type")
    public String getSignupType() {
        return signupType;
    }

    @JsonProperty("last_name")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("first_name")
    public String getFirstName() {
        return firstName;
    }

    /**
     * The fallback list is new on each call and not stored, so adding to it does not change
     * interests; setInterests must be used instead.
     */
    public List<String> getInterests() {
        return interests != null ? interests : new ArrayList<>();
    }

    public String getPrivacy() {
        return privacy;
    }

    public HashMap<String, String> getWebsite() {
        return website;
    }

    public Long getVersion() {
        return version;
    }

    public void setSkills(HashMap<String, Integer> skills) {
        this.skills = skills;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A null argument is stored as an empty string, which matches what getSlug returns.
     */
    public void setSlug(String slug) {
        if (slug != null) {
            this.slug = slug;
        } else {
            this.slug = "";
        }
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    /**
     * String.valueOf on a null Long stores the text "null", which getId then turns into 0.
     */
    public void setId(Long id) {
        this.id = String.valueOf(id);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLocation(GwLocation location) {
        this.location = location;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setVideo(Link video) {
        this.video = video;
    }

    public void setPromoted(Boolean promoted) {
        this.promoted = promoted;
    }

    public void setLastAccessed(Long lastAccessed) {
        this.lastAccessed = lastAccessed;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setInterests(List<String> interests) {
        this.interests = interests;
    }

    public void setWebsite(HashMap<String, String> website) {
        this.website = website;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Returns the raw Boolean, which is null if never set.
     */
    public Boolean getHost() {
        return isHost;
    }

    @JsonProperty("follow_status")
    public GwFollowStatus getFollowStatus() {
        return followStatus;
    }

    @JsonIgnore
    public String getBannedReason() {
        return bannedReason;
    }

    @JsonIgnore
    public void setBannedReason(String bannedReason) {
        this.bannedReason = bannedReason;
    }

    @JsonIgnore
    public boolean isConnectedUser() {
        return isConnectedUser;
    }

    @JsonIgnore
    public void setHost(Boolean host) {
        isHost = host;
    }

    public void setFollowStatus(GwFollowStatus followStatus) {
        this.followStatus = followStatus;
    }

    public void setConnectedUser(boolean connectedUser) {
        isConnectedUser = connectedUser;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public void setSignupType(String signupType) {
        this.signupType = signupType;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * The convenience overloads below all end in the four-argument ImageView version. This one and
     * the instance form pass "profile" as the use and take the type-based placeholder.
     */
    public static void setPictureIntoImageView(Context context, UserAbstract user, ImageView imageView) {
        setPictureIntoImageView(context, user, imageView, "profile");
    }

    public void setPictureIntoImageView(Context context, ImageView imageView) {
        setPictureIntoImageView(context, this, imageView, "profile");
    }

    public static void setPictureIntoImageView(ImageView imageView, @DrawableRes int placeholderResId, String pictureName) {
        setPictureIntoImageView(imageView, placeholderResId, pictureName, "profile");
    }

    /**
     * Picks its own placeholder instead of calling getPlaceholderResource. A null, person or ngo
     * type gets profile_photo_empty here but profile_placeholder there. The user must not be null,
     * because user.type is read directly.
     */
    public static void setPictureIntoImageView(ImageView imageView, UserAbstract user) {
        int placeholderResId = R.drawable.profile_photo_empty;

        if (user.type == null) {
            placeholderResId = R.drawable.profile_photo_empty;
        } else {
            switch (user.type) {
                case UserAbstractUtils.COMPANY:
                    placeholderResId = R.drawable.company_empty;
                    break;
                case UserAbstractUtils.SCHOOL:
                    placeholderResId = R.drawable.school_photo_empty;
                    break;
                case UserAbstractUtils.UNIVERSITY:
                    placeholderResId = R.drawable.university_photo_empty;
                    break;
            }
        }

        setPictureIntoImageView(imageView, placeholderResId, user.getPictureName(), "profile");
    }

    /**
     * context is not used; loading goes through the Facebook SDK application context. The user
     * must not be null, because getPictureName is called on it.
     */
    public static void setPictureIntoImageView(Context context, UserAbstract user, ImageView imageView, String use) {
        @DrawableRes int placeHolderResId = UserAbstract.getPlaceholderResource(user);
        setPictureIntoImageView(imageView, placeHolderResId, user.getPictureName(), use);
    }

    /**
     * -1 asks for the default placeholder, profile_placeholder. A non-empty name builds a URL for
     * the given use at "medium" size, and the placeholder shows while it loads. An empty or null
     * name loads the placeholder resource itself.
     */
    public static void setPictureIntoImageView(ImageView imageView, @DrawableRes int placeHolderDefaultResId, String pictureName, String use) {
        if (placeHolderDefaultResId == -1) {
            placeHolderDefaultResId = UserAbstract.getPlaceholderResource(null);
        }
        if (!TextUtils.isEmpty(pictureName)) {
            String placeholderPictureUrl = PictureUtils.buildPictureUrl(pictureName, use, "medium");

            // The request is bound to the application context from FacebookSdk, so it is not tied
            // to the view's activity lifecycle. It depends on that SDK having been initialized.
            RequestBuilder<Drawable> cite = Glide.with(FacebookSdk.getApplicationContext())
                    .load(placeholderPictureUrl)
                    .placeholder(placeHolderDefaultResId);
            cite.into(imageView);
        } else {
            setPlaceholder(imageView, placeHolderDefaultResId);
        }
    }

    /**
     * Loads the drawable resource as the image itself, with dontAnimate so it appears without
     * animation.
     */
    private static void setPlaceholder(ImageView imageView, @DrawableRes int resId) {
        RequestBuilder<Drawable> cite = Glide.with(FacebookSdk.getApplicationContext())
                .load((resId))
                .dontAnimate();
        cite.into(imageView);
    }

    /**
     * Company, school and university types each have their own drawable. A null user, a null type,
     * and person, ngo or any other string all get profile_placeholder.
     */
    public static int getPlaceholderResource(UserAbstract user) {
        int placeHolderResId = R.drawable.profile_placeholder;
        if (user == null || user.type == null) {
            return placeHolderResId;
        }
        switch (user.type) {
            case UserAbstractUtils.COMPANY:
                placeHolderResId = R.drawable.company_empty;
                break;
            case UserAbstractUtils.SCHOOL:
                placeHolderResId = R.drawable.school_photo_empty;
                break;
            case UserAbstractUtils.UNIVERSITY:
                placeHolderResId = R.drawable.university_photo_empty;
                break;
        }
        return placeHolderResId;
    }

    /**
     * The branch tests this user's own picture name but loads the pictureName argument. Only an
     * own name that is empty and non-null takes the first branch. A null own name, like a
     * non-empty one, builds a "wide" profile URL from the argument and also shows the placeholder
     * on error.
     */
    public void setProfilePictureIntoImageView(Context context, ImageView imageView, String pictureName) {
        Drawable placeHolderProfilePhoto = ResourcesCompat.getDrawable(context.getResources(), R.drawable.profile_placeholder, context.getTheme());
        String photoName = getPictureName();
        if (TextUtils.isEmpty(photoName) && photoName != null) {
            Glide.with(context)
                    .load("")
                    .placeholder(placeHolderProfilePhoto)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(PictureUtils.buildPictureUrl(pictureName, "profile", "wide"))
                    .placeholder(placeHolderProfilePhoto)
                    .error(placeHolderProfilePhoto)
                    .into(imageView);
        }
    }

    /**
     * Follows the same branch rule as setProfilePictureIntoImageView, but the URL branch crops to
     * a circle and uses a circular copy of the placeholder.
     */
    public void setRoundProfilePictureIntoImageView(Context context, ImageView imageView, String pictureName) {
        String photoName = getPictureName();

        RoundedBitmapDrawable roundPlaceholder = null;
        Drawable placeHolderProfilePhoto = ResourcesCompat.getDrawable(context.getResources(), R.drawable.profile_placeholder, context.getTheme());
        // Only a BitmapDrawable can be rounded this way. For any other drawable type
        // roundPlaceholder stays null, and the URL branch then shows no placeholder and no error
        // image.
        if (placeHolderProfilePhoto instanceof BitmapDrawable) {
            roundPlaceholder = RoundedBitmapDrawableFactory.create(context.getResources(), ((BitmapDrawable) placeHolderProfilePhoto).getBitmap());
            if (roundPlaceholder != null) {
                roundPlaceholder.setCircular(true);
            }
        }

        // This branch uses the square placeholder, not the rounded one.
        if (TextUtils.isEmpty(photoName) && photoName != null) {
            Glide.with(context)
                    .load("")
                    .placeholder(placeHolderProfilePhoto)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(PictureUtils.buildPictureUrl(pictureName, "profile", "wide"))
                    .circleCrop()
                    .error(roundPlaceholder)
                    .placeholder(roundPlaceholder)
                    .into(imageView);
        }
    }

    /**
     * Lists most fields, including email and phone, but not channelId. slug shows null until
     * getSlug or setSlug has run.
     */
    @Override
    public String toString() {
        return "UserAbstract{" +
                "type='" + type + '\'' +
                ", slug='" + slug + '\'' +
                ", pictureName='" + pictureName + '\'' +
                ", id='" + id + '\'' +
                ", displayName='" + displayName + '\'' +
                ", skills=" + skills +
                ", interests=" + interests +
                ", website=" + website +
                ", location=" + location +
                ", about='" + about + '\'' +
                ", video=" + video +
                ", promoted=" + promoted +
                ", lastAccessed=" + lastAccessed +
                ", email='" + email + '\'' +
                ", created=" + created +
                ", phone='" + phone + '\'' +
                ", verified=" + verified +
                ", followState='" + followState + '\'' +
                ", privacy='" + privacy + '\'' +
                ", followStatus=" + followStatus +
                ", isHost=" + isHost +
                ", isConnectedUser=" + isConnectedUser +
                ", bannedReason='" + bannedReason + '\'' +
                ", signupType='" + signupType + '\'' +
                ", lastName='" + lastName + '\'' +
                ", firstName='" + firstName + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    @Override
    public String getTextForDisplayMode(MentionDisplayMode mode) {
        // FULL and PARTIAL call getDisplayName. PARTIAL gives "" for a null name.
        switch (mode) {
            case FULL:
                return this.getDisplayName();
            // Example: "Ann Lee" gives "Ann", but a one-word name such as "Ann" gives "" because
            // the split has a single part.
            case PARTIAL:
                String[] splitStr = this.getDisplayName() != null ? this.getDisplayName().split(" ") : new String[0];
                return splitStr.length > 1 ? splitStr[0] : "";
            case NONE:
            default:
                return "";
        }
    }

    @JsonIgnore
    @Override
    public MentionDeleteStyle getDeleteStyle() {
        // Every user returns the same delete style, whatever its type.
        return MentionDeleteStyle.PARTIAL_NAME_DELETE;
    }

    @JsonIgnore
    @Override
    public int getSuggestibleId() {
        // A null id, a non-numeric id, or one above Integer.MAX_VALUE, for example "3000000000",
        // falls back to the hash of getId().
        try {
            return Integer.valueOf(this.id);
        } catch (NumberFormatException e) {
            // A null or non-numeric id makes getId() return 0, whose hash is 0, so all such users
            // share suggestible id 0. A large id hashes its long value instead: 3000000000 gives
            // -1294967296.
            return getId().hashCode();
        }
    }

    @JsonIgnore
    @Override
    public String getSuggestiblePrimaryText() {
        return this.getDisplayName();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * This write order is the parcel format and is mirrored field by field in the Parcel
     * constructor. A new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(displayName);
        dest.writeString(id);
        dest.writeString(pictureName);
        dest.writeString(slug);
        dest.writeSerializable(skills);
        dest.writeSerializable(location);
        dest.writeString(about);
        dest.writeSerializable(video);
        dest.writeString(signupType);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeSerializable(website);
        dest.writeString(privacy);
        dest.writeStringList(interests);
        dest.writeSerializable(video);
        // Null and false are both written as 0, so a null Boolean comes back as false.
        dest.writeInt(promoted != null && promoted ? 1 : 0);
        // Null timestamps and a null version are written as 0 and read back as 0, not null, so
        // after a round trip getCreated no longer takes its null fallback.
        dest.writeLong(lastAccessed != null ? lastAccessed : 0);
        dest.writeString(email);
        dest.writeLong(created != null ? created : 0);
        dest.writeString(phone);
        dest.writeInt(verified != null && verified ? 1 : 0);
        dest.writeString(followState);
        dest.writeSerializable(followStatus);
        dest.writeInt(isHost != null && isHost ? 1 : 0);
        dest.writeInt(isConnectedUser ? 1 : 0);
        dest.writeString(bannedReason);
        dest.writeString(signupType);
        dest.writeString(lastName);
        dest.writeString(firstName);
        dest.writeLong(version != null ? version : 0);
        // writeList accepts null and stores each Long with its type, which matches readArrayList
        // on the reading side.
        dest.writeList(channelId);
    }
}
