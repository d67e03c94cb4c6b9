/*
 * Binds the automated message layout: a ConstraintLayout root holding three buttons, an edit
 * field, a scroll view, a loading spinner and two text views. Both inflate methods funnel into
 * bind, which finds each child by id in a fixed order. bind stops at the first missing child and
 * throws with its resource name; otherwise it builds the binding with all nine fields at once.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class FragmentAutomatedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button autoMsgBtnEdit;

  @NonNull
  public final Button autoMsgBtnNotNow;

  @NonNull
  public final Button autoMsgBtnSoundsGood;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout autoMsgContainer;

  @NonNull
  public final EditText autoMsgEtMsg;

  @NonNull
  public final SpinKitView autoMsgLoading;

  @NonNull
  public final NestedScrollView autoMsgSvMsg;

  @NonNull
  public final TextView autoMsgTvDescription;

  @NonNull
  public final TextView autoMsgTvHeader;

  private FragmentAutomatedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button autoMsgBtnEdit, @NonNull Button autoMsgBtnNotNow,
      @NonNull Button autoMsgBtnSoundsGood, @NonNull ConstraintLayout autoMsgContainer,
      @NonNull EditText autoMsgEtMsg, @NonNull SpinKitView autoMsgLoading,
      @NonNull NestedScrollView autoMsgSvMsg, @NonNull TextView autoMsgTvDescription,
      @NonNull TextView autoMsgTvHeader) {
    this.rootView = rootView;
    this.autoMsgBtnEdit = autoMsgBtnEdit;
    this.autoMsgBtnNotNow = autoMsgBtnNotNow;
    this.autoMsgBtnSoundsGood = autoMsgBtnSoundsGood;
    this.autoMsgContainer = autoMsgContainer;
    this.autoMsgEtMsg = autoMsgEtMsg;
    this.autoMsgLoading = autoMsgLoading;
    this.autoMsgSvMsg = autoMsgSvMsg;
    this.autoMsgTvDescription = autoMsgTvDescription;
    this.autoMsgTvHeader = autoMsgTvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomatedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomatedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true. A null
    // parent with true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_automated_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomatedMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several views are absent: the first
    // one missing in this sequence wins.
    missingId: {
      id = R.id.auto_msg_btn_edit;
      Button autoMsgBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (autoMsgBtnEdit == null) {
        break missingId;
      }

      id = R.id.auto_msg_btn_not_now;
      Button autoMsgBtnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (autoMsgBtnNotNow == null) {
        break missingId;
      }

      id = R.id.auto_msg_btn_sounds_good;
      Button autoMsgBtnSoundsGood = ViewBindings.findChildViewById(rootView, id);
      if (autoMsgBtnSoundsGood == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the container is the root view. A
      // root that is not a ConstraintLayout fails with a ClassCastException at this cast, before
      // the remaining lookups run.
      ConstraintLayout autoMsgContainer = (ConstraintLayout) rootView;

      id = R.id.auto_msg_et_msg;
      EditText autoMsgEtMsg = ViewBindings.findChildViewById(rootView, id);
      if (autoMsgEtMsg == null) {
        break missingId;
      }

      id = R.id.auto_msg_loading;
      SpinKitView autoMsgLoading = ViewBindings.findChildViewById(rootView, id);
      if (autoMsgLoading == null) {
        break missingId;
      }

      id = R.id.auto_msg_sv_msg;
      NestedScrollView autoMsgSvMsg = ViewBindings.findChildViewById(rootView, id);
      if (autoMsgSvMsg == null) {
        break missingId;
      }

      id = R.id.auto_msg_tv_description;
      TextView autoMsgTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (autoMsgTvDescription == null) {
        break missingId;
      }

      id = R.id.auto_msg_tv_header;
      TextView autoMsgTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (autoMsgTvHeader == null) {
        break missingId;
      }

      // rootView is passed again as the root, so getRoot and autoMsgContainer return the same
      // view.
      return new FragmentAutomatedMessageBinding((ConstraintLayout) rootView, autoMsgBtnEdit,
          autoMsgBtnNotNow, autoMsgBtnSoundsGood, autoMsgContainer, autoMsgEtMsg, autoMsgLoading,
          autoMsgSvMsg, autoMsgTvDescription, autoMsgTvHeader);
    }
    // Reached only through a break, with id holding the first missing view's id. For example, if
    // the spinner is absent while the three buttons and the edit field are present,
    // auto_msg_loading is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
