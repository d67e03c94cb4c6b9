/*
 * Gives typed access to the image slider layout: a count label, a title text and the app's
 * GwViewPager under a RelativeLayout root. Inflating routes through bind, which resolves the three
 * children in order and throws with the resource name of the first missing one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.widgets.pager.GwViewPager;

public final class FragmentImageSliderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView lblCount;

  public final TextView tvTitle;

  public final GwViewPager viewpager;

  private FragmentImageSliderBinding(RelativeLayout rootView, TextView lblCount,
      TextView tvTitle, GwViewPager viewpager) {
    this.rootView = rootView;
    this.lblCount = lblCount;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentImageSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageSliderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflater; the root is
    // attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImageSliderBinding bind(View rootView) {
    int id;
    // For example, if only viewpager is absent, the two text views resolve, id ends as
    // R.id.viewpager, and that name appears in the exception.
    missingId: {
      id = R.id.lbl_count;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.viewpager;
      GwViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }
      return new FragmentImageSliderBinding((RelativeLayout) rootView, lblCount, tvTitle,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
