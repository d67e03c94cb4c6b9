/*
 * Describes one stored picture and turns its name into sized image URLs through
 * PictureUtils.buildPictureUrl. Each URL getter pairs an image type with a resolution, builds the
 * URL on first request and keeps it in a per-instance map keyed "type_resolution". Gson fills the
 * fields from JSON, and Parcelable support writes and reads them in one fixed order. The URL cache
 * and the stored url field are separate: most getters read only the cache, while getUrlAchievement
 * and getRawUrl use the field.
 */
package org.solvoto.app.model.entity.picture;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Marked deprecated, but all of its behaviour shown here is still live.
 */
@Deprecated
public class Picture implements Serializable, Parcelable {

    private String name;
    /**
     * Gson reads this field from either "use" or "utilisation".
     */
    @SerializedName(value = "use", alternate = "utilisation")
    private String use;
    @SerializedName(value = "order", alternate = "sort_order")
    private int order;
    private int retinaLevel;
    private String url;

    /**
     * Changed only through setDirty; it carries no meaning here beyond being kept and parcelled.
     */
    private boolean mDirty;

    // hand made map for url retina_large, standard_medium etc.
    private Map<String, String> imageUrlMap = new HashMap<>();

    public Picture() {
    }

    /**
     * With no use given, the picture counts as a profile picture.
     */
    public Picture(String name, String url) {
        this.name = name;
        this.use = PictureUtils.PROFILE;
        this.url = url;
    }


    public Picture(String name, String url, String use) {
        this.name = name;
        this.use = use;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    private String getKey(String type, String resolution) {
        return type + "_" + resolution;
    }

    /**
     * Builds the URL on first request and returns the cached copy afterwards. Only an empty or
     * missing entry is rebuilt, so a "#" placeholder, returned when the name is empty, stays
     * cached. setName does not clear this map, so URLs built earlier keep the old name. The image
     * type goes into buildPictureUrl's use slot, and that slot only takes part in the empty check.
     */
    private String getImageUrl(String imageType, String resolution) {
        String key = getKey(imageType, resolution);

        String imageUrl = imageUrlMap.get(key);
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = PictureUtils.buildPictureUrl(getName(), imageType, resolution);
            imageUrlMap.put(key, imageUrl);
        }

        return imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getRetinaLevel() {
        return retinaLevel;
    }

    public void setRetinaLevel(int retinaLevel) {
        this.retinaLevel = retinaLevel;
    }

    /**
     * Unlike the other getters, this one fills and reuses the url field. On the first call with an
     * empty url it stores a medium URL built from the name and use, so a later getRawUrl returns
     * that generated value. A null use gives "#".
     */
    public String getUrlAchievement() {
        if (TextUtils.isEmpty(url)) {
            url = PictureUtils.buildPictureUrl(this.getName(),
                    this.getUse(), PictureUtils.MEDIUM);
        }
        return url;
    }

    /**
     * Ignores the url field and always returns the derived standard medium URL, which ends in
     * "?width=680".
     */
    public String getUrl() {
        return getImageUrl(PictureUtils.STANDARD, PictureUtils.MEDIUM);
    }

    /**
     * The original resolution in getSizeQueryParameter adds no query, but here the resolution is
     * WIDE, so the URL ends in "?width=1080".
     */
    public String getOriginal() {
        return getImageUrl(PictureUtils.ORIGINAL, PictureUtils.WIDE);
    }

    public String getSmallUrl() {
        return getImageUrl(PictureUtils.STANDARD, PictureUtils.SMALL);
    }

    public String getThumbnailUrl() {
        return getImageUrl(PictureUtils.STANDARD, PictureUtils.THUMBNAIL);
    }

    public String getLargeUrl() {
        return getImageUrl(PictureUtils.STANDARD, PictureUtils.LARGE);
    }

    public String getRetinaLargeUrl() {
        return getImageUrl(PictureUtils.RETINA, PictureUtils.LARGE);
    }

    /**
     * Returns the field unchanged, or null if it was never set or generated.
     */
    public String getRawUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDirty(boolean value) {
        mDirty = value;
    }

    public boolean isDirty() {
        return mDirty;
    }

    /**
     * The order of writes must match the order of reads in the Parcel constructor exactly. The URL
     * cache is not written, so a copy rebuilds its URLs when they are first asked for.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.name);
        out.writeString(this.use);
        out.writeInt(this.order);
        out.writeInt(this.retinaLevel);
        out.writeString(this.url);
        out.writeByte((byte) (mDirty ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Picture> CREATOR = new Creator<Picture>() {
        public Picture createFromParcel(Parcel source) {
            return new Picture(source);
        }

        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };

    private Picture(Parcel in) {
        name = in.readString();

        // Only the three known use values are kept. Any other value, or null (which defaultString
        // turns into an empty string), matches no case and leaves use null.
        switch (StringUtils.defaultString(in.readString())) {
    // @formatter:off
            case PictureUtils.BANNER : use = PictureUtils.BANNER; break;
            case PictureUtils.CONTENT : use = PictureUtils.CONTENT; break;
            case PictureUtils.PROFILE : use = PictureUtils.PROFILE; break;
        // @formatter:on
        }

        order = in.readInt();
        retinaLevel = in.readInt();
        url = in.readString();
        // The byte written as 1 or 0 is read back, and any non-zero value counts as true.
        mDirty = in.readByte() != 0;
    }

}
