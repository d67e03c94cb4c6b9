/*
 * Declares the data-binding holder for the activity_create_post2 layout: final fields for its
 * views, including nested bindings for the add-media buttons and the progress bar. A protected
 * constructor fills them and also hands the binding component, root and local field count to
 * ViewDataBinding. The class is abstract, so instances come from a subclass. The static inflate
 * overloads reach it through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed on R.layout.activity_create_post2. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.MentionSuggestionList;
import org.solvoto.app.clean.presentation.customview.PostTypePill2;

public abstract class ActivityCreatePost2Binding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat achievementSwitch;

  @NonNull
  public final TextView achievementText;

  /**
   * Binding of an included layout rather than a plain view, so its own views are reached through
   * this object's fields.
   */
  @NonNull
  public final AddMediaBigButtonBinding addMediaBigButton;

  @NonNull
  public final AddMediaSmallButtonBinding addMediaSmallButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Group bottomExtraInfo;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final View bottomWhiteGradient;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView letterCount;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final MentionSuggestionList mentionsList;

  @NonNull
  public final TextView postButton;

  @NonNull
  public final SolvotoProgressBarBinding progressBar;

  @NonNull
  public final PostTypePill2 tagLabel;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topShadow;

  @NonNull
  public final MentionsEditText txtContent;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final View whiteGradient;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding; the views are then
   * stored as given, with no null checks in this constructor.
   */
  protected ActivityCreatePost2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat achievementSwitch, TextView achievementText,
      AddMediaBigButtonBinding addMediaBigButton, AddMediaSmallButtonBinding addMediaSmallButton,
      View bottomDivider, Group bottomExtraInfo, View bottomShadow, View bottomWhiteGradient,
      ImageButton btnClose, ConstraintLayout footer, TextView letterCount,
      ConstraintLayout mediaContainer, RecyclerView mediaRecyclerView,
      MentionSuggestionList mentionsList, TextView postButton, SolvotoProgressBarBinding progressBar,
      PostTypePill2 tagLabel, Barrier topBarrier, View topDivider, View topShadow,
      MentionsEditText txtContent, TextView txtLocation, View whiteGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementSwitch = achievementSwitch;
    this.achievementText = achievementText;
    this.addMediaBigButton = addMediaBigButton;
    this.addMediaSmallButton = addMediaSmallButton;
    this.bottomDivider = bottomDivider;
    this.bottomExtraInfo = bottomExtraInfo;
    this.bottomShadow = bottomShadow;
    this.bottomWhiteGradient = bottomWhiteGradient;
    this.btnClose = btnClose;
    this.footer = footer;
    this.letterCount = letterCount;
    this.mediaContainer = mediaContainer;
    this.mediaRecyclerView = mediaRecyclerView;
    this.mentionsList = mentionsList;
    this.postButton = postButton;
    this.progressBar = progressBar;
    this.tagLabel = tagLabel;
    this.topBarrier = topBarrier;
    this.topDivider = topDivider;
    this.topShadow = topShadow;
    this.txtContent = txtContent;
    this.txtLocation = txtLocation;
    this.whiteGradient = whiteGradient;
  }

  @NonNull
  public static ActivityCreatePost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, then defers to the overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root with the given attach flag and returns the
    // binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityCreatePost2Binding>inflateInternal(inflater, R.layout.activity_create_post2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePost2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload, but with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree has no parent.
    return ViewDataBinding.<ActivityCreatePost2Binding>inflateInternal(inflater, R.layout.activity_create_post2, null, false, component);
  }

  public static ActivityCreatePost2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePost2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id ties the
    // existing view to this layout's binding.
    return (ActivityCreatePost2Binding)bind(component, view, R.layout.activity_create_post2);
  }
}
