package org.solvoto.app.rx.model.entity.other;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.mentions.Mentionable;

/**
 * A hashtag offered while typing a post or comment, to be inserted as a mention. The value is the
 * tag without its '#'.
 */
public class MentionableHashtag implements Mentionable {

    public static final Parcelable.Creator<MentionableHashtag> CREATOR = new Parcelable.Creator<MentionableHashtag>() {
        @Override
        public MentionableHashtag createFromParcel(Parcel in) {
            return new MentionableHashtag(in.readString());
        }

        @Override
        public MentionableHashtag[] newArray(int size) {
            return new MentionableHashtag[size];
        }
    };

    private final String value;

    public MentionableHashtag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The tag text in every display mode except NONE.
     */
    @NonNull
    @Override
    public String getTextForDisplayMode(@NonNull MentionDisplayMode mode) {
        switch (mode) {
            case FULL:
            case PARTIAL:
                return value;
            case NONE:
            default:
                return "";
        }
    }

    /**
     * A tag is one word, so a backspace removes it whole.
     */
    @NonNull
    @Override
    public MentionDeleteStyle getDeleteStyle() {
        return MentionDeleteStyle.FULL_DELETE;
    }

    @Override
    public int getSuggestibleId() {
        return value.hashCode();
    }

    @NonNull
    @Override
    public String getSuggestiblePrimaryText() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
