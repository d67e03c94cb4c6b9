/*
 * Binds R.layout.fragment_report_finished, a LinearLayout root holding two buttons, a LinearLayout
 * container and two text views. inflate builds the tree and calls bind. bind resolves the five ids
 * in a fixed order and either builds the object or throws with the first missing id's resource
 * name. Fields are final and non-null once constructed.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentReportFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rfBtnDone;

  @NonNull
  public final Button rfBtnSupport;

  @NonNull
  public final LinearLayout rfButtonContainer;

  @NonNull
  public final TextView rfTvTitle;

  /**
   * Looked up by R.id.rmf_tv_subtitle, and the field name follows that id.
   */
  @NonNull
  public final TextView rmfTvSubtitle;

  /**
   * Private; only bind constructs it, after all five views were found.
   */
  private FragmentReportFinishedBinding(@NonNull LinearLayout rootView, @NonNull Button rfBtnDone,
      @NonNull Button rfBtnSupport, @NonNull LinearLayout rfButtonContainer,
      @NonNull TextView rfTvTitle, @NonNull TextView rmfTvSubtitle) {
    this.rootView = rootView;
    this.rfBtnDone = rfBtnDone;
    this.rfBtnSupport = rfBtnSupport;
    this.rfButtonContainer = rfButtonContainer;
    this.rfTvTitle = rfTvTitle;
    this.rmfTvSubtitle = rmfTvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root rather than the parent,
    // which only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_report_finished, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFinishedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rf_btn_done;
      Button rfBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (rfBtnDone == null) {
        break missingId;
      }

      id = R.id.rf_btn_support;
      Button rfBtnSupport = ViewBindings.findChildViewById(rootView, id);
      if (rfBtnSupport == null) {
        break missingId;
      }

      id = R.id.rf_button_container;
      // findChildViewById searches the whole subtree below the root, so these views are found at
      // any nesting depth.
      LinearLayout rfButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rfButtonContainer == null) {
        break missingId;
      }

      id = R.id.rf_tv_title;
      TextView rfTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfTvTitle == null) {
        break missingId;
      }

      id = R.id.rmf_tv_subtitle;
      TextView rmfTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rmfTvSubtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentReportFinishedBinding((LinearLayout) rootView, rfBtnDone, rfBtnSupport,
          rfButtonContainer, rfTvTitle, rmfTvSubtitle);
    }
    // id holds the lookup that broke out; for example, a missing rf_btn_support is reported by its
    // full resource name even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
