/*
 * Builds the navigation actions that leave the fallback camera: a plain action back to the camera,
 * and an action to the video trimmer that carries the file to trim under the file_bundle key. The
 * trimmer action follows the same pattern as in CameraFragmentDirections: it rejects a null file
 * in its constructor and its setter, keeps the file in a map, and writes it into a Bundle only
 * when getArguments is called.
 */
package org.solvoto.camera.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import org.solvoto.camera.R;

/**
 * Actions from the fallback camera back to the camera and to the video trimmer.
 */
public class DummyCameraFragmentDirections {
  /**
   * Only the static factories create actions.
   */
  private DummyCameraFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDummyCameraToCamera() {
    // The action back to the camera carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_dummyCamera_to_camera);
  }

  @NonNull
  public static ActionDummyCameraFragmentToVideoTrimmerFragment actionDummyCameraFragmentToVideoTrimmerFragment(@NonNull File fileBundle) {
    return new ActionDummyCameraFragmentToVideoTrimmerFragment(fileBundle);
  }

  public static class ActionDummyCameraFragmentToVideoTrimmerFragment implements NavDirections {
    /**
     * Holds file_bundle, which the constructor always fills.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDummyCameraFragmentToVideoTrimmerFragment(@NonNull File fileBundle) {
      // Rejects a null passed from Java despite the annotation, so getFileBundle never returns
      // null.
      if (fileBundle == null) {
        throw new IllegalArgumentException("Argument \"file_bundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("file_bundle", fileBundle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDummyCameraFragmentToVideoTrimmerFragment setFileBundle(@NonNull File fileBundle) {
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
        // File is Serializable but not Parcelable, and the value here is never null, so
        // putSerializable stores it.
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
      // The id by which the navigation component finds this action.
      return R.id.action_dummyCameraFragment_to_videoTrimmerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public File getFileBundle() {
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
      ActionDummyCameraFragmentToVideoTrimmerFragment that = (ActionDummyCameraFragmentToVideoTrimmerFragment) object;
      // Key presence is compared before the value, which matters only if the key could be missing.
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
      // Example: with file f, the steps give 31 plus f's hash, then that times 31 plus the action
      // id.
      result = 31 * result + (getFileBundle() != null ? getFileBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDummyCameraFragmentToVideoTrimmerFragment(actionId=" + getActionId() + "){"
          + "fileBundle=" + getFileBundle()
          + "}";
    }
  }
}
