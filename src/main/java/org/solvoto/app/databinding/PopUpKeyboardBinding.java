/*
 * Binds the pop_up_keyboard layout, whose LinearLayout root contains a GwViewPager under
 * emoticons_pager and a TabLayout under pager_indicator. bind looks those two up as children and
 * takes footerForKeyboard from the root itself, so that field and getRoot() return the same
 * object. inflate creates the tree, may attach it to a parent, and delegates to bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;
import org.solvoto.widgets.pager.GwViewPager;

public final class PopUpKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GwViewPager emoticonsPager;

  /**
   * This is the same object as rootView, so changing this view's visibility or padding affects the
   * whole inflated tree.
   */
  @NonNull
  public final LinearLayout footerForKeyboard;

  @NonNull
  public final TabLayout pagerIndicator;

  private PopUpKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull GwViewPager emoticonsPager, @NonNull LinearLayout footerForKeyboard,
      @NonNull TabLayout pagerIndicator) {
    this.rootView = rootView;
    this.emoticonsPager = emoticonsPager;
    this.footerForKeyboard = footerForKeyboard;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If emoticons_pager is absent, the message names it and the root cast below is never
      // reached.
      id = R.id.emoticons_pager;
      GwViewPager emoticonsPager = ViewBindings.findChildViewById(rootView, id);
      if (emoticonsPager == null) {
        break missingId;
      }

      // The root view itself is the keyboard footer
      LinearLayout footerForKeyboard = (LinearLayout) rootView;

      // id is reassigned only for real lookups. The footer step cannot fail for lack of a view,
      // but its cast throws ClassCastException if the root is not a LinearLayout.
      id = R.id.pager_indicator;
      TabLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new PopUpKeyboardBinding((LinearLayout) rootView, emoticonsPager, footerForKeyboard,
          pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
