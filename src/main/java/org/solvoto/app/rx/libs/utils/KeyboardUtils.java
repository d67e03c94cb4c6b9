package org.solvoto.app.rx.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Shows and hides the soft keyboard.
 */
public final class KeyboardUtils {

  private KeyboardUtils() {
  }

  /**
   * Hides the keyboard from the focused view of the activity, if any.
   */
  public static void hideKeyboard(Activity activity) {
    if (activity == null) {
      return;
    }
    View view = activity.getCurrentFocus();
    if (view == null) {
      view = activity.getWindow().getDecorView();
    }
    hideKeyboard(view, activity);
  }

  /**
   * Hides the keyboard from the fragment's view (a dialog fragment's own window included).
   */
  public static void hideKeyboard(Fragment fragment) {
    if (fragment.getView() != null) {
      hideKeyboard(fragment.getView(), fragment.requireContext());
    } else {
      hideKeyboard(fragment.getActivity());
    }
  }

  private static void hideKeyboard(View view, Context context) {
    final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Focuses the view and opens the keyboard on it even when the window did not ask for it.
   */
  public static void requestFocusForced(View view, Context context) {
    view.requestFocus();
    final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
  }
}
