/*
 * Declares the data-binding type for the activity_thumbnail_chooser layout, holding eight typed
 * view fields and handing the root view to ViewDataBinding. The class is abstract, so callers
 * obtain instances through the static methods. These forward to ViewDataBinding.inflateInternal or
 * the inherited bind with the layout id and a binding component. The inflate overloads without a
 * component and bind(View) fill it in from DataBindingUtil.getDefaultComponent, while the
 * deprecated overloads take it as a plain Object.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.solvoto.app.R;

public abstract class ActivityThumbnailChooserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout thumbnailBar;

  @NonNull
  public final CardView thumbnailBarContainer;

  /**
   * A Guideline is a ConstraintLayout helper rather than a visible widget, but it is bound like
   * the other views.
   */
  @NonNull
  public final Guideline upperButtonsGuideline;

  /**
   * _root and _localFieldCount go straight to ViewDataBinding, and each view argument is stored in
   * its matching field.
   */
  protected ActivityThumbnailChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, PlayerView playerView,
      CircularProgressIndicator progressBar, Button saveButton, SeekBar seekBar,
      LinearLayout thumbnailBar, CardView thumbnailBarContainer, Guideline upperButtonsGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.seekBar = seekBar;
    this.thumbnailBar = thumbnailBar;
    this.thumbnailBarContainer = thumbnailBarContainer;
    this.upperButtonsGuideline = upperButtonsGuideline;
  }

  @NonNull
  public static ActivityThumbnailChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever DataBindingUtil currently holds as the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityThumbnailChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_thumbnail_chooser under root and attaches only when attachToRoot
    // is true. The exact binding class returned is chosen by ViewDataBinding, not here.
    return ViewDataBinding.<ActivityThumbnailChooserBinding>inflateInternal(inflater, R.layout.activity_thumbnail_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThumbnailChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityThumbnailChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attaching.
    return ViewDataBinding.<ActivityThumbnailChooserBinding>inflateInternal(inflater, R.layout.activity_thumbnail_chooser, null, false, component);
  }

  public static ActivityThumbnailChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityThumbnailChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind matches by layout id and returns a general ViewDataBinding, so the cast
    // narrows it to this type.
    return (ActivityThumbnailChooserBinding)bind(component, view, R.layout.activity_thumbnail_chooser);
  }
}
