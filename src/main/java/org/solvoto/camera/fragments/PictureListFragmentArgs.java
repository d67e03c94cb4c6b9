/*
 * Carries the navigation arguments for the picture list screen in a string-keyed map: a required
 * root directory string under "root_directory" and an optional File under "update_video". Values
 * come in through fromBundle, fromSavedStateHandle or the Builder, are read back through the typed
 * getters, and go out again through toBundle or toSavedStateHandle. The two static readers reject
 * a missing or null root directory with IllegalArgumentException and store a missing video as
 * null, so an instance read that way holds both keys. equals, hashCode and toString all go through
 * the getters.
 */
package org.solvoto.camera.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class PictureListFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to value; since both constructors are private, only the static
     * readers and the Builder can fill it.
     */
    private final HashMap arguments;

    private PictureListFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the builder's map, so later Builder calls do not change an instance that was already
     * built.
     */
    private PictureListFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static PictureListFragmentArgs fromBundle(Bundle bundle) {
        PictureListFragmentArgs __result = new PictureListFragmentArgs();
        // Sets the class loader before any value is read, so a serialized value stored in the
        // bundle can be resolved against the app's classes.
        bundle.setClassLoader(PictureListFragmentArgs.class.getClassLoader());
        // The root directory has no default: a missing key and a null value both throw, so
        // getRootDirectory never returns null on an instance read here.
        if (bundle.containsKey("root_directory")) {
            String rootDirectory;
            rootDirectory = bundle.getString("root_directory");
            if (rootDirectory == null) {
                throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("root_directory", rootDirectory);
        } else {
            throw new IllegalArgumentException("Required argument \"root_directory\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("update_video")) {
            File updateVideo;
            // File implements Serializable, so this check passes and the value is taken with
            // bundle.get; a stored null stays null.
            if (Parcelable.class.isAssignableFrom(File.class) || Serializable.class.isAssignableFrom(File.class)) {
                updateVideo = (File) bundle.get("update_video");
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("update_video", updateVideo);
        } else {
            // An absent video key is stored as an explicit null, which keeps containsKey true for
            // equals and for toBundle.
            __result.arguments.put("update_video", null);
        }
        return __result;
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, but the value is cast directly with no Parcelable
     * or Serializable check, so a stored value of another type throws ClassCastException.
     */
    public static PictureListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PictureListFragmentArgs __result = new PictureListFragmentArgs();
        if (savedStateHandle.contains("root_directory")) {
            String rootDirectory;
            rootDirectory = (String) savedStateHandle.get("root_directory");
            if (rootDirectory == null) {
                throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("root_directory", rootDirectory);
        } else {
            throw new IllegalArgumentException("Required argument \"root_directory\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("update_video")) {
            File updateVideo;
            updateVideo = (File) savedStateHandle.get("update_video");
            __result.arguments.put("update_video", updateVideo);
        } else {
            __result.arguments.put("update_video", null);
        }
        return __result;
    }

    public String getRootDirectory() {
        return (String) arguments.get("root_directory");
    }

    @SuppressWarnings("unchecked")
    public File getUpdateVideo() {
        return (File) arguments.get("update_video");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The root directory is written only when present; instances from the readers or from
        // Builder(String) always have it.
        if (arguments.containsKey("root_directory")) {
            String rootDirectory = (String) arguments.get("root_directory");
            __result.putString("root_directory", rootDirectory);
        }
        if (arguments.containsKey("update_video")) {
            File updateVideo = (File) arguments.get("update_video");
            // File is not Parcelable, so a non-null video goes to the Serializable branch; only a
            // null value reaches putParcelable, which stores null under the key.
            if (Parcelable.class.isAssignableFrom(File.class) || updateVideo == null) {
                __result.putParcelable("update_video", (Parcelable) Parcelable.class.cast(updateVideo));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                __result.putSerializable("update_video", (Serializable) Serializable.class.cast(updateVideo));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even with no video key the bundle gets an explicit null entry, so passing it back
            // through fromBundle yields update_video as null rather than missing.
            __result.putSerializable("update_video", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("root_directory")) {
            String rootDirectory = (String) arguments.get("root_directory");
            __result.set("root_directory", rootDirectory);
        }
        if (arguments.containsKey("update_video")) {
            File updateVideo = (File) arguments.get("update_video");
            // Same branch choice as toBundle: null is set through the Parcelable cast, and a real
            // File through the Serializable cast.
            if (Parcelable.class.isAssignableFrom(File.class) || updateVideo == null) {
                __result.set("update_video", (Parcelable) Parcelable.class.cast(updateVideo));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                __result.set("update_video", (Serializable) Serializable.class.cast(updateVideo));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("update_video", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PictureListFragmentArgs that = (PictureListFragmentArgs) object;
        // Key presence is compared before the values, so an instance holding update_video as null
        // differs from one without the key, although both getters return null.
        if (arguments.containsKey("root_directory") != that.arguments.containsKey("root_directory")) {
            return false;
        }
        if (getRootDirectory() != null ? !getRootDirectory().equals(that.getRootDirectory()) : that.getRootDirectory() != null) {
            return false;
        }
        if (arguments.containsKey("update_video") != that.arguments.containsKey("update_video")) {
            return false;
        }
        if (getUpdateVideo() != null ? !getUpdateVideo().equals(that.getUpdateVideo()) : that.getUpdateVideo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A 31-based fold over both values with null counting as 0; for example, with both values
        // null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getRootDirectory() != null ? getRootDirectory().hashCode() : 0);
        result = 31 * result + (getUpdateVideo() != null ? getUpdateVideo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PictureListFragmentArgs{"
                + "rootDirectory=" + getRootDirectory()
                + ", updateVideo=" + getUpdateVideo()
                + "}";
    }

    /**
     * Mutable assembly of arguments; build copies the map, so one Builder can produce several
     * independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Requires the root directory up front and rejects null, matching the rule the readers
         * enforce; update_video stays absent until setUpdateVideo is called.
         */
        public Builder(String rootDirectory) {
            if (rootDirectory == null) {
                throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("root_directory", rootDirectory);
        }

        /**
         * Starts from a copy of an existing instance's map, so values can be changed without
         * touching the original.
         */
        public Builder(@NonNull PictureListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PictureListFragmentArgs build() {
            PictureListFragmentArgs result = new PictureListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setRootDirectory(@NonNull String rootDirectory) {
            if (rootDirectory == null) {
                throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("root_directory", rootDirectory);
            return this;
        }

        @NonNull
        public Builder setUpdateVideo(@Nullable File updateVideo) {
            // Null is accepted here because the video argument is optional.
            this.arguments.put("update_video", updateVideo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRootDirectory() {
            return (String) arguments.get("root_directory");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public File getUpdateVideo() {
            return (File) arguments.get("update_video");
        }
    }
}
