/*
 * Builds the navigation action that leads from the picture list to the video trimmer, carrying one
 * required File under "file_bundle". The static factory is the only way to get the action, since
 * both constructors are private. The action object supplies the action's resource id and packs its
 * argument into a Bundle on request, using the same key that VideoTrimmerFragmentArgs reads.
 */
package org.solvoto.camera.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import org.solvoto.camera.R;

public class PictureListFragmentDirections {
    /**
     * The private constructor means the class only groups static factories and is never
     * instantiated.
     */
    private PictureListFragmentDirections() {
    }

    @NonNull
    public static ActionPictureListFragmentToVideoTrimmerFragment actionPictureListFragmentToVideoTrimmerFragment(@NonNull File fileBundle) {
        return new ActionPictureListFragmentToVideoTrimmerFragment(fileBundle);
    }

    public static class ActionPictureListFragmentToVideoTrimmerFragment implements NavDirections {
        /**
         * Holds the single argument; the constructor guarantees that file_bundle is present and
         * non-null.
         */
        private final HashMap arguments = new HashMap();

        private ActionPictureListFragmentToVideoTrimmerFragment(@NonNull File fileBundle) {
            if (fileBundle == null) {
                throw new IllegalArgumentException("Argument \"file_bundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("file_bundle", fileBundle);
        }

        /**
         * Replaces the file on this same action object and returns it for chaining; null is
         * rejected, as it is in the constructor.
         */
        @NonNull
        public ActionPictureListFragmentToVideoTrimmerFragment setFileBundle(@NonNull File fileBundle) {
            if (fileBundle == null) {
                throw new IllegalArgumentException("Argument \"file_bundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("file_bundle", fileBundle);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("file_bundle")) {
                File fileBundle = (File) arguments.get("file_bundle");
                // File is not Parcelable, so a File passes through to putSerializable and is
                // stored under the key that VideoTrimmerFragmentArgs.fromBundle reads.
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

        @Override
        public int getActionId() {
            // The resource id of the navigation action this object triggers; it also takes part in
            // equals, hashCode and toString.
            return R.id.action_pictureListFragment_to_videoTrimmerFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public File getFileBundle() {
            return (File) arguments.get("file_bundle");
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
            ActionPictureListFragmentToVideoTrimmerFragment that = (ActionPictureListFragmentToVideoTrimmerFragment) object;
            if (arguments.containsKey("file_bundle") != that.arguments.containsKey("file_bundle")) {
                return false;
            }
            if (getFileBundle() != null ? !getFileBundle().equals(that.getFileBundle()) : that.getFileBundle() != null) {
                return false;
            }
            // Two actions match only when both the file and the action id agree.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: a file whose hashCode is h gives 31 * (31 + h) + the action id.
            result = 31 * result + (getFileBundle() != null ? getFileBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPictureListFragmentToVideoTrimmerFragment(actionId=" + getActionId() + "){"
                    + "fileBundle=" + getFileBundle()
                    + "}";
        }
    }
}
