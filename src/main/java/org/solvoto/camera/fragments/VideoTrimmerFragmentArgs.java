/*
 * Holds the arguments the video trimmer screen receives: one required, non-null File stored under
 * "file_bundle" in a string-keyed map. Instances come from fromBundle, fromSavedStateHandle or the
 * Builder. Each of these rejects a missing or null file with IllegalArgumentException, so
 * getFileBundle returns a File on any instance obtained through them. toBundle and
 * toSavedStateHandle write the file back under the same key that the picture list's navigation
 * action uses. equals, hashCode and toString depend on that one value.
 */
package org.solvoto.camera.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Args Class for {@link VideoTrimmerFragment}
 */
public class VideoTrimmerFragmentArgs implements NavArgs {
    /**
     * Key-to-value map; only the private constructors, the static readers and the Builder fill it.
     */
    private final HashMap arguments = new HashMap();

    private VideoTrimmerFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later Builder changes leave an already built instance
     * unchanged.
     */
    private VideoTrimmerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static VideoTrimmerFragmentArgs fromBundle(Bundle bundle) {
        VideoTrimmerFragmentArgs __result = new VideoTrimmerFragmentArgs();
        // Sets the class loader before reading, so a serialized value in the bundle is resolved
        // against the app's classes.
        bundle.setClassLoader(VideoTrimmerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("file_bundle")) {
            File fileBundle;
            // File implements Serializable, so the check passes and the value is read with
            // bundle.get and cast to File.
            if (Parcelable.class.isAssignableFrom(File.class) || Serializable.class.isAssignableFrom(File.class)) {
                fileBundle = (File) bundle.get("file_bundle");
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key; this
            // argument has no default value.
            if (fileBundle == null) {
                throw new IllegalArgumentException("Argument \"file_bundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("file_bundle", fileBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"file_bundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static VideoTrimmerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VideoTrimmerFragmentArgs __result = new VideoTrimmerFragmentArgs();
        if (savedStateHandle.contains("file_bundle")) {
            File fileBundle;
            // Read by plain cast with no Parcelable or Serializable check, so a stored value of
            // another type throws ClassCastException here.
            fileBundle = (File) savedStateHandle.get("file_bundle");
            if (fileBundle == null) {
                throw new IllegalArgumentException("Argument \"file_bundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("file_bundle", fileBundle);
        } else {
            throw new IllegalArgumentException("Required argument \"file_bundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public File getFileBundle() {
        return (File) arguments.get("file_bundle");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Nothing is written when the key is absent, so the bundle stays empty in that case.
        if (arguments.containsKey("file_bundle")) {
            File fileBundle = (File) arguments.get("file_bundle");
            // File is not Parcelable, so a non-null file is stored with putSerializable.
            if (Parcelable.class.isAssignableFrom(File.class) || fileBundle == null) {
                __result.putParcelable("file_bundle", (Parcelable) Parcelable.class.cast(fileBundle));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                __result.putSerializable("file_bundle", (Serializable) Serializable.class.cast(fileBundle));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("file_bundle")) {
            File fileBundle = (File) arguments.get("file_bundle");
            // Same branch choice as toBundle, applied to a new SavedStateHandle.
            if (Parcelable.class.isAssignableFrom(File.class) || fileBundle == null) {
                __result.set("file_bundle", (Parcelable) Parcelable.class.cast(fileBundle));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                __result.set("file_bundle", (Serializable) Serializable.class.cast(fileBundle));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        VideoTrimmerFragmentArgs that = (VideoTrimmerFragmentArgs) object;
        // Key presence is compared first, then the files through File.equals, with two nulls
        // counting as equal.
        if (arguments.containsKey("file_bundle") != that.arguments.containsKey("file_bundle")) {
            return false;
        }
        if (getFileBundle() != null ? !getFileBundle().equals(that.getFileBundle()) : that.getFileBundle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A one-field fold: the result is 31 plus the file's hashCode, or 31 when the file is
        // null.
        result = 31 * result + (getFileBundle() != null ? getFileBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoTrimmerFragmentArgs{"
                + "fileBundle=" + getFileBundle()
                + "}";
    }

    /**
     * Mutable assembly of the single argument; build copies the map, so one Builder can produce
     * several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(File fileBundle) {
            if (fileBundle == null) {
                throw new IllegalArgumentException("Argument \"file_bundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("file_bundle", fileBundle);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull VideoTrimmerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public VideoTrimmerFragmentArgs build() {
            VideoTrimmerFragmentArgs result = new VideoTrimmerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFileBundle(File fileBundle) {
            if (fileBundle == null) {
                throw new IllegalArgumentException("Argument \"file_bundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("file_bundle", fileBundle);
            return this;
        }

        @SuppressWarnings("unchecked")
        public File getFileBundle() {
            return (File) arguments.get("file_bundle");
        }
    }
}
