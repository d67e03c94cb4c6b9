/*
 * Gives typed, final access to each view of the activity_edit_channel layout for a data-binding
 * screen. The protected constructor fills every field once. ActivityEditChannelBindingImpl extends
 * this class and finds the views it passes to that constructor. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.activity_edit_channel, and the bind
 * overloads end in ViewDataBinding.bind with the same id. Each overload without a component
 * parameter passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so there is one
 * real code path for each kind of call.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.MentionSuggestionList;
import org.solvoto.app.clean.presentation.customview.PostTypePill;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

public abstract class ActivityEditChannelBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included action bar layout rather than a plain view, so its own views
   * are reached through its fields; the subclass ties its rebinds and lifecycle to this binding.
   */
  @NonNull
  public final ActionbarWithCloseAndSaveGreenBinding actionBar;

  @NonNull
  public final PostTypePill addSkill;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final MentionsEditText etChannelDescription;

  @NonNull
  public final AppCompatEditText etChannelName;

  @NonNull
  public final AppCompatEditText etChannelPrivacy;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final MentionSuggestionList mentionsList;

  @NonNull
  public final TextView skillHeader;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textViewIcon;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextInputLayoutNoTint tilChannelDescription;

  @NonNull
  public final TextInputLayoutNoTint tilChannelName;

  @NonNull
  public final TextView tvAddChannelIcon;

  @NonNull
  public final TextView tvChannelDescription;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelPrivacy;

  @NonNull
  public final TextView tvErrDescription;

  @NonNull
  public final TextView tvErrName;

  @NonNull
  public final TextView tvErrSkill;

  /**
   * _localFieldCount tells the base class how many observable slots to track;
   * ActivityEditChannelBindingImpl passes 1, the slot used for the action bar binding.
   */
  protected ActivityEditChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarWithCloseAndSaveGreenBinding actionBar, PostTypePill addSkill, AppCompatButton btnSave,
      MentionsEditText etChannelDescription, AppCompatEditText etChannelName,
      AppCompatEditText etChannelPrivacy, ImageView icEdit, ImageView ivAddPhoto, SpinKitView loader,
      View loadingOverlay, MentionSuggestionList mentionsList, TextView skillHeader,
      TextView textView48, TextView textViewIcon, TextView textViewTitle,
      TextInputLayoutNoTint tilChannelDescription, TextInputLayoutNoTint tilChannelName,
      TextView tvAddChannelIcon, TextView tvChannelDescription, TextView tvChannelName,
      TextView tvChannelPrivacy, TextView tvErrDescription, TextView tvErrName, TextView tvErrSkill) {
    // The base constructor must run first; the field assignments after it can come in any order
    // because none reads another.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addSkill = addSkill;
    this.btnSave = btnSave;
    this.etChannelDescription = etChannelDescription;
    this.etChannelName = etChannelName;
    this.etChannelPrivacy = etChannelPrivacy;
    this.icEdit = icEdit;
    this.ivAddPhoto = ivAddPhoto;
    this.loader = loader;
    this.loadingOverlay = loadingOverlay;
    this.mentionsList = mentionsList;
    this.skillHeader = skillHeader;
    this.textView48 = textView48;
    this.textViewIcon = textViewIcon;
    this.textViewTitle = textViewTitle;
    this.tilChannelDescription = tilChannelDescription;
    this.tilChannelName = tilChannelName;
    this.tvAddChannelIcon = tvAddChannelIcon;
    this.tvChannelDescription = tvChannelDescription;
    this.tvChannelName = tvChannelName;
    this.tvChannelPrivacy = tvChannelPrivacy;
    this.tvErrDescription = tvErrDescription;
    this.tvErrName = tvErrName;
    this.tvErrSkill = tvErrSkill;
  }

  /**
   * root supplies layout params for the inflated root view and, when attachToRoot is true, becomes
   * its parent.
   */
  @NonNull
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through unchanged to the binding that is created, and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditChannelBinding>inflateInternal(inflater, R.layout.activity_edit_channel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditChannelBinding>inflateInternal(inflater, R.layout.activity_edit_channel, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_edit_channel hierarchy, because the
   * layout id is what bind matches against.
   */
  public static ActivityEditChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is declared to return a general ViewDataBinding.
    return (ActivityEditChannelBinding)bind(component, view, R.layout.activity_edit_channel);
  }
}
