/*
 * Builds the navigation actions that leave the camera screen: a plain action to the fallback
 * camera, and two actions that carry arguments, one to the picture list and one to the video
 * trimmer. Each argument-carrying action keeps its values in a map keyed by the argument names,
 * rejects null for required arguments on entry, and turns the map into a Bundle only when
 * getArguments is called. A caller gets an action from a static factory, may change it through
 * chained setters, and then hands it to the navigation component, which reads getActionId and
 * getArguments.
 */
package org.solvoto.camera.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import org.solvoto.camera.R;

/**
 * Actions from the camera to the fallback camera, to the picture list and to the video trimmer.
 */
public class CameraFragmentDirections {
  /**
   * The private constructor leaves only the static factories as the way to get an action.
   */
  private CameraFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCameraToDummyCamera() {
    // ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_camera_to_dummyCamera);
  }

  @NonNull
  public static ActionCameraToPictureList actionCameraToPictureList(@NonNull String rootDirectory) {
    return new ActionCameraToPictureList(rootDirectory);
  }

  @NonNull
  public static ActionCameraFragmentToVideoTrimmerFragment actionCameraFragmentToVideoTrimmerFragment(@NonNull File fileBundle) {
    return new ActionCameraFragmentToVideoTrimmerFragment(fileBundle);
  }

  public static class ActionCameraToPictureList implements NavDirections {
    /**
     * Argument values by name. Whether a key is present records whether a value was ever set, and
     * equals compares that presence separately from the value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCameraToPictureList(@NonNull String rootDirectory) {
      // The annotation does not stop a null passed from Java, so the check throws before a null
      // can be stored.
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("root_directory", rootDirectory);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCameraToPictureList setRootDirectory(@NonNull String rootDirectory) {
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("root_directory", rootDirectory);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCameraToPictureList setUpdateVideo(@Nullable File updateVideo) {
      // Null is accepted and stored, so after this call the key is present even when its value is
      // null.
      this.arguments.put("update_video", updateVideo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores root_directory and nothing removes it, so this branch always
      // runs.
      if (arguments.containsKey("root_directory")) {
        String rootDirectory = (String) arguments.get("root_directory");
        __result.putString("root_directory", rootDirectory);
      }
      if (arguments.containsKey("update_video")) {
        File updateVideo = (File) arguments.get("update_video");
        // File implements Serializable but not Parcelable, so a set file goes through
        // putSerializable; only a null value takes the putParcelable branch, which stores null
        // under the key.
        if (Parcelable.class.isAssignableFrom(File.class) || updateVideo == null) {
          __result.putParcelable("update_video", Parcelable.class.cast(updateVideo));
        } else if (Serializable.class.isAssignableFrom(File.class)) {
          __result.putSerializable("update_video", Serializable.class.cast(updateVideo));
        } else {
          throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The condition is always true, so when setUpdateVideo was never called the bundle still
        // gets update_video with a null value.
        if (Parcelable.class.isAssignableFrom(File.class) || null == null) {
          __result.putParcelable("update_video", Parcelable.class.cast(null));
        } else if (Serializable.class.isAssignableFrom(File.class)) {
          __result.putSerializable("update_video", Serializable.class.cast(null));
        } else {
          throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_camera_to_pictureList;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRootDirectory() {
      // This is never null, because both the constructor and the setter reject null.
      return (String) arguments.get("root_directory");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public File getUpdateVideo() {
      // Returns null both when update_video was never set and when it was set to null; only equals
      // tells these two cases apart, by key presence.
      return (File) arguments.get("update_video");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraToPictureList that = (ActionCameraToPictureList) object;
      // Two actions differ when only one of them has the key, even if both values read as null.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with both values null the steps give 31, then 961, then 29791 plus the action id.
      result = 31 * result + (getRootDirectory() != null ? getRootDirectory().hashCode() : 0);
      result = 31 * result + (getUpdateVideo() != null ? getUpdateVideo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCameraToPictureList(actionId=" + getActionId() + "){"
          + "rootDirectory=" + getRootDirectory()
          + ", updateVideo=" + getUpdateVideo()
          + "}";
    }
  }

  public static class ActionCameraFragmentToVideoTrimmerFragment implements NavDirections {
    /**
     * Holds file_bundle under that name; the constructor always fills it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCameraFragmentToVideoTrimmerFragment(@NonNull File fileBundle) {
      // Rejects a null passed from Java despite the annotation, so file_bundle always holds a
      // file.
      if (fileBundle == null) {
        throw new IllegalArgumentException("Argument \"file_bundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("file_bundle", fileBundle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCameraFragmentToVideoTrimmerFragment setFileBundle(@NonNull File fileBundle) {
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
      // Always true, because the constructor stores file_bundle and nothing removes it.
      if (arguments.containsKey("file_bundle")) {
        File fileBundle = (File) arguments.get("file_bundle");
        // File is not Parcelable and the value is never null here, so the Serializable branch is
        // the one that runs.
        if (Parcelable.class.isAssignableFrom(File.class) || fileBundle == null) {
          __result.putParcelable("file_bundle", Parcelable.class.cast(fileBundle));
        } else if (Serializable.class.isAssignableFrom(File.class)) {
          __result.putSerializable("file_bundle", Serializable.class.cast(fileBundle));
        } else {
          throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cameraFragment_to_videoTrimmerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public File getFileBundle() {
      // Never null, since the constructor and setFileBundle both reject null.
      return (File) arguments.get("file_bundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraFragmentToVideoTrimmerFragment that = (ActionCameraFragmentToVideoTrimmerFragment) object;
      // With file_bundle always present on both sides, the result comes down to the file and the
      // action id.
      if (arguments.containsKey("file_bundle") != that.arguments.containsKey("file_bundle")) {
        return false;
      }
      if (getFileBundle() != null ? !getFileBundle().equals(that.getFileBundle()) : that.getFileBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFileBundle() != null ? getFileBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCameraFragmentToVideoTrimmerFragment(actionId=" + getActionId() + "){"
          + "fileBundle=" + getFileBundle()
          + "}";
    }
  }
}
